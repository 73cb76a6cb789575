/*
 * Locates the views of ev_view_dialog_exams_homework by id and holds them as fields, using plain
 * view binding with no variables or rebinding. inflate always inflates without attaching, attaches
 * by hand if asked, and then hands the result to bind. bind looks up the ten children one after
 * another. It either builds the binding, with the root cast to FrameLayout, or throws a
 * NullPointerException naming the first id it failed to find.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class EvViewDialogExamsHomeworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView Rv0;

  @NonNull
  public final RecyclerView Rv1;

  @NonNull
  public final RecyclerView Rv2;

  @NonNull
  public final RecyclerView Rv3;

  @NonNull
  public final TextView TvCancel;

  @NonNull
  public final TextView TvSiftTitle0;

  @NonNull
  public final TextView TvSiftTitle1;

  @NonNull
  public final TextView TvSiftTitle2;

  @NonNull
  public final TextView TvSiftTitle3;

  @NonNull
  public final TextView TvSure;

  private EvViewDialogExamsHomeworkBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView Rv0, @NonNull RecyclerView Rv1, @NonNull RecyclerView Rv2,
      @NonNull RecyclerView Rv3, @NonNull TextView TvCancel, @NonNull TextView TvSiftTitle0,
      @NonNull TextView TvSiftTitle1, @NonNull TextView TvSiftTitle2, @NonNull TextView TvSiftTitle3,
      @NonNull TextView TvSure) {
    this.rootView = rootView;
    this.Rv0 = Rv0;
    this.Rv1 = Rv1;
    this.Rv2 = Rv2;
    this.Rv3 = Rv3;
    this.TvCancel = TvCancel;
    this.TvSiftTitle0 = TvSiftTitle0;
    this.TvSiftTitle1 = TvSiftTitle1;
    this.TvSiftTitle2 = TvSiftTitle2;
    this.TvSiftTitle3 = TvSiftTitle3;
    this.TvSure = TvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvViewDialogExamsHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvViewDialogExamsHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the layout params still come from parent
    // when one is given; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ev_view_dialog_exams_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvViewDialogExamsHomeworkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the id that failed. Views are checked in field order, so when several are missing the
    // earliest one is reported.
    missingId: {
      id = R.id.Rv0;
      RecyclerView Rv0 = ViewBindings.findChildViewById(rootView, id);
      if (Rv0 == null) {
        break missingId;
      }

      id = R.id.Rv1;
      RecyclerView Rv1 = ViewBindings.findChildViewById(rootView, id);
      if (Rv1 == null) {
        break missingId;
      }

      id = R.id.Rv2;
      RecyclerView Rv2 = ViewBindings.findChildViewById(rootView, id);
      if (Rv2 == null) {
        break missingId;
      }

      id = R.id.Rv3;
      RecyclerView Rv3 = ViewBindings.findChildViewById(rootView, id);
      if (Rv3 == null) {
        break missingId;
      }

      id = R.id.TvCancel;
      TextView TvCancel = ViewBindings.findChildViewById(rootView, id);
      if (TvCancel == null) {
        break missingId;
      }

      id = R.id.TvSiftTitle0;
      TextView TvSiftTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (TvSiftTitle0 == null) {
        break missingId;
      }

      id = R.id.TvSiftTitle1;
      TextView TvSiftTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (TvSiftTitle1 == null) {
        break missingId;
      }

      id = R.id.TvSiftTitle2;
      TextView TvSiftTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (TvSiftTitle2 == null) {
        break missingId;
      }

      id = R.id.TvSiftTitle3;
      TextView TvSiftTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (TvSiftTitle3 == null) {
        break missingId;
      }

      id = R.id.TvSure;
      TextView TvSure = ViewBindings.findChildViewById(rootView, id);
      if (TvSure == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout's root is a
      // FrameLayout.
      return new EvViewDialogExamsHomeworkBinding((FrameLayout) rootView, Rv0, Rv1, Rv2, Rv3,
          TvCancel, TvSiftTitle0, TvSiftTitle1, TvSiftTitle2, TvSiftTitle3, TvSure);
    }
    // getResourceName gives the package:type/entry form, so if Rv0 and Rv1 are found but Rv2 is
    // not, the message ends in the app package followed by :id/Rv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
