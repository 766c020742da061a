// Stand-in for PTLRecyclerView's load-more callback (not served by any registry): called when the
// list is scrolled to its end, with the number of items it held at that moment.
package com.jimi_wu.ptlrecyclerview.PullToLoad;

public interface OnLoadListener {
    void onStartLoading(int skip);
}
