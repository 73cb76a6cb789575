/*
 * Gives typed access to the ten views of the item_subject layout: four score and rate TextViews,
 * the subject text, icon, list and containers, and a divider view. The layout declares no binding
 * variables. Every static factory passes R.layout.item_subject to ViewDataBinding and uses the
 * default component unless one is given. The concrete subclass finds the views and passes them to
 * the protected constructor in its parameter order.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.znbkxx.testReview.R;

public abstract class ItemSubjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView scoringTv;

  @NonNull
  public final View spiltView;

  @NonNull
  public final LinearLayout subjectCl;

  @NonNull
  public final ImageView subjectIv;

  @NonNull
  public final LinearLayout subjectLl;

  @NonNull
  public final RecyclerView subjectRv;

  @NonNull
  public final TextView subjectTv;

  /**
   * Views must arrive in exactly this parameter order. Swapping two arguments of the same type,
   * such as the four TextViews, still compiles but binds the wrong widget to each field.
   */
  protected ItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationTv, TextView rateTv, TextView scoreTv, TextView scoringTv, View spiltView,
      LinearLayout subjectCl, ImageView subjectIv, LinearLayout subjectLl, RecyclerView subjectRv,
      TextView subjectTv) {
    // _localFieldCount is the number of observable fields the parent tracks; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTv = durationTv;
    this.rateTv = rateTv;
    this.scoreTv = scoreTv;
    this.scoringTv = scoringTv;
    this.spiltView = spiltView;
    this.subjectCl = subjectCl;
    this.subjectIv = subjectIv;
    this.subjectLl = subjectLl;
    this.subjectRv = subjectRv;
    this.subjectTv = subjectTv;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemSubjectBinding>inflateInternal(inflater, R.layout.item_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemSubjectBinding>inflateInternal(inflater, R.layout.item_subject, null, false, component);
  }

  public static ItemSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an item_subject layout.
    return (ItemSubjectBinding)bind(component, view, R.layout.item_subject);
  }
}
