/*
 * Gives typed access to the nine views of the wrong-question activity layout: the back and collect
 * images, six TextViews and a ViewPager2. Callers get an instance through inflate, which builds
 * the view tree from R.layout.aibk_activity_wrong_ques, or through bind on an existing root. Both
 * paths return the concrete subclass, which fills the final fields.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenreren.znbkxx.testReview.R;

public abstract class AibkActivityWrongQuesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final TextView btnExport;

  @NonNull
  public final TextView btnKnowledge;

  @NonNull
  public final TextView btnNote;

  @NonNull
  public final TextView btnReason;

  @NonNull
  public final TextView btnShowAnswer;

  @NonNull
  public final TextView tvChildIndex;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Stores the views exactly as passed; the subclass is responsible for their order and types, and
   * because six adjacent arguments are TextViews, a swapped pair would still compile but bind the
   * wrong view.
   */
  protected AibkActivityWrongQuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      ImageView btnCollect,
      TextView btnExport,
      TextView btnKnowledge,
      TextView btnNote,
      TextView btnReason,
      TextView btnShowAnswer,
      TextView tvChildIndex,
      ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCollect = btnCollect;
    this.btnExport = btnExport;
    this.btnKnowledge = btnKnowledge;
    this.btnNote = btnNote;
    this.btnReason = btnReason;
    this.btnShowAnswer = btnShowAnswer;
    this.tvChildIndex = tvChildIndex;
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static AibkActivityWrongQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so the deprecated four-argument form does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AibkActivityWrongQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<AibkActivityWrongQuesBinding>inflateInternal(inflater, R.layout.aibk_activity_wrong_ques, root, attachToRoot, component);
  }

  @NonNull
  public static AibkActivityWrongQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AibkActivityWrongQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view is not added anywhere, and no layout params from a
    // parent are applied to it.
    return ViewDataBinding.<AibkActivityWrongQuesBinding>inflateInternal(inflater, R.layout.aibk_activity_wrong_ques, null, false, component);
  }

  public static AibkActivityWrongQuesBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AibkActivityWrongQuesBinding bind(@NonNull View view, @Nullable Object component) {
    return (AibkActivityWrongQuesBinding)bind(component, view, R.layout.aibk_activity_wrong_ques);
  }
}
