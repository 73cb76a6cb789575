/*
 * Wraps the item_zsdarea layout in typed references to a check box and three text views. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each view under the
 * root and fails at once if any id is absent, so callers never receive a half-filled binding.
 */
package com.zenreren.znbkxx.stuanalysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.stuanalysis.R;

public final class ItemZsdareaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSub;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemZsdareaBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox cb,
      @NonNull TextView tvChild, @NonNull TextView tvName, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.cb = cb;
    this.tvChild = tvChild;
    this.tvName = tvName;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZsdareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZsdareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters.
    // Attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_zsdarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZsdareaBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, and the first failed lookup breaks out of the block with it, so
    // the error names that view.
    missingId: {
      id = R.id.cb;
      AppCompatCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tv_child;
      TextView tvChild = ViewBindings.findChildViewById(rootView, id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      return new ItemZsdareaBinding((ConstraintLayout) rootView, cb, tvChild, tvName, tvSub);
    }
    // Reached only through a break. A missing tv_name, for example, gives a message ending in
    // ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
