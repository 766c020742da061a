/*
 * A view group that shows up to nine views from a NineGridAdapter in a fixed grid. setAdapter
 * reuses existing children as convertViews, removes any extra children and chooses the column
 * count. onMeasure works out the cell size in pixels and stores it in fields, and onLayout then
 * places each child by its index. Because of this shared state, onLayout depends on onMeasure
 * having run first.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.example.yunlian.adapter.NineGridAdapter;

/**
 * Grid of up to 9 images from a NineGridAdapter: 3 columns (2 for exactly 4 images), each cell
 * defaultWidth x defaultHeight dp, shrunk when the row would not fit the available width.
 */
public class NineGridLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private final float density;
    private final int gap;
    /**
     * These are in dp and are converted to pixels with the display density in onMeasure.
     */
    private int defaultWidth = 80;
    private int defaultHeight = 80;
    private int columns = 3;
    private int cellWidth, cellHeight;

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        gap = (int) (5 * density);
    }

    public void setDefaultWidth(int defaultWidth) {
        this.defaultWidth = defaultWidth;
        requestLayout();
    }

    public void setDefaultHeight(int defaultHeight) {
        this.defaultHeight = defaultHeight;
        requestLayout();
    }

    /**
     * Child views are handed back to the adapter as convertView, so rebinding a recycled row reuses
     * its image views.
     */
    public void setAdapter(NineGridAdapter adapter) {
        int count = Math.min(adapter.getCount(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View view = adapter.getView(i, old);
            // If the adapter returns a different view, it replaces the old child at the same index
            // so the children stay in order.
            if (view != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(view, i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        // Children left over from a longer earlier list are removed, so only count children
        // remain.
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
        columns = count == 4 ? 2 : 3;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        cellWidth = (int) (defaultWidth * density);
        cellHeight = (int) (defaultHeight * density);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                && cellWidth * columns + gap * (columns - 1) > available) {
            // With an available width of 200 px, a gap of 10 px, 3 columns and cells 160 px wide,
            // the row would need 500 px. The fitted width is then (200 - 20) / 3 = 60.
            int fitted = Math.max(0, (available - gap * (columns - 1)) / columns);
            // The height is scaled by the same factor as the width to keep the cell's proportions,
            // and the check on zero avoids a division by zero.
            cellHeight = cellWidth == 0 ? 0 : cellHeight * fitted / cellWidth;
            cellWidth = fitted;
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        int cols = Math.min(count, columns);
        // Five images in 3 columns give 3 columns and (5 + 2) / 3 = 2 rows.
        int rows = (count + columns - 1) / columns;
        int width = count == 0 ? 0 : cols * cellWidth + (cols - 1) * gap;
        int height = rows == 0 ? 0 : rows * cellHeight + (rows - 1) * gap;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Index 4 with 3 columns lands in column 1 of row 1.
            int left = getPaddingLeft() + (i % columns) * (cellWidth + gap);
            int top = getPaddingTop() + (i / columns) * (cellHeight + gap);
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
