package com.example.yunlian.dialog;

import android.view.View;

/**
 * Steps BaseDialog runs to build itself, and the handler its shared click listener calls.
 */
public interface DialogInterface {

    void setTitleContent();

    void setContainer();

    void OnClickListenEvent(View v);
}
