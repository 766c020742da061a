/*
 * A view group that asks a ListAdapter for one child view per item and lays them out in wrapping
 * rows. Measuring and layout walk the children with the same wrap rule, so the size reported in
 * onMeasure matches the positions set in onLayout. A data set observer rebuilds all children
 * whenever the adapter changes. An optional listener gets the clicked item's adapter position.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Tag cloud: shows one view per adapter item, left to right, wrapping to a new row when the next
 * tag does not fit. It rebuilds itself whenever the adapter reports a data change.
 */
public class FlowTagView extends ViewGroup {

    /**
     * This gap is used both between tags in a row and between rows, for example 16 px at a density
     * of 2.
     */
    private final int spacing;
    private ListAdapter adapter;
    private TagItemClickListener itemClickListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillViews();
        }
    };

    public interface TagItemClickListener {
        void itemClick(int position);
    }

    public FlowTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // The old adapter is unregistered first, so its later changes no longer rebuild this
            // view.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The adapter must not be null here, because it is registered without a check.
        adapter.registerDataSetObserver(observer);
        fillViews();
    }

    /**
     * Tags get a click handler only when a listener is set, so an adapter's own click handling on
     * its item views stays in place otherwise.
     */
    public void setItemClickListener(TagItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        fillViews();
    }

    private void fillViews() {
        // Every rebuild throws away all children and asks the adapter for new views with a null
        // convertView, so no view is reused.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            if (itemClickListener != null) {
                final int position = i;
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.itemClick(position);
                    }
                });
            }
            addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0, y = 0, rowHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps the first tag of a row from wrapping, so a tag wider than the
            // whole row still gets a row of its own.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w + spacing;
            // For tags 100 and 60 wide with a spacing of 16, x becomes 116 and then 192, and
            // usedWidth becomes 100 and then 176, because the trailing gap is not counted.
            usedWidth = Math.max(usedWidth, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the offset of the last row plus that row's tallest tag.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This wrap test must stay the same as the one in onMeasure, shifted by the left padding,
        // or the tags will be placed in different rows than they were measured for.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
