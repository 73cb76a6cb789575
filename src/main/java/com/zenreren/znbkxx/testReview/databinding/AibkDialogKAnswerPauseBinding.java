/*
 * Declares the data-binding base for the answer-pause dialog, with four view fields filled in by a
 * concrete subclass. The inflate and bind overloads pass the layout id to the data-binding
 * runtime, which creates the matching implementation. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public abstract class AibkDialogKAnswerPauseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton BtnContinue;

  @NonNull
  public final ImageView IvDialogLogo;

  @NonNull
  public final TextView TvMessage;

  @NonNull
  public final TextView TvTitle;

  /**
   * Receives views the subclass has already found; _localFieldCount tells the base how many
   * observed fields to track.
   */
  protected AibkDialogKAnswerPauseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton BtnContinue, ImageView IvDialogLogo, TextView TvMessage,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnContinue = BtnContinue;
    this.IvDialogLogo = IvDialogLogo;
    this.TvMessage = TvMessage;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static AibkDialogKAnswerPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload, so both paths inflate through the same runtime call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AibkDialogKAnswerPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The runtime inflates the layout and returns the binding created for it; the type argument
    // fixes the return type.
    return ViewDataBinding.<AibkDialogKAnswerPauseBinding>inflateInternal(inflater, R.layout.aibk_dialog_k_answer_pause, parent, attachToParent, component);
  }

  @NonNull
  public static AibkDialogKAnswerPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached binding, with no parent and attachToParent false on the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AibkDialogKAnswerPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is not added to any view tree; the caller adds
    // getRoot where needed.
    return ViewDataBinding.<AibkDialogKAnswerPauseBinding>inflateInternal(inflater, R.layout.aibk_dialog_k_answer_pause, null, false, component);
  }

  @NonNull
  public static AibkDialogKAnswerPauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AibkDialogKAnswerPauseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime check that the view came from this layout before the cast
    // result is returned.
    return (AibkDialogKAnswerPauseBinding)bind(component, view, R.layout.aibk_dialog_k_answer_pause);
  }
}
