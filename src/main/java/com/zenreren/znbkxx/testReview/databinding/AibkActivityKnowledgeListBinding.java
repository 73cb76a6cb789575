/*
 * Typed view binding for aibk_activity_knowledge_list. Its LinearLayout root holds a top bar, a
 * RecyclerView, a ScaleButton and an OverScrollLayout. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and pass it to bind. bind finds the four
 * children in order and constructs the binding only when every one is present. Otherwise it throws
 * a NullPointerException carrying the first missing view's resource name.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkk.base.widget.OverScrollLayout;
import com.zenreren.znbkk.base.widget.ScaleButton;
import com.zenreren.znbkxx.testReview.R;

public final class AibkActivityKnowledgeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RlTopbar;

  @NonNull
  public final RecyclerView RvKnowledgePointList;

  @NonNull
  public final ScaleButton SBtnBack;

  /**
   * Typed as the project's OverScrollLayout, so the view under that id must be of that class.
   */
  @NonNull
  public final OverScrollLayout oversrolllayout;

  private AibkActivityKnowledgeListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RlTopbar, @NonNull RecyclerView RvKnowledgePointList,
      @NonNull ScaleButton SBtnBack, @NonNull OverScrollLayout oversrolllayout) {
    this.rootView = rootView;
    this.RlTopbar = RlTopbar;
    this.RvKnowledgePointList = RvKnowledgePointList;
    this.SBtnBack = SBtnBack;
    this.oversrolllayout = oversrolllayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the parent only provides layout
    // params here. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.aibk_activity_knowledge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkActivityKnowledgeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a search returns null, the break leaves
    // that id for the exception message, and the lookups that follow are skipped.
    missingId: {
      id = R.id.RlTopbar;
      RelativeLayout RlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (RlTopbar == null) {
        break missingId;
      }

      id = R.id.RvKnowledgePointList;
      RecyclerView RvKnowledgePointList = ViewBindings.findChildViewById(rootView, id);
      if (RvKnowledgePointList == null) {
        break missingId;
      }

      id = R.id.SBtnBack;
      ScaleButton SBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (SBtnBack == null) {
        break missingId;
      }

      id = R.id.oversrolllayout;
      OverScrollLayout oversrolllayout = ViewBindings.findChildViewById(rootView, id);
      if (oversrolllayout == null) {
        break missingId;
      }

      // The root is cast to a LinearLayout; a layout with another root type throws a
      // ClassCastException here.
      return new AibkActivityKnowledgeListBinding((LinearLayout) rootView, RlTopbar,
          RvKnowledgePointList, SBtnBack, oversrolllayout);
    }
    // The resource name, such as the package-qualified id name, makes the failure message point at
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
