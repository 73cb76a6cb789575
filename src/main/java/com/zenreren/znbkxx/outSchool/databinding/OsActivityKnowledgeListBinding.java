/*
 * Holds typed handles to the knowledge point list, its back ScaleButton and the OverScrollLayout,
 * plus static inflate and bind entry points for os_activity_knowledge_list. Overloads without a
 * component delegate to the deprecated ones, passing DataBindingUtil's default component. A
 * subclass supplies the views through the constructor.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.znbkk.base.widget.OverScrollLayout;
import com.zenreren.znbkk.base.widget.ScaleButton;
import com.zenreren.znbkxx.outSchool.R;

public abstract class OsActivityKnowledgeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RvKnowledgePointList;

  @NonNull
  public final ScaleButton SBtnBack;

  @NonNull
  public final OverScrollLayout overScrollLayout;

  /**
   * Keeps the three views passed in by the subclass; the fields are final, so they stay fixed for
   * the life of the binding.
   */
  protected OsActivityKnowledgeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView RvKnowledgePointList, ScaleButton SBtnBack,
      OverScrollLayout overScrollLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvKnowledgePointList = RvKnowledgePointList;
    this.SBtnBack = SBtnBack;
    this.overScrollLayout = overScrollLayout;
  }

  @NonNull
  public static OsActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root; a non-null root still supplies
    // layout parameters either way.
    return ViewDataBinding.<OsActivityKnowledgeListBinding>inflateInternal(inflater, R.layout.os_activity_knowledge_list, root, attachToRoot, component);
  }

  @NonNull
  public static OsActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached anywhere.
    return ViewDataBinding.<OsActivityKnowledgeListBinding>inflateInternal(inflater, R.layout.os_activity_knowledge_list, null, false, component);
  }

  public static OsActivityKnowledgeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsActivityKnowledgeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from os_activity_knowledge_list.
    return (OsActivityKnowledgeListBinding)bind(component, view, R.layout.os_activity_knowledge_list);
  }
}
