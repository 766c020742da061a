/*
 * Keeps a current index and a float offset in px. onDraw draws the rows around currentItem shifted
 * by offset, a finger drag adds to offset, and drag turns each half-row overshoot into a one-step
 * move of currentItem through setCurrentItem, which tells the listeners. On release a Scroller
 * runs offset back to 0, and computeScroll copies its position into offset on each frame. The
 * adapter's observer pulls currentItem back into range when the item count shrinks.
 */
package com.example.yunlian.view.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: shows 5 items of a BaseWheelAdapter with the current one in the middle
 * row. Dragging moves the items; each time another item reaches the middle row it becomes current
 * and the changing listeners are told. On release the items settle into place with the
 * interpolator. A cyclic wheel runs from the last item back to the first.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private BaseWheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    /** How far, in px, the items are dragged down from their rest position. */
    private float offset;
    private float lastY;
    private Scroller scroller;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Twice the text size: where 18 sp is 36 px, a row is 72 px and the wheel is 360 px tall plus
     * padding.
     */
    private final int itemHeight;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // When the count drops to or below currentItem, setCurrentItem moves to the last item
            // and tells the listeners; with no items it sets 0 and tells no one.
            if (currentItem >= getCount()) {
                setCurrentItem(getCount() - 1);
            }
            invalidate();
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (paint.getTextSize() * 2);
        scroller = new Scroller(context);
    }

    public void setAdapter(BaseWheelAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        // A new adapter starts at rest and keeps currentItem if it is still in range. Unlike
        // setCurrentItem, this clamp tells no listener, and an empty adapter gives 0.
        // requestLayout is needed because the width depends on getMaximumLength.
        offset = 0;
        if (currentItem >= getCount()) {
            currentItem = Math.max(0, getCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setInterpolator(Interpolator interpolator) {
        scroller.forceFinished(true);
        scroller = new Scroller(getContext(), interpolator);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * An index out of range wraps round on a cyclic wheel and is clamped otherwise.
     */
    public void setCurrentItem(int index) {
        int count = getCount();
        if (count == 0) {
            currentItem = 0;
            invalidate();
            return;
        }
        // Example with 10 items: on a cyclic wheel -1 gives (-1 + 10) % 10 = 9 and 12 gives (2 +
        // 10) % 10 = 2; otherwise -1 gives 0 and 12 gives 9.
        index = cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Listeners run only on a real change, and over a copy, so one of them may add or
            // remove listeners in its callback.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public String getCurrentItemValue() {
        return adapter == null ? null : adapter.getItem(currentItem);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int chars = adapter == null ? 0 : adapter.getMaximumLength();
        int width = (int) (paint.measureText("0") * chars) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float centerY = getHeight() / 2f;
        // ascent is negative and descent positive, so half their sum negated moves the baseline
        // down until the text's middle sits on the row's middle; for example, ascent -30 and
        // descent 8 give 11 px.
        float textShift = -(paint.ascent() + paint.descent()) / 2;
        // VISIBLE_ITEMS / 2 is 2 in int division, so rows -3 to 3 are drawn, one more at each edge
        // for rows sliding in. A cyclic wheel wraps their indexes, and one with fewer than 7 items
        // repeats some. A non-cyclic wheel skips rows past its ends. With no items every row is
        // skipped, so the adapter is never read.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic && count > 0) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text != null) {
                paint.setColor(i == 0 ? 0xFF333333 : 0xFFAAAAAA);
                canvas.drawText(text, getWidth() / 2f, centerY + i * itemHeight + offset + textShift, paint);
            }
        }
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any settle so the drag picks up from the current offset. It
                // also asks the parents not to take the gesture over.
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                drag(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The offset is rounded because Scroller works in whole px. From an offset of 18,
                // the scroll runs from 18 to 0 over 300 ms, and invalidate starts the frames that
                // call computeScroll.
                int from = Math.round(offset);
                scroller.startScroll(0, from, 0, -from, 300);
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private void drag(float dy) {
        offset += dy;
        // With 72 px rows, an offset of 40 exceeds 36, so it becomes -32 and the previous item
        // turns current; a fast move may step several rows. Neither loop runs past the first or
        // last item of a non-cyclic wheel.
        while (offset > itemHeight / 2f && (cyclic || currentItem > 0)) {
            offset -= itemHeight;
            setCurrentItem(currentItem - 1);
        }
        while (offset < -itemHeight / 2f && (cyclic || currentItem < getCount() - 1)) {
            offset += itemHeight;
            setCurrentItem(currentItem + 1);
        }
        // At either end of a non-cyclic wheel the items move at most half a row.
        offset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offset));
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
        }
    }
}
