/*
 * Declares typed handles to the six named views of the history review list screen and static ways
 * to obtain them. The inflate overloads create the layout through inflateInternal, and bind wraps
 * a view already inflated from it. Overloads without a component use DataBindingUtil's default,
 * while the deprecated ones accept a component explicitly. A concrete subclass maps the views and
 * passes them to the constructor.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loaddatalibrary.LoadDataLayout;
import com.zenreren.znbkxx.outSchool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class OsActivityHistoryReviewListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvBack;

  @NonNull
  public final LoadDataLayout LoadDataLayoutView;

  @NonNull
  public final RelativeLayout RlTopBar;

  @NonNull
  public final RecyclerView RvHistoryReviewList;

  @NonNull
  public final SmartRefreshLayout SRefreshLayout;

  @NonNull
  public final TextView TvTitle;

  /**
   * Stores the views the subclass picked out of the mapped layout; _localFieldCount is how many
   * observable fields the subclass tracks, which is zero in
   * OsActivityHistoryReviewListBindingImpl.
   */
  protected OsActivityHistoryReviewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvBack, LoadDataLayout LoadDataLayoutView,
      RelativeLayout RlTopBar, RecyclerView RvHistoryReviewList, SmartRefreshLayout SRefreshLayout,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvBack = IvBack;
    this.LoadDataLayoutView = LoadDataLayoutView;
    this.RlTopBar = RlTopBar;
    this.RvHistoryReviewList = RvHistoryReviewList;
    this.SRefreshLayout = SRefreshLayout;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static OsActivityHistoryReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsActivityHistoryReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; whenever root is non-null,
    // it also supplies layout parameters for the new root view.
    return ViewDataBinding.<OsActivityHistoryReviewListBinding>inflateInternal(inflater, R.layout.os_activity_history_review_list, root, attachToRoot, component);
  }

  @NonNull
  public static OsActivityHistoryReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsActivityHistoryReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<OsActivityHistoryReviewListBinding>inflateInternal(inflater, R.layout.os_activity_history_review_list, null, false, component);
  }

  public static OsActivityHistoryReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsActivityHistoryReviewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the cast assumes the view
    // is the root of os_activity_history_review_list.
    return (OsActivityHistoryReviewListBinding)bind(component, view, R.layout.os_activity_history_review_list);
  }
}
