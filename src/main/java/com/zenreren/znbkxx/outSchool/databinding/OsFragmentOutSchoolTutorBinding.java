/*
 * Binds layout os_fragment_out_school_tutor, which declares no variables and exposes no child
 * views. Its inflate and bind overloads only hand the os_fragment_out_school_tutor id and a
 * binding component to the ViewDataBinding helpers, so callers receive the concrete subclass
 * already typed.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.R;

public abstract class OsFragmentOutSchoolTutorBinding extends ViewDataBinding {
  /**
   * Holds no views; _localFieldCount sets how many observer slots the superclass reserves.
   */
  protected OsFragmentOutSchoolTutorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OsFragmentOutSchoolTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsFragmentOutSchoolTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root supplies only layout parameters and does not receive the
    // tree.
    return ViewDataBinding.<OsFragmentOutSchoolTutorBinding>inflateInternal(inflater, R.layout.os_fragment_out_school_tutor, root, attachToRoot, component);
  }

  @NonNull
  public static OsFragmentOutSchoolTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsFragmentOutSchoolTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root carries no container layout parameters.
    return ViewDataBinding.<OsFragmentOutSchoolTutorBinding>inflateInternal(inflater, R.layout.os_fragment_out_school_tutor, null, false, component);
  }

  public static OsFragmentOutSchoolTutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsFragmentOutSchoolTutorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an os_fragment_out_school_tutor tree; the cast depends on the
    // binder chosen for that id.
    return (OsFragmentOutSchoolTutorBinding)bind(component, view, R.layout.os_fragment_out_school_tutor);
  }
}
