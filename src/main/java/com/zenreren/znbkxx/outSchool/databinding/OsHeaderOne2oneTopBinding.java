/*
 * Abstract binding type for the os_header_one2one_top layout; it has no view fields or variables
 * and is reached through its static factories. The inflate overloads without a component take
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to inflateInternal. bind wraps a view that is already inflated, in the same two steps.
 * The inflate results are annotated non-null and the bind results are not.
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

public abstract class OsHeaderOne2oneTopBinding extends ViewDataBinding {
  protected OsHeaderOne2oneTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OsHeaderOne2oneTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsHeaderOne2oneTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OsHeaderOne2oneTopBinding>inflateInternal(inflater, R.layout.os_header_one2one_top, root, attachToRoot, component);
  }

  @NonNull
  public static OsHeaderOne2oneTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsHeaderOne2oneTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the inflated tree is detached and sized without a parent's
    // layout parameters.
    return ViewDataBinding.<OsHeaderOne2oneTopBinding>inflateInternal(inflater, R.layout.os_header_one2one_top, null, false, component);
  }

  public static OsHeaderOne2oneTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsHeaderOne2oneTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (OsHeaderOne2oneTopBinding)bind(component, view, R.layout.os_header_one2one_top);
  }
}
