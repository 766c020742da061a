/*
 * Asks the user to confirm deleting a bank card, while the deletion itself is left to the caller.
 * After binding its views, the constructor wires the cancel button to close the dialog. It wires
 * the confirm button to call the caller's OnBtnClickListener.btnDelete and then close the dialog.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * 删除银行卡确定框
 */
public class DialogDelectBackCard extends DialogBase{
    private Context context;
    @Bind(R.id.dialog_delet_title)
    TextView  titleView;
    @Bind(R.id.dialog_delet_cancel)
    Button dialogDeletCancel;
    @Bind(R.id.dialog_delet_makesure)
    Button  dialogDeletMakesure;
    private String title;

    private OnBtnClickListener listener;
    public DialogDelectBackCard(View contentView, Context context, int width, int height) {
        super(contentView, context, width, height);
        //绑定View
        ButterKnife.bind(this,contentView);
        this.context = context;
        // initContextView sets handlers on the bound buttons, so it must follow ButterKnife.bind.
        initContextView();
    }
    private void initContextView() {
        dialogDeletCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Cancel closes the dialog whether or not a listener is set, and it never
                    // calls the listener.
                    dismiss();
            }
        }
        );
        dialogDeletMakesure.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       // A confirm tap with no listener neither reports nor
                                                       // closes the dialog. When a listener is set,
                                                       // btnDelete runs before dismiss.
                                                       if (listener != null) {
                                                           listener.btnDelete();
                                                           dismiss();
                                                       }
                                                   }
                                               }
        );
    }

    public  interface  OnBtnClickListener{
        void  btnDelete();

    }
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }
}
