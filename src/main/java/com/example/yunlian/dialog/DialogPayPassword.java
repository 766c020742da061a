/*
 * Asks for a payment password. The constructor shows the label and amount passed in, side by side
 * in one text view, and listens to the password input. When the input reports a six-character
 * entry, the dialog closes and the password goes to the caller's OnBtnClickListener.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

import lsp.com.lib.PasswordInputEdt;

/**
 * 支付密码
 */
public class DialogPayPassword extends DialogBase{
    private Context context;
    @Bind(R.id.dialog_pay_passwword)
    TextView  dialogPayPasswword;
    @Bind(R.id.dialog_pay_password_edt)
    PasswordInputEdt dialogPayPasswordEdt;
    private String priceTotalString;
    private String priceTotal;

    private OnBtnClickListener listener;
    public DialogPayPassword(View contentView, String priceTotalString, String priceTotal, Context context, int width, int height) {
        super(contentView, context, width, height);
        //绑定View
        ButterKnife.bind(this,contentView);
        this.context = context;
        this.priceTotal = priceTotal;
        this.priceTotalString = priceTotalString;
        initContextView();
    }
    private void initContextView() {
        // This is plain concatenation with no separator. A label ending in a colon and an amount
        // of 12.00 show as that label directly followed by 12.00, and a null part shows as null.
        dialogPayPasswword.setText(priceTotalString+priceTotal);
        dialogPayPasswordEdt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String s) {
                // Entries of any other length are ignored and the dialog stays open. dismiss is
                // called before the listener check, so with no listener a six-character entry
                // closes the dialog and the password is dropped.
                if(s.length() == 6){
                    dismiss();
                    if(listener != null){
                        listener.btnPayPassword(s);
                    }
                }
            }
        });
    }
    public  interface  OnBtnClickListener{
        void  btnPayPassword(String password);
    }
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }
}
