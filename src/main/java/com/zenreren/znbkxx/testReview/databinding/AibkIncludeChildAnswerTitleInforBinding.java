/*
 * Binds the layout aibk_include_child_answer_title_infor, whose RelativeLayout root holds two
 * TextViews. inflate creates the view tree and passes it to bind. bind resolves both text views by
 * id in a fixed order and returns a holder that exposes the root twice, as getRoot() and as
 * RlChildAnswerTitle. If a text view is missing, binding ends with a NullPointerException naming
 * that view's resource.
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

import com.zenreren.znbkxx.testReview.R;

public final class AibkIncludeChildAnswerTitleInforBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; it is not looked up among the children.
   */
  @NonNull
  public final RelativeLayout RlChildAnswerTitle;

  @NonNull
  public final TextView TvChildAnswerCount;

  @NonNull
  public final TextView TvChildAnswerCurrent;

  private AibkIncludeChildAnswerTitleInforBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RlChildAnswerTitle, @NonNull TextView TvChildAnswerCount,
      @NonNull TextView TvChildAnswerCurrent) {
    this.rootView = rootView;
    this.RlChildAnswerTitle = RlChildAnswerTitle;
    this.TvChildAnswerCount = TvChildAnswerCount;
    this.TvChildAnswerCurrent = TvChildAnswerCurrent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkIncludeChildAnswerTitleInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkIncludeChildAnswerTitleInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still lets it build layout
    // parameters for the root; attaching happens just below, and only when asked.
    View root = inflater.inflate(R.layout.aibk_include_child_answer_title_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkIncludeChildAnswerTitleInforBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first miss; for example, if
    // TvChildAnswerCount is found but TvChildAnswerCurrent is not, id holds
    // R.id.TvChildAnswerCurrent when the block breaks, and the message reports that name.
    missingId: {
      // Taken from the root itself by cast, so it can never be missing; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout RlChildAnswerTitle = (RelativeLayout) rootView;

      id = R.id.TvChildAnswerCount;
      TextView TvChildAnswerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TvChildAnswerCount == null) {
        break missingId;
      }

      id = R.id.TvChildAnswerCurrent;
      TextView TvChildAnswerCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TvChildAnswerCurrent == null) {
        break missingId;
      }

      return new AibkIncludeChildAnswerTitleInforBinding((RelativeLayout) rootView,
          RlChildAnswerTitle, TvChildAnswerCount, TvChildAnswerCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
