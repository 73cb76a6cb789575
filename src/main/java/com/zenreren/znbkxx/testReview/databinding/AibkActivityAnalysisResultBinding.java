/*
 * Typed view binding for aibk_activity_analysis_result. Its LinearLayout root holds a back button,
 * a refresh button, a result FrameLayout, a top bar, a title text view and an included loading
 * layout. The inflate overloads inflate without attaching, optionally add the root to the parent,
 * and call bind. bind checks the six required ids in a fixed order. It wraps the included layout's
 * root in its own AibkIncludeLoadingRefreshBinding and then builds the binding. When any id is
 * missing, it throws a NullPointerException naming that id.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkk.base.widget.BamImageView;
import com.zenreren.znbkxx.testReview.R;

public final class AibkActivityAnalysisResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView BtnBack;

  @NonNull
  public final BamImageView BtnRefresh;

  @NonNull
  public final FrameLayout FrameLayoutResult;

  @NonNull
  public final RelativeLayout RlTopbar;

  @NonNull
  public final TextView TvPaperName;

  /**
   * The included layout is exposed as its own binding rather than a raw View, so callers reach its
   * children through it.
   */
  @NonNull
  public final AibkIncludeLoadingRefreshBinding loading;

  private AibkActivityAnalysisResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView BtnBack, @NonNull BamImageView BtnRefresh,
      @NonNull FrameLayout FrameLayoutResult, @NonNull RelativeLayout RlTopbar,
      @NonNull TextView TvPaperName, @NonNull AibkIncludeLoadingRefreshBinding loading) {
    this.rootView = rootView;
    this.BtnBack = BtnBack;
    this.BtnRefresh = BtnRefresh;
    this.FrameLayoutResult = FrameLayoutResult;
    this.RlTopbar = RlTopbar;
    this.TvPaperName = TvPaperName;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkActivityAnalysisResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkActivityAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aibk_activity_analysis_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkActivityAnalysisResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view that was not
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.BtnBack;
      ImageView BtnBack = ViewBindings.findChildViewById(rootView, id);
      if (BtnBack == null) {
        break missingId;
      }

      id = R.id.BtnRefresh;
      BamImageView BtnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (BtnRefresh == null) {
        break missingId;
      }

      id = R.id.FrameLayoutResult;
      FrameLayout FrameLayoutResult = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutResult == null) {
        break missingId;
      }

      id = R.id.RlTopbar;
      RelativeLayout RlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (RlTopbar == null) {
        break missingId;
      }

      id = R.id.TvPaperName;
      TextView TvPaperName = ViewBindings.findChildViewById(rootView, id);
      if (TvPaperName == null) {
        break missingId;
      }

      id = R.id.loading;
      // The include is fetched as a plain View, because this method only needs its id. Its typed
      // binding is built from it right after the null check.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Binding the include only after its null check means a missing include is reported under
      // this layout's id.
      AibkIncludeLoadingRefreshBinding binding_loading = AibkIncludeLoadingRefreshBinding.bind(loading);

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new AibkActivityAnalysisResultBinding((LinearLayout) rootView, BtnBack, BtnRefresh,
          FrameLayoutResult, RlTopbar, TvPaperName, binding_loading);
    }
    // getResourceName gives the id's full resource name, so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
