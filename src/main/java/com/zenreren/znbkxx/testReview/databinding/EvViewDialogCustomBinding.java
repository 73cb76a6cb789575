/*
 * Binds the ev_view_dialog_custom layout through the data binding library and exposes its message
 * TextView and a RelativeLayout as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads end in
 * ViewDataBinding.bind. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent(). The class is abstract; EvViewDialogCustomBindingImpl is
 * the subclass that locates the views and assigns these fields.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public abstract class EvViewDialogCustomBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvDialogMessage;

  @NonNull
  public final RelativeLayout dialogLoadingView;

  /**
   * Called by the subclass once it has located both views; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected EvViewDialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvDialogMessage, RelativeLayout dialogLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvDialogMessage = TvDialogMessage;
    this.dialogLoadingView = dialogLoadingView;
  }

  @NonNull
  public static EvViewDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvViewDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EvViewDialogCustomBinding>inflateInternal(inflater, R.layout.ev_view_dialog_custom, root, attachToRoot, component);
  }

  @NonNull
  public static EvViewDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvViewDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the root view comes back without a parent
    // and the caller decides where to add it.
    return ViewDataBinding.<EvViewDialogCustomBinding>inflateInternal(inflater, R.layout.ev_view_dialog_custom, null, false, component);
  }

  public static EvViewDialogCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvViewDialogCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from ev_view_dialog_custom, since the binding that
    // ViewDataBinding.bind builds is chosen by that layout id.
    return (EvViewDialogCustomBinding)bind(component, view, R.layout.ev_view_dialog_custom);
  }
}
