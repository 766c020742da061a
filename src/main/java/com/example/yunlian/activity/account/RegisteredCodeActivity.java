/*
 * Runs the code step of a password-reset flow: it shows the phone number from the launching
 * intent, requests an SMS code and checks the code the user enters. The send button posts the
 * phone to the forget-password-code endpoint. An exact success message starts a 60-second
 * countdown, where a Timer thread feeds mHandler, which relabels and locks the button. The next
 * button posts phone and code for checking, and a matching success text opens the password screen
 * with both values. The timer and any queued countdown messages are discarded in onDestroy.
 */
package com.example.yunlian.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.RegisterCodeBen;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class RegisteredCodeActivity extends BaseActivity {

    @Bind(R.id.registered_code_phone)
    TextView phoneText;
    @Bind(R.id.registered_code_edit_code)
    EditText codeEdit;
    @Bind(R.id.registered_code_send_code_btn)
    Button btnSendCode;
    @Bind(R.id.registered_code_next_btn)
    Button btnCodeNext;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Holds only codeEdit; EditChangedListener receives it together with btnCodeNext.
     */
    private ArrayList<EditText> dateEdittext = new ArrayList<EditText>();

    /**
     * Read once from the "phone" extra and sent unchanged in both requests; if the extra is absent
     * it stays null.
     */
    private String getPhone;
    /**
     * Overwritten on every next click, so the check callback forwards the code that was last
     * submitted.
     */
    private String getCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_code);
        // Binding must come before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        Intent intent=getIntent();
        getPhone=intent.getStringExtra("phone");
        initView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1= (TitleView) titleView;
        titleView1.setVisibility(View.VISIBLE);
        titleView1.setTitle("忘记密码");
        titleView1.setLeftImage(R.mipmap.arrow);
        titleView1.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {

            }
        });
    }

    private void initView(){
        dateEdittext.add(codeEdit);
        codeEdit.addTextChangedListener(new EditChangedListener(this,btnCodeNext,dateEdittext));
        // The phone number is only displayed; it is read from the field, never from this TextView.
        phoneText.setText(getPhone);
        // The listener is attached once here; later the countdown toggles clickability with
        // setClickable rather than replacing it.
        btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGetCode(getPhone);
            }
        });
    }

    @OnClick(R.id.registered_code_next_btn)
    void setCodeNestClick(View v){
        getCode=codeEdit.getText().toString();
        // Empty input shows a toast and sends nothing; anything non-empty goes to the server,
        // which decides validity.
        if (UiUtils.isStringEmpty(getCode)){
            UiUtils.toast("请输入验证码");
        }else {
            loadCheckForgetPwdCode(getPhone,getCode);
        }
    }

    /**
     * The handler is built while the activity is constructed on the main thread, so handleMessage
     * runs on the UI thread even though the timer thread sends the messages; msg.what carries the
     * remaining seconds.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Values 60 down to 0 show the countdown and lock the button; the first negative value
            // (-1) ends the countdown and restores the button.
            if (msg.what>=0){
                btnSendCode.setText("("+msg.what+")"+"重新获取");
                btnSendCode.setBackgroundResource(R.drawable.button_gray_solid_bg);
                btnSendCode.setClickable(false);
            } else {
                // This cancels whichever Timer timeThread assigned last, which is the one whose
                // task sent this -1.
                timer.cancel();
                btnSendCode.setText("获取验证码");
                btnSendCode.setBackgroundResource(R.drawable.button_red_soild_bg);
                btnSendCode.setClickable(true);
            }
        }
    };

    /**
     * 忘记密码获取验证码
     */
    public void loadGetCode(String phone){
        // Every callback path hides the loader again, both onError and onResponse, before any
        // parsing.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getForgetPasswordCode())
                .addParams("mobile_phone",phone)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("yunlian", response + "=========loadGetCode===========");
                loading.hide();
                try {
                    // Only a non-empty, well-formed JSON reply is parsed; anything else just hides
                    // the loader, with no toast.
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        RegisterCodeBen registerCodeBen= JsonParse.getFromMessageJson(response,RegisterCodeBen.class);
                        // The server message is always shown; a null message throws inside the try
                        // and ends in the data-error toast.
                        UiUtils.toast(registerCodeBen.getMsg());
                        // The countdown starts only on this exact text, so any other reply leaves
                        // the button clickable for another attempt.
                        if (registerCodeBen.getMsg().equals("发送成功")){
                            timeThread();
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    UiUtils.toast("数据错误");
                }
            }
        });
    }

    private Timer timer;
    /**
     * Trace: the task fires at once with 60, then once a second with 59, 58 and so on. At about 60
     * s it sends 0, and at about 61 s it sends -1, which cancels the timer. Because count lives in
     * each new task, every successful send restarts the countdown at 60.
     */
    private void timeThread(){
        // 获得短信验证码
        TimerTask task = new TimerTask() {
            int count = 60;
            public void run() {
                mHandler.sendEmptyMessage(count);
                count--;
            }
        };
        // Cancelling the previous timer keeps two tasks from posting interleaved counts to the
        // same button.
        if (timer != null) {
            timer.cancel();
        }
        // A daemon timer thread does not keep the process alive on its own.
        timer = new Timer(true);
        timer.schedule(task, 0, 1000);
    }

    public void loadCheckForgetPwdCode(String phone,String code){
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.checkForgetPwdCode())
                .addParams("code",code)
                .addParams("mobile_phone",phone)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("yunlian", response + "=========loadCheckForgetPwdCode===========");
                loading.hide();
                try {
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        RegisterCodeBen registerCodeBen= JsonParse.getFromMessageJson(response,RegisterCodeBen.class);
                        UiUtils.toast(registerCodeBen.getMsg());
                        // Only this exact reply text advances to the password screen; every other
                        // reply leaves the user on this page with the server message as a toast.
                        if (registerCodeBen.getMsg().equals("验证码正确")){
                            // The getPhone and getCode fields are passed, the same values the
                            // request was sent with.
                            IntentClassChangeUtils.startRegisteredPassword(RegisteredCodeActivity.this,getPhone,getCode);
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    UiUtils.toast("数据错误");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever sent successfully, hence the check.
        if (timer != null) {
            timer.cancel();
        }
        // Any queued countdown messages are removed so the handler cannot touch the button after
        // the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
