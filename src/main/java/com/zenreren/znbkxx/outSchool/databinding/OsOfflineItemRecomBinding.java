/*
 * Abstract binding for the os_offline_item_recom layout that holds one OfflineRecomBean variable,
 * item. A concrete subclass implements setItem and copies the bean's fields into the views. The
 * static inflate overloads all reach ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads cast the binding made for an already-inflated view. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.bean.OfflineRecomBean;
import com.zenreren.znbkxx.outSchool.R;

public abstract class OsOfflineItemRecomBinding extends ViewDataBinding {
  @Bindable
  protected OfflineRecomBean mItem;

  protected OsOfflineItemRecomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable OfflineRecomBean item);

  @Nullable
  public OfflineRecomBean getItem() {
    return mItem;
  }

  @NonNull
  public static OsOfflineItemRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsOfflineItemRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OsOfflineItemRecomBinding>inflateInternal(inflater, R.layout.os_offline_item_recom, root, attachToRoot, component);
  }

  @NonNull
  public static OsOfflineItemRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsOfflineItemRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<OsOfflineItemRecomBinding>inflateInternal(inflater, R.layout.os_offline_item_recom, null, false, component);
  }

  public static OsOfflineItemRecomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsOfflineItemRecomBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an os_offline_item_recom layout, or the binding looked up for it
    // will not be this type.
    return (OsOfflineItemRecomBinding)bind(component, view, R.layout.os_offline_item_recom);
  }
}
