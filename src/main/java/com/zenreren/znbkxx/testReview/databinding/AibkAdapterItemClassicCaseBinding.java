/*
 * Holds typed references to the classic-case list item's views so callers skip repeated id
 * lookups. Both inflate overloads build the view tree from the layout and may add it to a parent.
 * They then pass the layout root to bind, which checks each required child by id and stops at the
 * first one missing. The root RelativeLayout is returned by getRoot and is also exposed as
 * RlClassicCase.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkk.base.widget.BamImageView;
import com.zenreren.znbkxx.testReview.R;

public final class AibkAdapterItemClassicCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BamImageView IvClassicCase;

  @NonNull
  public final RelativeLayout RlClassicCase;

  @NonNull
  public final TextView TvClassicCase;

  /**
   * Private, so instances come only from bind, which has already found every view and cast the
   * root.
   */
  private AibkAdapterItemClassicCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull BamImageView IvClassicCase, @NonNull RelativeLayout RlClassicCase,
      @NonNull TextView TvClassicCase) {
    this.rootView = rootView;
    this.IvClassicCase = IvClassicCase;
    this.RlClassicCase = RlClassicCase;
    this.TvClassicCase = TvClassicCase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkAdapterItemClassicCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkAdapterItemClassicCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params, so inflate returns the
    // layout root rather than the parent, and bind always gets the item's own root.
    View root = inflater.inflate(R.layout.aibk_adapter_item_classic_case, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkAdapterItemClassicCaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.IvClassicCase;
      BamImageView IvClassicCase = ViewBindings.findChildViewById(rootView, id);
      if (IvClassicCase == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is this view, so this step cannot break
      // out; a root that is not a RelativeLayout fails the cast with ClassCastException.
      RelativeLayout RlClassicCase = (RelativeLayout) rootView;

      id = R.id.TvClassicCase;
      TextView TvClassicCase = ViewBindings.findChildViewById(rootView, id);
      if (TvClassicCase == null) {
        break missingId;
      }

      return new AibkAdapterItemClassicCaseBinding((RelativeLayout) rootView, IvClassicCase,
          RlClassicCase, TvClassicCase);
    }
    // Reached only through a break, with id left at the first failed lookup; if IvClassicCase is
    // absent, TvClassicCase is never searched and its name is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
