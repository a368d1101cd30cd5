// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry.
package com.scwang.smartrefresh.layout.api;

/** What the refresh listeners get: ends the running refresh or load-more. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
