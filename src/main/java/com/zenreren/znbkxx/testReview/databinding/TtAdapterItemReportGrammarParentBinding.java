/*
 * Wraps a grammar parent row: an icon, a relative container and two labels under a
 * LinearLayoutCompat root. Both inflate overloads build the row and pass its root to bind. Bind
 * resolves the four children by id and builds the holder only when all are found; otherwise it
 * throws with the first missing id's name. Unlike the parent-A row, this layout has no nested list
 * or child container.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class TtAdapterItemReportGrammarParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bind assigns this as an AppCompatImageView, so a different view class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView IvP3;

  @NonNull
  public final RelativeLayout RlItemView;

  @NonNull
  public final AppCompatTextView TvP1;

  @NonNull
  public final AppCompatTextView TvP2;

  private TtAdapterItemReportGrammarParentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView IvP3, @NonNull RelativeLayout RlItemView,
      @NonNull AppCompatTextView TvP1, @NonNull AppCompatTextView TvP2) {
    this.rootView = rootView;
    this.IvP3 = IvP3;
    this.RlItemView = RlItemView;
    this.TvP1 = TvP1;
    this.TvP2 = TvP2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TtAdapterItemReportGrammarParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtAdapterItemReportGrammarParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params while inflating; the explicit addView below attaches
    // the root at most once.
    View root = inflater.inflate(R.layout.tt_adapter_item_report_grammar_parent, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtAdapterItemReportGrammarParentBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Order IvP3, RlItemView, TvP1, TvP2 decides the reported id. If only TvP1 and TvP2 are
      // absent, the message names TvP1.
      id = R.id.IvP3;
      AppCompatImageView IvP3 = ViewBindings.findChildViewById(rootView, id);
      if (IvP3 == null) {
        break missingId;
      }

      id = R.id.RlItemView;
      RelativeLayout RlItemView = ViewBindings.findChildViewById(rootView, id);
      if (RlItemView == null) {
        break missingId;
      }

      id = R.id.TvP1;
      AppCompatTextView TvP1 = ViewBindings.findChildViewById(rootView, id);
      if (TvP1 == null) {
        break missingId;
      }

      id = R.id.TvP2;
      AppCompatTextView TvP2 = ViewBindings.findChildViewById(rootView, id);
      if (TvP2 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new TtAdapterItemReportGrammarParentBinding((LinearLayoutCompat) rootView, IvP3,
          RlItemView, TvP1, TvP2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
