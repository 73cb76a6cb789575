/*
 * Gives typed access to the one id-bearing view of R.layout.os_adapter_item_empty_view, the
 * TextView TvEmptyKnowledgeMessage. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads wrap a view tree that is already inflated. Both paths
 * yield a concrete subclass whose constructor fills the final field, so callers always receive a
 * binding with the view in place.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.R;

public abstract class OsAdapterItemEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvEmptyKnowledgeMessage;

  /**
   * Only subclasses call this. The TextView must already have been found in the inflated tree,
   * because the field is final and no later step can assign it.
   */
  protected OsAdapterItemEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView TvEmptyKnowledgeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvEmptyKnowledgeMessage = TvEmptyKnowledgeMessage;
  }

  @NonNull
  public static OsAdapterItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, so callers who never set one get the same
    // result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsAdapterItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned view itself; when true, the view is added to root during inflation.
    return ViewDataBinding.<OsAdapterItemEmptyViewBinding>inflateInternal(inflater, R.layout.os_adapter_item_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static OsAdapterItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsAdapterItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a parent
    // and is not attached anywhere.
    return ViewDataBinding.<OsAdapterItemEmptyViewBinding>inflateInternal(inflater, R.layout.os_adapter_item_empty_view, null, false, component);
  }

  public static OsAdapterItemEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsAdapterItemEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects which binding class is built for the view.
    return (OsAdapterItemEmptyViewBinding)bind(component, view, R.layout.os_adapter_item_empty_view);
  }
}
