/*
 * Wraps the view_zsdarea layout, a ConstraintLayout root with a close image, a RecyclerView, a
 * title text view and a plain view, in typed references. The inflate overloads build the tree, and
 * bind looks up all four children. bind throws if one is missing, before the binding object is
 * returned.
 */
package com.zenreren.znbkxx.stuanalysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.stuanalysis.R;

public final class ViewZsdareaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvZsd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no subclass methods from it without a cast.
   */
  @NonNull
  public final View view;

  private ViewZsdareaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvZsd, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvZsd = rvZsd;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZsdareaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZsdareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the addView below handles attachToParent, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_zsdarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZsdareaBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_close, rv_zsd, tv_title, view. id follows the current lookup, so the error
    // reports the first missing one.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_zsd;
      RecyclerView rvZsd = ViewBindings.findChildViewById(rootView, id);
      if (rvZsd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewZsdareaBinding((ConstraintLayout) rootView, ivClose, rvZsd, tvTitle, view);
    }
    // For example, a layout with everything but the plain view reaches here with id equal to
    // R.id.view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
