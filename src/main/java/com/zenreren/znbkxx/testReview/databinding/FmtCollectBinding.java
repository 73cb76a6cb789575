/*
 * Abstract data binding for the fmt_collect layout, holding eight of its views as public final
 * fields, among them a SlideRecyclerView. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fmt_collect, and the bind overloads go through
 * ViewDataBinding.bind. When no component is supplied, DataBindingUtil.getDefaultComponent() is
 * used. FmtCollectBindingImpl subclasses this type, finds the views and passes them to the
 * constructor in the parameter order shown here; the root LinearLayout is not exposed as a field.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreren.znbkk.base.view.SlideRecyclerView;
import com.zenreren.znbkxx.testReview.R;

public abstract class FmtCollectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibnSearch;

  @NonNull
  public final ImageView ivNodate;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SlideRecyclerView rvMyNote;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RelativeLayout viewSearch;

  /**
   * Parameters follow field order, not layout order. FmtCollectBindingImpl passes slot 2 as
   * etSearch, slot 4 as ibnSearch and slot 1 as ll, so reordering parameters here means reordering
   * the casts there too.
   */
  protected FmtCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageButton ibnSearch, ImageView ivNodate, LinearLayout ll,
      SlideRecyclerView rvMyNote, TextView tvEmptyDescription, TextView tvSearch,
      RelativeLayout viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ibnSearch = ibnSearch;
    this.ivNodate = ivNodate;
    this.ll = ll;
    this.rvMyNote = rvMyNote;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvSearch = tvSearch;
    this.viewSearch = viewSearch;
  }

  @NonNull
  public static FmtCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whose type matches R.layout.fmt_collect, using root as the parent and
    // attaching to it only when attachToRoot is true.
    return ViewDataBinding.<FmtCollectBinding>inflateInternal(inflater, R.layout.fmt_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FmtCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmtCollectBinding>inflateInternal(inflater, R.layout.fmt_collect, null, false, component);
  }

  public static FmtCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmtCollectBinding)bind(component, view, R.layout.fmt_collect);
  }
}
