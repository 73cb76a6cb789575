/*
 * Typed view binding for adapter_item_tea_photo, whose root is a SquareRelativeLayout containing a
 * CardView and two image views. The inflate overloads always inflate without attaching. When
 * asked, they add the root to the parent themselves, and then hand the tree to bind. bind looks up
 * each required child in turn. It constructs the binding only when all three are found, and
 * otherwise throws with the missing view's resource name.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class AdapterItemTeaPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final CardView CardView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  private AdapterItemTeaPhotoBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull CardView CardView, @NonNull ImageView fiv, @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.fiv = fiv;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTeaPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTeaPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so the parent still supplies
    // layout params. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_tea_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTeaPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds that view's id.
    // The message after the block therefore names it, and the lookup order decides which one is
    // reported when several are missing.
    missingId: {
      id = R.id.CardView;
      CardView CardView = ViewBindings.findChildViewById(rootView, id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // The cast requires the root view to be a SquareRelativeLayout; any other root type throws a
      // ClassCastException.
      return new AdapterItemTeaPhotoBinding((SquareRelativeLayout) rootView, CardView, fiv, ivDel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
