/*
 * A typed binding for os_activity_paper_brief. It exposes four of the layout's views as final
 * fields, found once at bind time: the back image, a RecyclerView and two TextViews. The inflate
 * and bind overloads resolve to this layout id, using DataBindingUtil's default component unless
 * one is passed in. Code reaches these views through the fields instead of looking them up.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.R;

public abstract class OsActivityPaperBriefBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvBrief;

  @NonNull
  public final TextView tvPaperBrief;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in the order of the concrete binding's slots 1 to 4: ivBack, rvBrief,
   * tvPaperBrief, tvTitle.
   */
  protected OsActivityPaperBriefBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvBrief, TextView tvPaperBrief, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvBrief = rvBrief;
    this.tvPaperBrief = tvPaperBrief;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OsActivityPaperBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsActivityPaperBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root still supplies the layout parameters but does not
    // receive the view.
    return ViewDataBinding.<OsActivityPaperBriefBinding>inflateInternal(inflater, R.layout.os_activity_paper_brief, root, attachToRoot, component);
  }

  @NonNull
  public static OsActivityPaperBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsActivityPaperBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root's layout_ attributes are dropped until the caller adds the
    // view.
    return ViewDataBinding.<OsActivityPaperBriefBinding>inflateInternal(inflater, R.layout.os_activity_paper_brief, null, false, component);
  }

  public static OsActivityPaperBriefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsActivityPaperBriefBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view inflated from this layout, because the cast expects this type.
    return (OsActivityPaperBriefBinding)bind(component, view, R.layout.os_activity_paper_brief);
  }
}
