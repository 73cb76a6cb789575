/*
 * Gives typed access to the search EditText and FrameLayout of the
 * ev_activity_exams_homework_search layout, as final fields that a concrete subclass supplies
 * through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a parent inflate
 * detached, and bind wraps a view that was inflated elsewhere.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public abstract class EvActivityExamsHomeworkSearchBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the scanned tree and never reassigned.
   */
  @NonNull
  public final EditText EtSearch;

  @NonNull
  public final FrameLayout FlSearchList;

  protected EvActivityExamsHomeworkSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtSearch,
      FrameLayout FlSearchList) {
    // The superclass gets the root and the number of observed fields before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtSearch = EtSearch;
    this.FlSearchList = FlSearchList;
  }

  @NonNull
  public static EvActivityExamsHomeworkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvActivityExamsHomeworkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<EvActivityExamsHomeworkSearchBinding>inflateInternal(inflater, R.layout.ev_activity_exams_homework_search, root, attachToRoot, component);
  }

  @NonNull
  public static EvActivityExamsHomeworkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvActivityExamsHomeworkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no layout parameters
    // until a caller adds it somewhere.
    return ViewDataBinding.<EvActivityExamsHomeworkSearchBinding>inflateInternal(inflater, R.layout.ev_activity_exams_homework_search, null, false, component);
  }

  public static EvActivityExamsHomeworkSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvActivityExamsHomeworkSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout. The layout id lets the library
    // choose the matching binding class.
    return (EvActivityExamsHomeworkSearchBinding)bind(component, view, R.layout.ev_activity_exams_homework_search);
  }
}
