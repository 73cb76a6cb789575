/*
 * Inflates or binds the activity_comment_start layout and returns it typed as
 * ActivityCommentStartBinding. The short overloads fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones, which pass the layout id to ViewDataBinding.inflateInternal
 * or to the base bind. The class declares no view fields or variables, so all access goes through
 * the root view.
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

public abstract class ActivityCommentStartBinding extends ViewDataBinding {
  protected ActivityCommentStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCommentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params and receives it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCommentStartBinding>inflateInternal(inflater, R.layout.activity_comment_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone: a null parent and false leave the view unattached and without container
    // layout params.
    return ViewDataBinding.<ActivityCommentStartBinding>inflateInternal(inflater, R.layout.activity_comment_start, null, false, component);
  }

  public static ActivityCommentStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentStartBinding)bind(component, view, R.layout.activity_comment_start);
  }
}
