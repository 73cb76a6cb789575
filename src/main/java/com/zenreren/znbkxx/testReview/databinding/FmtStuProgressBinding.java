/*
 * Abstract data binding for the fmt_stu_progress layout, whose one exposed view is the
 * RecyclerView rv. The inflate and bind overloads all pass R.layout.fmt_stu_progress to
 * ViewDataBinding, filling in DataBindingUtil.getDefaultComponent() where no component is given.
 * FmtStuProgressBindingImpl supplies the located RecyclerView through the constructor.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.znbkxx.testReview.R;

public abstract class FmtStuProgressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected FmtStuProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FmtStuProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtStuProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmtStuProgressBinding>inflateInternal(inflater, R.layout.fmt_stu_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FmtStuProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtStuProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root comes back detached, so the caller decides
    // where to add it.
    return ViewDataBinding.<FmtStuProgressBinding>inflateInternal(inflater, R.layout.fmt_stu_progress, null, false, component);
  }

  public static FmtStuProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtStuProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from fmt_stu_progress, since the binding that
    // ViewDataBinding.bind builds is chosen by that layout id.
    return (FmtStuProgressBinding)bind(component, view, R.layout.fmt_stu_progress);
  }
}
