/*
 * Wraps the view_diagnosis_papername layout, a ConstraintLayout root with one text view, so
 * callers can reach that view without their own lookup. bind fails fast if the view is absent.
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

public final class ViewDiagnosisPapernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFullName;

  private ViewDiagnosisPapernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFullName) {
    this.rootView = rootView;
    this.tvFullName = tvFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiagnosisPapernameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached, and its layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiagnosisPapernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so addView below can do it; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.view_diagnosis_papername, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiagnosisPapernameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      return new ViewDiagnosisPapernameBinding((ConstraintLayout) rootView, tvFullName);
    }
    // Reached only when tv_full_name is missing; the message then ends in ":id/tv_full_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
