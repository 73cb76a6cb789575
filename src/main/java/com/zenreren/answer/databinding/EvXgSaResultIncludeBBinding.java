/*
 * Gives typed access to the result section B layout, a LinearLayout root with one RecyclerView;
 * bind is reached from inflate or, for an include, from EvXgSaFragmentResultBinding with the
 * include's root.
 */
package com.zenreren.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.answer.R;

public final class EvXgSaResultIncludeBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RvResultParent;

  private EvXgSaResultIncludeBBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView RvResultParent) {
    this.rootView = rootView;
    this.RvResultParent = RvResultParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvXgSaResultIncludeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvXgSaResultIncludeBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ev_xg_sa_result_include_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvXgSaResultIncludeBBinding bind(@NonNull View rootView) {
    int id;
    // A missing RecyclerView breaks out with id set, and the error below names it.
    missingId: {
      id = R.id.RvResultParent;
      RecyclerView RvResultParent = ViewBindings.findChildViewById(rootView, id);
      if (RvResultParent == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another type throws ClassCastException.
      return new EvXgSaResultIncludeBBinding((LinearLayout) rootView, RvResultParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
