/*
 * Holds direct references to the learning-diagnosis dashboard's views, so the fragment never has
 * to search the hierarchy after binding. Every instance comes from bind: inflate calls it on a
 * freshly inflated root, and bind looks up each view by id in a fixed order and hands them all to
 * the private constructor. If any lookup fails, the constructor is never reached and bind throws,
 * naming the first id it couldn't find. The included open-VIP layout becomes a nested binding
 * built from the include's root, not a single view.
 */
package com.zenreren.znbkxx.stuanalysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.stuanalysis.R;
import com.zenreren.znbkxx.stuanalysis.view.CircleBarView;
import com.zenreren.znbkxx.stuanalysis.view.RadarView;

/**
 * Binds the views of the fmt_stu_analysis layout (the learning-diagnosis dashboard) that its
 * fragment reads; includeDialog is the included open-VIP overlay.
 */
public final class FmtStuAnalysisBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the root it receives to
   * FrameLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleBarView cb;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * This field is a nested binding, so the overlay's own views are reached as fields of
   * includeDialog and not through this class.
   */
  @NonNull
  public final LayoutDialogRequestOpenVipBinding includeDialog;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivIndexChange;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final ImageView ivUpScore;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * CircleBarView and RadarView are this module's custom views; the layout must declare them under
   * these ids with these exact classes, because each lookup result is cast to the declared type
   * when assigned.
   */
  @NonNull
  public final RadarView rc;

  @NonNull
  public final RecyclerView rv;

  /**
   * Like every field here, its name mirrors its layout id as written, which is why it keeps the
   * plain textView9.
   */
  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAnswered;

  @NonNull
  public final TextView tvCognitiveScore;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFullScore;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvIndexChange;

  @NonNull
  public final TextView tvKlgNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreChange;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordsNum;

  @NonNull
  public final TextView tvWrongNum;

  /**
   * Private, so instances come only through inflate or bind, which guarantee that every argument
   * is a view that was found.
   */
  private FmtStuAnalysisBinding(@NonNull FrameLayout rootView, @NonNull CircleBarView cb, @NonNull ConstraintLayout cl, @NonNull LayoutDialogRequestOpenVipBinding includeDialog, @NonNull ImageView ivGrade, @NonNull ImageView ivIndexChange, @NonNull ImageView ivRank, @NonNull ImageView ivTarget, @NonNull ImageView ivUpScore, @NonNull NestedScrollView nsv, @NonNull RadarView rc, @NonNull RecyclerView rv, @NonNull TextView textView9, @NonNull TextView tvAnswered, @NonNull TextView tvCognitiveScore, @NonNull TextView tvDay, @NonNull TextView tvFullScore, @NonNull TextView tvGrade, @NonNull TextView tvIndexChange, @NonNull TextView tvKlgNum, @NonNull TextView tvRank, @NonNull TextView tvScore, @NonNull TextView tvScoreChange, @NonNull TextView tvTarget, @NonNull TextView tvTitle, @NonNull TextView tvWordsNum, @NonNull TextView tvWrongNum) {
    this.rootView = rootView;
    this.cb = cb;
    this.cl = cl;
    this.includeDialog = includeDialog;
    this.ivGrade = ivGrade;
    this.ivIndexChange = ivIndexChange;
    this.ivRank = ivRank;
    this.ivTarget = ivTarget;
    this.ivUpScore = ivUpScore;
    this.nsv = nsv;
    this.rc = rc;
    this.rv = rv;
    this.textView9 = textView9;
    this.tvAnswered = tvAnswered;
    this.tvCognitiveScore = tvCognitiveScore;
    this.tvDay = tvDay;
    this.tvFullScore = tvFullScore;
    this.tvGrade = tvGrade;
    this.tvIndexChange = tvIndexChange;
    this.tvKlgNum = tvKlgNum;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvScoreChange = tvScoreChange;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
    this.tvWordsNum = tvWordsNum;
    this.tvWrongNum = tvWrongNum;
  }

  /**
   * Returns the narrower FrameLayout type, so callers that need the root as a FrameLayout need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not applied until
   * the view is added to a container.
   */
  @NonNull
  public static FmtStuAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtStuAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so bind receives the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fmt_stu_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves a root inflated by other means; the same lookups run and the same exception is
   * thrown when a view is missing.
   */
  @NonNull
  public static FmtStuAnalysisBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so on failure it still holds the id that was just
    // searched for, and the message below can name it.
    int id;
    // Labelled block: break missingId leaves it at the first view not found and falls through to
    // the throw, while completing every lookup returns from inside the block.
    missingId: {
      id = R.id.cb;
      // findChildViewById searches beneath rootView and returns null rather than throwing when no
      // view carries the id.
      CircleBarView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }
      id = R.id.include_dialog;
      View includeDialog = ViewBindings.findChildViewById(rootView, id);
      if (includeDialog == null) {
        break missingId;
      }
      // Binds the included layout from the view found under include_dialog, so the include tag in
      // the layout must carry that id.
      LayoutDialogRequestOpenVipBinding binding_includeDialog = LayoutDialogRequestOpenVipBinding.bind(includeDialog);
      id = R.id.iv_grade;
      // The lookup order only decides which id is reported when several are missing; every view in
      // the sequence is required.
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }
      id = R.id.iv_index_change;
      ImageView ivIndexChange = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexChange == null) {
        break missingId;
      }
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }
      id = R.id.iv_target;
      ImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget == null) {
        break missingId;
      }
      id = R.id.iv_up_score;
      ImageView ivUpScore = ViewBindings.findChildViewById(rootView, id);
      if (ivUpScore == null) {
        break missingId;
      }
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }
      id = R.id.rc;
      RadarView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }
      id = R.id.tv_answered;
      TextView tvAnswered = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswered == null) {
        break missingId;
      }
      id = R.id.tv_cognitive_score;
      TextView tvCognitiveScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCognitiveScore == null) {
        break missingId;
      }
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }
      id = R.id.tv_full_score;
      TextView tvFullScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScore == null) {
        break missingId;
      }
      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }
      id = R.id.tv_index_change;
      TextView tvIndexChange = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexChange == null) {
        break missingId;
      }
      id = R.id.tv_klg_num;
      TextView tvKlgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKlgNum == null) {
        break missingId;
      }
      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }
      id = R.id.tv_score_change;
      TextView tvScoreChange = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreChange == null) {
        break missingId;
      }
      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_words_num;
      TextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNum == null) {
        break missingId;
      }
      id = R.id.tv_wrong_num;
      TextView tvWrongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNum == null) {
        break missingId;
      }
      // The arguments follow the constructor's parameter order exactly, and every one of them is
      // non-null by this point.
      return new FmtStuAnalysisBinding((FrameLayout) rootView, cb, cl, binding_includeDialog, ivGrade, ivIndexChange, ivRank, ivTarget, ivUpScore, nsv, rc, rv, textView9, tvAnswered, tvCognitiveScore, tvDay, tvFullScore, tvGrade, tvIndexChange, tvKlgNum, tvRank, tvScore, tvScoreChange, tvTarget, tvTitle, tvWordsNum, tvWrongNum);
    }
    // getResourceName gives the full package:type/name form of the id, for example a name ending
    // in id/tv_score if that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the layout and this binding are out of step; it is raised during
    // binding, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
