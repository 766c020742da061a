/*
 * Lets a logged-in user request an SMS code and then set a new payment password. onCreate binds
 * the views, reads the login flag and, only when it is set, the cached user whose token both
 * requests send. The get-code button posts that token and, if the reply message contains the
 * sent-successfully text, starts a Timer whose task posts a falling count to mHandler, which
 * redraws the button on the main thread. The confirm button checks the three inputs in order, then
 * posts them and closes the screen on one exact success message.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 忘记密码一
 */

public class ForgetPasswordOneActivity extends BaseActivity {

    @Bind(R.id.forget_password_code_edittext)
    EditText forgetPasswordCodeEdittext;
    @Bind(R.id.forget_password_getcode_btn)
    Button forgetPasswordGetcodeBtn;
    @Bind(R.id.forget_password_pay_password_edittext)
    EditText forgetPasswordPayPasswordEdittext;
    @Bind(R.id.forget_password_makesure_password_edittext)
    EditText forgetPasswordMakesurePasswordEdittext;
    @Bind(R.id.forget_password_one_verify)
    Button forgetPasswordOneVerify;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Shared by all three text listeners so each can look at every input; order is code, password,
     * confirmation.
     */
    private ArrayList<EditText> dateEdit=new ArrayList<>();
    private String getAgainPassword;
    private String getPassword;
    private String getCode;
    /**
     * Stays null when the user is not logged in; both requests read its token.
     */
    private UserInfo userInfo;
    private boolean isLogin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_one);
        ButterKnife.bind(this);
        // A missing "login" flag counts as logged out.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin){
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        initContextView();
    }
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleview=(TitleView)view;
        titleview.setVisibility(View.VISIBLE);
        titleview.setTitle("找回密码");
        titleview.setLeftImage(R.mipmap.arrow);
    }

    private void initContextView() {
        dateEdit.add(forgetPasswordCodeEdittext);
        dateEdit.add(forgetPasswordPayPasswordEdittext);
        dateEdit.add(forgetPasswordMakesurePasswordEdittext);

        // Starts disabled; turning it on is left to the EditChangedListener instances, which
        // receive this button and the input list.
        forgetPasswordOneVerify.setEnabled(false);
        forgetPasswordCodeEdittext.addTextChangedListener(new EditChangedListener(this,forgetPasswordOneVerify,dateEdit));
        forgetPasswordPayPasswordEdittext.addTextChangedListener(new EditChangedListener(this,forgetPasswordOneVerify,dateEdit));
        forgetPasswordMakesurePasswordEdittext.addTextChangedListener(new EditChangedListener(this,forgetPasswordOneVerify,dateEdit));

        forgetPasswordGetcodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Without login userInfo is null, so the click does nothing instead of building a
               // request from it.
               if (isLogin) {
                   loadGetPasswordDate();
               }
            }
        });
        forgetPasswordOneVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode = forgetPasswordCodeEdittext.getText().toString();
                getPassword = forgetPasswordPayPasswordEdittext.getText().toString();
                getAgainPassword = forgetPasswordMakesurePasswordEdittext.getText().toString();
                // Checks run in order and the first failure toasts and stops; e.g. code "123456",
                // password "1111", confirmation "1112" passes the three empty checks and stops at
                // the mismatch.
                if(UiUtils.isStringEmpty(getCode)){
                    UiUtils.toast("请输入验证码");
                }
                else if(UiUtils.isStringEmpty(getPassword)){
                    UiUtils.toast("请输入支付密码");
                }
                else if(UiUtils.isStringEmpty(getAgainPassword)){
                    UiUtils.toast("请再次输入支付密码");
                }
                else if (!getPassword.equals(getAgainPassword)){
                    UiUtils.toast("两次输入的密码不一致");
                }else  loadDate(getCode,getPassword,getAgainPassword);
            }
        });
    }
    //发送短信验证码
    public void loadGetPasswordDate() {
        // The spinner is hidden again in both the error and the response callback.
        loading.showLoading();
        String url = NetUtil.sendPayPwdCode();
        OkHttpUtils.post().url(url)
                .addParams("token",userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("yunlian",response + "=====================ggg");

                        loading.hide();
                        try {
                            // An empty or non-JSON body only hides the spinner; any exception
                            // while reading the parsed bean, such as a null message, becomes the
                            // "数据错误" toast.
                            if(!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    ShoppingErroeBean registerCodeBen = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    UiUtils.toast(registerCodeBen.getMsg());
                                    // A substring match starts the countdown; any other message is
                                    // only shown.
                                    if(registerCodeBen.getMsg().contains("发送成功")){
                                        timeThread();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据错误");
                        }
                    }
                });
    }
    /**
     * Returns without feedback when no user is cached. The request always sends is_surplus_open as
     * "1" along with both the password and its confirmation.
     */
    public void loadDate(String code, String password,String surpluspassword) {
        if (userInfo == null) {
            return;
        }
        loading.showLoading();
        String url = NetUtil.updatePayPwd();
        OkHttpUtils.post().url(url)
                .addParams("token",userInfo.getData().getToken())
                .addParams("is_surplus_open","1")
                .addParams("surplus_password",password)
                .addParams("confirm_password",surpluspassword)
                .addParams("code",code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("yunlian",response + "=====================ggg");

                        loading.hide();
                        try {
                            if(!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    ShoppingErroeBean registerCodeBen = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    UiUtils.toast(registerCodeBen.getMsg());
                                    // Exact equality, unlike the substring check for the code
                                    // request; only this message closes the screen.
                                    if(registerCodeBen.getMsg().equals("成功设置支付密码，请牢记")){
                                        finish();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据错误");
                        }
                    }
                });
    }
    /**
     * At most one countdown timer is live; it is cancelled when a new countdown starts, when the
     * count goes negative and in onDestroy.
     */
    private Timer timer;
    private void timeThread() {
        // The task posts i as the message code and then decrements it, so messages run 60, 59, … 0
        // and then -1 on the 62nd run, about 61 seconds after the start.
        TimerTask task = new TimerTask() {
            int i = 60;

            @Override
            public void run() {
                mHandler.sendEmptyMessage(i);
                i--;
            }
        };
        // Cancelling the previous timer keeps two countdowns from posting interleaved counts to
        // the same button.
        if (timer != null) {
            timer.cancel();
        }
        // A daemon timer thread; the first run is immediate and later ones follow every 1000 ms.
        timer = new Timer(true);
        timer.schedule(task, 0, 1000);// 立即开始，每秒执行一次
        // Timer实现的定时器
    }

    /**
     * A no-argument Handler binds to the looper of the thread creating it, here the main thread
     * during construction, so view updates from the timer thread happen on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A count of 0 or more shows it, e.g. "(59)重新获取", with a gray background and no
            // clicks; the first negative count ends the countdown and restores the button.
            if (msg.what >= 0) {
                forgetPasswordGetcodeBtn.setText("("+msg.what+")重新获取");
                forgetPasswordGetcodeBtn.setBackgroundResource(R.drawable.button_gray_solid_bg);
                forgetPasswordGetcodeBtn.setClickable(false);
            } else {
                // Stops further runs, so -1 is the last message this countdown posts.
                timer.cancel();
                forgetPasswordGetcodeBtn.setText("获取验证码");
                forgetPasswordGetcodeBtn.setBackgroundResource(R.drawable.button_red_soild_bg);
                forgetPasswordGetcodeBtn.setClickable(true);
                forgetPasswordGetcodeBtn.setEnabled(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The timer is cancelled before clearing the queue so no new count arrives after the
        // pending ones are removed.
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
