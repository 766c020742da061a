/*
 * Shows the payment-settings menu and routes the user to the set, modify or forgot-password
 * screens. When logged in, onCreate loads the saved user and asks the server for the password
 * state. The response is stored in messageObjectBean and relabels the update button and the title.
 * Clicking update forwards that state to PayPasswordActivity, so the button does nothing until a
 * response has been parsed.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.MessageObjectBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 设置支付密码
 */

public class PaySettingActivity extends BaseActivity {
    @Bind(R.id.pay_setting_update)
    TextView paySettingUpdate;
    @Bind(R.id.pay_setting_forget)
    TextView paySettingForget;
    @Bind(R.id.pay_setting_fingerprint_check)
    CheckTextView paySettingFingerprintCheck;
    @Bind(R.id.pay_setting_fingerprint)
    LinearLayout paySettingFingerprint;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * 标题
     */
    private TitleView titleView;
    /**
     * 转数据的对象
     */
    private MessageObjectBean messageObjectBean;
    /**
     * 登录
     */
    private boolean isLogin;
    /**
     * 获取用户信息
     */
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_setting);
        ButterKnife.bind(this);
        // Without a login the state request is never made, which leaves messageObjectBean null and
        // the update button inert; the click listeners are attached either way.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            setPayPassword();
        }

        intiContextView();


    }

    /**
     * 左侧布局
     *
     * @param view
     */
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setLeftImage(R.mipmap.arrow);
    }

    private void intiContextView() {
        paySettingUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // messageObjectBean is null until setPayPassword's response is parsed, including
                // when the user is not logged in or the request failed.
                if (messageObjectBean == null) {
                    return;
                }
                Log.e("yunlina",messageObjectBean.getData()+"======messageObjectBean.getData()==========="+messageObjectBean.getData());
                // The numeric state becomes the payPasswordState extra; for example, data 9 is
                // sent as "9", which PayPasswordActivity treats as the set-password flow.
                IntentClassChangeUtils.startPayPasswordActivity(PaySettingActivity.this, String.valueOf(messageObjectBean.getData()));
            }
        });

        paySettingForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the forgotten-password flow without needing the fetched state.
                IntentClassChangeUtils.startForgetPasswordOneActivity(PaySettingActivity.this);
            }
        });


        paySettingFingerprintCheck.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView checkTextView, boolean isCheckedView) {

            }
        });


    }

    /**
     * 通过网络获取支付密码状态并设置界面内容
     */
    public void setPayPassword() {
        // The token comes from userInfo, so this must only run after onCreate has loaded it under
        // the login check.
        loading.showLoading();
        OkHttpUtils.get().url(NetUtil.PayPasswordState(userInfo.getData().getToken())).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    loading.hide();
                    if (!UiUtils.isStringEmpty(response)) {

                        if (JsonParse.isGoodJson(response)) {
                            // The bean is stored before the checks below, so the update button can
                            // use it even when data is neither 0 nor 9.
                            messageObjectBean = JsonParse.getFromMessageJson(response, MessageObjectBean.class);
                            // Data 0 labels the button for changing an existing password and 9 for
                            // setting a first one; any other value keeps the layout's text and
                            // title.
                            if (messageObjectBean.getData() == 0) {
                                paySettingUpdate.setText("修改支付密码");
                                titleView.setTitle("修改密码");
                            } else if (messageObjectBean.getData() == 9) {
                                paySettingUpdate.setText("设置支付密码");
                                titleView.setTitle("设置密码");
                            }
                        }
                    }
                } catch (Exception e) {
                    // Unlike a network error, exceptions raised while parsing or updating views
                    // are caught here with no toast.
                    e.fillInStackTrace();
                }


            }
        });
    }


}
