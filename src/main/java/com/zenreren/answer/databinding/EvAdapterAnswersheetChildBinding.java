/*
 * Gives typed access to the answer-sheet child item layout, a FrameLayout root holding one text
 * view. inflate builds the layout and passes it to bind, which finds the required view or throws;
 * callers then use the final field and getRoot.
 */
package com.zenreren.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.answer.R;

public final class EvAdapterAnswersheetChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView TvSortIndex;

  private EvAdapterAnswersheetChildBinding(@NonNull FrameLayout rootView, @NonNull TextView TvSortIndex) {
    this.rootView = rootView;
    this.TvSortIndex = TvSortIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvAdapterAnswersheetChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvAdapterAnswersheetChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params; when attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.ev_adapter_answersheet_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvAdapterAnswersheetChildBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still naming that view, so the
    // message below can report it.
    missingId: {
      id = R.id.TvSortIndex;
      TextView TvSortIndex = ViewBindings.findChildViewById(rootView, id);
      if (TvSortIndex == null) {
        break missingId;
      }

      return new EvAdapterAnswersheetChildBinding((FrameLayout) rootView, TvSortIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
