/*
 * Holds a layout's LinearLayout root; both inflate forms end in bind, the one place the object is
 * built.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenreren.znbkxx.testReview.R;

/**
 * View binding for tt_fragment_class_cognitive_details. Only the root is bound; its panel containers are filled by id.
 */
public final class TtFragmentClassCognitiveDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TtFragmentClassCognitiveDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtFragmentClassCognitiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtFragmentClassCognitiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the parent only lends layout parameters, then attaches by hand;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.tt_fragment_class_cognitive_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtFragmentClassCognitiveDetailsBinding bind(@NonNull View rootView) {
    // Java callers can pass null despite the annotation, so this fails fast with a named
    // exception; any root that is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TtFragmentClassCognitiveDetailsBinding((LinearLayout) rootView);
  }
}
