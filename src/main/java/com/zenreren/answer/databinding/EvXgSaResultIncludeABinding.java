/*
 * Gives typed access to the result section A layout: a LinearLayout root holding a DotProgressBar,
 * a score-change row, three number-animating text views and four plain text views. inflate builds
 * the layout and hands it to bind, which looks up all nine views in declaration order and throws
 * at the first one missing, so every field of a returned binding is set.
 * EvXgSaFragmentResultBinding also calls bind directly on the root of an include.
 */
package com.zenreren.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zenreren.answer.widget.DotProgressBar;
import com.zenreren.answer.widget.NumberAnimTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.answer.R;

public final class EvXgSaResultIncludeABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type; in this class DotProgressBar names the field where a
   * value is expected and the class where a type is.
   */
  @NonNull
  public final DotProgressBar DotProgressBar;

  @NonNull
  public final LinearLayout LlScoreChangeView;

  @NonNull
  public final NumberAnimTextView TvCorrectRate;

  @NonNull
  public final NumberAnimTextView TvScoreChange1;

  @NonNull
  public final NumberAnimTextView TvScoreChange2;

  @NonNull
  public final TextView TvScoreSymbols1;

  @NonNull
  public final TextView TvScoreSymbols2;

  @NonNull
  public final TextView TvScoreTitle2;

  @NonNull
  public final TextView TvSymbols;

  /**
   * Private, so instances come only from bind, after all nine lookups succeeded.
   */
  private EvXgSaResultIncludeABinding(@NonNull LinearLayout rootView, @NonNull DotProgressBar DotProgressBar, @NonNull LinearLayout LlScoreChangeView, @NonNull NumberAnimTextView TvCorrectRate, @NonNull NumberAnimTextView TvScoreChange1, @NonNull NumberAnimTextView TvScoreChange2, @NonNull TextView TvScoreSymbols1, @NonNull TextView TvScoreSymbols2, @NonNull TextView TvScoreTitle2, @NonNull TextView TvSymbols) {
    this.rootView = rootView;
    this.DotProgressBar = DotProgressBar;
    this.LlScoreChangeView = LlScoreChangeView;
    this.TvCorrectRate = TvCorrectRate;
    this.TvScoreChange1 = TvScoreChange1;
    this.TvScoreChange2 = TvScoreChange2;
    this.TvScoreSymbols1 = TvScoreSymbols1;
    this.TvScoreSymbols2 = TvScoreSymbols2;
    this.TvScoreTitle2 = TvScoreTitle2;
    this.TvSymbols = TvSymbols;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvXgSaResultIncludeABinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are dropped until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvXgSaResultIncludeABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ev_xg_sa_result_include_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvXgSaResultIncludeABinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id set to the view last looked for.
    missingId: {
      id = R.id.DotProgressBar;
      DotProgressBar DotProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (DotProgressBar == null) {
        break missingId;
      }

      id = R.id.LlScoreChangeView;
      LinearLayout LlScoreChangeView = ViewBindings.findChildViewById(rootView, id);
      if (LlScoreChangeView == null) {
        break missingId;
      }

      id = R.id.TvCorrectRate;
      NumberAnimTextView TvCorrectRate = ViewBindings.findChildViewById(rootView, id);
      if (TvCorrectRate == null) {
        break missingId;
      }

      // If the first three views exist but TvScoreChange1 does not, the break leaves id at
      // R.id.TvScoreChange1 and the later views are never looked up.
      id = R.id.TvScoreChange1;
      NumberAnimTextView TvScoreChange1 = ViewBindings.findChildViewById(rootView, id);
      if (TvScoreChange1 == null) {
        break missingId;
      }

      id = R.id.TvScoreChange2;
      NumberAnimTextView TvScoreChange2 = ViewBindings.findChildViewById(rootView, id);
      if (TvScoreChange2 == null) {
        break missingId;
      }

      id = R.id.TvScoreSymbols1;
      TextView TvScoreSymbols1 = ViewBindings.findChildViewById(rootView, id);
      if (TvScoreSymbols1 == null) {
        break missingId;
      }

      id = R.id.TvScoreSymbols2;
      TextView TvScoreSymbols2 = ViewBindings.findChildViewById(rootView, id);
      if (TvScoreSymbols2 == null) {
        break missingId;
      }

      id = R.id.TvScoreTitle2;
      TextView TvScoreTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (TvScoreTitle2 == null) {
        break missingId;
      }

      id = R.id.TvSymbols;
      TextView TvSymbols = ViewBindings.findChildViewById(rootView, id);
      if (TvSymbols == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another type throws ClassCastException.
      return new EvXgSaResultIncludeABinding((LinearLayout) rootView, DotProgressBar, LlScoreChangeView, TvCorrectRate, TvScoreChange1, TvScoreChange2, TvScoreSymbols1, TvScoreSymbols2, TvScoreTitle2, TvSymbols);
    }
    // getResourceName gives "package:id/name", so the message in that example ends in
    // "id/TvScoreChange1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
