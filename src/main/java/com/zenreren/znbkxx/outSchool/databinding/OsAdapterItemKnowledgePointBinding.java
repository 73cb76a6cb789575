/*
 * Gives typed access to the two id-bearing views of R.layout.os_adapter_item_knowledge_point: the
 * LinearLayout LlKnowledgePoint and the TextView TvKnowledgePoint. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a tree inflated
 * elsewhere. A concrete subclass passes both views into the protected constructor, which stores
 * them in final fields.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.R;

public abstract class OsAdapterItemKnowledgePointBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LlKnowledgePoint;

  @NonNull
  public final TextView TvKnowledgePoint;

  /**
   * LlKnowledgePoint comes before TvKnowledgePoint here, and the subclass passes bindings[1] then
   * bindings[2] in that same order.
   */
  protected OsAdapterItemKnowledgePointBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout LlKnowledgePoint, TextView TvKnowledgePoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LlKnowledgePoint = LlKnowledgePoint;
    this.TvKnowledgePoint = TvKnowledgePoint;
  }

  @NonNull
  public static OsAdapterItemKnowledgePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsAdapterItemKnowledgePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the view to root during inflation. With false, root only
    // shapes layout params.
    return ViewDataBinding.<OsAdapterItemKnowledgePointBinding>inflateInternal(inflater, R.layout.os_adapter_item_knowledge_point, root, attachToRoot, component);
  }

  @NonNull
  public static OsAdapterItemKnowledgePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsAdapterItemKnowledgePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the view tree with no parent, so it is unattached and carries no parent layout
    // params.
    return ViewDataBinding.<OsAdapterItemKnowledgePointBinding>inflateInternal(inflater, R.layout.os_adapter_item_knowledge_point, null, false, component);
  }

  public static OsAdapterItemKnowledgePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsAdapterItemKnowledgePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the layout id chooses the binding class for the view.
    return (OsAdapterItemKnowledgePointBinding)bind(component, view, R.layout.os_adapter_item_knowledge_point);
  }
}
