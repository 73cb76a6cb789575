// Stands in for SmartRefreshLayout 1.x's RefreshHeader: the header a SmartRefreshLayout shows while refreshing.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, while SmartRefreshLayout's RefreshHeader carries the header's callbacks for drag and
 * refresh state.
 */
public interface RefreshHeader {
}
