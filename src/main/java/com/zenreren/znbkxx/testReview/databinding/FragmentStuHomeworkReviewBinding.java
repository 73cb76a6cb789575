/*
 * Handle for the fragment_stu_homework_review layout, with no view fields of its own. It only ties
 * that layout id to ViewDataBinding's inflate and bind entry points. The overloads without a
 * component use DataBindingUtil's default one, and the overloads without a parent produce a
 * detached tree.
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

public abstract class FragmentStuHomeworkReviewBinding extends ViewDataBinding {
  /**
   * Forwards the root and the observed-field count, with no child references to store.
   */
  protected FragmentStuHomeworkReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStuHomeworkReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStuHomeworkReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. Otherwise root supplies layout parameters
    // alone.
    return ViewDataBinding.<FragmentStuHomeworkReviewBinding>inflateInternal(inflater, R.layout.fragment_stu_homework_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStuHomeworkReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStuHomeworkReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent and no layout parameters until a caller adds it.
    return ViewDataBinding.<FragmentStuHomeworkReviewBinding>inflateInternal(inflater, R.layout.fragment_stu_homework_review, null, false, component);
  }

  public static FragmentStuHomeworkReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStuHomeworkReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the library finds a binding of
    // this type.
    return (FragmentStuHomeworkReviewBinding)bind(component, view, R.layout.fragment_stu_homework_review);
  }
}
