/*
 * Abstract binding type for the os_item_paper_tab layout, with no views or variables exposed.
 * Callers get instances through the inflate and bind factories. Each overload without a component
 * supplies DataBindingUtil's default component and delegates to a deprecated overload. That
 * overload passes R.layout.os_item_paper_tab to inflateInternal or the base bind, and the result
 * is cast to this type.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.R;

public abstract class OsItemPaperTabBinding extends ViewDataBinding {
  protected OsItemPaperTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OsItemPaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsItemPaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OsItemPaperTabBinding>inflateInternal(inflater, R.layout.os_item_paper_tab, root, attachToRoot, component);
  }

  @NonNull
  public static OsItemPaperTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsItemPaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<OsItemPaperTabBinding>inflateInternal(inflater, R.layout.os_item_paper_tab, null, false, component);
  }

  public static OsItemPaperTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsItemPaperTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the os_item_paper_tab layout id; the cast returns the typed binding.
    return (OsItemPaperTabBinding)bind(component, view, R.layout.os_item_paper_tab);
  }
}
