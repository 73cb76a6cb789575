/*
 * Gives typed access to the result fragment layout: a ScrollView root with two included sections,
 * each exposed as its own nested binding. bind finds each include's root by the include's id and
 * binds it with that section's binding class, so one call yields the whole tree.
 */
package com.zenreren.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.answer.R;

public final class EvXgSaFragmentResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EvXgSaResultIncludeABinding IncludeA;

  @NonNull
  public final EvXgSaResultIncludeBBinding IncludeB;

  private EvXgSaFragmentResultBinding(@NonNull ScrollView rootView, @NonNull EvXgSaResultIncludeABinding IncludeA, @NonNull EvXgSaResultIncludeBBinding IncludeB) {
    this.rootView = rootView;
    this.IncludeA = IncludeA;
    this.IncludeB = IncludeB;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EvXgSaFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvXgSaFragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ev_xg_sa_fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvXgSaFragmentResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.IncludeA;
      // Looked up as a plain View: the include's id is set on the included layout's root.
      View IncludeA = ViewBindings.findChildViewById(rootView, id);
      if (IncludeA == null) {
        break missingId;
      }
      // A view missing inside section A throws from that nested bind with the inner id, before
      // IncludeB is looked up.
      EvXgSaResultIncludeABinding binding_IncludeA = EvXgSaResultIncludeABinding.bind(IncludeA);

      id = R.id.IncludeB;
      View IncludeB = ViewBindings.findChildViewById(rootView, id);
      if (IncludeB == null) {
        break missingId;
      }
      EvXgSaResultIncludeBBinding binding_IncludeB = EvXgSaResultIncludeBBinding.bind(IncludeB);

      // The cast assumes a ScrollView root; another type throws ClassCastException.
      return new EvXgSaFragmentResultBinding((ScrollView) rootView, binding_IncludeA, binding_IncludeB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing include root reaches here; the message names IncludeA or IncludeB.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
