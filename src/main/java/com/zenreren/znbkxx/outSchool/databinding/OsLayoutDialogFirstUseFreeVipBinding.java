/*
 * Abstract binding for the os_layout_dialog_first_use_free_vip layout; it exposes five of the
 * layout's views as public final fields: two AppCompatButtons, a TextView, a LinearLayout and a
 * RelativeLayout. The protected constructor takes these views as arguments and stores them
 * unchanged, so callers reach the dialog's views through fields without searching the tree. The
 * inflate and bind factories work like the others in this package. Overloads without a component
 * supply DataBindingUtil's default component and delegate to deprecated overloads that pass the
 * layout id. The binding declares no variables.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.R;

public abstract class OsLayoutDialogFirstUseFreeVipBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be reassigned afterwards.
   */
  @NonNull
  public final AppCompatButton BtnCancel1;

  @NonNull
  public final AppCompatButton BtnEnsure1;

  @NonNull
  public final TextView TvMessage1;

  @NonNull
  public final LinearLayout layoutDialog1;

  @NonNull
  public final RelativeLayout layoutDialogView1;

  /**
   * _localFieldCount goes to the base class, and each view argument is stored in the field of the
   * same name, in parameter order.
   */
  protected OsLayoutDialogFirstUseFreeVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton BtnCancel1, AppCompatButton BtnEnsure1,
      TextView TvMessage1, LinearLayout layoutDialog1, RelativeLayout layoutDialogView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnCancel1 = BtnCancel1;
    this.BtnEnsure1 = BtnEnsure1;
    this.TvMessage1 = TvMessage1;
    this.layoutDialog1 = layoutDialog1;
    this.layoutDialogView1 = layoutDialogView1;
  }

  @NonNull
  public static OsLayoutDialogFirstUseFreeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog tree to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsLayoutDialogFirstUseFreeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OsLayoutDialogFirstUseFreeVipBinding>inflateInternal(inflater, R.layout.os_layout_dialog_first_use_free_vip, root, attachToRoot, component);
  }

  @NonNull
  public static OsLayoutDialogFirstUseFreeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsLayoutDialogFirstUseFreeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached, for example to
    // become a dialog's content view.
    return ViewDataBinding.<OsLayoutDialogFirstUseFreeVipBinding>inflateInternal(inflater, R.layout.os_layout_dialog_first_use_free_vip, null, false, component);
  }

  public static OsLayoutDialogFirstUseFreeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsLayoutDialogFirstUseFreeVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view through this layout id; the cast gives callers access to the five
    // view fields.
    return (OsLayoutDialogFirstUseFreeVipBinding)bind(component, view, R.layout.os_layout_dialog_first_use_free_vip);
  }
}
