/*
 * Binds dialog_stu_classiccase_view, a LinearLayout root with six children: two ImageViews, a
 * nested LinearLayout, a RecyclerView and two TextViews. inflate creates the tree, optionally adds
 * it to a parent and calls bind. bind resolves all six children by id and returns them with the
 * root in one holder. Every child is required: the first one not found stops binding with a
 * NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class DialogStuClassiccaseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvAudio;

  @NonNull
  public final ImageView IvDialogClose;

  /**
   * Looked up by id like the other children; it is a descendant of the root, not the root itself,
   * even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout LayoutAudioPlayer;

  /**
   * Returned as inflated, with no adapter or layout manager set here.
   */
  @NonNull
  public final RecyclerView RvStuImageAnswer;

  @NonNull
  public final TextView TvStuAnswer;

  @NonNull
  public final TextView TvStuName;

  private DialogStuClassiccaseViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IvAudio, @NonNull ImageView IvDialogClose,
      @NonNull LinearLayout LayoutAudioPlayer, @NonNull RecyclerView RvStuImageAnswer,
      @NonNull TextView TvStuAnswer, @NonNull TextView TvStuName) {
    this.rootView = rootView;
    this.IvAudio = IvAudio;
    this.IvDialogClose = IvDialogClose;
    this.LayoutAudioPlayer = LayoutAudioPlayer;
    this.RvStuImageAnswer = RvStuImageAnswer;
    this.TvStuAnswer = TvStuAnswer;
    this.TvStuName = TvStuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStuClassiccaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStuClassiccaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent still lets the inflater build layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.dialog_stu_classiccase_view, parent, false);
    // Attaching happens only when asked and needs a non-null parent; inflate(inflater) passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStuClassiccaseViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups follow constructor order; for example, if LayoutAudioPlayer and TvStuName
    // are both absent, the block breaks at LayoutAudioPlayer, and the last three children are
    // never searched.
    missingId: {
      id = R.id.IvAudio;
      ImageView IvAudio = ViewBindings.findChildViewById(rootView, id);
      if (IvAudio == null) {
        break missingId;
      }

      id = R.id.IvDialogClose;
      ImageView IvDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (IvDialogClose == null) {
        break missingId;
      }

      id = R.id.LayoutAudioPlayer;
      LinearLayout LayoutAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAudioPlayer == null) {
        break missingId;
      }

      id = R.id.RvStuImageAnswer;
      RecyclerView RvStuImageAnswer = ViewBindings.findChildViewById(rootView, id);
      if (RvStuImageAnswer == null) {
        break missingId;
      }

      id = R.id.TvStuAnswer;
      TextView TvStuAnswer = ViewBindings.findChildViewById(rootView, id);
      if (TvStuAnswer == null) {
        break missingId;
      }

      id = R.id.TvStuName;
      TextView TvStuName = ViewBindings.findChildViewById(rootView, id);
      if (TvStuName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // after all lookups succeed.
      return new DialogStuClassiccaseViewBinding((LinearLayout) rootView, IvAudio, IvDialogClose,
          LayoutAudioPlayer, RvStuImageAnswer, TvStuAnswer, TvStuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
