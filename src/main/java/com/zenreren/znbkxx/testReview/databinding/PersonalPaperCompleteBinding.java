/*
 * Declares the typed handle for the paper-complete layout, which exposes its frame container. Its
 * static methods either inflate that layout or attach to a view that is already inflated. The
 * non-deprecated inflate and bind overloads supply the default data binding component and delegate
 * to the deprecated ones. Those pass the layout id to the library, which returns the matching
 * concrete binding.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public abstract class PersonalPaperCompleteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentLayout;

  protected PersonalPaperCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
  }

  @NonNull
  public static PersonalPaperCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered globally and may be null; the deprecated
    // overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalPaperCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalPaperCompleteBinding>inflateInternal(inflater, R.layout.personal_paper_complete, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalPaperCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalPaperCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root has no parent and gets no
    // layout params from a container.
    return ViewDataBinding.<PersonalPaperCompleteBinding>inflateInternal(inflater, R.layout.personal_paper_complete, null, false, component);
  }

  public static PersonalPaperCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalPaperCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this layout, and the cast narrows
    // its general return type.
    return (PersonalPaperCompleteBinding)bind(component, view, R.layout.personal_paper_complete);
  }
}
