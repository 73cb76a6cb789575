// Stands in for SmartRefreshLayout 1.x's RefreshLayout: the layout handed to the refresh and load-more listeners.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, while SmartRefreshLayout's RefreshLayout declares the layout's finish, enable and
 * refresh methods.
 */
public interface RefreshLayout {
}
