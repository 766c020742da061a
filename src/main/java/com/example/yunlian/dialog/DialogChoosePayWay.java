/*
 * Lets the user pick a payment method and confirm it. The radio group's change listener turns the
 * checked button into a string in payWay, and the confirm button reads that string. The confirm
 * button first checks that a method was chosen. For the wxpay and alipay values it also checks
 * that the matching app is installed. Only then does it close the dialog and pass the string to
 * the caller's OnBtnClickListener. A failed check shows a toast and keeps the dialog open.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;

public class DialogChoosePayWay extends DialogBase{
    private Context context;
    /**
     * Null until a radio button is checked. After that it holds one of the four strings set in
     * onCheckedChanged, and it is the value handed to the listener.
     */
    private String payWay;
    @Bind(R.id.dialog_choose_pay_cloose)
    ImageView  dialogChoosePayCloose;//关闭
    @Bind(R.id.dialog_choose_pay_yuebao)
    RadioButton dialogChoosePayYuebao;//余额宝支付
    @Bind(R.id.dialog_choose_pay_wechat)
    RadioButton dialogChoosePayWechat;//微信支付
    @Bind(R.id.dialog_choose_pay_alipay)
    RadioButton dialogChoosePayAlipay;//支付宝支付
    @Bind(R.id.dialog_choose_pay_card)
    RadioButton dialogChoosePayCard;//银行卡支付
    @Bind(R.id.dialog_choose_pay_rg)
    RadioGroup dialogChoosePayRg;
    @Bind(R.id.dialog_choose_pay_payment_btn)
    Button dialogChoosePayPaymentBtn;//确认支付
    private OnBtnClickListener listener;
    public DialogChoosePayWay(View contentView, Context context, int width, int height) {
        super(contentView, context, width, height);
        //绑定View
        ButterKnife.bind(this,contentView);
        this.context = context;
        initContextView();
    }
    private void initContextView() {
        dialogChoosePayCloose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogChoosePayRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the four buttons leave payWay unchanged. For example, if the
                // group reports -1 as the checked id, the last choice is kept.
                switch (checkedId){
                    case R.id.dialog_choose_pay_yuebao:
                        // These exact strings are what btnMakeSUre receives, so the caller has to
                        // compare against the same values.
                        payWay = "余额宝";
                        break;
                    case R.id.dialog_choose_pay_wechat:
                        payWay = "wxpay";
                        break;
                    case R.id.dialog_choose_pay_alipay:
                        payWay = "alipay";
                        break;
                    case R.id.dialog_choose_pay_card:
                        payWay = "银行卡";
                        break;
                }
            }
        });
        dialogChoosePayPaymentBtn.setOnClickListener(new View.OnClickListener() {
                                                         @Override
                                                         public void onClick(View v) {
                                                             // Without a listener the confirm button does nothing
                                                             // at all, not even the empty-choice toast.
                                                             if (listener != null) {
                                                                 // payWay is null until a radio button is checked.
                                                                 // That state has to land in this branch, because the
                                                                 // payWay.equals calls below would throw on null.
                                                                 if(UiUtils.isStringEmpty(payWay)){
                                                                     UiUtils.toast("请选择支付方式");
                                                                 }else{
                                                                     // Only the wxpay and alipay values get an install
                                                                     // check. The other two values close the dialog and
                                                                     // report at once.
                                                                     if(payWay.equals("wxpay")){
                                                                         if(!Util.isWeixinAvilible(context)){
                                                                             UiUtils.toast("没有安装微信");
                                                                         }else{
                                                                             // dismiss is called before the callback in each
                                                                             // branch, so the listener runs after the dialog has
                                                                             // been asked to close.
                                                                             dismiss();
                                                                             listener.btnMakeSUre(payWay);
                                                                         }
                                                                     }else   if(payWay.equals("alipay")){
                                                                         if(!Util.checkAliPayInstalled(context)){
                                                                             UiUtils.toast("没有安装支付宝");
                                                                         }else{
                                                                             dismiss();
                                                                             listener.btnMakeSUre(payWay);
                                                                         }
                                                                     }else{
                                                                         dismiss();
                                                                         listener.btnMakeSUre(payWay);
                                                                     }

                                                                 }
                                                             }
                                                         }
                                                     }
        );
    }
    public  interface  OnBtnClickListener{
        void  btnMakeSUre(String payWay);
    }


    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

}
