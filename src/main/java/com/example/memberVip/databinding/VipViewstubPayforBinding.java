/*
 * Holds typed references to the views of the vip_viewstub_payfor layout so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, which can also take an
 * already-inflated root; bind resolves every required child by ID and only then builds the binding
 * through the private constructor. All view fields are final and set once, so the object does not
 * change after it is built.
 */
package com.example.memberVip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.memberVip.R;

public final class VipViewstubPayforBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child found by bind, and none is null once construction succeeds,
   * because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView recyclerViewLevel;

  @NonNull
  public final RecyclerView recyclerViewPay;

  @NonNull
  public final RecyclerView recyclerViewVip;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAlert1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVipAlert1;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final View viewVipLine;

  /**
   * Only bind calls this constructor, after it has checked every argument, so it just assigns the
   * fields.
   */
  private VipViewstubPayforBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llHead, @NonNull RecyclerView recyclerViewLevel,
      @NonNull RecyclerView recyclerViewPay, @NonNull RecyclerView recyclerViewVip,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvAlert1, @NonNull TextView tvDate,
      @NonNull TextView tvSubmit, @NonNull TextView tvVipAlert1, @NonNull TextView tvVipName,
      @NonNull View viewVipLine) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.llHead = llHead;
    this.recyclerViewLevel = recyclerViewLevel;
    this.recyclerViewPay = recyclerViewPay;
    this.recyclerViewVip = recyclerViewVip;
    this.rlHead = rlHead;
    this.tvAlert1 = tvAlert1;
    this.tvDate = tvDate;
    this.tvSubmit = tvSubmit;
    this.tvVipAlert1 = tvVipAlert1;
    this.tvVipName = tvVipName;
    this.viewVipLine = viewVipLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipViewstubPayforBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipViewstubPayforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off even when attaching is requested, so inflate returns the
    // layout's own root rather than the parent; the root is then added by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_viewstub_payfor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipViewstubPayforBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when the labeled block is left early
    // the code after it knows which view was missing.
    int id;
    // Lookups run in a fixed order; the first one that returns null breaks out of this block and
    // skips construction, so later views are never searched.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler_view_level;
      RecyclerView recyclerViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLevel == null) {
        break missingId;
      }

      id = R.id.recycler_view_pay;
      RecyclerView recyclerViewPay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPay == null) {
        break missingId;
      }

      id = R.id.recycler_view_vip;
      RecyclerView recyclerViewVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVip == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_alert1;
      TextView tvAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_vip_alert1;
      TextView tvVipAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAlert1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.view_vip_line;
      View viewVipLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVipLine == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new VipViewstubPayforBinding((LinearLayout) rootView, ivTopBg, llHead,
          recyclerViewLevel, recyclerViewPay, recyclerViewVip, rlHead, tvAlert1, tvDate, tvSubmit,
          tvVipAlert1, tvVipName, viewVipLine);
    }
    // Turns the failing numeric ID into its resource name, such as the qualified name of tv_date,
    // so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
