/*
 * Abstract binding for personal_item_type_choose, a layout with views but no variables. It only
 * exposes ivChoose, rlPersonalItemTypeChoose and tvTypeName, and everything they show must be
 * written to them by the caller. The static inflate overloads create the binding through
 * inflateInternal with this layout id. The bind overloads attach it to an already-inflated view.
 * Overloads that take no component use DataBindingUtil's default component.
 */
package com.zenreren.znbkxx.outSchool.databinding;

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

import com.zenreren.znbkxx.outSchool.R;

public abstract class PersonalItemTypeChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RelativeLayout rlPersonalItemTypeChoose;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The views arrive already cast by the subclass from its bindings array, so the fields are final
   * and set once.
   */
  protected PersonalItemTypeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChoose, RelativeLayout rlPersonalItemTypeChoose, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.rlPersonalItemTypeChoose = rlPersonalItemTypeChoose;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static PersonalItemTypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalItemTypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<PersonalItemTypeChooseBinding>inflateInternal(inflater, R.layout.personal_item_type_choose, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalItemTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalItemTypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<PersonalItemTypeChooseBinding>inflateInternal(inflater, R.layout.personal_item_type_choose, null, false, component);
  }

  public static PersonalItemTypeChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalItemTypeChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to succeed.
    return (PersonalItemTypeChooseBinding)bind(component, view, R.layout.personal_item_type_choose);
  }
}
