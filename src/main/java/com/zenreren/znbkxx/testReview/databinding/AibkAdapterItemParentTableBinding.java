/*
 * Binds the parent-table list item: a LinearLayout root holding a RecyclerView for nested rows and
 * a TextView for the item index. inflate builds the tree and passes its root to bind. bind finds
 * both children by id, in order, and throws naming the first one missing, so callers get either a
 * complete binding or an exception.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class AibkAdapterItemParentTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RvTableViewParent;

  @NonNull
  public final TextView TvItemIndex;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private AibkAdapterItemParentTableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RvTableViewParent, @NonNull TextView TvItemIndex) {
    this.rootView = rootView;
    this.RvTableViewParent = RvTableViewParent;
    this.TvItemIndex = TvItemIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkAdapterItemParentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkAdapterItemParentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; inflate returns the layout's own root, which bind
    // then searches.
    View root = inflater.inflate(R.layout.aibk_adapter_item_parent_table, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkAdapterItemParentTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and each one updates id before its search so the break carries
    // the right id.
    missingId: {
      id = R.id.RvTableViewParent;
      RecyclerView RvTableViewParent = ViewBindings.findChildViewById(rootView, id);
      if (RvTableViewParent == null) {
        break missingId;
      }

      id = R.id.TvItemIndex;
      TextView TvItemIndex = ViewBindings.findChildViewById(rootView, id);
      // Reached only after RvTableViewParent was found, so a failure here names TvItemIndex.
      if (TvItemIndex == null) {
        break missingId;
      }

      return new AibkAdapterItemParentTableBinding((LinearLayout) rootView, RvTableViewParent,
          TvItemIndex);
    }
    // If both children are absent, only RvTableViewParent is reported, because the break skips the
    // second search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
