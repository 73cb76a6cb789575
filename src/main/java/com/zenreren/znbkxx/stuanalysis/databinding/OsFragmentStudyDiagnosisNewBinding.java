/*
 * Wraps the os_fragment_study_diagnosis_new layout, a ConstraintLayout root with an image view and
 * a text view, in typed references. inflate builds the tree, and bind checks that both children
 * exist before any binding object is returned.
 */
package com.zenreren.znbkxx.stuanalysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.stuanalysis.R;

public final class OsFragmentStudyDiagnosisNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final TextView tvPlace;

  /**
   * Private; bind is the only caller, once both views are found.
   */
  private OsFragmentStudyDiagnosisNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlace, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.ivPlace = ivPlace;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OsFragmentStudyDiagnosisNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OsFragmentStudyDiagnosisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, and addView below does the attaching. A
    // null parent with attachToParent true ends in NullPointerException.
    View root = inflater.inflate(R.layout.os_fragment_study_diagnosis_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OsFragmentStudyDiagnosisNewBinding bind(@NonNull View rootView) {
    int id;
    // Checks iv_place, then tv_place. id holds whichever is being checked, so the error below
    // names the first one absent.
    missingId: {
      id = R.id.iv_place;
      ImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new OsFragmentStudyDiagnosisNewBinding((ConstraintLayout) rootView, ivPlace, tvPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
