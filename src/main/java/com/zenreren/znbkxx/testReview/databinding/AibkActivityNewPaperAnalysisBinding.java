/*
 * Typed view binding for aibk_activity_new_paper_analysis. Its LinearLayout root holds five
 * BamImageView buttons, two RelativeLayouts, a tool LinearLayout, two text views and a
 * FrameLayout. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and call bind. bind checks all eleven ids in a fixed order and throws on the first one
 * missing. Only when every lookup succeeds does it pass the views to the private constructor, so a
 * returned binding has no null fields.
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

public final class AibkActivityNewPaperAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamImageView BtnAnswerSheet;

  @NonNull
  public final BamImageView BtnBack;

  @NonNull
  public final BamImageView BtnFav;

  @NonNull
  public final BamImageView BtnNote;

  @NonNull
  public final BamImageView BtnZsd;

  /**
   * Despite its prefix, this field is a RelativeLayout. The type comes from the lookup in bind,
   * and the view in the layout must match it.
   */
  @NonNull
  public final RelativeLayout LlQuesInfor;

  @NonNull
  public final LinearLayout LlToolsView;

  @NonNull
  public final RelativeLayout RlTopbar;

  @NonNull
  public final TextView TvPaperName;

  @NonNull
  public final TextView TvQuesInfor;

  @NonNull
  public final FrameLayout fl;

  /**
   * Only bind calls this, after every lookup has succeeded. Argument order must match the call in
   * bind, and the five BamImageView parameters can be swapped without any compile error.
   */
  private AibkActivityNewPaperAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull BamImageView BtnAnswerSheet, @NonNull BamImageView BtnBack,
      @NonNull BamImageView BtnFav, @NonNull BamImageView BtnNote, @NonNull BamImageView BtnZsd,
      @NonNull RelativeLayout LlQuesInfor, @NonNull LinearLayout LlToolsView,
      @NonNull RelativeLayout RlTopbar, @NonNull TextView TvPaperName,
      @NonNull TextView TvQuesInfor, @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.BtnAnswerSheet = BtnAnswerSheet;
    this.BtnBack = BtnBack;
    this.BtnFav = BtnFav;
    this.BtnNote = BtnNote;
    this.BtnZsd = BtnZsd;
    this.LlQuesInfor = LlQuesInfor;
    this.LlToolsView = LlToolsView;
    this.RlTopbar = RlTopbar;
    this.TvPaperName = TvPaperName;
    this.TvQuesInfor = TvQuesInfor;
    this.fl = fl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkActivityNewPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkActivityNewPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView below adds the root instead,
    // and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.aibk_activity_new_paper_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkActivityNewPaperAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block. id still holds the view that was not
    // found, and the code after the block reports it.
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both BtnFav and fl are absent, BtnFav is reported.
      id = R.id.BtnAnswerSheet;
      BamImageView BtnAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (BtnAnswerSheet == null) {
        break missingId;
      }

      id = R.id.BtnBack;
      BamImageView BtnBack = ViewBindings.findChildViewById(rootView, id);
      if (BtnBack == null) {
        break missingId;
      }

      id = R.id.BtnFav;
      BamImageView BtnFav = ViewBindings.findChildViewById(rootView, id);
      if (BtnFav == null) {
        break missingId;
      }

      id = R.id.BtnNote;
      BamImageView BtnNote = ViewBindings.findChildViewById(rootView, id);
      if (BtnNote == null) {
        break missingId;
      }

      id = R.id.BtnZsd;
      BamImageView BtnZsd = ViewBindings.findChildViewById(rootView, id);
      if (BtnZsd == null) {
        break missingId;
      }

      id = R.id.LlQuesInfor;
      RelativeLayout LlQuesInfor = ViewBindings.findChildViewById(rootView, id);
      if (LlQuesInfor == null) {
        break missingId;
      }

      id = R.id.LlToolsView;
      LinearLayout LlToolsView = ViewBindings.findChildViewById(rootView, id);
      if (LlToolsView == null) {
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

      id = R.id.TvQuesInfor;
      TextView TvQuesInfor = ViewBindings.findChildViewById(rootView, id);
      if (TvQuesInfor == null) {
        break missingId;
      }

      // The FrameLayout is the last check. Reaching the constructor call means all eleven lookups
      // returned views.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // The root is cast to a LinearLayout, which throws a ClassCastException if the layout's root
      // is another type.
      return new AibkActivityNewPaperAnalysisBinding((LinearLayout) rootView, BtnAnswerSheet, BtnBack,
          BtnFav, BtnNote, BtnZsd, LlQuesInfor, LlToolsView, RlTopbar, TvPaperName, TvQuesInfor, fl
          );
    }
    // The message joins the fixed text with the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
