// Stands in for LoadDataLayout (com.example.loaddatalibrary): shows its loading, empty or error view, or its content.
package com.example.loaddatalibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadDataLayout extends FrameLayout {
    /** Gets the status view's image, to load the picture for an empty or error state into. */
    public interface ImageCallback {
        void onImage(ImageView imageView);
    }

    private final ProgressBar mLoadingView;
    private final LinearLayout mStatusView;
    private final ImageView mStatusImage;
    private final TextView mStatusText;

    public LoadDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoadingView = new ProgressBar(context);
        addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mStatusView = new LinearLayout(context);
        mStatusView.setOrientation(LinearLayout.VERTICAL);
        mStatusView.setGravity(Gravity.CENTER);
        mStatusImage = new ImageView(context);
        mStatusText = new TextView(context);
        mStatusView.addView(mStatusImage);
        mStatusView.addView(mStatusText);
        addView(mStatusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        show(mLoadingView);
    }

    public void showSuccess() {
        show(null);
    }

    public void showEmpty(String text, ImageCallback callback) {
        showStatus(text, callback);
    }

    public void showError(String text, ImageCallback callback) {
        showStatus(text, callback);
    }

    private void showStatus(String text, ImageCallback callback) {
        mStatusText.setText(text);
        if (callback != null) {
            callback.onImage(mStatusImage);
        }
        show(mStatusView);
    }

    /** Shows the given view of its own, or the content (the children from the layout) for null. */
    private void show(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = shown == null ? child != mLoadingView && child != mStatusView : child == shown;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
