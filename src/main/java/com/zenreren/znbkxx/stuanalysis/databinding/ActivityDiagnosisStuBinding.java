/*
 * Wraps the activity_diagnosis_stu layout, whose root is a FrameLayout; no child views are looked
 * up, so binding comes down to checking and casting the root.
 */
package com.zenreren.znbkxx.stuanalysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenreren.znbkxx.stuanalysis.R;

/**
 * Binds the activity_diagnosis_stu layout: its root is the fcv container the diagnosis fragment
 * is added to.
 */
public final class ActivityDiagnosisStuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityDiagnosisStuBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosisStuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosisStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and the root is then added by hand, so the binding
    // holds the layout's own root; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diagnosis_stu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosisStuBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is only an annotation and does not stop a null
    // from arriving at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type throws ClassCastException here.
    return new ActivityDiagnosisStuBinding((FrameLayout) rootView);
  }
}
