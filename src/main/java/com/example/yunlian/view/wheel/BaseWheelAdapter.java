package com.example.yunlian.view.wheel;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Items of a WheelView. notifyDataSetChanged tells the wheels showing this adapter to redraw.
 */
public abstract class BaseWheelAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public abstract String getItem(int index);

    public abstract int getItemsCount();

    /**
     * Widest item in characters; the wheel sizes itself to it.
     */
    public abstract int getMaximumLength();

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
