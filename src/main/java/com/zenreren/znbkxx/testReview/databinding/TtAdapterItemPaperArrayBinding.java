/*
 * Wraps a paper-array row and exposes its image, full-score text and unit text as typed fields.
 * Both inflate overloads build the row and pass its root to bind. Bind looks up the three children
 * by id and builds the holder only when all are present; otherwise it throws with the name of the
 * first missing id.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class TtAdapterItemPaperArrayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView IvPaper;

  /**
   * Bind assigns the lookup result to an AppCompatTextView, so the view under this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView TvFullScore;

  @NonNull
  public final TextView TvUnit;

  private TtAdapterItemPaperArrayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView IvPaper, @NonNull AppCompatTextView TvFullScore,
      @NonNull TextView TvUnit) {
    this.rootView = rootView;
    this.IvPaper = IvPaper;
    this.TvFullScore = TvFullScore;
    this.TvUnit = TvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtAdapterItemPaperArrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtAdapterItemPaperArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done below so the root
    // is added at most once.
    View root = inflater.inflate(R.layout.tt_adapter_item_paper_array, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtAdapterItemPaperArrayBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first missing one in that order. For
      // example, with IvPaper present and both text views absent, the message names TvFullScore.
      id = R.id.IvPaper;
      ImageView IvPaper = ViewBindings.findChildViewById(rootView, id);
      if (IvPaper == null) {
        break missingId;
      }

      id = R.id.TvFullScore;
      AppCompatTextView TvFullScore = ViewBindings.findChildViewById(rootView, id);
      if (TvFullScore == null) {
        break missingId;
      }

      id = R.id.TvUnit;
      TextView TvUnit = ViewBindings.findChildViewById(rootView, id);
      if (TvUnit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TtAdapterItemPaperArrayBinding((RelativeLayout) rootView, IvPaper, TvFullScore,
          TvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
