/*
 * Binds the study report layout: a RelativeLayout root that holds two report frames, a back image,
 * a top bar and a title label. inflate builds the tree unattached, adds it to the parent when
 * asked, and hands the root to bind. bind searches for the five children in the order they are
 * declared and stops at the first one that is absent, raising an error that names its id. Each
 * instance only holds the views found at bind time and keeps no other state.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class TtActivityButtonViewStudyReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FlReport1;

  @NonNull
  public final FrameLayout FlReport2;

  @NonNull
  public final AppCompatImageView IvBack;

  @NonNull
  public final RelativeLayout RlTopbar;

  @NonNull
  public final AppCompatTextView TvTopName;

  private TtActivityButtonViewStudyReportBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FlReport1, @NonNull FrameLayout FlReport2,
      @NonNull AppCompatImageView IvBack, @NonNull RelativeLayout RlTopbar,
      @NonNull AppCompatTextView TvTopName) {
    this.rootView = rootView;
    this.FlReport1 = FlReport1;
    this.FlReport2 = FlReport2;
    this.IvBack = IvBack;
    this.RlTopbar = RlTopbar;
    this.TvTopName = TvTopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtActivityButtonViewStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtActivityButtonViewStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching but with the parent's layout params, so the addView
    // below attaches it only once; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.tt_activity_button_view_study_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtActivityButtonViewStudyReportBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the missing child ready
    // for the message.
    missingId: {
      id = R.id.FlReport1;
      FrameLayout FlReport1 = ViewBindings.findChildViewById(rootView, id);
      if (FlReport1 == null) {
        break missingId;
      }

      id = R.id.FlReport2;
      FrameLayout FlReport2 = ViewBindings.findChildViewById(rootView, id);
      if (FlReport2 == null) {
        break missingId;
      }

      id = R.id.IvBack;
      AppCompatImageView IvBack = ViewBindings.findChildViewById(rootView, id);
      if (IvBack == null) {
        break missingId;
      }

      id = R.id.RlTopbar;
      RelativeLayout RlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (RlTopbar == null) {
        break missingId;
      }

      id = R.id.TvTopName;
      AppCompatTextView TvTopName = ViewBindings.findChildViewById(rootView, id);
      if (TvTopName == null) {
        break missingId;
      }

      // The root is cast instead of searched, so a layout whose root is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new TtActivityButtonViewStudyReportBinding((RelativeLayout) rootView, FlReport1,
          FlReport2, IvBack, RlTopbar, TvTopName);
    }
    // The qualified resource name replaces the raw integer id in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
