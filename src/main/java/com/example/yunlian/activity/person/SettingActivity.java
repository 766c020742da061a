/*
 * Shows the account settings screen. Each row opens another screen through IntentClassChangeUtils,
 * and the phone row displays the user's number fetched from the server. onCreate sets the layout,
 * binds the views, attaches the click listeners and, when the stored "login" flag is true, reads
 * the saved user and sends loadSettOpen. onResume runs after that and again on every return to the
 * screen. Each time, it rereads the flag and user and calls loadPersonMessage. Both requests take
 * the token from userInfo, so userInfo must be loaded before either is sent.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity {

    @Bind(R.id.setting_person_message)
    LinearLayout settingPersonMessage;
    //手机号
    @Bind(R.id.setting_phone)
    LinearLayout settingPhone;
    //登录密码
    @Bind(R.id.setting_login_password_tv)
    TextView settingLoginPasswordTv;
    //登录密码
    @Bind(R.id.setting_login_password_linear)
    LinearLayout settingLoginPasswordLinear;
    @Bind(R.id.setting_pay)
    TextView settingPay;
    @Bind(R.id.setting_general)
    TextView settingGeneral;
    @Bind(R.id.setting_my_trip)
    TextView settingMyTrip;
    @Bind(R.id.setting_about)
    TextView settingAbout;

    @Bind(R.id.loading)
    MyProgressBar loading;
    //手机号
    @Bind(R.id.setting_phone_tv)
    TextView settingPhonrTv;

    //登录状态
    private boolean isLogin;
    //用户基本信息
    private UserInfo userInfo;
    //用户详细信息
    private GetUserInfo getUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every @Bind id
        // in it and fails on any that is missing.
        setContentView(R.layout.activity_setting);
        //初始化ButterKnife
        ButterKnife.bind(this);
        //初始化视图
        initContextView();

        // When the flag is false, userInfo stays null and no request is sent. The rows stay
        // clickable, and the phone text keeps its layout default.
        isLogin = PreUtils.getBoolean(this, "login", false);

        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);

            // On a first launch this request and onResume's loadPersonMessage are both sent,
            // because onResume always follows onCreate.
            loadSettOpen();

        }

    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        // Assumes BaseActivity passes a TitleView here; any other view type would make this cast
        // throw.
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("设置");
        titleView.setLeftImage(R.mipmap.arrow);

    }

    /**
     * 初始化视图
     */
    private void initContextView() {
        // Each row only starts another screen and does not check isLogin first.
        settingPersonMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startPersonCenterActivity(SettingActivity.this);
            }
        });

        settingPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startBindingPhone(SettingActivity.this);
            }
        });

        settingLoginPasswordLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startLoginPasswordActivity(SettingActivity.this);
            }
        });

        settingPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                IntentClassChangeUtils.startPaySettingActivity(SettingActivity.this);
            }
        });

        settingGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startGeneralActivity(SettingActivity.this);
            }
        });

        settingMyTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        settingAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startAboutActivity(SettingActivity.this);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Login state and user are read again on every resume, so the phone number is refetched
        // after returning from screens such as phone binding.
        isLogin = PreUtils.getBoolean(this, "login", false);

        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);

            loadPersonMessage();
        }

    }

    /**
     * 根据token获取用户信息
     */
    public void loadPersonMessage() {
        // The progress bar is hidden on both the error path and the response path, so it does not
        // stay visible after the request ends.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.getPersonMessage())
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

                        try {
                            loading.hide();
                            // An empty or malformed body is ignored silently, with no toast, after
                            // the progress bar is hidden.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {

                                // Success is detected by searching the raw JSON text for a fixed
                                // escaped marker rather than by a parsed status field. A reply
                                // that encodes the same text differently would be treated as a
                                // failure.
                                if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                    getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);

                                    // The number is read from data.users_info.mobile_phone and
                                    // formatted by Util.settingPhone before display. A null in
                                    // that chain throws and is caught below as a failure.
                                    settingPhonrTv.setText(Util.settingPhone(getUserInfo.getData().getUsers_info().getMobile_phone()));

                                } else {
                                    UiUtils.toast("获取用户信息失败");
                                }


                            }
                        } catch (Exception e) {
                            // Any exception from parsing or from the nested getters ends here, and
                            // the user sees the same failure toast as for a non-matching response.
                            e.printStackTrace();
                            UiUtils.toast("获取用户信息失败");
                        }


                    }
                });
    }

    /*
    * 请求开关状态，解析结果但不使用
    *
    * */
    public void loadSettOpen() {
        // Unlike loadPersonMessage, this sends a GET with the token built into the URL, shows no
        // progress bar and reports no errors to the user.
        OkHttpUtils
                .get()
                .url(NetUtil.surplusOpen("1", userInfo.getData().getToken()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {

                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {

                                ShoppingErroeBean fromMessageJson = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);

                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }

                    }
                });
    }

}
