/*
 * Wraps a one-label vocabulary row, exposing its AppCompatTextView as TvZsd. Both inflate
 * overloads build the row and pass its root to bind. Bind finds the label by id and throws, naming
 * that id, if it is absent.
 */
package com.zenreren.znbkxx.testReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.znbkxx.testReview.R;

public final class TtAdapterItemReportVocabularyZsdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView TvZsd;

  private TtAdapterItemReportVocabularyZsdBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView TvZsd) {
    this.rootView = rootView;
    this.TvZsd = TvZsd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtAdapterItemReportVocabularyZsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtAdapterItemReportVocabularyZsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.tt_adapter_item_report_vocabulary_zsd, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtAdapterItemReportVocabularyZsdBinding bind(@NonNull View rootView) {
    // Looks up the required child; breaks out with its id if it is missing.
    int id;
    missingId: {
      id = R.id.TvZsd;
      AppCompatTextView TvZsd = ViewBindings.findChildViewById(rootView, id);
      if (TvZsd == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TtAdapterItemReportVocabularyZsdBinding((RelativeLayout) rootView, TvZsd);
    }
    // With only one lookup, id here is always TvZsd's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
