/*
 * Gives typed access to the twelve id-bearing views of R.layout.os_dialog_cognitive: four
 * ConstraintLayouts, four ImageViews and four TextViews. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, while the bind overloads wrap a tree that
 * already exists. A concrete subclass fills the final fields through the protected constructor,
 * whose argument order must match the slot order it reads.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.R;

public abstract class OsDialogCognitiveBinding extends ViewDataBinding {
  /**
   * The fields are final and set once, so the same ConstraintLayout and other view instances are
   * returned for the life of this binding.
   */
  @NonNull
  public final ConstraintLayout clAbility;

  @NonNull
  public final ConstraintLayout clBlindSpots;

  @NonNull
  public final ConstraintLayout clCognitive;

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivPreciseGo;

  @NonNull
  public final TextView tvAbilityNum;

  @NonNull
  public final TextView tvBlindSpotsNum;

  @NonNull
  public final TextView tvCognitiveNum;

  /**
   * Despite its prefix, tvReviewText is typed as an ImageView, so TextView methods such as setText
   * are not available on it.
   */
  @NonNull
  public final ImageView tvReviewText;

  @NonNull
  public final TextView tvScoreNum;

  /**
   * Three arguments are ImageViews in a row (ivClose, ivNew, ivPreciseGo) and three are TextViews.
   * Reordering within a run of one type would compile but would swap which view each field refers
   * to.
   */
  protected OsDialogCognitiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAbility, ConstraintLayout clBlindSpots, ConstraintLayout clCognitive, ConstraintLayout clScore, ImageView ivClose, ImageView ivNew, ImageView ivPreciseGo, TextView tvAbilityNum, TextView tvBlindSpotsNum, TextView tvCognitiveNum, ImageView tvReviewText, TextView tvScoreNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbility = clAbility;
    this.clBlindSpots = clBlindSpots;
    this.clCognitive = clCognitive;
    this.clScore = clScore;
    this.ivClose = ivClose;
    this.ivNew = ivNew;
    this.ivPreciseGo = ivPreciseGo;
    this.tvAbilityNum = tvAbilityNum;
    this.tvBlindSpotsNum = tvBlindSpotsNum;
    this.tvCognitiveNum = tvCognitiveNum;
    this.tvReviewText = tvReviewText;
    this.tvScoreNum = tvScoreNum;
  }

  @NonNull
  public static OsDialogCognitiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsDialogCognitiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true puts the dialog's view into root during inflation. With false, root only
    // informs layout params.
    return ViewDataBinding.<OsDialogCognitiveBinding>inflateInternal(inflater, R.layout.os_dialog_cognitive, root, attachToRoot, component);
  }

  @NonNull
  public static OsDialogCognitiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsDialogCognitiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree has no parent, so the caller must place it, for example as a dialog's
    // content.
    return ViewDataBinding.<OsDialogCognitiveBinding>inflateInternal(inflater, R.layout.os_dialog_cognitive, null, false, component);
  }

  public static OsDialogCognitiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsDialogCognitiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the layout id decides which binding class is made for the view.
    return (OsDialogCognitiveBinding)bind(component, view, R.layout.os_dialog_cognitive);
  }
}
