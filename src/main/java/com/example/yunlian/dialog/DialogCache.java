/*
 * A two-button dialog that forwards cancel and confirm taps to an OnBtnClickListener. Neither
 * button dismisses the dialog itself, so the listener decides what happens next.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogCache extends DialogBase {

    private Context context;
    @Bind(R.id.dialog_cache_cancel)
    Button dialogCacheCancel;
    @Bind(R.id.dialog_cache_makesure)
    Button dialogCacheMakesure;

    public DialogCache(View contentView, Context context, int width, int height) {
        super(contentView, context, width, height);
        // Bound before initContextView so both button fields are set when their click listeners
        // are attached.
        ButterKnife.bind(this, contentView);
        this.context = context;

        initContextView();
    }

    private void initContextView() {
        dialogCacheCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setBtnClickListener may be called after
                // construction. With no listener set, a tap does nothing.
                if (listener != null) {
                    listener.cancelBtn();
                }
            }
        });
        dialogCacheMakesure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.makeSureBtn();
                }
            }
        });
    }

    private OnBtnClickListener listener;

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnBtnClickListener {
        void cancelBtn();

        void makeSureBtn();
    }
}
