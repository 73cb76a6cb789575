/*
 * Gives typed access to the personal_activity_paper_answer layout. It exposes two BamImageView
 * buttons in a top bar, a Chronometer, TextViews for the paper name and question info, several
 * containers, and a nested binding object, loading, for an included layout. There are no binding
 * variables. Every static factory passes R.layout.personal_activity_paper_answer to
 * ViewDataBinding and uses the default component unless one is supplied. Each field is set once in
 * the protected constructor, which a concrete subclass calls.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkk.base.widget.BamImageView;
import com.zenreren.znbkxx.testReview.R;

public abstract class PersonalActivityPaperAnswerBinding extends ViewDataBinding {
  @NonNull
  public final BamImageView BtnAnswerSheet;

  @NonNull
  public final BamImageView BtnBack;

  @NonNull
  public final Chronometer ChronometerTime;

  @NonNull
  public final LinearLayout LlPracticeSubQuesView;

  @NonNull
  public final ConstraintLayout LlQuesInfor;

  @NonNull
  public final LinearLayout LlToolsView;

  @NonNull
  public final RelativeLayout RlTopbar;

  @NonNull
  public final TextView TvPaperName;

  @NonNull
  public final TextView TvQuesInfo;

  /**
   * Unlike the other fields, this is a binding object of type AibkIncludeLoadingRefreshBinding
   * rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final AibkIncludeLoadingRefreshBinding loading;

  /**
   * Arguments must follow this order. TvPaperName and TvQuesInfo are both TextViews, and
   * BtnAnswerSheet and BtnBack are both BamImageViews, so swapping either pair still compiles but
   * binds the wrong widgets.
   */
  protected PersonalActivityPaperAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BamImageView BtnAnswerSheet, BamImageView BtnBack,
      Chronometer ChronometerTime, LinearLayout LlPracticeSubQuesView,
      ConstraintLayout LlQuesInfor, LinearLayout LlToolsView, RelativeLayout RlTopbar,
      TextView TvPaperName, TextView TvQuesInfo, AibkIncludeLoadingRefreshBinding loading) {
    // _localFieldCount is the number of observable fields the parent will track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnAnswerSheet = BtnAnswerSheet;
    this.BtnBack = BtnBack;
    this.ChronometerTime = ChronometerTime;
    this.LlPracticeSubQuesView = LlPracticeSubQuesView;
    this.LlQuesInfor = LlQuesInfor;
    this.LlToolsView = LlToolsView;
    this.RlTopbar = RlTopbar;
    this.TvPaperName = TvPaperName;
    this.TvQuesInfo = TvQuesInfo;
    this.loading = loading;
  }

  @NonNull
  public static PersonalActivityPaperAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityPaperAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<PersonalActivityPaperAnswerBinding>inflateInternal(inflater, R.layout.personal_activity_paper_answer, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityPaperAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with a component, which inflates with a null root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityPaperAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the inflated view.
    return ViewDataBinding.<PersonalActivityPaperAnswerBinding>inflateInternal(inflater, R.layout.personal_activity_paper_answer, null, false, component);
  }

  public static PersonalActivityPaperAnswerBinding bind(@NonNull View view) {
    // Binds an already inflated view with the current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityPaperAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of a personal_activity_paper_answer layout,
    // because the binding is chosen by that layout id.
    return (PersonalActivityPaperAnswerBinding)bind(component, view, R.layout.personal_activity_paper_answer);
  }
}
