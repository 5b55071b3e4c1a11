// Stand-in for SmartRefreshLayout 1.x (not served): only the members this project calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefreshWithNoMoreData();

    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    RefreshLayout resetNoMoreData();
}
