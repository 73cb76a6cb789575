/*
 * Wraps the item_stu_progress_empty layout, whose only referenced view is its RelativeLayout root.
 * Inflation always goes through bind, which looks up no children: it rejects null and casts.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenreren.znbkxx.testReview.R;

public final class ItemStuProgressEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemStuProgressEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStuProgressEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStuProgressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_stu_progress_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStuProgressEmptyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view is caught here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast.
    return new ItemStuProgressEmptyBinding((RelativeLayout) rootView);
  }
}
