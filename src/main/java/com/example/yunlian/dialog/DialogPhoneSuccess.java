/*
 * Shows a phone-success dialog with a phone number label and a finish label. Tapping finish closes
 * the dialog. The constructor binds the views first, then wires the click handler, and it also
 * stores the context. A listener can be registered through setBtnClickListener.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogPhoneSuccess extends DialogBase {
    @Bind(R.id.dialog_phone_new_telephone)
    TextView dialogPhoneNewTelephone;
    @Bind(R.id.dialog_phone_new_finish)
    TextView dialogPhoneNewFinish;

    private OnBtnClickListener listener;
    private Context context;

    public DialogPhoneSuccess(View view, Context context, int width, int height) {
        super(view, context, width, height);
        // This has to happen before initContextView, which uses dialogPhoneNewFinish and would
        // otherwise hit a null field.
        ButterKnife.bind(this, view);
        this.context = context;
        initContextView();
    }

    private void initContextView() {
        dialogPhoneNewFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog directly, whether or not a listener has been registered.
                dismiss();
            }
        });


    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnBtnClickListener {
        void btnGetCode(String phone);

    }
}
