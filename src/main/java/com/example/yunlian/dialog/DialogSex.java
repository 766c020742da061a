/*
 * Popup offering two text choices that reports the picked value to OnBtnClickListener as a fixed
 * string. The constructor binds the views first, then attaches the handlers in initContextView.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogSex extends DialogBase {
    @Bind(R.id.dialog_women)
    TextView dialogWomen;
    @Bind(R.id.dialog_man)
    TextView dialogMan;
    private Context      context;
    private OnBtnClickListener listener;

    public DialogSex(View contentView, Context context, int width, int height) {
        super(contentView, context, width, height);
        ButterKnife.bind(this, contentView);
        this.context = context;
        initContextView();
    }

    private void initContextView() {
        // Each choice passes its own literal, "女" for dialogWomen and "男" for dialogMan, and then
        // closes the dialog; with no listener set, a tap neither reports nor closes.
        dialogWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.btnSex("女");
                    dismiss();
                }
            }
        });
        dialogMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.btnSex("男");
                    dismiss();
                }
            }
        });
    }

    /**
     * The listener is read at click time, so it can be set after construction but must be set
     * before a choice is tapped.
     */
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }


    public interface OnBtnClickListener {
        void btnSex(String sex);
    }
}
