/*
 * Screen for the phone-binding step: it shows the logged-in user's mobile number, sends a
 * verification code to it, and on a confirmed code opens the phone-update screen. onCreate reads
 * the login flag and stored user, and when logged in fetches the profile to prefill the number
 * field. A click on the get-code button copies the field into getPhone and requests a code. A
 * reply saying the code was sent opens DialogGetCode, and the code typed there is posted to the
 * check endpoint. getPhone and userInfo are shared by all three requests, so the check uses the
 * number captured at the last click.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogGetCode;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 类描述：绑定手机
 */
public class PhoneActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these fields; they stay non-private because the binder
     * class assigns them directly.
     */
    @Bind(R.id.phone_country)
    TextView phoneCountry;
    @Bind(R.id.phone_country_code)
    TextView phoneCountryCode;
    @Bind(R.id.phone_tv)
    EditText phoneTv;
    @Bind(R.id.phone_clear_image)
    ImageView phoneClearImage;
    @Bind(R.id.phone_get_code)
    Button phoneGetCode;
    /**
     * Read from the "login" preference key, defaulting to false when the key is absent.
     */
    private boolean isLogin;
    //登陆用户信息
    private UserInfo userInfo;
    /**
     * Number taken from phoneTv at the last get-code click; the code request, the check request
     * and the next screen all use it.
     */
    private String getPhone;
    /**
     * Parsed profile reply, set only when the reply contains the expected success text.
     */
    private GetUserInfo getUserInfo;
    @Bind(R.id.loading)
    MyProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        // Must follow setContentView, since the binder looks the views up in the inflated layout,
        // and must come before loadPersonMessage, which uses loading and phoneTv.
        ButterKnife.bind(this);
        //获取登陆信息
        isLogin = PreUtils.getBoolean(this, "login", false);
        // When not logged in, userInfo stays null, so loadBindPhoneCode later shows the login
        // prompt and sends nothing.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            //获取用户手机信息
            loadPersonMessage();
        }
        // The click listener is set whether or not the user is logged in; the login check happens
        // when the button is pressed.
        initContextView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("绑定手机号");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    private void initContextView() {
        //获取验证码
        phoneGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //手机号码
                getPhone = phoneTv.getText().toString();
                // An empty field stops here with a toast, and no request is sent.
                if (UiUtils.isStringEmpty(getPhone)) {
                    UiUtils.toast("未绑定手机");
                    return;
                }
                loadBindPhoneCode();
            }
        });
    }

    /**
     * 获取个人信息
     */
    public void loadPersonMessage() {
        // The spinner is shown before the request, and both callbacks hide it again.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.getPersonMessage())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only hides the spinner, leaving phoneTv as it was.
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            loading.hide();
                            // Empty or non-JSON replies are dropped without any message.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // the response carries the success message as escaped unicode text
                                if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                    //获取信息成功
                                    getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                                    // Putting the profile's mobile number into phoneTv lets the
                                    // user request a code without typing the number.
                                    phoneTv.setText(getUserInfo.getData().getUsers_info().getMobile_phone());
                                } else {
                                    UiUtils.toast("获取用户信息失败");
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors end here with a toast, as in the two requests below.
                            e.fillInStackTrace();
                            UiUtils.toast("获取用户信息失败");
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void loadBindPhoneCode() {
        // Guards the token lookup below, which needs a stored user.
        if (userInfo == null) {
            UiUtils.toast("请先登录");
            return;
        }
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.bindPhoneCode())
                .addParams("mobile_phone", getPhone)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("yunlian", response + "=====================ggg");
                        // The spinner is hidden before parsing, so a parse failure cannot leave it
                        // showing.
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                ShoppingErroeBean registerCodeBen = JsonParse.getFromMessageJson(response,
                                        ShoppingErroeBean.class);
                                // Whenever parsing succeeds, the server's msg is shown; only a msg
                                // containing 发送成功 goes on to open the code dialog.
                                UiUtils.toast(registerCodeBen.getMsg());
                                if (registerCodeBen.getMsg().contains("发送成功")) {
                                    final View getCodeView = ContextUtil
                                            .inflate(PhoneActivity.this, R.layout.dialog_get_code, null);
                                    // The dialog is 80% of the screen width (e.g. 1080 px gives
                                    // 864), and its height wraps its content.
                                    int getWidthChoose = (int) (BaseApplication.sScreenWidth * 0.8);
                                    final DialogGetCode dialogGetCode = new DialogGetCode(getCodeView,
                                            PhoneActivity.this, getPhone, getWidthChoose, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // The popup is placed centred, using the get-code button as
                                    // its anchor view.
                                    dialogGetCode.showPopAtLocation(phoneGetCode, Gravity.CENTER);
                                    dialogGetCode.setBtnClickListener(new DialogGetCode.OnBtnClickListener() {
                                        @Override
                                        public void btnGetCode(String getCode) {
                                            // The code typed in the dialog is sent for checking
                                            // together with the number held in getPhone.
                                            loadBindCheckPhoneCode(getCode);
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or reading msg ends with a generic
                            // data-error toast.
                            e.fillInStackTrace();
                            UiUtils.toast("数据错误");
                        }
                    }
                });
    }

    /**
     * 检验
     */

    public void loadBindCheckPhoneCode(final String code) {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.checkOldPhone())
                .addParams("old_code",code)
                .addParams("old_mobile",getPhone)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("yunlian", response + "==============检验=======ggg");
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                ShoppingErroeBean registerCodeBen = JsonParse.getFromMessageJson(response,
                                        ShoppingErroeBean.class);
                                // Only an exact "success" msg counts; any other msg is shown to
                                // the user unchanged.
                                if(registerCodeBen.getMsg().equals("success")){
                                    UiUtils.toast("手机验证成功");
                                    // The update screen receives the verified number and code, and
                                    // finish removes this screen so Back does not return to it.
                                    IntentClassChangeUtils.startUpdatePhone(PhoneActivity.this,getPhone,code);
                                    finish();
                                }else {
                                    UiUtils.toast(registerCodeBen.getMsg());
                                }

                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据错误");
                        }
                    }
                });
    }
}
