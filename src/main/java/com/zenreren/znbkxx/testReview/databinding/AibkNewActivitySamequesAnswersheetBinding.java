/*
 * Binds aibk_new_activity_sameques_answersheet, a LinearLayout root with a back button
 * (BamImageView), a top bar, a title TextView and a FrameLayout. inflate builds the tree,
 * optionally adds it to a parent and hands it to bind. bind looks up the four children in a fixed
 * order and either returns a holder with all of them or throws, naming the first one that is
 * absent. The fields are final and set once in the private constructor, so a holder can only come
 * from inflate or bind.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkk.base.widget.BamImageView;
import com.zenreren.znbkxx.testReview.R;

public final class AibkNewActivitySamequesAnswersheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 返回按钮
   */
  @NonNull
  public final BamImageView BtnBack;

  @NonNull
  public final RelativeLayout RlTopbar;

  @NonNull
  public final TextView TvPaperName;

  /**
   * The field name differs from the id it is found by, R.id.fl_answer_sheet, so renaming either
   * side alone does not keep them in step.
   */
  @NonNull
  public final FrameLayout flAnswerSheet;

  private AibkNewActivitySamequesAnswersheetBinding(@NonNull LinearLayout rootView,
      @NonNull BamImageView BtnBack, @NonNull RelativeLayout RlTopbar,
      @NonNull TextView TvPaperName, @NonNull FrameLayout flAnswerSheet) {
    this.rootView = rootView;
    this.BtnBack = BtnBack;
    this.RlTopbar = RlTopbar;
    this.TvPaperName = TvPaperName;
    this.flAnswerSheet = flAnswerSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkNewActivitySamequesAnswersheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, and the
    // caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkNewActivitySamequesAnswersheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aibk_new_activity_sameques_answersheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkNewActivitySamequesAnswersheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order BtnBack, RlTopbar, TvPaperName, fl_answer_sheet. When several are
    // absent, only the first in this order is reported: with RlTopbar and TvPaperName both
    // missing, the message names RlTopbar.
    missingId: {
      id = R.id.BtnBack;
      BamImageView BtnBack = ViewBindings.findChildViewById(rootView, id);
      if (BtnBack == null) {
        break missingId;
      }

      id = R.id.RlTopbar;
      RelativeLayout RlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (RlTopbar == null) {
        break missingId;
      }

      id = R.id.TvPaperName;
      TextView TvPaperName = ViewBindings.findChildViewById(rootView, id);
      if (TvPaperName == null) {
        break missingId;
      }

      id = R.id.fl_answer_sheet;
      FrameLayout flAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (flAnswerSheet == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AibkNewActivitySamequesAnswersheetBinding((LinearLayout) rootView, BtnBack,
          RlTopbar, TvPaperName, flAnswerSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
