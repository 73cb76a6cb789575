/*
 * Binds the empty-state list item, whose root LinearLayout holds one required TextView for the
 * message. inflate builds the tree and hands its root to bind, which returns the binding or throws
 * naming the missing id.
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

public final class AibkAdapterItemEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvEmptyKnowledgeMessage;

  /**
   * Private, so every instance comes from bind after its lookup has succeeded.
   */
  private AibkAdapterItemEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvEmptyKnowledgeMessage) {
    this.rootView = rootView;
    this.TvEmptyKnowledgeMessage = TvEmptyKnowledgeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkAdapterItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkAdapterItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned view is always this layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.aibk_adapter_item_empty_view, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkAdapterItemEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There is a single lookup, so the only way out of this block without returning is a missing
    // TvEmptyKnowledgeMessage.
    missingId: {
      id = R.id.TvEmptyKnowledgeMessage;
      TextView TvEmptyKnowledgeMessage = ViewBindings.findChildViewById(rootView, id);
      if (TvEmptyKnowledgeMessage == null) {
        break missingId;
      }

      return new AibkAdapterItemEmptyViewBinding((LinearLayout) rootView,
          TvEmptyKnowledgeMessage);
    }
    // id still holds TvEmptyKnowledgeMessage, so the message always names that view;
    // getResourceName turns the integer into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
