/*
 * Inflates or binds adapter_item_stu_classic_case and returns it as an
 * AdapterItemStuClassicCaseBinding. Its view fields are filled once at construction and never
 * reassigned. Overloads lacking a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or the base bind with this layout
 * id.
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

/**
 * Holds the two views of adapter_item_stu_classic_case. The Impl subclass supplies them by
 * casting slots of the mapped bindings array.
 */
public abstract class AdapterItemStuClassicCaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvClassicCase;

  @NonNull
  public final TextView TvClassicCase;

  /**
   * Arguments are stored in declaration order, so IvClassicCase receives the ImageView and
   * TvClassicCase the TextView. Reordering them here would need the same change in the subclass
   * call.
   */
  protected AdapterItemStuClassicCaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvClassicCase, TextView TvClassicCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvClassicCase = IvClassicCase;
    this.TvClassicCase = TvClassicCase;
  }

  @NonNull
  public static AdapterItemStuClassicCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemStuClassicCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the result is added to it only when attachToRoot is true.
    return ViewDataBinding.<AdapterItemStuClassicCaseBinding>inflateInternal(inflater, R.layout.adapter_item_stu_classic_case, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemStuClassicCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemStuClassicCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the item is inflated detached, without container layout params.
    return ViewDataBinding.<AdapterItemStuClassicCaseBinding>inflateInternal(inflater, R.layout.adapter_item_stu_classic_case, null, false, component);
  }

  @NonNull
  public static AdapterItemStuClassicCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemStuClassicCaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterItemStuClassicCaseBinding)bind(component, view, R.layout.adapter_item_stu_classic_case);
  }
}
