// Stand-in for the RollViewPager banner view (not served by any registry): a RelativeLayout holding
// a support ViewPager that pages its LoopPagerAdapter's views in a loop, with a row of hint icons
// at the bottom. It advances by itself every setPlayDelay() ms (not at all when no delay is set),
// pausing while touched.
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.IconHintView;

public class RollPagerView extends RelativeLayout {
    private final ViewPager pager;
    private IconHintView hint;
    private int playDelay;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            LoopPagerAdapter adapter = (LoopPagerAdapter) pager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int item = pager.getCurrentItem() + 1;
                if (item < adapter.getCount()) {
                    pager.setCurrentItem(item);
                } else {
                    pager.setCurrentItem(adapter.startPosition(), false);
                }
            }
            postDelayed(this, playDelay);
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showHint();
            }
        });
    }

    public void setAdapter(LoopPagerAdapter adapter) {
        pager.setAdapter(adapter);
        dataChanged(adapter);
    }

    /** Called by the adapter when its data changes: back to its first page, hints rebuilt. */
    public void dataChanged(LoopPagerAdapter adapter) {
        if (pager.getAdapter() != adapter) {
            return;
        }
        if (hint != null) {
            hint.initView(adapter.getRealCount());
        }
        pager.setCurrentItem(adapter.startPosition(), false);
        showHint();
    }

    private void showHint() {
        LoopPagerAdapter adapter = (LoopPagerAdapter) pager.getAdapter();
        if (hint != null && adapter != null && adapter.getRealCount() > 0) {
            hint.setCurrent(pager.getCurrentItem() % adapter.getRealCount());
        }
    }

    public void setHintView(IconHintView view) {
        if (hint != null) {
            removeView(hint);
        }
        hint = view;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(hint, lp);
        if (pager.getAdapter() != null) {
            dataChanged((LoopPagerAdapter) pager.getAdapter());
        }
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        if (hint != null) {
            hint.setPadding(left, top, right, bottom);
        }
    }

    public void setPlayDelay(int delay) {
        playDelay = delay;
        play();
    }

    private void play() {
        removeCallbacks(next);
        if (playDelay > 0 && getWindowToken() != null) {
            postDelayed(next, playDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(next);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            play();
        }
        return super.dispatchTouchEvent(ev);
    }
}
