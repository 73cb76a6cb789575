/*
 * Wraps a grammar child row with four text cells in a LinearLayoutCompat root. Both inflate
 * overloads build the row and pass its root to bind. Bind looks up the cells by id in order and
 * builds the holder only when all four are present; otherwise it throws with the first missing
 * id's name.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class TtAdapterItemReportGrammarChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each cell is assigned as an AppCompatTextView in bind, so the view under each id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView TvC1;

  @NonNull
  public final AppCompatTextView TvC2;

  @NonNull
  public final AppCompatTextView TvC3;

  @NonNull
  public final AppCompatTextView TvC4;

  private TtAdapterItemReportGrammarChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView TvC1, @NonNull AppCompatTextView TvC2,
      @NonNull AppCompatTextView TvC3, @NonNull AppCompatTextView TvC4) {
    this.rootView = rootView;
    this.TvC1 = TvC1;
    this.TvC2 = TvC2;
    this.TvC3 = TvC3;
    this.TvC4 = TvC4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TtAdapterItemReportGrammarChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtAdapterItemReportGrammarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false gives the root layout params; the
    // addView below adds it at most once.
    View root = inflater.inflate(R.layout.tt_adapter_item_report_grammar_child, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtAdapterItemReportGrammarChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Order TvC1, TvC2, TvC3, TvC4 decides which id is reported. If TvC3 and TvC4 are absent,
      // the message names TvC3.
      id = R.id.TvC1;
      AppCompatTextView TvC1 = ViewBindings.findChildViewById(rootView, id);
      if (TvC1 == null) {
        break missingId;
      }

      id = R.id.TvC2;
      AppCompatTextView TvC2 = ViewBindings.findChildViewById(rootView, id);
      if (TvC2 == null) {
        break missingId;
      }

      id = R.id.TvC3;
      AppCompatTextView TvC3 = ViewBindings.findChildViewById(rootView, id);
      if (TvC3 == null) {
        break missingId;
      }

      id = R.id.TvC4;
      AppCompatTextView TvC4 = ViewBindings.findChildViewById(rootView, id);
      if (TvC4 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new TtAdapterItemReportGrammarChildBinding((LinearLayoutCompat) rootView, TvC1, TvC2,
          TvC3, TvC4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
