/*
 * Handle for the ev_adapter_object_keyword_item layout, with no child view fields. Its factory
 * methods pass that layout id to ViewDataBinding.inflateInternal for fresh inflation, or to
 * ViewDataBinding.bind to attach to a view that already exists. Each overload without a component
 * fills in DataBindingUtil's default component.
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

public abstract class EvAdapterObjectKeywordItemBinding extends ViewDataBinding {
  /**
   * Only the root and the number of observed fields reach the superclass, because there are no
   * child references to keep.
   */
  protected EvAdapterObjectKeywordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EvAdapterObjectKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered, and the call is still valid in that
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvAdapterObjectKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as returned.
    return ViewDataBinding.<EvAdapterObjectKeywordItemBinding>inflateInternal(inflater, R.layout.ev_adapter_object_keyword_item, root, attachToRoot, component);
  }

  @NonNull
  public static EvAdapterObjectKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvAdapterObjectKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so its layout parameters are not set until it is added to one.
    return ViewDataBinding.<EvAdapterObjectKeywordItemBinding>inflateInternal(inflater, R.layout.ev_adapter_object_keyword_item, null, false, component);
  }

  public static EvAdapterObjectKeywordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvAdapterObjectKeywordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only for a view inflated from this same layout, because of the cast.
    return (EvAdapterObjectKeywordItemBinding)bind(component, view, R.layout.ev_adapter_object_keyword_item);
  }
}
