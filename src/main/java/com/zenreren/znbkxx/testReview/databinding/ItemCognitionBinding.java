/*
 * Typed entry points for the item_cognition layout: every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, so each returns this binding
 * type. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms that take one.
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

public abstract class ItemCognitionBinding extends ViewDataBinding {
  protected ItemCognitionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides, as in LayoutInflater, whether root receives the new view or only lends
    // it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCognitionBinding>inflateInternal(inflater, R.layout.item_cognition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ItemCognitionBinding>inflateInternal(inflater, R.layout.item_cognition, null, false, component);
  }

  public static ItemCognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCognitionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ItemCognitionBinding)bind(component, view, R.layout.item_cognition);
  }
}
