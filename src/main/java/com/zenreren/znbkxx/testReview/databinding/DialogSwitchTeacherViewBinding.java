/*
 * Binds dialog_switch_teacher_view, a RelativeLayout root with an ImageView and a RecyclerView.
 * bind finds IvCloseDialog, then RvCheckClass, and returns a holder with both and the root.
 * inflate creates the tree, attaches it to a parent if asked and ends in bind.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class DialogSwitchTeacherViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 换批阅老师关闭dialog
   */
  @NonNull
  public final ImageView IvCloseDialog;

  /**
   * Handed back as inflated, with no adapter set here; the caller fills it after binding.
   */
  @NonNull
  public final RecyclerView RvCheckClass;

  private DialogSwitchTeacherViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView IvCloseDialog, @NonNull RecyclerView RvCheckClass) {
    this.rootView = rootView;
    this.IvCloseDialog = IvCloseDialog;
    this.RvCheckClass = RvCheckClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchTeacherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchTeacherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is done only by addView below, and a given
    // parent contributes just the layout parameters.
    View root = inflater.inflate(R.layout.dialog_switch_teacher_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchTeacherViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If IvCloseDialog is missing, the block breaks before RvCheckClass is searched, and the
    // message reports R.id.IvCloseDialog.
    missingId: {
      id = R.id.IvCloseDialog;
      ImageView IvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (IvCloseDialog == null) {
        break missingId;
      }

      id = R.id.RvCheckClass;
      RecyclerView RvCheckClass = ViewBindings.findChildViewById(rootView, id);
      if (RvCheckClass == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogSwitchTeacherViewBinding((RelativeLayout) rootView, IvCloseDialog,
          RvCheckClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
