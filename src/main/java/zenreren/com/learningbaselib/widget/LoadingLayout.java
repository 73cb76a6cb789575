/*
 * A FrameLayout whose children are all content except one inflated empty view; show sets
 * visibility so that either the empty view alone or every other child is visible.
 */
package zenreren.com.learningbaselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/** Holds a screen's content and shows either it or an empty view. */
public class LoadingLayout extends FrameLayout {
    private View empty;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmpty(int layoutRes) {
        if (empty != null) removeView(empty);
        // Inflated against this parent without attaching, so its XML layout params are kept; any
        // earlier empty view was removed first, so at most one exists.
        empty = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        empty.setVisibility(GONE);
        addView(empty);
    }

    public void showContent() {
        show(false);
    }

    public void showEmpty() {
        show(true);
    }

    private void show(boolean showEmpty) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // If setEmpty was never called, no child equals the null empty, so showEmpty hides
            // every child.
            child.setVisibility((child == empty) == showEmpty ? VISIBLE : GONE);
        }
    }
}
