/*
 * Binds the recorded-explanation list item: a LinearLayout root, also exposed as LlRecordExplain,
 * holding an ImageView and a TextView for audio length. inflate builds the tree and hands its root
 * to bind. bind checks the two children by id in order and either returns the binding or throws
 * naming the first one missing.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class AibkAdapterItemRecordExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvRecordExplain;

  @NonNull
  public final LinearLayout LlRecordExplain;

  @NonNull
  public final TextView TvAudioLength;

  /**
   * Private, so every instance comes from bind with all three views already resolved.
   */
  private AibkAdapterItemRecordExplainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IvRecordExplain, @NonNull LinearLayout LlRecordExplain,
      @NonNull TextView TvAudioLength) {
    this.rootView = rootView;
    this.IvRecordExplain = IvRecordExplain;
    this.LlRecordExplain = LlRecordExplain;
    this.TvAudioLength = TvAudioLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AibkAdapterItemRecordExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AibkAdapterItemRecordExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, so bind searches the item rather than
    // the parent.
    View root = inflater.inflate(R.layout.aibk_adapter_item_record_explain, parent, false);
    // addView needs a non-null parent when attachToParent is true, otherwise it throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AibkAdapterItemRecordExplainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.IvRecordExplain;
      ImageView IvRecordExplain = ViewBindings.findChildViewById(rootView, id);
      if (IvRecordExplain == null) {
        break missingId;
      }

      // The root itself, obtained without a lookup, so this step never breaks; a root of another
      // type throws ClassCastException here.
      LinearLayout LlRecordExplain = (LinearLayout) rootView;

      // id is updated before the search so that, if TvAudioLength is missing, the thrown message
      // names it and not IvRecordExplain.
      id = R.id.TvAudioLength;
      TextView TvAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (TvAudioLength == null) {
        break missingId;
      }

      return new AibkAdapterItemRecordExplainBinding((LinearLayout) rootView, IvRecordExplain,
          LlRecordExplain, TvAudioLength);
    }
    // id names the first missing child; for example, with the ImageView absent the text view is
    // never searched and only IvRecordExplain appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
