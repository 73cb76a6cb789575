/*
 * Holds typed references to the personal_activity_analysis_result layout: its LinearLayout root
 * and the required FrameLayout FrameLayoutResult. Both inflate overloads end in bind, which finds
 * the FrameLayout by id or throws. A returned binding therefore never has a null child.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class PersonalActivityAnalysisResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout FrameLayoutResult;

  private PersonalActivityAnalysisResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout FrameLayoutResult) {
    this.rootView = rootView;
    this.FrameLayoutResult = FrameLayoutResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityAnalysisResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand so bind always receives the layout's own
    // root. parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.personal_activity_analysis_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityAnalysisResultBinding bind(@NonNull View rootView) {
    int id;
    // A missing FrameLayoutResult breaks out of this labeled block to the shared error path, with
    // id still set to the id that was being searched for.
    missingId: {
      id = R.id.FrameLayoutResult;
      FrameLayout FrameLayoutResult = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutResult == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PersonalActivityAnalysisResultBinding((LinearLayout) rootView, FrameLayoutResult);
    }
    // The error message names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
