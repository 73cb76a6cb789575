/*
 * Gives typed access to the same-result answer sheet fragment layout: a LinearLayout root with an
 * image, a message row, a RecyclerView, a score text of the custom NumberAnimTextView type and
 * three text views. Both inflate forms end in bind, which looks up all seven views in a fixed
 * order and throws at the first one missing, so a returned binding always has every field set.
 */
package com.zenreren.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenreren.answer.widget.NumberAnimTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.answer.R;

public final class EvFragmentSameResultAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvPassPicture;

  @NonNull
  public final LinearLayout LlPassMessage;

  @NonNull
  public final RecyclerView RvAnswerSheetParent;

  /**
   * Kept as NumberAnimTextView, so its own methods need no cast.
   */
  @NonNull
  public final NumberAnimTextView TvMyScoreRate;

  @NonNull
  public final TextView TvPassMessage1;

  @NonNull
  public final TextView TvPassMessage2;

  @NonNull
  public final TextView TvPercentSign;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private EvFragmentSameResultAnswerSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvPassPicture, @NonNull LinearLayout LlPassMessage, @NonNull RecyclerView RvAnswerSheetParent, @NonNull NumberAnimTextView TvMyScoreRate, @NonNull TextView TvPassMessage1, @NonNull TextView TvPassMessage2, @NonNull TextView TvPercentSign) {
    this.rootView = rootView;
    this.IvPassPicture = IvPassPicture;
    this.LlPassMessage = LlPassMessage;
    this.RvAnswerSheetParent = RvAnswerSheetParent;
    this.TvMyScoreRate = TvMyScoreRate;
    this.TvPassMessage1 = TvPassMessage1;
    this.TvPassMessage2 = TvPassMessage2;
    this.TvPercentSign = TvPercentSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvFragmentSameResultAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are dropped until it is added to a parent;
    // pass the parent when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvFragmentSameResultAnswerSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ev_fragment_same_result_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvFragmentSameResultAnswerSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the id of the view that was missing.
    missingId: {
      id = R.id.IvPassPicture;
      ImageView IvPassPicture = ViewBindings.findChildViewById(rootView, id);
      if (IvPassPicture == null) {
        break missingId;
      }

      id = R.id.LlPassMessage;
      LinearLayout LlPassMessage = ViewBindings.findChildViewById(rootView, id);
      if (LlPassMessage == null) {
        break missingId;
      }

      id = R.id.RvAnswerSheetParent;
      RecyclerView RvAnswerSheetParent = ViewBindings.findChildViewById(rootView, id);
      if (RvAnswerSheetParent == null) {
        break missingId;
      }

      id = R.id.TvMyScoreRate;
      // The found view is returned as the local's type, so a view with this id but of another
      // class throws ClassCastException here.
      NumberAnimTextView TvMyScoreRate = ViewBindings.findChildViewById(rootView, id);
      if (TvMyScoreRate == null) {
        break missingId;
      }

      id = R.id.TvPassMessage1;
      TextView TvPassMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (TvPassMessage1 == null) {
        break missingId;
      }

      id = R.id.TvPassMessage2;
      TextView TvPassMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (TvPassMessage2 == null) {
        break missingId;
      }

      id = R.id.TvPercentSign;
      TextView TvPercentSign = ViewBindings.findChildViewById(rootView, id);
      if (TvPercentSign == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; binding another view type throws ClassCastException.
      return new EvFragmentSameResultAnswerSheetBinding((LinearLayout) rootView, IvPassPicture, LlPassMessage, RvAnswerSheetParent, TvMyScoreRate, TvPassMessage1, TvPassMessage2, TvPercentSign);
    }
    // getResourceName gives the full "package:id/name" form, e.g. ending in "id/TvPercentSign"
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
