/*
 * Abstract data binding for fragment_cognitive_diagnosis_view, exposing an ImageView, a
 * FrameLayout and two TextViews as public final fields. Its inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_cognitive_diagnosis_view. When the caller passes no component,
 * DataBindingUtil.getDefaultComponent() is used. FragmentCognitiveDiagnosisViewBindingImpl extends
 * this type and passes the located views to the constructor; the layout's root is not among the
 * fields.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public abstract class FragmentCognitiveDiagnosisViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvStudentList;

  @NonNull
  public final FrameLayout LayoutCd;

  @NonNull
  public final TextView TvClassName;

  @NonNull
  public final TextView TvCognitiveTitle;

  /**
   * Parameters are in field order. The Impl passes slot 4 as IvStudentList, slot 1 as LayoutCd,
   * slot 3 as TvClassName and slot 2 as TvCognitiveTitle, so a change here needs matching casts
   * there.
   */
  protected FragmentCognitiveDiagnosisViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvStudentList, FrameLayout LayoutCd, TextView TvClassName,
      TextView TvCognitiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvStudentList = IvStudentList;
    this.LayoutCd = LayoutCd;
    this.TvClassName = TvClassName;
    this.TvCognitiveTitle = TvCognitiveTitle;
  }

  @NonNull
  public static FragmentCognitiveDiagnosisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCognitiveDiagnosisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCognitiveDiagnosisViewBinding>inflateInternal(inflater, R.layout.fragment_cognitive_diagnosis_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCognitiveDiagnosisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCognitiveDiagnosisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCognitiveDiagnosisViewBinding>inflateInternal(inflater, R.layout.fragment_cognitive_diagnosis_view, null, false, component);
  }

  public static FragmentCognitiveDiagnosisViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCognitiveDiagnosisViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view was inflated from fragment_cognitive_diagnosis_view, since the
    // binding type is chosen by that layout id.
    return (FragmentCognitiveDiagnosisViewBinding)bind(component, view, R.layout.fragment_cognitive_diagnosis_view);
  }
}
