/*
 * Binds layout os_fragment_one2one_content, which exposes no child views and declares no
 * variables. Its static inflate and bind methods exist only to return the right type: each
 * forwards the os_fragment_one2one_content id, together with a binding component, to the
 * ViewDataBinding helpers that build the concrete subclass.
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

public abstract class OsFragmentOne2oneContentBinding extends ViewDataBinding {
  /**
   * No views are stored; _localFieldCount tells the superclass how many observer slots to keep.
   */
  protected OsFragmentOne2oneContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OsFragmentOne2oneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsFragmentOne2oneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters to the inflated tree.
    return ViewDataBinding.<OsFragmentOne2oneContentBinding>inflateInternal(inflater, R.layout.os_fragment_one2one_content, root, attachToRoot, component);
  }

  @NonNull
  public static OsFragmentOne2oneContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsFragmentOne2oneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<OsFragmentOne2oneContentBinding>inflateInternal(inflater, R.layout.os_fragment_one2one_content, null, false, component);
  }

  public static OsFragmentOne2oneContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsFragmentOne2oneContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an os_fragment_one2one_content tree; the cast depends on the
    // binder chosen for that id.
    return (OsFragmentOne2oneContentBinding)bind(component, view, R.layout.os_fragment_one2one_content);
  }
}
