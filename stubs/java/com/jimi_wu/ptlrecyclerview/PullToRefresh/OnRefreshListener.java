// Stand-in for PTLRecyclerView's refresh callback (not served by any registry): called when the
// list is pulled down past its top.
package com.jimi_wu.ptlrecyclerview.PullToRefresh;

public interface OnRefreshListener {
    void onStartRefreshing();
}
