/*
 * Holds typed references to two image views and a text view of the adapter_item_tea_classic_case
 * layout, and offers static entry points that produce a concrete binding. The non-deprecated
 * inflate and bind overloads call the deprecated ones with DataBindingUtil's default component.
 * The deprecated inflate overloads pass the fixed layout id to ViewDataBinding.inflateInternal.
 * Subclasses hand in the view references through the protected constructor, which stores them in
 * public final fields.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public abstract class AdapterItemTeaClassicCaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvClassicCase;

  @NonNull
  public final ImageView IvDelete;

  @NonNull
  public final TextView TvClassicCase;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks, and the Impl passes 0.
   * The three views arrive already cast by the subclass.
   */
  protected AdapterItemTeaClassicCaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvClassicCase, ImageView IvDelete, TextView TvClassicCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvClassicCase = IvClassicCase;
    this.IvDelete = IvDelete;
    this.TvClassicCase = TvClassicCase;
  }

  @NonNull
  public static AdapterItemTeaClassicCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so the caller decides whether the inflated item is
    // added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTeaClassicCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemTeaClassicCaseBinding>inflateInternal(inflater, R.layout.adapter_item_tea_classic_case, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemTeaClassicCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTeaClassicCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // item root.
    return ViewDataBinding.<AdapterItemTeaClassicCaseBinding>inflateInternal(inflater, R.layout.adapter_item_tea_classic_case, null, false, component);
  }

  @NonNull
  public static AdapterItemTeaClassicCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTeaClassicCaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, and casts the result to
    // this abstract type.
    return (AdapterItemTeaClassicCaseBinding)bind(component, view, R.layout.adapter_item_tea_classic_case);
  }
}
