// Stand-in for SmartRefreshLayout 1.1's RefreshLayout interface: what a refresh layout offers its listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishLoadMore();
}
