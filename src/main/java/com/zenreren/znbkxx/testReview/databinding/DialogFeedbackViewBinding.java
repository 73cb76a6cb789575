/*
 * Binds dialog_feedback_view, a LinearLayout root with an ImageView and a TextView. bind resolves
 * IvFeedBack, then takes the root itself as LayoutFeedBack, then resolves TvFeedBack. A missing
 * child stops binding with a NullPointerException naming it. Both inflate overloads finish in
 * bind.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class DialogFeedbackViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvFeedBack;

  /**
   * The root view again, so getRoot() and LayoutFeedBack return the same object.
   */
  @NonNull
  public final LinearLayout LayoutFeedBack;

  @NonNull
  public final TextView TvFeedBack;

  private DialogFeedbackViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvFeedBack,
      @NonNull LinearLayout LayoutFeedBack, @NonNull TextView TvFeedBack) {
    this.rootView = rootView;
    this.IvFeedBack = IvFeedBack;
    this.LayoutFeedBack = LayoutFeedBack;
    this.TvFeedBack = TvFeedBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, so a given parent only shapes the root's layout parameters until
    // addView below attaches it.
    View root = inflater.inflate(R.layout.dialog_feedback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.IvFeedBack;
      ImageView IvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (IvFeedBack == null) {
        break missingId;
      }

      // Taken between the two lookups without an id, so it cannot fail; id still holds
      // R.id.IvFeedBack here until the next lookup replaces it.
      LinearLayout LayoutFeedBack = (LinearLayout) rootView;

      id = R.id.TvFeedBack;
      TextView TvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (TvFeedBack == null) {
        break missingId;
      }

      return new DialogFeedbackViewBinding((LinearLayout) rootView, IvFeedBack, LayoutFeedBack,
          TvFeedBack);
    }
    // Reached only by a break, so id names the child that was not found, for example
    // R.id.TvFeedBack when the image view exists but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
