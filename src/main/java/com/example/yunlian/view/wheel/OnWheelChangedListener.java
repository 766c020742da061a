package com.example.yunlian.view.wheel;

/**
 * Told when a WheelView's current item changes, by drag or by setCurrentItem.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
