// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout 1.0 API; only
// the 2.x kernel is served): this is a stand-in with the calls the app makes on the layout handed
// to its refresh / load-more listeners. com.scwang.smartrefresh.layout.SmartRefreshLayout implements it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Closes the refresh header. */
    RefreshLayout finishRefresh();

    /** Closes the load-more footer. */
    RefreshLayout finishLoadmore();
}
