/*
 * Holds typed references to the eight views of the same-analysis activity layout and offers static
 * ways to create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.aibk_activity_same_analysis. The bind overloads attach to a view already inflated
 * from that layout. A concrete subclass supplies the view references through the protected
 * constructor.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkk.base.widget.BamImageView;
import com.zenreren.znbkxx.testReview.R;

public abstract class AibkActivitySameAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final BamImageView BtnAnswerSheet;

  @NonNull
  public final BamImageView BtnBack;

  @NonNull
  public final BamImageView BtnFav;

  @NonNull
  public final BamImageView BtnNote;

  @NonNull
  public final RelativeLayout RlQuesInfor;

  @NonNull
  public final TextView TvPaperName;

  @NonNull
  public final TextView TvQuesIndex;

  @NonNull
  public final FrameLayout sameFrameLayout;

  /**
   * Only a subclass can call this, passing the views it found in the layout; the fields are final,
   * so they stay fixed for the life of the binding.
   */
  protected AibkActivitySameAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BamImageView BtnAnswerSheet,
      BamImageView BtnBack,
      BamImageView BtnFav,
      BamImageView BtnNote,
      RelativeLayout RlQuesInfor,
      TextView TvPaperName,
      TextView TvQuesIndex,
      FrameLayout sameFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnAnswerSheet = BtnAnswerSheet;
    this.BtnBack = BtnBack;
    this.BtnFav = BtnFav;
    this.BtnNote = BtnNote;
    this.RlQuesInfor = RlQuesInfor;
    this.TvPaperName = TvPaperName;
    this.TvQuesIndex = TvQuesIndex;
    this.sameFrameLayout = sameFrameLayout;
  }

  @NonNull
  public static AibkActivitySameAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when root is non-null and attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AibkActivitySameAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AibkActivitySameAnalysisBinding>inflateInternal(inflater, R.layout.aibk_activity_same_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static AibkActivitySameAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AibkActivitySameAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AibkActivitySameAnalysisBinding>inflateInternal(inflater, R.layout.aibk_activity_same_analysis, null, false, component);
  }

  public static AibkActivitySameAnalysisBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one; the result is cast to this type, so
    // the view is expected to be the root of aibk_activity_same_analysis.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AibkActivitySameAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (AibkActivitySameAnalysisBinding)bind(component, view, R.layout.aibk_activity_same_analysis);
  }
}
