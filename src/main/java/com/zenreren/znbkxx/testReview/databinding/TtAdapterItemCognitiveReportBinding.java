/*
 * Binds a cognitive report list item: a LinearLayout root with title and content frames, each
 * paired with an included layout. inflate creates the item unattached, optionally adds it to the
 * parent, and calls bind. bind finds the two frames and then the roots of the two included
 * layouts. It hands each included root to that layout's own binding class, so the result holds
 * nested bindings instead of raw views. A failure in either stage throws an exception.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class TtAdapterItemCognitiveReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout FlContent;

  @NonNull
  public final FrameLayout FlTitle;

  @NonNull
  public final TtAdapterItemCognitiveReportContentBinding LayoutReportContent;

  @NonNull
  public final TtAdapterItemCognitiveReportTitleBinding LayoutReportTitle;

  private TtAdapterItemCognitiveReportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout FlContent, @NonNull FrameLayout FlTitle,
      @NonNull TtAdapterItemCognitiveReportContentBinding LayoutReportContent,
      @NonNull TtAdapterItemCognitiveReportTitleBinding LayoutReportTitle) {
    this.rootView = rootView;
    this.FlContent = FlContent;
    this.FlTitle = FlTitle;
    this.LayoutReportContent = LayoutReportContent;
    this.LayoutReportTitle = LayoutReportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtAdapterItemCognitiveReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtAdapterItemCognitiveReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the addView below, so the parent only supplies layout params here; a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.tt_adapter_item_cognitive_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtAdapterItemCognitiveReportBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id keeps the last id searched, so a break names the missing child, whether it is a frame or
    // an included layout root.
    missingId: {
      id = R.id.FlContent;
      FrameLayout FlContent = ViewBindings.findChildViewById(rootView, id);
      if (FlContent == null) {
        break missingId;
      }

      id = R.id.FlTitle;
      FrameLayout FlTitle = ViewBindings.findChildViewById(rootView, id);
      if (FlTitle == null) {
        break missingId;
      }

      id = R.id.LayoutReportContent;
      // The included layout is located by the id it has in this layout and is fetched as a plain
      // View, because its root type is owned by its own binding class.
      View LayoutReportContent = ViewBindings.findChildViewById(rootView, id);
      if (LayoutReportContent == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view error, which names an id inside the included layout.
      TtAdapterItemCognitiveReportContentBinding binding_LayoutReportContent = TtAdapterItemCognitiveReportContentBinding.bind(LayoutReportContent);

      id = R.id.LayoutReportTitle;
      View LayoutReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (LayoutReportTitle == null) {
        break missingId;
      }
      TtAdapterItemCognitiveReportTitleBinding binding_LayoutReportTitle = TtAdapterItemCognitiveReportTitleBinding.bind(LayoutReportTitle);

      // The root is cast to LinearLayout; a different root type fails here with ClassCastException
      // instead of reaching the missing-view path.
      return new TtAdapterItemCognitiveReportBinding((LinearLayout) rootView, FlContent, FlTitle,
          binding_LayoutReportContent, binding_LayoutReportTitle);
    }
    // Only ids missing from this layout reach this point; failures inside the nested bind calls
    // leave through their own exceptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
