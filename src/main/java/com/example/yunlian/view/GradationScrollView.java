/*
 * A ScrollView that passes each change of scroll position to an optional listener, along with the
 * previous position.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll position change, so a title bar can fade with it.
 */
public class GradationScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener;

    public interface ScrollViewListener {
        void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // The listener gets the new and the old offsets, so it can work out the direction of
            // the scroll. For example, y going from 0 to 150 is a downward scroll that can set a
            // title bar's transparency.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
