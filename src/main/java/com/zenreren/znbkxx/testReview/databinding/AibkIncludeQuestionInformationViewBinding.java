/*
 * Binds aibk_include_question_information_view, a LinearLayout root with one TextView,
 * TvSourceFrom. Both inflate overloads lead to bind, which finds the TextView by id below the root
 * and wraps the root and the TextView in the holder; the holder keeps no other state.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class AibkIncludeQuestionInformationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants; bind throws rather than leave it null, so callers
   * can use it without a null check.
   */
  @NonNull
  public final TextView TvSourceFrom;

  private AibkIncludeQuestionInformationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvSourceFrom) {
    this.rootView = rootView;
    this.TvSourceFrom = TvSourceFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkIncludeQuestionInformationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkIncludeQuestionInformationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the root is added to parent below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.aibk_include_question_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkIncludeQuestionInformationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.TvSourceFrom;
      TextView TvSourceFrom = ViewBindings.findChildViewById(rootView, id);
      if (TvSourceFrom == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after the lookup
      // succeeded.
      return new AibkIncludeQuestionInformationViewBinding((LinearLayout) rootView, TvSourceFrom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
