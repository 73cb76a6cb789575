/*
 * Binds layout os_fragment_online_unlock, which has no identified views and no variables. The
 * class therefore carries only typed factory methods: inflate and bind pass the
 * os_fragment_online_unlock id and a binding component to the ViewDataBinding helpers, which
 * return the concrete subclass for that layout.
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

public abstract class OsFragmentOnlineUnlockBinding extends ViewDataBinding {
  /**
   * There are no view fields; _localFieldCount is passed on as the subclass's observer slot count.
   */
  protected OsFragmentOnlineUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OsFragmentOnlineUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is used, and it is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsFragmentOnlineUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<OsFragmentOnlineUnlockBinding>inflateInternal(inflater, R.layout.os_fragment_online_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static OsFragmentOnlineUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsFragmentOnlineUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<OsFragmentOnlineUnlockBinding>inflateInternal(inflater, R.layout.os_fragment_online_unlock, null, false, component);
  }

  public static OsFragmentOnlineUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsFragmentOnlineUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an os_fragment_online_unlock tree for the cast to succeed.
    return (OsFragmentOnlineUnlockBinding)bind(component, view, R.layout.os_fragment_online_unlock);
  }
}
