/*
 * Wraps an expandable-looking grammar parent row: an icon, two labels, two relative containers and
 * a nested RecyclerView, under a LinearLayoutCompat root. Both inflate overloads build the row and
 * pass its root to bind. Bind finds all six children by id in a fixed order and throws, naming the
 * first missing id, if any is absent. Bind only locates the RecyclerView; it sets no adapter or
 * layout manager on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class TtAdapterItemReportGrammarParentABinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView IvPa3;

  /**
   * RlChildView and RlItemView are separate lookups, so the layout must define both ids beneath
   * the root.
   */
  @NonNull
  public final RelativeLayout RlChildView;

  @NonNull
  public final RelativeLayout RlItemView;

  /**
   * Bind only finds this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView RvPa1;

  @NonNull
  public final AppCompatTextView TvPa1;

  @NonNull
  public final AppCompatTextView TvPa2;

  private TtAdapterItemReportGrammarParentABinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView IvPa3, @NonNull RelativeLayout RlChildView,
      @NonNull RelativeLayout RlItemView, @NonNull RecyclerView RvPa1,
      @NonNull AppCompatTextView TvPa1, @NonNull AppCompatTextView TvPa2) {
    this.rootView = rootView;
    this.IvPa3 = IvPa3;
    this.RlChildView = RlChildView;
    this.RlItemView = RlItemView;
    this.RvPa1 = RvPa1;
    this.TvPa1 = TvPa1;
    this.TvPa2 = TvPa2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TtAdapterItemReportGrammarParentABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtAdapterItemReportGrammarParentABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.tt_adapter_item_report_grammar_parent_a, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtAdapterItemReportGrammarParentABinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Checked in the order IvPa3, RlChildView, RlItemView, RvPa1, TvPa1, TvPa2. If RvPa1 and
      // TvPa2 are both missing, the message names RvPa1.
      id = R.id.IvPa3;
      AppCompatImageView IvPa3 = ViewBindings.findChildViewById(rootView, id);
      if (IvPa3 == null) {
        break missingId;
      }

      id = R.id.RlChildView;
      RelativeLayout RlChildView = ViewBindings.findChildViewById(rootView, id);
      if (RlChildView == null) {
        break missingId;
      }

      id = R.id.RlItemView;
      RelativeLayout RlItemView = ViewBindings.findChildViewById(rootView, id);
      if (RlItemView == null) {
        break missingId;
      }

      id = R.id.RvPa1;
      RecyclerView RvPa1 = ViewBindings.findChildViewById(rootView, id);
      if (RvPa1 == null) {
        break missingId;
      }

      id = R.id.TvPa1;
      AppCompatTextView TvPa1 = ViewBindings.findChildViewById(rootView, id);
      if (TvPa1 == null) {
        break missingId;
      }

      id = R.id.TvPa2;
      AppCompatTextView TvPa2 = ViewBindings.findChildViewById(rootView, id);
      if (TvPa2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new TtAdapterItemReportGrammarParentABinding((LinearLayoutCompat) rootView, IvPa3,
          RlChildView, RlItemView, RvPa1, TvPa1, TvPa2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
