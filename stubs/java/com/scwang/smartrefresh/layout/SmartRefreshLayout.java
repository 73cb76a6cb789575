// Stands in for SmartRefreshLayout 1.x: holds its content under a ClassicsHeader and calls its listeners on refresh and load-more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * There is no touch handling here, so pulling the content does nothing: refresh and load-more
 * start only from autoRefresh and autoLoadMore, while SmartRefreshLayout also starts them from a
 * drag.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final ClassicsHeader mHeader;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mHeader = new ClassicsHeader(context);
        mHeader.setVisibility(GONE);
        addView(mHeader);
    }

    public RefreshHeader getRefreshHeader() {
        return mHeader;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Starts a refresh after the delay, as a pull-down would; false while a refresh or load-more runs. */
    public boolean autoRefresh(int delayed) {
        if (mRefreshing || mLoading) {
            return false;
        }
        postDelayed(() -> {
            if (mRefreshing || mLoading) {
                return;
            }
            mRefreshing = true;
            mHeader.setVisibility(VISIBLE);
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        }, delayed);
        return true;
    }

    /** Loads more, as a pull-up at the end of the content would; false while disabled or busy. */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mRefreshing || mLoading) {
            return false;
        }
        mLoading = true;
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    /**
     * The setters and finish methods return nothing here, while SmartRefreshLayout's return the
     * layout for chaining.
     */
    public void finishRefresh() {
        finishRefresh(0);
    }

    public void finishRefresh(int delayed) {
        postDelayed(() -> {
            mRefreshing = false;
            mHeader.setVisibility(GONE);
        }, delayed);
    }

    public void finishLoadMore() {
        finishLoadMore(0);
    }

    public void finishLoadMore(int delayed) {
        postDelayed(() -> mLoading = false, delayed);
    }
}
