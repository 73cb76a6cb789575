/*
 * Wraps a grammar child row whose four text cells sit in a LinearLayoutCompat root. Both inflate
 * overloads build the row and pass its root to bind. Bind resolves the four cells by id and builds
 * the holder, throwing with the first missing id's name if any cell is absent. One exposed layout
 * field is the root itself, not a separate child.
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

public final class TtAdapterItemReportGrammarChildABinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bind fills this from the same rootView it passes as the root, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayoutCompat LayoutItemGrammar;

  @NonNull
  public final AppCompatTextView TvCa1;

  @NonNull
  public final AppCompatTextView TvCa2;

  @NonNull
  public final AppCompatTextView TvCa3;

  @NonNull
  public final AppCompatTextView TvCa4;

  private TtAdapterItemReportGrammarChildABinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat LayoutItemGrammar, @NonNull AppCompatTextView TvCa1,
      @NonNull AppCompatTextView TvCa2, @NonNull AppCompatTextView TvCa3,
      @NonNull AppCompatTextView TvCa4) {
    this.rootView = rootView;
    this.LayoutItemGrammar = LayoutItemGrammar;
    this.TvCa1 = TvCa1;
    this.TvCa2 = TvCa2;
    this.TvCa3 = TvCa3;
    this.TvCa4 = TvCa4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TtAdapterItemReportGrammarChildABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtAdapterItemReportGrammarChildABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tt_adapter_item_report_grammar_child_a, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtAdapterItemReportGrammarChildABinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException before the missing-id path can run.
      LinearLayoutCompat LayoutItemGrammar = (LinearLayoutCompat) rootView;

      // Cells are checked from TvCa1 to TvCa4. The first null stops the search, so with TvCa2 and
      // TvCa4 both absent only TvCa2 is reported.
      id = R.id.TvCa1;
      AppCompatTextView TvCa1 = ViewBindings.findChildViewById(rootView, id);
      if (TvCa1 == null) {
        break missingId;
      }

      id = R.id.TvCa2;
      AppCompatTextView TvCa2 = ViewBindings.findChildViewById(rootView, id);
      if (TvCa2 == null) {
        break missingId;
      }

      id = R.id.TvCa3;
      AppCompatTextView TvCa3 = ViewBindings.findChildViewById(rootView, id);
      if (TvCa3 == null) {
        break missingId;
      }

      id = R.id.TvCa4;
      AppCompatTextView TvCa4 = ViewBindings.findChildViewById(rootView, id);
      if (TvCa4 == null) {
        break missingId;
      }

      // The same rootView fills both the root and LayoutItemGrammar.
      return new TtAdapterItemReportGrammarChildABinding((LinearLayoutCompat) rootView,
          LayoutItemGrammar, TvCa1, TvCa2, TvCa3, TvCa4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
