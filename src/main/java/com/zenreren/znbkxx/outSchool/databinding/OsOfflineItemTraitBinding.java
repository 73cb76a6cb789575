/*
 * Abstract binding for os_offline_item_trait. It exposes the six views that have ids as public
 * final fields and holds one OfflineTraitBean variable, item. The subclass passes those views to
 * the constructor from its bindings array and implements setItem. Callers use the fields directly
 * for whatever the item does not drive. The inflate and bind overloads all lead to inflateInternal
 * or bind with this layout id, and the shorter ones supply DataBindingUtil's default component.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.bean.OfflineTraitBean;
import com.zenreren.znbkxx.outSchool.R;

public abstract class OsOfflineItemTraitBinding extends ViewDataBinding {
  /**
   * Nothing in the binding sets ivLeftIcon; its image comes only from the layout or from callers.
   */
  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvCommonNum;

  @NonNull
  public final TextView tvDifficultNum;

  @NonNull
  public final TextView tvReceiverNum;

  /**
   * tvUserExclusive and viewBg likewise get no value from item; only the three count TextViews and
   * the untagged title view are written by executeBindings.
   */
  @NonNull
  public final TextView tvUserExclusive;

  @NonNull
  public final View viewBg;

  @Bindable
  protected OfflineTraitBean mItem;

  protected OsOfflineItemTraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftIcon,
      TextView tvCommonNum,
      TextView tvDifficultNum,
      TextView tvReceiverNum,
      TextView tvUserExclusive,
      View viewBg) {
    // _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.tvCommonNum = tvCommonNum;
    this.tvDifficultNum = tvDifficultNum;
    this.tvReceiverNum = tvReceiverNum;
    this.tvUserExclusive = tvUserExclusive;
    this.viewBg = viewBg;
  }

  public abstract void setItem(@Nullable OfflineTraitBean item);

  @Nullable
  public OfflineTraitBean getItem() {
    return mItem;
  }

  @NonNull
  public static OsOfflineItemTraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsOfflineItemTraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<OsOfflineItemTraitBinding>inflateInternal(inflater, R.layout.os_offline_item_trait, root, attachToRoot, component);
  }

  @NonNull
  public static OsOfflineItemTraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsOfflineItemTraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OsOfflineItemTraitBinding>inflateInternal(inflater, R.layout.os_offline_item_trait, null, false, component);
  }

  public static OsOfflineItemTraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsOfflineItemTraitBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from os_offline_item_trait for the cast to hold.
    return (OsOfflineItemTraitBinding)bind(component, view, R.layout.os_offline_item_trait);
  }
}
