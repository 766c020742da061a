/*
 * Runs the sign-up form: the user requests an SMS code for a phone number, fills in the code, the
 * password twice and a user field, ticks the agreement and submits. Requesting a code POSTs the
 * phone and locks the phone field. On the server's success message it starts a Timer whose task
 * counts down from 60 and posts each number to mHandler, which greys the code button until the
 * count goes negative and then restores it. Submitting validates the fields in order and POSTs
 * them; on the success message a dialog offers to go to login.
 */
package com.example.yunlian.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.RegisterCodeBen;
import com.example.yunlian.dialog.DialogRegistered;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

//注册
public class RegisteredActivity extends BaseActivity {

    /**
     * Its text is read when a code is requested and, if no code was requested, again on submit.
     */
    @Bind(R.id.register_phone) //手機號
            EditText registerPhone;
    @Bind(R.id.register_code) //輸入驗證碼
            EditText registerCode;
    @Bind(R.id.register_code_btn)  //獲取驗證碼
            Button registerCodeBtn;
    @Bind(R.id.regoster_password)  //輸入密碼
            EditText regosterPassword;
    @Bind(R.id.register_password_again)  //重復輸入密碼
            EditText registerPasswordAgain;
    @Bind(R.id.register_user)  //設置用戶
            EditText registerUser;
    @Bind(R.id.regidter_checked)  //複選  用戶協議
            CheckTextView regidterChecked;
    @Bind(R.id.register_agreement)  //用戶協議瀏覽
            TextView registerAgreement;
    @Bind(R.id.register_finish_btn)
    Button registerFinishBtn;
    /**
     * Countdown timer. It is replaced on each new countdown and cancelled when the count runs out
     * or the activity is destroyed.
     */
    private Timer timer;
    /**
     * The four inputs passed to each text watcher together with the finish button; the user field
     * is not among them.
     */
    private ArrayList<EditText> dateEditText = new ArrayList<>();
    /**
     * Set only by the code button click, so it stays null if the user never asks for a code.
     */
    private String getPhone;
    private String getCode;
    private String getPassword;
    private String getPasswordAgain;
    private String getUserName;
    @Bind(R.id.loading)
    MyProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView view = (TitleView) titleView;
        view.setVisibility(View.VISIBLE);
        view.setTitle("用户注册");
        view.setLeftImage(R.mipmap.arrow);
        view.setOnRightClickListener(new TitleView.OnRightClickListener() {

            @Override
            public void onTitleRightClick(View v) {

            }
        });

    }

    /**
     * Starts with the finish button disabled and then wires the listeners. The text watchers
     * attached at the end receive that button and the four-field list.
     */
    private void initView() {
         /*添加输入框到数组*/
        registerFinishBtn.setEnabled(false);
        dateEditText.add(registerPhone);
        dateEditText.add(registerCode);
        dateEditText.add(regosterPassword);
        dateEditText.add(registerPasswordAgain);

        registerCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input and malformed numbers are rejected with a toast before any request,
                // so loadSengCode only receives a number that passed isPhoneNumber.
                getPhone = registerPhone.getText().toString();
                if (! UiUtils.isStringEmpty(getPhone)) {
                    if (UiUtils.isPhoneNumber(getPhone)) {
                        loadSengCode(getPhone);

                    } else {
                        UiUtils.toast("手机号码的格式不正确");
                    }

                } else {
                    UiUtils.toast("请输入手机号码");
                }
            }
        });
        /*跳转到协议浏览*/
        registerAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startRegistereRuleActivity(RegisteredActivity.this);
            }
        });
        /*完成*/
        registerFinishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**隐藏软键盘**/
                InputMethodManager imm = (InputMethodManager)getSystemService(  Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                getCode = registerCode.getText().toString();
                getPassword = regosterPassword.getText().toString();
                getPasswordAgain = registerPasswordAgain.getText().toString();
                getUserName = registerUser.getText().toString();
                // Checks run in this order and stop at the first failure with one toast: code,
                // password present, password format, repeat present, repeat format, match,
                // agreement ticked. For example, a valid password with a different valid repeat
                // passes both format checks and stops at the mismatch. Neither the phone nor the
                // user field is checked here.
                if (UiUtils.isStringEmpty(getCode)) {
                    UiUtils.toast("请输入验证码");
                } else if (UiUtils.isStringEmpty(getPassword)) {
                    UiUtils.toast("请输入密码");
                    /*判断密码格式*/
                } else if (! UiUtils.isPassWord(getPassword)) {
                    UiUtils.toast("密码格式不正确");

                } else if (UiUtils.isStringEmpty(getPasswordAgain)) {
                    UiUtils.toast("请再次输入密码");
                    /*判断密码格式*/
                } else if (! UiUtils.isPassWord(getPasswordAgain)) {
                    UiUtils.toast("密码格式不正确");

                } else if (! getPassword.equals(getPasswordAgain)) {
                    UiUtils.toast("密码输入不一致");

                } else if (! regidterChecked.isChecked()) {
                    UiUtils.toast(" 请选择已阅读示例出行协议");

                } else {
                    // The user field's text goes as from_code. The phone is the number captured
                    // when the code was requested, or the field's text if none was requested here.
                    loadRegister(getUserName, getPhone == null ? registerPhone.getText().toString() : getPhone, getCode, getPassword, getPasswordAgain);

                }


            }
        });

        // The same four fields each get a watcher that shares the finish button and the list. The
        // user field gets none, so typing in it alone reaches no watcher.
        registerPhone.addTextChangedListener(new EditChangedListener(this, registerFinishBtn, dateEditText));
        registerCode.addTextChangedListener(new EditChangedListener(this, registerFinishBtn, dateEditText));
        regosterPassword.addTextChangedListener(new EditChangedListener(this, registerFinishBtn, dateEditText));
        registerPasswordAgain.addTextChangedListener(new EditChangedListener(this, registerFinishBtn, dateEditText));
    }

    /**
     * The phone field is disabled for the length of the request. An error re-enables it, while a
     * successful send leaves it locked until the countdown ends.
     */
    public void loadSengCode(String phone) {
        loading.showLoading();
        registerPhone.setEnabled(false);
        OkHttpUtils.post()
                .url(NetUtil.registereSendCode())
                .addParams("mobile_phone", phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        registerPhone.setEnabled(true);
                        loading.hide();
                        UiUtils.toast("网络请求失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        try {
                            // An empty or malformed body is ignored apart from hiding the spinner.
                            // A parsed message is shown as a toast first, and only the exact
                            // success text starts the countdown.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                RegisterCodeBen registerCodeBen = JsonParse.getFromMessageJson(response, RegisterCodeBen.class);
                                UiUtils.toast(registerCodeBen.getMsg());
                                if (registerCodeBen.getMsg().equals("发送成功")) {
                                    timeThread();
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions from parsing or from reading the message end here and
                            // show a generic error toast.
                            e.fillInStackTrace();
                            UiUtils.toast("数据错误");
                        }

                    }
                });
    }

    /**
     * Posts the form fields under the server's parameter names, sending the user field's text as
     * from_code. The spinner covers the request and is hidden on either outcome.
     */
    public void loadRegister(String from_code, String phone, String code, String password, String password1) {
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.registerUser())
                .addParams("from_code", from_code)
                .addParams("mobile_phone", phone)
                .addParams("code", code)
                .addParams("password", password)
                .addParams("password1", password1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                                // Only the exact success text opens the dialog; any other message
                                // is shown as a toast and the form stays as it was.
                                if (messageBean.getMsg().equals("注册成功")) {
                                    View view = ContextUtil.inflate(RegisteredActivity.this, R.layout.dialog_registered, null);
                                    final DialogRegistered dialogRegistered = new DialogRegistered(view, RegisteredActivity.this, "恭喜您！注册成功！", ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    dialogRegistered.showPopAtLocation(registerFinishBtn, Gravity.CENTER);
                                    // Confirming opens login and finishes this activity, so back
                                    // does not return to the form. Closing only dismisses the
                                    // dialog and leaves the form open.
                                    dialogRegistered.setBtnClickListener(new DialogRegistered.onBtnClickListener() {
                                        @Override
                                        public void btnMakeSure() {
                                            IntentClassChangeUtils.startLoginActivity(RegisteredActivity.this);
                                            dialogRegistered.dismiss();
                                            finish();
                                        }

                                        @Override
                                        public void btnClose() {
                                            dialogRegistered.dismiss();

                                        }
                                    });
                                } else {
                                    UiUtils.toast(messageBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据失败");

                        }

                    }
                });

    }

    /*验证码倒计时，每秒发送一次剩余秒数*/
    private void timeThread() {

        // The task runs on the timer's background thread, so it only sends numbers to mHandler and
        // never touches views itself. With zero delay and a one-second period it sends 60, 59, …
        // 0, and then -1 about 60 seconds after the start.
        TimerTask timer_task = new TimerTask() {
            int time = 60;

            @Override
            public void run() {

                mHandler.sendEmptyMessage(time);
                time--;

            }

        };
        // Cancelling the old timer before replacing it keeps two countdowns from sending numbers
        // at the same time.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer(true);
        timer.schedule(timer_task, 0, 1000);
    }

    /*获取验证码 60秒倒计时*/
    private Handler mHandler = new Handler() {

        // The handler is built with the activity, so messages are handled on that thread's looper,
        // where view updates are allowed. Any value from 0 up keeps the button grey and
        // unclickable, showing the seconds left. The first negative value, -1, cancels the timer
        // and restores both the button and the phone field.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what >= 0) {

                registerCodeBtn.setText("(" + msg.what + ")重新获取");
                registerCodeBtn.setBackgroundResource(R.drawable.button_gray_solid_bg);
                registerCodeBtn.setClickable(false);

            } else {
                timer.cancel();
                registerCodeBtn.setText("获取验证码");
                registerCodeBtn.setBackgroundResource(R.drawable.button_red_soild_bg);
                registerCodeBtn.setClickable(true);
                registerPhone.setEnabled(true); //重新获取验证码
            }


        }

    };

    /**
     * Stops the timer and drops queued countdown messages before teardown, so no tick reaches
     * handleMessage after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
