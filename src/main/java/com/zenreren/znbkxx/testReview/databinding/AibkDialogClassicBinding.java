/*
 * Binds the classic dialog's content: a LinearLayout root holding an InfiniteCardView, a
 * ScaleButton for closing and a TextView for the index. inflate builds the tree and passes its
 * root to bind. bind finds the three children by id in order and throws naming the first one not
 * found. Callers therefore get either a complete binding or an exception.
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

import com.bakerj.infinitecards.InfiniteCardView;
import com.zenreren.znbkk.base.widget.ScaleButton;
import com.zenreren.znbkxx.testReview.R;

public final class AibkDialogClassicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as InfiniteCardView, so a view with this id of another type fails inside the lookup
   * instead of at first use.
   */
  @NonNull
  public final InfiniteCardView CardView;

  @NonNull
  public final ScaleButton SBtnClose;

  @NonNull
  public final TextView TvClassicIndex;

  /**
   * Private; bind is the only path to an instance.
   */
  private AibkDialogClassicBinding(@NonNull LinearLayout rootView,
      @NonNull InfiniteCardView CardView, @NonNull ScaleButton SBtnClose,
      @NonNull TextView TvClassicIndex) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.SBtnClose = SBtnClose;
    this.TvClassicIndex = TvClassicIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkDialogClassicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkDialogClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns this layout's root because of the false argument, and the parent contributes
    // only layout params.
    View root = inflater.inflate(R.layout.aibk_dialog_classic, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkDialogClassicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so whichever lookup fails, the break carries that
    // step's id.
    missingId: {
      id = R.id.CardView;
      InfiniteCardView CardView = ViewBindings.findChildViewById(rootView, id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.SBtnClose;
      ScaleButton SBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (SBtnClose == null) {
        break missingId;
      }

      id = R.id.TvClassicIndex;
      TextView TvClassicIndex = ViewBindings.findChildViewById(rootView, id);
      if (TvClassicIndex == null) {
        break missingId;
      }

      return new AibkDialogClassicBinding((LinearLayout) rootView, CardView, SBtnClose,
          TvClassicIndex);
    }
    // The reported name follows lookup order; if the card view is missing, neither the close
    // button nor the index label is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
