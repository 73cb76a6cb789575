/*
 * Gives typed access to the answer-sheet parent item layout: a LinearLayout root with a
 * RecyclerView and a text view. inflate builds the layout and hands it to bind, which looks up
 * both views in a fixed order and throws at the first one missing.
 */
package com.zenreren.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.answer.R;

public final class EvAdapterAnswersheetParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RvAnswerSheetChild;

  @NonNull
  public final TextView TvTypeInfor;

  private EvAdapterAnswersheetParentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView RvAnswerSheetChild, @NonNull TextView TvTypeInfor) {
    this.rootView = rootView;
    this.RvAnswerSheetChild = RvAnswerSheetChild;
    this.TvTypeInfor = TvTypeInfor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvAdapterAnswersheetParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvAdapterAnswersheetParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params; if attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.ev_adapter_answersheet_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvAdapterAnswersheetParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.RvAnswerSheetChild;
      RecyclerView RvAnswerSheetChild = ViewBindings.findChildViewById(rootView, id);
      if (RvAnswerSheetChild == null) {
        break missingId;
      }

      // If RvAnswerSheetChild is found but TvTypeInfor is not, id holds R.id.TvTypeInfor at the
      // break and the message ends in "id/TvTypeInfor".
      id = R.id.TvTypeInfor;
      TextView TvTypeInfor = ViewBindings.findChildViewById(rootView, id);
      if (TvTypeInfor == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another view type throws ClassCastException.
      return new EvAdapterAnswersheetParentBinding((LinearLayout) rootView, RvAnswerSheetChild, TvTypeInfor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
