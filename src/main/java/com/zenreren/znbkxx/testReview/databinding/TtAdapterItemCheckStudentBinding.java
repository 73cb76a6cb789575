/*
 * Gives a student row typed access to its head-shot image, its name and description labels and a
 * decoration view, and exposes the RelativeLayout root as RlItemView. inflate builds the row
 * unattached, attaches it to the parent only on request, and then calls bind. bind checks the four
 * children in the order they are listed. If it reaches the constructor, every field is non-null;
 * otherwise it throws at the first missing id.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class TtAdapterItemCheckStudentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView IvStudentHeadShot;

  @NonNull
  public final RelativeLayout RlItemView;

  @NonNull
  public final AppCompatTextView TvItemDescription;

  @NonNull
  public final AppCompatTextView TvStudentName;

  @NonNull
  public final View ViewItemDecoration;

  private TtAdapterItemCheckStudentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView IvStudentHeadShot, @NonNull RelativeLayout RlItemView,
      @NonNull AppCompatTextView TvItemDescription, @NonNull AppCompatTextView TvStudentName,
      @NonNull View ViewItemDecoration) {
    this.rootView = rootView;
    this.IvStudentHeadShot = IvStudentHeadShot;
    this.RlItemView = RlItemView;
    this.TvItemDescription = TvItemDescription;
    this.TvStudentName = TvStudentName;
    this.ViewItemDecoration = ViewItemDecoration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtAdapterItemCheckStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtAdapterItemCheckStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached; a true attach
    // flag with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.tt_adapter_item_check_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtAdapterItemCheckStudentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each step writes its id before searching, so the code after the block always reports the
    // view that broke the chain.
    missingId: {
      id = R.id.IvStudentHeadShot;
      AppCompatImageView IvStudentHeadShot = ViewBindings.findChildViewById(rootView, id);
      if (IvStudentHeadShot == null) {
        break missingId;
      }

      // The row container is the root itself, taken by cast and never looked up; a root that is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout RlItemView = (RelativeLayout) rootView;

      id = R.id.TvItemDescription;
      AppCompatTextView TvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (TvItemDescription == null) {
        break missingId;
      }

      id = R.id.TvStudentName;
      AppCompatTextView TvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (TvStudentName == null) {
        break missingId;
      }

      id = R.id.ViewItemDecoration;
      // Typed as View, so the decoration may be any widget that carries this id.
      View ViewItemDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ViewItemDecoration == null) {
        break missingId;
      }

      // At this point every lookup has returned a non-null view, so the constructor's non-null
      // fields are satisfied.
      return new TtAdapterItemCheckStudentBinding((RelativeLayout) rootView, IvStudentHeadShot,
          RlItemView, TvItemDescription, TvStudentName, ViewItemDecoration);
    }
    // The qualified resource name makes the missing child identifiable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
