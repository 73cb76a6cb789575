/*
 * Exposes the eighteen views of layout os_fragment_offline as final fields and holds the
 * AiOfflineVVM that the layout reads. Callers get an instance through inflate or bind, which route
 * the os_fragment_offline id to the ViewDataBinding helpers. The concrete subclass fills the
 * fields from its mapped bindings array and implements setVm, which stores the model and schedules
 * a rebind. getVm only returns what setVm last stored.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.znbkxx.outSchool.vm.AiOfflineVVM;
import com.zenreren.znbkxx.outSchool.R;

public abstract class OsFragmentOfflineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBasicTitleIcon;

  @NonNull
  public final ImageView ivLuxuryTitleIcon;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerCombo;

  @NonNull
  public final RecyclerView recyclerTrait;

  @NonNull
  public final TextView tvBaseDes;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvComboType;

  @NonNull
  public final TextView tvFreeExper;

  @NonNull
  public final TextView tvGridTitleTv1;

  @NonNull
  public final TextView tvLuxuryDes;

  @NonNull
  public final TextView tvLuxuryTitle;

  @NonNull
  public final View viewBase;

  @NonNull
  public final View viewBuyNow;

  @NonNull
  public final View viewFreeExper;

  @NonNull
  public final View viewLuxury;

  /**
   * Marked Bindable, so notifyPropertyChanged with BR.vm reaches listeners on this binding; setVm
   * in the subclass writes it, and getVm and the rebind pass read it.
   */
  @Bindable
  protected AiOfflineVVM mVm;

  /**
   * The view arguments must come in the same order as the fields, because the subclass casts them
   * from bindings slots 1 to 18; _localFieldCount reserves the observer slots for observable
   * values the layout watches.
   */
  protected OsFragmentOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBasicTitleIcon,
      ImageView ivLuxuryTitleIcon,
      RatingBar ratingBar,
      RecyclerView recyclerCombo,
      RecyclerView recyclerTrait,
      TextView tvBaseDes,
      TextView tvBaseTitle,
      TextView tvBuyNow,
      TextView tvBuyNum,
      TextView tvComboType,
      TextView tvFreeExper,
      TextView tvGridTitleTv1,
      TextView tvLuxuryDes,
      TextView tvLuxuryTitle,
      View viewBase,
      View viewBuyNow,
      View viewFreeExper,
      View viewLuxury) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBasicTitleIcon = ivBasicTitleIcon;
    this.ivLuxuryTitleIcon = ivLuxuryTitleIcon;
    this.ratingBar = ratingBar;
    this.recyclerCombo = recyclerCombo;
    this.recyclerTrait = recyclerTrait;
    this.tvBaseDes = tvBaseDes;
    this.tvBaseTitle = tvBaseTitle;
    this.tvBuyNow = tvBuyNow;
    this.tvBuyNum = tvBuyNum;
    this.tvComboType = tvComboType;
    this.tvFreeExper = tvFreeExper;
    this.tvGridTitleTv1 = tvGridTitleTv1;
    this.tvLuxuryDes = tvLuxuryDes;
    this.tvLuxuryTitle = tvLuxuryTitle;
    this.viewBase = viewBase;
    this.viewBuyNow = viewBuyNow;
    this.viewFreeExper = viewFreeExper;
    this.viewLuxury = viewLuxury;
  }

  /**
   * Implementations must store the model in mVm and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable AiOfflineVVM vm);

  @Nullable
  public AiOfflineVVM getVm() {
    return mVm;
  }

  @NonNull
  public static OsFragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsFragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<OsFragmentOfflineBinding>inflateInternal(inflater, R.layout.os_fragment_offline, root, attachToRoot, component);
  }

  @NonNull
  public static OsFragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsFragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<OsFragmentOfflineBinding>inflateInternal(inflater, R.layout.os_fragment_offline, null, false, component);
  }

  public static OsFragmentOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsFragmentOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an os_fragment_offline tree; the cast relies on the binder
    // picked for that layout id.
    return (OsFragmentOfflineBinding)bind(component, view, R.layout.os_fragment_offline);
  }
}
