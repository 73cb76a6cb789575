/*
 * Holds the cognitive screen's RelativeLayout root and its single frame container. inflate
 * produces the tree, adds it to a parent when asked, and passes the root to bind, which requires
 * the frame to be present.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class TtActivityCognitiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout LayoutCd;

  private TtActivityCognitiveBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout LayoutCd) {
    this.rootView = rootView;
    this.LayoutCd = LayoutCd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtActivityCognitiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtActivityCognitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is attached only by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tt_activity_cognitive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtActivityCognitiveBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // With one lookup, the only way out of this block other than return is a missing LayoutCd.
    missingId: {
      id = R.id.LayoutCd;
      FrameLayout LayoutCd = ViewBindings.findChildViewById(rootView, id);
      if (LayoutCd == null) {
        break missingId;
      }

      return new TtActivityCognitiveBinding((RelativeLayout) rootView, LayoutCd);
    }
    // The message carries the qualified resource name of the missing frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
