/*
 * Gives typed access to a list fragment's RecyclerView and its empty-state TextView, set once
 * through the protected constructor by a concrete subclass. Every factory method uses the
 * ev_fragment_exams_homework_list layout id. inflate creates a fresh tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public abstract class EvFragmentExamsHomeworkListBinding extends ViewDataBinding {
  /**
   * Filled from the scanned tree. It is non-null while the layout keeps a view with this id.
   */
  @NonNull
  public final RecyclerView RvPaper;

  @NonNull
  public final TextView TvEmpty;

  protected EvFragmentExamsHomeworkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RvPaper,
      TextView TvEmpty) {
    // The superclass is initialised first, and then both view references are fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.RvPaper = RvPaper;
    this.TvEmpty = TvEmpty;
  }

  @NonNull
  public static EvFragmentExamsHomeworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvFragmentExamsHomeworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree to root only when attachToRoot is true. Otherwise root only shapes the
    // layout parameters.
    return ViewDataBinding.<EvFragmentExamsHomeworkListBinding>inflateInternal(inflater, R.layout.ev_fragment_exams_homework_list, root, attachToRoot, component);
  }

  @NonNull
  public static EvFragmentExamsHomeworkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvFragmentExamsHomeworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result needs a container before its layout parameters exist.
    return ViewDataBinding.<EvFragmentExamsHomeworkListBinding>inflateInternal(inflater, R.layout.ev_fragment_exams_homework_list, null, false, component);
  }

  public static EvFragmentExamsHomeworkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvFragmentExamsHomeworkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast fails.
    return (EvFragmentExamsHomeworkListBinding)bind(component, view, R.layout.ev_fragment_exams_homework_list);
  }
}
