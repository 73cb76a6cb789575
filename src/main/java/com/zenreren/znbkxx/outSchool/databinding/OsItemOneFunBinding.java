/*
 * Abstract binding type for the os_item_one_fun layout, exposing no views or variables. The
 * inflate and bind factories are its only entry points. Overloads without a component pass
 * DataBindingUtil's default component on to deprecated overloads. Those overloads call
 * inflateInternal, or the base bind, with R.layout.os_item_one_fun and cast the result to this
 * type.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.R;

public abstract class OsItemOneFunBinding extends ViewDataBinding {
  protected OsItemOneFunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OsItemOneFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added under root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsItemOneFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OsItemOneFunBinding>inflateInternal(inflater, R.layout.os_item_one_fun, root, attachToRoot, component);
  }

  @NonNull
  public static OsItemOneFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsItemOneFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false, so the caller attaches the root view
    // itself.
    return ViewDataBinding.<OsItemOneFunBinding>inflateInternal(inflater, R.layout.os_item_one_fun, null, false, component);
  }

  public static OsItemOneFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsItemOneFunBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view using the os_item_one_fun layout id and casts the result.
    return (OsItemOneFunBinding)bind(component, view, R.layout.os_item_one_fun);
  }
}
