/*
 * Typed access to the aibk_activity_question_favourite layout: inflating or binding yields an
 * AibkActivityQuestionFavouriteBinding. The plain overloads insert
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those hand the layout
 * id to ViewDataBinding.inflateInternal or the base bind. With no view fields declared, views are
 * found from getRoot().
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

public abstract class AibkActivityQuestionFavouriteBinding extends ViewDataBinding {
  protected AibkActivityQuestionFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AibkActivityQuestionFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AibkActivityQuestionFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides layout params; the view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<AibkActivityQuestionFavouriteBinding>inflateInternal(inflater, R.layout.aibk_activity_question_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static AibkActivityQuestionFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AibkActivityQuestionFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent, so it stays detached and lacks container layout params.
    return ViewDataBinding.<AibkActivityQuestionFavouriteBinding>inflateInternal(inflater, R.layout.aibk_activity_question_favourite, null, false, component);
  }

  public static AibkActivityQuestionFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AibkActivityQuestionFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result is cast, so the view passed in should come from this layout.
    return (AibkActivityQuestionFavouriteBinding)bind(component, view, R.layout.aibk_activity_question_favourite);
  }
}
