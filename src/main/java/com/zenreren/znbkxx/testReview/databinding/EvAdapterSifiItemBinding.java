/*
 * Gives typed access to one list item: an ImageView mark, the RelativeLayout container, a
 * ShapeBgView and a TextView for search content, all fixed in the protected constructor. The
 * static inflate overloads pass the ev_adapter_sifi_item layout id to
 * ViewDataBinding.inflateInternal. The overloads without a parent return the item detached, and
 * bind recovers the binding for a view that already exists.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkk.base.widget.ShapeBgView;
import com.zenreren.znbkxx.testReview.R;

public abstract class EvAdapterSifiItemBinding extends ViewDataBinding {
  /**
   * Set once from the scanned tree and never reassigned.
   */
  @NonNull
  public final ImageView IvUnSubmitMark;

  /**
   * The concrete subclass passes slot 0 of the scan here, so this container is the layout's root.
   */
  @NonNull
  public final RelativeLayout RlItem;

  @NonNull
  public final ShapeBgView ShapeBgColor;

  @NonNull
  public final TextView TvSearchContent;

  protected EvAdapterSifiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvUnSubmitMark,
      RelativeLayout RlItem,
      ShapeBgView ShapeBgColor,
      TextView TvSearchContent) {
    // The superclass gets the root and the count of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.IvUnSubmitMark = IvUnSubmitMark;
    this.RlItem = RlItem;
    this.ShapeBgColor = ShapeBgColor;
    this.TvSearchContent = TvSearchContent;
  }

  @NonNull
  public static EvAdapterSifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvAdapterSifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<EvAdapterSifiItemBinding>inflateInternal(inflater, R.layout.ev_adapter_sifi_item, root, attachToRoot, component);
  }

  @NonNull
  public static EvAdapterSifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvAdapterSifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item has no layout parameters until it is attached.
    return ViewDataBinding.<EvAdapterSifiItemBinding>inflateInternal(inflater, R.layout.ev_adapter_sifi_item, null, false, component);
  }

  public static EvAdapterSifiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvAdapterSifiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose root came from this layout, because of the cast.
    return (EvAdapterSifiItemBinding)bind(component, view, R.layout.ev_adapter_sifi_item);
  }
}
