/*
 * Gives typed access to six views of the new-wrong fragment layout: three TextViews, a
 * RelativeLayout, a FrameLayout and a LinearLayout. The static inflate and bind helpers create or
 * attach a binding for R.layout.aibk_fragment_new_wrong. The concrete subclass finds the views and
 * passes them to the protected constructor, which fixes them in final fields.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public abstract class AibkFragmentNewWrongBinding extends ViewDataBinding {
  @NonNull
  public final TextView BtnSameQuesLight;

  @NonNull
  public final TextView BtnWrongTutorLight;

  @NonNull
  public final RelativeLayout RlShapeBlurView;

  @NonNull
  public final TextView ScWrongTutorDark;

  @NonNull
  public final FrameLayout ScWrongTutorLight;

  @NonNull
  public final LinearLayout layoutBottomView;

  /**
   * Arguments arrive in declaration order; ScWrongTutorDark is a TextView while ScWrongTutorLight
   * is a FrameLayout, so the two are not interchangeable despite their similar names.
   */
  protected AibkFragmentNewWrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BtnSameQuesLight,
      TextView BtnWrongTutorLight,
      RelativeLayout RlShapeBlurView,
      TextView ScWrongTutorDark,
      FrameLayout ScWrongTutorLight,
      LinearLayout layoutBottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnSameQuesLight = BtnSameQuesLight;
    this.BtnWrongTutorLight = BtnWrongTutorLight;
    this.RlShapeBlurView = RlShapeBlurView;
    this.ScWrongTutorDark = ScWrongTutorDark;
    this.ScWrongTutorLight = ScWrongTutorLight;
    this.layoutBottomView = layoutBottomView;
  }

  @NonNull
  public static AibkFragmentNewWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then calls the four-argument overload; with attachToRoot true
    // and a non-null root, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AibkFragmentNewWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Performs the inflation for both attached forms.
    return ViewDataBinding.<AibkFragmentNewWrongBinding>inflateInternal(inflater, R.layout.aibk_fragment_new_wrong, root, attachToRoot, component);
  }

  @NonNull
  public static AibkFragmentNewWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AibkFragmentNewWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AibkFragmentNewWrongBinding>inflateInternal(inflater, R.layout.aibk_fragment_new_wrong, null, false, component);
  }

  public static AibkFragmentNewWrongBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AibkFragmentNewWrongBinding bind(@NonNull View view, @Nullable Object component) {
    return (AibkFragmentNewWrongBinding)bind(component, view, R.layout.aibk_fragment_new_wrong);
  }
}
