/*
 * Wraps the kf_popup_study_level_choice layout, a RelativeLayout root with a RecyclerView and
 * three text views. Callers inflate or bind it once and then read the public fields. bind checks
 * four child ids in a fixed order and throws if any is absent.
 */
package com.zenreren.znbkxx.stuanalysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.stuanalysis.R;

public final class KfPopupStudyLevelChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as the root returned by getRoot, since bind fills it from the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlRootPopup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after all four lookups succeed.
   */
  private KfPopupStudyLevelChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlRootPopup,
      @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlRootPopup = rlRootPopup;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfPopupStudyLevelChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfPopupStudyLevelChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done below with addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kf_popup_study_level_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfPopupStudyLevelChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by casting rootView instead of a child lookup, so it can never trigger the
      // missing-view error. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rlRootPopup = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new KfPopupStudyLevelChoiceBinding((RelativeLayout) rootView, recyclerView,
          rlRootPopup, tvCancel, tvSure, tvTitle);
    }
    // If recycler_view is missing, id still holds R.id.recycler_view and the message names it;
    // later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
