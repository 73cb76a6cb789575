/*
 * Provides the aibk_activity_new_same layout as a binding with eight view fields: four
 * BamImageView buttons, a RelativeLayout, two TextViews and a FrameLayout. The fields are final
 * and are set once by the constructor from arguments in a fixed order. The static inflate and bind
 * overloads reach ViewDataBinding.inflateInternal or the base bind with this layout id. They add
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkk.base.widget.BamImageView;
import com.zenreren.znbkxx.testReview.R;

public abstract class AibkActivityNewSameBinding extends ViewDataBinding {
  @NonNull
  public final BamImageView BtnAnswerSheet;

  @NonNull
  public final BamImageView BtnBack;

  @NonNull
  public final BamImageView BtnFav;

  @NonNull
  public final BamImageView BtnNote;

  @NonNull
  public final RelativeLayout RlQuesInfo;

  @NonNull
  public final TextView TvPaperName;

  @NonNull
  public final TextView TvQuesIndex;

  /**
   * Named frameLayout although the view's id is frame_layout, as the Impl's id map shows.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The parameter order is a contract with the subclass constructor, which passes views by
   * position. Reordering parameters without changing that call would put views in the wrong
   * fields.
   */
  protected AibkActivityNewSameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BamImageView BtnAnswerSheet,
      BamImageView BtnBack,
      BamImageView BtnFav,
      BamImageView BtnNote,
      RelativeLayout RlQuesInfo,
      TextView TvPaperName,
      TextView TvQuesIndex,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnAnswerSheet = BtnAnswerSheet;
    this.BtnBack = BtnBack;
    this.BtnFav = BtnFav;
    this.BtnNote = BtnNote;
    this.RlQuesInfo = RlQuesInfo;
    this.TvPaperName = TvPaperName;
    this.TvQuesIndex = TvQuesIndex;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static AibkActivityNewSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AibkActivityNewSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout params and receives the view only when attachToRoot is true.
    return ViewDataBinding.<AibkActivityNewSameBinding>inflateInternal(inflater, R.layout.aibk_activity_new_same, root, attachToRoot, component);
  }

  @NonNull
  public static AibkActivityNewSameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AibkActivityNewSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false builds a detached tree.
    return ViewDataBinding.<AibkActivityNewSameBinding>inflateInternal(inflater, R.layout.aibk_activity_new_same, null, false, component);
  }

  public static AibkActivityNewSameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AibkActivityNewSameBinding bind(@NonNull View view, @Nullable Object component) {
    return (AibkActivityNewSameBinding)bind(component, view, R.layout.aibk_activity_new_same);
  }
}
