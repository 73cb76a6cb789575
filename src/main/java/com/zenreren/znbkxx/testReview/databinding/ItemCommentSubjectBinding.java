/*
 * Gives typed access to the views of the item_comment_subject layout and holds one nullable String
 * variable for data binding. Every static inflate and bind method ends in ViewDataBinding using
 * the item_comment_subject layout id, with the default binding component unless a caller passes
 * one. A concrete subclass must implement setItem so that it stores the value in mItem and
 * schedules a redraw; getItem only reads mItem back.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.testReview.R;

public abstract class ItemCommentSubjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final View vSelect;

  /**
   * Marked Bindable so a change can be announced under its property id; it stays null until
   * setItem is first called.
   */
  @Bindable
  protected String mItem;

  protected ItemCommentSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubject, View vSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubject = tvSubject;
    this.vSelect = vSelect;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which is null if none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<ItemCommentSubjectBinding>inflateInternal(inflater, R.layout.item_comment_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemCommentSubjectBinding>inflateInternal(inflater, R.layout.item_comment_subject, null, false, component);
  }

  public static ItemCommentSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an item_comment_subject layout, because the
    // binding is chosen by that layout id.
    return (ItemCommentSubjectBinding)bind(component, view, R.layout.item_comment_subject);
  }
}
