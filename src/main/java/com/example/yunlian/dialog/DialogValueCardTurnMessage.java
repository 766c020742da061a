/*
 * Collects a free-text remark in a popup and hands it to a registered OnBtnClickListener. The
 * constructor binds the views and then wires the buttons. Confirm reads the input, rejects an
 * empty entry with a toast and, when the entry is accepted, calls btnMessage before closing;
 * cancel just closes.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.UiUtils;

/**
 * @描述 卡片转让时填写备注说明
 */

public class DialogValueCardTurnMessage extends DialogBase {


    @Bind(R.id.dialog_value_card_turn_input)
    EditText dialogValueCardTurnInput;
    @Bind(R.id.dialog_value_card_turn_cancel)
    TextView dialogValueCardTurnCancel;
    @Bind(R.id.dialog_value_card_turn_makesure)
    TextView dialogValueCardTurnMakesure;

    private OnBtnClickListener listener;
    private Context context;
    /**
     * Holds the text read by the last confirm click, whether or not it was accepted.
     */
    private String getInputString;


    public DialogValueCardTurnMessage(View contentView, Context context, int w, int h) {
        super(contentView, context, w, h);
        ButterKnife.bind(this, contentView);
        this.context = context;
        initContextView();

    }

    private void initContextView() {

        dialogValueCardTurnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        dialogValueCardTurnMakesure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInputString = dialogValueCardTurnInput.getText().toString();
                // With no listener set, confirm does nothing at all: no validation toast appears
                // and the popup stays open.
                if (listener != null) {
                    // UiUtils.isStringEmpty decides what counts as empty; an empty entry keeps the
                    // popup open so the user can type a remark.
                    if (UiUtils.isStringEmpty(getInputString)) {
                        UiUtils.toast("请输入备注说明");
                    } else {
                        listener.btnMessage(getInputString);
                        dismiss();
                    }

                }

            }
        });


    }

    /**
     * Can be called at any time before confirm; passing null makes confirm a no-op again.
     */
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;


    }

    // 回调接口
    public interface OnBtnClickListener {
        void btnMessage(String message);
    }


}
