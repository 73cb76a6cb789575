/*
 * Wraps the kf_popup_list_item_examtype_choice layout, a RelativeLayout root holding an image view
 * and a text view, in typed references. The inflate overloads build the tree and hand it to bind,
 * which checks for both children before an instance is made.
 */
package com.zenreren.znbkxx.stuanalysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.stuanalysis.R;

public final class KfPopupListItemExamtypeChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStrike;

  @NonNull
  public final TextView tvExamName;

  private KfPopupListItemExamtypeChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgStrike, @NonNull TextView tvExamName) {
    this.rootView = rootView;
    this.imgStrike = imgStrike;
    this.tvExamName = tvExamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfPopupListItemExamtypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfPopupListItemExamtypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kf_popup_list_item_examtype_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfPopupListItemExamtypeChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_strike, then tv_exam_name. id always holds the one being tried, so if
    // img_strike is absent the error names it even when tv_exam_name is also missing.
    missingId: {
      id = R.id.img_strike;
      ImageView imgStrike = ViewBindings.findChildViewById(rootView, id);
      if (imgStrike == null) {
        break missingId;
      }

      id = R.id.tv_exam_name;
      TextView tvExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new KfPopupListItemExamtypeChoiceBinding((RelativeLayout) rootView, imgStrike,
          tvExamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
