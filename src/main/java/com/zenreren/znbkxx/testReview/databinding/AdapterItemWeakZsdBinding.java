/*
 * Holds a typed reference to the single text view of the adapter_item_weak_zsd layout, and offers
 * static ways to obtain a concrete binding for it. The non-deprecated inflate and bind overloads
 * call the deprecated ones with DataBindingUtil's default component. The deprecated inflate
 * overloads pass the fixed layout id to ViewDataBinding.inflateInternal, and the deprecated bind
 * casts what ViewDataBinding's static bind returns for that id.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public abstract class AdapterItemWeakZsdBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvZsd;

  /**
   * Subclasses pass the looked-up text view and their observable field count, which is 0 for the
   * Impl.
   */
  protected AdapterItemWeakZsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvZsd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvZsd = TvZsd;
  }

  @NonNull
  public static AdapterItemWeakZsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemWeakZsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. With root null, the view is inflated
    // standalone whatever attachToRoot says.
    return ViewDataBinding.<AdapterItemWeakZsdBinding>inflateInternal(inflater, R.layout.adapter_item_weak_zsd, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemWeakZsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemWeakZsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<AdapterItemWeakZsdBinding>inflateInternal(inflater, R.layout.adapter_item_weak_zsd, null, false, component);
  }

  @NonNull
  public static AdapterItemWeakZsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemWeakZsdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixed here is the same one the inflate overloads use, so bind and inflate
    // yield the same binding type.
    return (AdapterItemWeakZsdBinding)bind(component, view, R.layout.adapter_item_weak_zsd);
  }
}
