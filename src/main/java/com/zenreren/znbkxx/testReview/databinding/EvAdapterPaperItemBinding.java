/*
 * Gives typed access to a paper list item: its RelativeLayout container and three TextViews for
 * info, name and state, all set once through the protected constructor. Inflation and binding go
 * through ViewDataBinding with the ev_adapter_paper_item layout id. The two-argument inflate forms
 * never attach to a parent, and bind reuses a view that was already inflated.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public abstract class EvAdapterPaperItemBinding extends ViewDataBinding {
  /**
   * Set from the scanned tree. The private constructor of the concrete subclass passes slot 0
   * here, so this container is the layout's root.
   */
  @NonNull
  public final RelativeLayout RlItem;

  @NonNull
  public final TextView TvPaperInfo;

  @NonNull
  public final TextView TvPaperName;

  @NonNull
  public final TextView TvState;

  protected EvAdapterPaperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RlItem,
      TextView TvPaperInfo,
      TextView TvPaperName,
      TextView TvState) {
    // The superclass is set up first, and then each view reference is stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.RlItem = RlItem;
    this.TvPaperInfo = TvPaperInfo;
    this.TvPaperName = TvPaperName;
    this.TvState = TvState;
  }

  @NonNull
  public static EvAdapterPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvAdapterPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the item to root only when attachToRoot is true. Otherwise root supplies layout
    // parameters alone.
    return ViewDataBinding.<EvAdapterPaperItemBinding>inflateInternal(inflater, R.layout.ev_adapter_paper_item, root, attachToRoot, component);
  }

  @NonNull
  public static EvAdapterPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvAdapterPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached item with no layout parameters until it is added to a parent.
    return ViewDataBinding.<EvAdapterPaperItemBinding>inflateInternal(inflater, R.layout.ev_adapter_paper_item, null, false, component);
  }

  public static EvAdapterPaperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvAdapterPaperItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (EvAdapterPaperItemBinding)bind(component, view, R.layout.ev_adapter_paper_item);
  }
}
