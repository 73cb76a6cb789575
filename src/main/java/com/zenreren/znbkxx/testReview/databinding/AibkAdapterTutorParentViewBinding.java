/*
 * Binds the tutor parent view, a LinearLayout root whose one required child is a RecyclerView.
 * inflate builds the tree and hands its root to bind, which returns the binding or throws naming
 * the missing id.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class AibkAdapterTutorParentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RvTutorParent;

  /**
   * Private, so an instance exists only once bind has found the RecyclerView.
   */
  private AibkAdapterTutorParentViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RvTutorParent) {
    this.rootView = rootView;
    this.RvTutorParent = RvTutorParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkAdapterTutorParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkAdapterTutorParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.aibk_adapter_tutor_parent_view, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkAdapterTutorParentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.RvTutorParent;
      RecyclerView RvTutorParent = ViewBindings.findChildViewById(rootView, id);
      if (RvTutorParent == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here, after the RecyclerView lookup succeeded.
      return new AibkAdapterTutorParentViewBinding((LinearLayout) rootView, RvTutorParent);
    }
    // Only one lookup can fail, so the message always names RvTutorParent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
