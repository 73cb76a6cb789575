/*
 * Wraps the vocabulary search layout, whose root is a RelativeLayout, in fields for its search
 * box, top bar, result list and cancel label. inflate always builds the tree without attaching it,
 * adds it to the parent itself when asked, and then passes the root to bind. bind looks up each
 * required child by id in a fixed order. It either builds the holder or throws with the name of
 * the first id it could not find.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class TtActivityButtonViewSearchVocabularyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText EdtSearchText;

  @NonNull
  public final RelativeLayout RlActivityView;

  @NonNull
  public final RelativeLayout RlTopbar;

  @NonNull
  public final RecyclerView RvSearchList;

  @NonNull
  public final AppCompatTextView TvCancel;

  private TtActivityButtonViewSearchVocabularyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText EdtSearchText, @NonNull RelativeLayout RlActivityView,
      @NonNull RelativeLayout RlTopbar, @NonNull RecyclerView RvSearchList,
      @NonNull AppCompatTextView TvCancel) {
    this.rootView = rootView;
    this.EdtSearchText = EdtSearchText;
    this.RlActivityView = RlActivityView;
    this.RlTopbar = RlTopbar;
    this.RvSearchList = RvSearchList;
    this.TvCancel = TvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtActivityButtonViewSearchVocabularyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtActivityButtonViewSearchVocabularyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, and it keeps the addView below as
    // the only attach; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tt_activity_button_view_search_vocabulary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtActivityButtonViewSearchVocabularyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id always holds the last id tried, so after a break it names the missing view.
    missingId: {
      id = R.id.EdtSearchText;
      AppCompatEditText EdtSearchText = ViewBindings.findChildViewById(rootView, id);
      if (EdtSearchText == null) {
        break missingId;
      }

      // This field is the root itself, so it needs no lookup and can never be reported missing; a
      // root of any other type fails this cast with ClassCastException.
      RelativeLayout RlActivityView = (RelativeLayout) rootView;

      id = R.id.RlTopbar;
      RelativeLayout RlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (RlTopbar == null) {
        break missingId;
      }

      id = R.id.RvSearchList;
      RecyclerView RvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (RvSearchList == null) {
        break missingId;
      }

      id = R.id.TvCancel;
      AppCompatTextView TvCancel = ViewBindings.findChildViewById(rootView, id);
      if (TvCancel == null) {
        break missingId;
      }

      return new TtActivityButtonViewSearchVocabularyBinding((RelativeLayout) rootView,
          EdtSearchText, RlActivityView, RlTopbar, RvSearchList, TvCancel);
    }
    // getResourceName returns the fully qualified package:type/entry name, so the message
    // identifies the exact view and layout package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
