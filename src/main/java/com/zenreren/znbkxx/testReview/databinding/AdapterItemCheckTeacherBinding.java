/*
 * Inflation and binding entry points for adapter_item_check_teacher, each returning an
 * AdapterItemCheckTeacherBinding. All overloads converge on ViewDataBinding.inflateInternal or the
 * base bind with that layout id. The ones lacking a component supply
 * DataBindingUtil.getDefaultComponent(). The binding holds no view fields, so callers reach the
 * item's views through getRoot().
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public abstract class AdapterItemCheckTeacherBinding extends ViewDataBinding {
  protected AdapterItemCheckTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterItemCheckTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemCheckTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params; the view joins it only if attachToRoot is true.
    return ViewDataBinding.<AdapterItemCheckTeacherBinding>inflateInternal(inflater, R.layout.adapter_item_check_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemCheckTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemCheckTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root has no container layout params and is not attached.
    return ViewDataBinding.<AdapterItemCheckTeacherBinding>inflateInternal(inflater, R.layout.adapter_item_check_teacher, null, false, component);
  }

  public static AdapterItemCheckTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemCheckTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view already inflated from this layout and casts the base result to this
    // type.
    return (AdapterItemCheckTeacherBinding)bind(component, view, R.layout.adapter_item_check_teacher);
  }
}
