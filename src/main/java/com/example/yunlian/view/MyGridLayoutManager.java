package com.example.yunlian.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid whose vertical scrolling can be switched off, for grids that sit inside a scroll view.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    private boolean scrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
