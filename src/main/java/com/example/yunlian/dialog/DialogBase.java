package com.example.yunlian.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup window holding a dialog's content view; a touch outside it closes it.
 */
public class DialogBase extends PopupWindow {

    public DialogBase(View contentView, Context context, int width, int height) {
        super(contentView, width, height, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /**
     * Shows the popup in the window of parent, placed by gravity (e.g. Gravity.CENTER).
     */
    public void showPopAtLocation(View parent, int gravity) {
        showAtLocation(parent, gravity, 0, 0);
    }

    /**
     * Shows the popup right below parent.
     */
    public void showPopAtLocationWeizhi(View parent, int gravity) {
        showAsDropDown(parent, 0, 0, gravity);
    }

    public void setPopAnim(int animationStyle) {
        setAnimationStyle(animationStyle);
    }
}
