/*
 * Binds dialog_ques_zsd_editor_view, a FrameLayout root holding a RecyclerView and two TextViews.
 * inflate creates the tree and may add it to a parent before calling bind. bind looks up
 * RvQuesZsdList, then TvCancel, then TvSure, and wraps them with the root. The RecyclerView is
 * returned as found, with no adapter or layout manager set here, so the caller has to configure
 * it.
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

public final class DialogQuesZsdEditorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Comes back from bind exactly as inflated; the list shows nothing until the caller gives it an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView RvQuesZsdList;

  @NonNull
  public final TextView TvCancel;

  @NonNull
  public final TextView TvSure;

  private DialogQuesZsdEditorViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView RvQuesZsdList, @NonNull TextView TvCancel, @NonNull TextView TvSure) {
    this.rootView = rootView;
    this.RvQuesZsdList = RvQuesZsdList;
    this.TvCancel = TvCancel;
    this.TvSure = TvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuesZsdEditorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuesZsdEditorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false); a given parent only supplies layout parameters, and
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.dialog_ques_zsd_editor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuesZsdEditorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the last lookup, so if TvCancel is missing the loop breaks with id equal to
    // R.id.TvCancel and TvSure is never searched.
    missingId: {
      id = R.id.RvQuesZsdList;
      RecyclerView RvQuesZsdList = ViewBindings.findChildViewById(rootView, id);
      if (RvQuesZsdList == null) {
        break missingId;
      }

      id = R.id.TvCancel;
      TextView TvCancel = ViewBindings.findChildViewById(rootView, id);
      if (TvCancel == null) {
        break missingId;
      }

      id = R.id.TvSure;
      TextView TvSure = ViewBindings.findChildViewById(rootView, id);
      if (TvSure == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
      return new DialogQuesZsdEditorViewBinding((FrameLayout) rootView, RvQuesZsdList, TvCancel,
          TvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
