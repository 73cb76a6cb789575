/*
 * Binds dialog_photopick_view, a LinearLayout root with three TextViews. inflate creates the tree
 * and passes it to bind. bind resolves TvCancel, TvOpenCamera and TvOpenGallery by id in that
 * order and returns them with the root in one holder. Nothing is wired to the views here; the
 * caller reads the public fields after binding and attaches its own behaviour.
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

public final class DialogPhotopickViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvCancel;

  @NonNull
  public final TextView TvOpenCamera;

  @NonNull
  public final TextView TvOpenGallery;

  /**
   * Private, so a holder only exists after bind has found all three views.
   */
  private DialogPhotopickViewBinding(@NonNull LinearLayout rootView, @NonNull TextView TvCancel,
      @NonNull TextView TvOpenCamera, @NonNull TextView TvOpenGallery) {
    this.rootView = rootView;
    this.TvCancel = TvCancel;
    this.TvOpenCamera = TvOpenCamera;
    this.TvOpenGallery = TvOpenGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotopickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotopickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attaching below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_photopick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotopickViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss: if only TvOpenGallery is absent, the first two succeed, id
    // ends as R.id.TvOpenGallery and the exception names it.
    missingId: {
      id = R.id.TvCancel;
      TextView TvCancel = ViewBindings.findChildViewById(rootView, id);
      if (TvCancel == null) {
        break missingId;
      }

      id = R.id.TvOpenCamera;
      TextView TvOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (TvOpenCamera == null) {
        break missingId;
      }

      id = R.id.TvOpenGallery;
      TextView TvOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (TvOpenGallery == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogPhotopickViewBinding((LinearLayout) rootView, TvCancel, TvOpenCamera,
          TvOpenGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
