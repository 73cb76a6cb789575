/*
 * Wraps the report-title row, which exposes no child views, so the holder carries only its root.
 * The inflate overloads build the layout and pass its root to bind, which checks it for null and
 * casts it.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenreren.znbkxx.testReview.R;

public final class TtAdapterItemCognitiveReportTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TtAdapterItemCognitiveReportTitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtAdapterItemCognitiveReportTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtAdapterItemCognitiveReportTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tt_adapter_item_cognitive_report_title, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtAdapterItemCognitiveReportTitleBinding bind(@NonNull View rootView) {
    // Rejects a null root even though the parameter is annotated non-null, and names the parameter
    // in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new TtAdapterItemCognitiveReportTitleBinding((RelativeLayout) rootView);
  }
}
