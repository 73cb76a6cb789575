/*
 * Wraps the view_language_ability layout, a ConstraintLayout root with six text views, in typed
 * references. Both inflate overloads end in bind, which checks all six ids in a fixed order. It
 * throws a NullPointerException naming the first absent one, so a returned binding always has
 * every field set.
 */
package com.zenreren.znbkxx.stuanalysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.stuanalysis.R;

public final class ViewLanguageAbilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvExcellent;

  @NonNull
  public final TextView tvPersonal;

  /**
   * Parameter order is the field order, and bind passes the views in the same order it looks them
   * up.
   */
  private ViewLanguageAbilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView100, @NonNull TextView textView101, @NonNull TextView textView103,
      @NonNull TextView tvClass, @NonNull TextView tvExcellent, @NonNull TextView tvPersonal) {
    this.rootView = rootView;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView103 = textView103;
    this.tvClass = tvClass;
    this.tvExcellent = tvExcellent;
    this.tvPersonal = tvPersonal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguageAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by addView below when requested. A null parent is only
    // allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.view_language_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageAbilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three numbered text views are checked first, then tv_class, tv_excellent and
      // tv_personal. The first null breaks out with id still set to it.
      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      // If both tv_excellent and tv_personal are absent, only tv_excellent is reported, since the
      // block stops at the first failure.
      id = R.id.tv_excellent;
      TextView tvExcellent = ViewBindings.findChildViewById(rootView, id);
      if (tvExcellent == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is another view type.
      return new ViewLanguageAbilityBinding((ConstraintLayout) rootView, textView100, textView101,
          textView103, tvClass, tvExcellent, tvPersonal);
    }
    // getResourceName turns the int id back into its full resource name, giving a readable message
    // such as one ending in ":id/tv_class".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
