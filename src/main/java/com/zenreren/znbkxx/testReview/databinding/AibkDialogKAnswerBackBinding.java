/*
 * Binds the answer-back dialog: a RelativeLayout root holding cancel and quit buttons, a message,
 * a title and an icon. inflate builds the tree and passes its root to bind. bind checks the five
 * children by id in declared order and stops at the first one missing, naming it in a
 * NullPointerException. A returned binding therefore has every field non-null.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkk.base.widget.BamButton;
import com.zenreren.znbkk.base.widget.BamImageView;
import com.zenreren.znbkk.base.widget.BamTextView;
import com.zenreren.znbkxx.testReview.R;

public final class AibkDialogKAnswerBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BamButton BtnCancel;

  @NonNull
  public final BamButton BtnQuit;

  @NonNull
  public final TextView TvMessage;

  @NonNull
  public final BamTextView TvTitle;

  /**
   * Unlike the other fields, its resource id uses the underscore spelling sbtn_zenrerenIcon, which
   * bind passes straight to the lookup.
   */
  @NonNull
  public final BamImageView sbtnZenrerenIcon;

  /**
   * Private, so instances exist only once bind has found all five children.
   */
  private AibkDialogKAnswerBackBinding(@NonNull RelativeLayout rootView,
      @NonNull BamButton BtnCancel, @NonNull BamButton BtnQuit, @NonNull TextView TvMessage,
      @NonNull BamTextView TvTitle, @NonNull BamImageView sbtnZenrerenIcon) {
    this.rootView = rootView;
    this.BtnCancel = BtnCancel;
    this.BtnQuit = BtnQuit;
    this.TvMessage = TvMessage;
    this.TvTitle = TvTitle;
    this.sbtnZenrerenIcon = sbtnZenrerenIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkDialogKAnswerBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkDialogKAnswerBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns this layout's root because of the false argument, so bind searches the
    // dialog content and not the parent.
    View root = inflater.inflate(R.layout.aibk_dialog_k_answer_back, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkDialogKAnswerBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Five guarded lookups run in sequence; any miss skips the rest, including the constructor
    // call at the end.
    missingId: {
      id = R.id.BtnCancel;
      BamButton BtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (BtnCancel == null) {
        break missingId;
      }

      id = R.id.BtnQuit;
      BamButton BtnQuit = ViewBindings.findChildViewById(rootView, id);
      if (BtnQuit == null) {
        break missingId;
      }

      id = R.id.TvMessage;
      TextView TvMessage = ViewBindings.findChildViewById(rootView, id);
      if (TvMessage == null) {
        break missingId;
      }

      id = R.id.TvTitle;
      BamTextView TvTitle = ViewBindings.findChildViewById(rootView, id);
      if (TvTitle == null) {
        break missingId;
      }

      id = R.id.sbtn_zenrerenIcon;
      // Last in order, so this icon is reported only when all four earlier views were found.
      BamImageView sbtnZenrerenIcon = ViewBindings.findChildViewById(rootView, id);
      if (sbtnZenrerenIcon == null) {
        break missingId;
      }

      return new AibkDialogKAnswerBackBinding((RelativeLayout) rootView, BtnCancel, BtnQuit,
          TvMessage, TvTitle, sbtnZenrerenIcon);
    }
    // For example, if BtnQuit and TvTitle are both missing, only BtnQuit is named, because the
    // break happens before TvTitle is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
