/*
 * Binds the option row of a table item: a LinearLayout root with two TextViews and a plain View
 * used as a divider line. inflate builds the tree and passes its root to bind. bind looks up the
 * three children in order, each time setting id first. It throws a NullPointerException naming the
 * first id not found, so a returned binding always has every field set.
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

public final class AibkAdapterItemTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvOptionChooseInfor;

  @NonNull
  public final TextView TvOptionIndex;

  /**
   * Typed only as View, so callers get visibility and layout control but no widget-specific
   * methods.
   */
  @NonNull
  public final View ViewCenterLine;

  /**
   * Private; bind is the only path to an instance.
   */
  private AibkAdapterItemTableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvOptionChooseInfor, @NonNull TextView TvOptionIndex,
      @NonNull View ViewCenterLine) {
    this.rootView = rootView;
    this.TvOptionChooseInfor = TvOptionChooseInfor;
    this.TvOptionIndex = TvOptionIndex;
    this.ViewCenterLine = ViewCenterLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkAdapterItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkAdapterItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params, so the returned view is the row's own root.
    View root = inflater.inflate(R.layout.aibk_adapter_item_table, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkAdapterItemTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block runs as a sequence of guarded lookups; a missing view at any step skips the later
    // steps and the constructor call.
    missingId: {
      id = R.id.TvOptionChooseInfor;
      TextView TvOptionChooseInfor = ViewBindings.findChildViewById(rootView, id);
      if (TvOptionChooseInfor == null) {
        break missingId;
      }

      id = R.id.TvOptionIndex;
      TextView TvOptionIndex = ViewBindings.findChildViewById(rootView, id);
      if (TvOptionIndex == null) {
        break missingId;
      }

      id = R.id.ViewCenterLine;
      // Found by id like the TextViews, so even this divider must exist in the layout or binding
      // fails.
      View ViewCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (ViewCenterLine == null) {
        break missingId;
      }

      return new AibkAdapterItemTableBinding((LinearLayout) rootView, TvOptionChooseInfor,
          TvOptionIndex, ViewCenterLine);
    }
    // The reported name follows lookup order; if TvOptionIndex and ViewCenterLine are both
    // missing, only TvOptionIndex is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
