/*
 * Binds aibk_include_loading_refresh, a RelativeLayout root that holds a GifView. inflate only
 * creates the tree and optionally adds it to a parent before calling bind. bind finds the GifView
 * among the root's descendants, reuses the root as RlGifLoading and returns the holder. If the
 * GifView is missing, bind throws a NullPointerException with its resource name.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkk.base.widget.GifView;
import com.zenreren.znbkxx.testReview.R;

public final class AibkIncludeLoadingRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifView GifLoading;

  /**
   * Same object as rootView and getRoot(); it is filled from the root by cast rather than by id
   * lookup.
   */
  @NonNull
  public final RelativeLayout RlGifLoading;

  private AibkIncludeLoadingRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull GifView GifLoading, @NonNull RelativeLayout RlGifLoading) {
    this.rootView = rootView;
    this.GifLoading = GifLoading;
    this.RlGifLoading = RlGifLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkIncludeLoadingRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkIncludeLoadingRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aibk_include_loading_refresh, parent, false);
    // Attaching needs a non-null parent; with inflate(inflater) the parent is null and this branch
    // is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkIncludeLoadingRefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only lookup that can fail, so the error path always reports R.id.GifLoading.
      id = R.id.GifLoading;
      GifView GifLoading = ViewBindings.findChildViewById(rootView, id);
      if (GifLoading == null) {
        break missingId;
      }

      RelativeLayout RlGifLoading = (RelativeLayout) rootView;

      return new AibkIncludeLoadingRefreshBinding((RelativeLayout) rootView, GifLoading,
          RlGifLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
