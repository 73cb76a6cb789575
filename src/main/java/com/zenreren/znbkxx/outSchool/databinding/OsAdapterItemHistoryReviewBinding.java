/*
 * Gives typed access to the ten id-bearing views of R.layout.os_adapter_item_history_review: one
 * ImageView, one LinearLayout, one RelativeLayout, five TextViews and two plain Views. The four
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout id and differ only
 * in parent, attach flag and binding component. The bind overloads wrap a tree that is already
 * inflated. A concrete subclass supplies every field through the protected constructor, in a fixed
 * argument order.
 */
package com.zenreren.znbkxx.outSchool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkxx.outSchool.R;

public abstract class OsAdapterItemHistoryReviewBinding extends ViewDataBinding {
  /**
   * All fields are final and assigned once in the constructor, so a holder may keep this binding
   * for as long as it keeps the view.
   */
  @NonNull
  public final ImageView IvPaperReviewing;

  @NonNull
  public final LinearLayout LlMyScore;

  @NonNull
  public final RelativeLayout RlItemView;

  @NonNull
  public final TextView TvBottomListHint;

  @NonNull
  public final TextView TvMyScore;

  @NonNull
  public final TextView TvPaperFullScore;

  @NonNull
  public final TextView TvPaperName;

  @NonNull
  public final TextView TvPaperSubmitTime;

  /**
   * ViewLine1 and ViewLine2 are typed as plain View, so only View methods such as setVisibility
   * are reachable without a cast.
   */
  @NonNull
  public final View ViewLine1;

  @NonNull
  public final View ViewLine2;

  /**
   * The parameter order must match the subclass call, which passes bindings[1] through
   * bindings[10] in this order. Swapping two TextView arguments would still compile but would
   * point fields at the wrong views.
   */
  protected OsAdapterItemHistoryReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView IvPaperReviewing, LinearLayout LlMyScore, RelativeLayout RlItemView, TextView TvBottomListHint, TextView TvMyScore, TextView TvPaperFullScore, TextView TvPaperName, TextView TvPaperSubmitTime, View ViewLine1, View ViewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvPaperReviewing = IvPaperReviewing;
    this.LlMyScore = LlMyScore;
    this.RlItemView = RlItemView;
    this.TvBottomListHint = TvBottomListHint;
    this.TvMyScore = TvMyScore;
    this.TvPaperFullScore = TvPaperFullScore;
    this.TvPaperName = TvPaperName;
    this.TvPaperSubmitTime = TvPaperSubmitTime;
    this.ViewLine1 = ViewLine1;
    this.ViewLine2 = ViewLine2;
  }

  @NonNull
  public static OsAdapterItemHistoryReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsAdapterItemHistoryReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the view. With
    // true, the view is added to root as it is inflated.
    return ViewDataBinding.<OsAdapterItemHistoryReviewBinding>inflateInternal(inflater, R.layout.os_adapter_item_history_review, root, attachToRoot, component);
  }

  @NonNull
  public static OsAdapterItemHistoryReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsAdapterItemHistoryReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container before it is laid out.
    return ViewDataBinding.<OsAdapterItemHistoryReviewBinding>inflateInternal(inflater, R.layout.os_adapter_item_history_review, null, false, component);
  }

  public static OsAdapterItemHistoryReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsAdapterItemHistoryReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id to pick the binding class, so the cast matches when the view came
    // from this layout.
    return (OsAdapterItemHistoryReviewBinding)bind(component, view, R.layout.os_adapter_item_history_review);
  }
}
