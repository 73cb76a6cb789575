/*
 * Gives an option row in a list typed access to its icon, its option text and a decoration view,
 * with the row's RelativeLayout root also exposed as RlItemView. inflate creates the row without
 * attaching it, adds it to the parent on request and passes it to bind. bind resolves the three
 * children in turn and throws, naming the id, at the first one it fails to find.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class TtAdapterItemCheckOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView Iv;

  @NonNull
  public final RelativeLayout RlItemView;

  @NonNull
  public final AppCompatTextView TvOption;

  @NonNull
  public final View ViewItemDecoration;

  private TtAdapterItemCheckOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView Iv, @NonNull RelativeLayout RlItemView,
      @NonNull AppCompatTextView TvOption, @NonNull View ViewItemDecoration) {
    this.rootView = rootView;
    this.Iv = Iv;
    this.RlItemView = RlItemView;
    this.TvOption = TvOption;
    this.ViewItemDecoration = ViewItemDecoration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtAdapterItemCheckOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtAdapterItemCheckOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params, which a row
    // added to a list container usually needs; the optional addView then attaches it once.
    View root = inflater.inflate(R.layout.tt_adapter_item_check_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtAdapterItemCheckOptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id tracks the current lookup, so after a break it names the child that was missing.
    missingId: {
      id = R.id.Iv;
      AppCompatImageView Iv = ViewBindings.findChildViewById(rootView, id);
      if (Iv == null) {
        break missingId;
      }

      // RlItemView is the root cast directly, so the row container itself is never reported
      // missing, but a non-RelativeLayout root throws ClassCastException.
      RelativeLayout RlItemView = (RelativeLayout) rootView;

      id = R.id.TvOption;
      AppCompatTextView TvOption = ViewBindings.findChildViewById(rootView, id);
      if (TvOption == null) {
        break missingId;
      }

      id = R.id.ViewItemDecoration;
      // The decoration is fetched as a plain View, so any view type with this id is accepted.
      View ViewItemDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ViewItemDecoration == null) {
        break missingId;
      }

      return new TtAdapterItemCheckOptionBinding((RelativeLayout) rootView, Iv, RlItemView, TvOption,
          ViewItemDecoration);
    }
    // Resolves the integer id to its qualified name, so the failure shows which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
