/*
 * Holds references to three TextViews of the exams-homework list activity layout and provides
 * static inflate and bind helpers for R.layout.ev_activity_exams_homework_list. The non-deprecated
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * call inflateInternal or the base bind. A subclass supplies the views through the protected
 * constructor.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public abstract class EvActivityExamsHomeworkListBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvHomeworkCount;

  @NonNull
  public final TextView TvModelName;

  @NonNull
  public final TextView TvTips;

  /**
   * Only the three TextViews are kept; the base class takes the component, root and local field
   * count.
   */
  protected EvActivityExamsHomeworkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvHomeworkCount,
      TextView TvModelName,
      TextView TvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvHomeworkCount = TvHomeworkCount;
    this.TvModelName = TvModelName;
    this.TvTips = TvTips;
  }

  @NonNull
  public static EvActivityExamsHomeworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvActivityExamsHomeworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree and its binding; root and attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<EvActivityExamsHomeworkListBinding>inflateInternal(inflater, R.layout.ev_activity_exams_homework_list, root, attachToRoot, component);
  }

  @NonNull
  public static EvActivityExamsHomeworkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvActivityExamsHomeworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller receives an unparented root view.
    return ViewDataBinding.<EvActivityExamsHomeworkListBinding>inflateInternal(inflater, R.layout.ev_activity_exams_homework_list, null, false, component);
  }

  public static EvActivityExamsHomeworkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvActivityExamsHomeworkListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of this layout, cast to this type.
    return (EvActivityExamsHomeworkListBinding)bind(component, view, R.layout.ev_activity_exams_homework_list);
  }
}
