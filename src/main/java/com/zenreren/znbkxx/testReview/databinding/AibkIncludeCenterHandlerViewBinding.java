/*
 * Wraps the layout R.layout.aibk_include_center_handler_view, a RelativeLayout root with one
 * ImageButton, in a typed holder. Both inflate overloads end in bind, and a root that is already
 * inflated can also be passed to bind directly. bind looks the button up by id and builds the
 * holder, or throws if the button is absent.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class AibkIncludeCenterHandlerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton CenterHandler;

  /**
   * Private, so the only way to get a holder is through bind, after the button was found.
   */
  private AibkIncludeCenterHandlerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton CenterHandler) {
    this.rootView = rootView;
    this.CenterHandler = CenterHandler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkIncludeCenterHandlerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so a given parent only supplies layout parameters;
   * attaching happens afterwards by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AibkIncludeCenterHandlerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aibk_include_center_handler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkIncludeCenterHandlerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable keeps the last id tried, so breaking out of this block leaves the missing
    // view's id for the error message below.
    missingId: {
      id = R.id.CenterHandler;
      ImageButton CenterHandler = ViewBindings.findChildViewById(rootView, id);
      if (CenterHandler == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of another type throws
      // ClassCastException.
      return new AibkIncludeCenterHandlerViewBinding((RelativeLayout) rootView, CenterHandler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
