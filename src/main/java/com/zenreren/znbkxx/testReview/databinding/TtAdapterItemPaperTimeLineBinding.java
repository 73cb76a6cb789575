/*
 * Wraps a time-line row: two dot images, a time-point label and a thumb view, all held in a
 * LinearLayout root. Both inflate overloads build the row and pass its root to bind. Bind finds
 * the four children by id in a fixed order and throws, naming the first missing id, if any is
 * absent. Both dots are held at once, so callers can switch between them by changing visibility or
 * images without looking them up again.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class TtAdapterItemPaperTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvTimeDot;

  @NonNull
  public final ImageView IvTimeDotFocus;

  @NonNull
  public final AppCompatTextView TvTimePoint;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View ViewThumb;

  private TtAdapterItemPaperTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IvTimeDot, @NonNull ImageView IvTimeDotFocus,
      @NonNull AppCompatTextView TvTimePoint, @NonNull View ViewThumb) {
    this.rootView = rootView;
    this.IvTimeDot = IvTimeDot;
    this.IvTimeDotFocus = IvTimeDotFocus;
    this.TvTimePoint = TvTimePoint;
    this.ViewThumb = ViewThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtAdapterItemPaperTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtAdapterItemPaperTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the explicit addView below is the only place the
    // root joins parent.
    View root = inflater.inflate(R.layout.tt_adapter_item_paper_time_line, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtAdapterItemPaperTimeLineBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Checked in the order IvTimeDot, IvTimeDotFocus, TvTimePoint, ViewThumb. If only
      // IvTimeDotFocus and ViewThumb are missing, the message names IvTimeDotFocus.
      id = R.id.IvTimeDot;
      ImageView IvTimeDot = ViewBindings.findChildViewById(rootView, id);
      if (IvTimeDot == null) {
        break missingId;
      }

      id = R.id.IvTimeDotFocus;
      ImageView IvTimeDotFocus = ViewBindings.findChildViewById(rootView, id);
      if (IvTimeDotFocus == null) {
        break missingId;
      }

      id = R.id.TvTimePoint;
      AppCompatTextView TvTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (TvTimePoint == null) {
        break missingId;
      }

      id = R.id.ViewThumb;
      View ViewThumb = ViewBindings.findChildViewById(rootView, id);
      if (ViewThumb == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new TtAdapterItemPaperTimeLineBinding((LinearLayout) rootView, IvTimeDot,
          IvTimeDotFocus, TvTimePoint, ViewThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
