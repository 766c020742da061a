/*
 * Shows a case-instruction image in a dialog that closes when the image is tapped. The constructor
 * binds the image view and attaches that handler. setBtnClickListener stores an OnBtnClickListener
 * whose btnSex callback takes a string.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * 案件说明
 */
public class DialogCaseInstruction extends DialogBase{
    private Context context;
    @Bind(R.id.dialog_case_instuction_image)
    ImageView  dialogCaseInstuctionImage;//图片

    private OnBtnClickListener listener;
    public DialogCaseInstruction(View contentView, Context context, int width, int height) {
        super(contentView, context, width, height);
        //绑定View
        ButterKnife.bind(this,contentView);
        this.context = context;
        // The image view is only set once the binding line above has run, so this call has to stay
        // after it.
        initContextView();
    }
    private void initContextView() {
        dialogCaseInstuctionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();

            }
        });
    }
    public  interface  OnBtnClickListener{
        void  btnSex(String mselect);
    }
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }


}
