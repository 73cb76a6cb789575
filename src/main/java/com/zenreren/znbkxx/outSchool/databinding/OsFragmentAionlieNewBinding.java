/*
 * Gives typed access to the views of layout os_fragment_aionlie_new. The static inflate and bind
 * methods pass that layout id to the ViewDataBinding helpers, which build the concrete subclass
 * and hand the TextView they found to the protected constructor. The layout declares no variables,
 * so callers only read tvOutTitle.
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

public abstract class OsFragmentAionlieNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOutTitle;

  /**
   * Only subclasses call this, after the view tree has been mapped; tvOutTitle is final, so it
   * stays fixed for the binding's life.
   */
  protected OsFragmentAionlieNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOutTitle = tvOutTitle;
  }

  @NonNull
  public static OsFragmentAionlieNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsFragmentAionlieNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<OsFragmentAionlieNewBinding>inflateInternal(inflater, R.layout.os_fragment_aionlie_new, root, attachToRoot, component);
  }

  @NonNull
  public static OsFragmentAionlieNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsFragmentAionlieNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no container layout parameters until someone
    // adds it.
    return ViewDataBinding.<OsFragmentAionlieNewBinding>inflateInternal(inflater, R.layout.os_fragment_aionlie_new, null, false, component);
  }

  public static OsFragmentAionlieNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsFragmentAionlieNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated os_fragment_aionlie_new tree; the cast relies on
    // the binder chosen for that layout id.
    return (OsFragmentAionlieNewBinding)bind(component, view, R.layout.os_fragment_aionlie_new);
  }
}
