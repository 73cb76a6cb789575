/*
 * Gives typed access to the os_fragment_paper_complete layout: a FrameLayout container and a
 * RelativeLayout that holds a GifView used while loading. The layout has no binding variables.
 * Every static inflate and bind method passes R.layout.os_fragment_paper_complete to
 * ViewDataBinding and uses the default component unless a caller supplies one. The concrete
 * subclass finds the views and passes them through the protected constructor.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkk.base.widget.GifView;
import com.zenreren.znbkxx.testReview.R;

public abstract class OsFragmentPaperCompleteBinding extends ViewDataBinding {
  @NonNull
  public final GifView GifLoading;

  @NonNull
  public final RelativeLayout RlGifLoading;

  @NonNull
  public final FrameLayout fragmentLayout;

  /**
   * Views must arrive in this parameter order. The concrete subclass takes them from array slots
   * 3, 2 and 1, and mismatched types would fail its casts.
   */
  protected OsFragmentPaperCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifView GifLoading, RelativeLayout RlGifLoading,
      FrameLayout fragmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GifLoading = GifLoading;
    this.RlGifLoading = RlGifLoading;
    this.fragmentLayout = fragmentLayout;
  }

  @NonNull
  public static OsFragmentPaperCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsFragmentPaperCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<OsFragmentPaperCompleteBinding>inflateInternal(inflater, R.layout.os_fragment_paper_complete, root, attachToRoot, component);
  }

  @NonNull
  public static OsFragmentPaperCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsFragmentPaperCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a view with no parent layout parameters.
    return ViewDataBinding.<OsFragmentPaperCompleteBinding>inflateInternal(inflater, R.layout.os_fragment_paper_complete, null, false, component);
  }

  public static OsFragmentPaperCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsFragmentPaperCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of an os_fragment_paper_complete layout.
    return (OsFragmentPaperCompleteBinding)bind(component, view, R.layout.os_fragment_paper_complete);
  }
}
