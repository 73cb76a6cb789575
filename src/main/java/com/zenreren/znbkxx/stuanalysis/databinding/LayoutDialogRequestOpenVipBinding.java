/*
 * Wraps the layout_dialog_request_open_vip layout in typed references: two buttons, a logo image,
 * title and message text views, an inner LinearLayout, and the RelativeLayout root, which is
 * exposed twice. The inflate overloads build the view tree and pass it to bind. bind finds six
 * children in a fixed order and throws, naming the first one absent.
 */
package com.zenreren.znbkxx.stuanalysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.stuanalysis.R;

public final class LayoutDialogRequestOpenVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names match the view ids exactly, capitals included; for example, BtnCancel is bound
   * from R.id.BtnCancel.
   */
  @NonNull
  public final AppCompatButton BtnCancel;

  @NonNull
  public final AppCompatButton BtnEnsure;

  @NonNull
  public final ImageView IvDialogLogo;

  @NonNull
  public final TextView TvMessage;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final LinearLayout layoutDialog;

  /**
   * Same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final RelativeLayout layoutDialogView;

  private LayoutDialogRequestOpenVipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton BtnCancel, @NonNull AppCompatButton BtnEnsure,
      @NonNull ImageView IvDialogLogo, @NonNull TextView TvMessage, @NonNull TextView TvTitle,
      @NonNull LinearLayout layoutDialog, @NonNull RelativeLayout layoutDialogView) {
    this.rootView = rootView;
    this.BtnCancel = BtnCancel;
    this.BtnEnsure = BtnEnsure;
    this.IvDialogLogo = IvDialogLogo;
    this.TvMessage = TvMessage;
    this.TvTitle = TvTitle;
    this.layoutDialog = layoutDialog;
    this.layoutDialogView = layoutDialogView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRequestOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved; use the three-argument form to
    // have them applied from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRequestOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so parent must not be null when it is true.
    View root = inflater.inflate(R.layout.layout_dialog_request_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRequestOpenVipBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, from BtnCancel to layoutDialog. id tracks the current one,
    // so a break reports it.
    missingId: {
      id = R.id.BtnCancel;
      AppCompatButton BtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (BtnCancel == null) {
        break missingId;
      }

      id = R.id.BtnEnsure;
      AppCompatButton BtnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (BtnEnsure == null) {
        break missingId;
      }

      id = R.id.IvDialogLogo;
      ImageView IvDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (IvDialogLogo == null) {
        break missingId;
      }

      id = R.id.TvMessage;
      TextView TvMessage = ViewBindings.findChildViewById(rootView, id);
      if (TvMessage == null) {
        break missingId;
      }

      id = R.id.TvTitle;
      TextView TvTitle = ViewBindings.findChildViewById(rootView, id);
      if (TvTitle == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      LinearLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself fills this field, and a root of another type
      // fails with ClassCastException.
      RelativeLayout layoutDialogView = (RelativeLayout) rootView;

      return new LayoutDialogRequestOpenVipBinding((RelativeLayout) rootView, BtnCancel, BtnEnsure,
          IvDialogLogo, TvMessage, TvTitle, layoutDialog, layoutDialogView);
    }
    // For instance, a layout without TvMessage but with both buttons and the logo stops here with
    // id equal to R.id.TvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
