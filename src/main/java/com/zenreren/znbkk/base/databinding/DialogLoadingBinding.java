/*
 * View binding for the dialog_loading layout. inflate builds the layout with no parent and hands
 * its root to bind, which keeps the root LinearLayout and its tipTextView. It offers only the
 * one-argument inflate, so the base fragments' reflective inflation cannot use it.
 */
package com.zenreren.znbkk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenreren.znbkk.base.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipTextView;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_loading, null, false));
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so any other root type throws ClassCastException.
    return new DialogLoadingBinding((LinearLayout) rootView, rootView.findViewById(R.id.tipTextView));
  }
}
