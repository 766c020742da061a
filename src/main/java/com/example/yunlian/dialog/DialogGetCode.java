/*
 * Shows a dialog for entering a code sent to a given phone number, with a 60-second countdown on
 * the send button. A Timer task posts the remaining seconds once per second to a Handler, which
 * updates the button. A negative value stops the timer and makes the button clickable again. When
 * the code input reports completion, the dialog closes and the code goes to the caller's
 * OnBtnClickListener.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

import java.util.Timer;
import java.util.TimerTask;

import lsp.com.lib.PasswordInputEdt;

/**
 * 获取验证码
 */
public class DialogGetCode extends DialogBase{
    private Context context;
    @Bind(R.id.dialog_getcode_right)
    ImageView  dialogGetcodeRight;
    @Bind(R.id.dialog_getcode_close)
    ImageView  dialogGetcodeClose;//关闭
    @Bind(R.id.dialog_getcode_phone)
    TextView dialogGetcodePhone;//手机号
    @Bind(R.id.dialog_gecode_send)
    Button dialogGecodeSend;//获取验证码
    @Bind(R.id.dialog_getcode_code)
    PasswordInputEdt dialogGetcodeCode;//验证码
    private String phone;
    private Timer timer;
    private OnBtnClickListener listener;
    public DialogGetCode(View contentView, Context context, String phone, int width, int height) {
        super(contentView, context, width, height);
        //绑定View
        ButterKnife.bind(this,contentView);
        this.context = context;
        this.phone = phone;
        initContextView();
        // The countdown starts when the dialog is constructed, not when it is shown. mHandler is a
        // field initializer, so it already exists when this call runs.
        timeThread();
        }

    private void initContextView() {
        dialogGetcodePhone.setText("验证码将发送至+"+phone);
        dialogGetcodeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }
        );
        dialogGetcodeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }
        );
        dialogGetcodeCode.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String s) {
                if (listener != null) {
                    // dismiss runs first, and it also cancels the timer; the listener then gets
                    // the entered code. With no listener, the input is ignored and the dialog
                    // stays open.
                    dismiss();
                    listener.btnGetCode(s);
                }

            }
        });
    }
    private void timeThread(){
        TimerTask task = new TimerTask() {
            // The timer thread alone reads and decrements this counter. It sends 60, 59 and so on
            // down to 0, then -1, so the -1 message arrives about 61 seconds after scheduling.
            int i =  60;
            public void run() {
                mHandler.sendEmptyMessage(i);
                i--;
            }
        };
        // Timer(true) runs on a daemon thread. A delay of 0 posts the first value at once, and
        // later values follow every 1000 ms.
        timer = new Timer(true);
        timer.schedule(task, 0, 1000);
    }
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what carries the remaining seconds. For example, 42 shows the label with (42) in
            // front, turns the button gray and makes it not clickable.
            if(msg.what>=0) {
                    dialogGecodeSend.setText("("+msg.what+")重新获取");
                    dialogGecodeSend.setBackgroundResource(R.drawable.button_gray_solid_bg);
                    dialogGecodeSend.setClickable(false);
            }else {
                // Reached first with -1. cancel stops further runs of the task, and the button
                // becomes clickable again with the end label.
                timer.cancel();
                    dialogGecodeSend.setText("计时结束");
                dialogGecodeSend.setBackgroundResource(R.drawable.button_gray_solid_bg);
                dialogGecodeSend.setClickable(true);
                dialogGecodeSend.setEnabled(true);
            }

        }
    };

    /**
     * Every way of closing, the back key and a touch outside included, ends the countdown.
     */
    @Override
    public void dismiss() {
        timer.cancel();
        super.dismiss();
    }

    public  interface  OnBtnClickListener{
        void  btnGetCode(String code);
    }
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }
}
