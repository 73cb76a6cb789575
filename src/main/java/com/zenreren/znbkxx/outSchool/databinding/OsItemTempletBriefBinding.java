/*
 * Abstract binding for the os_item_templet_brief layout; it holds one bindable Type item and
 * offers the same inflate and bind factories as the other bindings in this package. setItem is
 * abstract so that the concrete class can record the change in its dirty flags and schedule a
 * rebind. getItem only returns the stored field. The overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads, which all resolve
 * R.layout.os_item_templet_brief.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zenreren.znbkxx.outSchool.bean.Type;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.R;

public abstract class OsItemTempletBriefBinding extends ViewDataBinding {
  @Bindable
  protected Type mItem;

  protected OsItemTempletBriefBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class stores the value in mItem, sets its dirty bit and requests a rebind, so the
   * views change only after that pass runs.
   */
  public abstract void setItem(@Nullable Type item);

  @Nullable
  public Type getItem() {
    // Returns the last value set, or null if setItem has not been called yet.
    return mItem;
  }

  @NonNull
  public static OsItemTempletBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsItemTempletBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OsItemTempletBriefBinding>inflateInternal(inflater, R.layout.os_item_templet_brief, root, attachToRoot, component);
  }

  @NonNull
  public static OsItemTempletBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsItemTempletBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<OsItemTempletBriefBinding>inflateInternal(inflater, R.layout.os_item_templet_brief, null, false, component);
  }

  public static OsItemTempletBriefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsItemTempletBriefBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view through this layout id and casts the result to this type.
    return (OsItemTempletBriefBinding)bind(component, view, R.layout.os_item_templet_brief);
  }
}
