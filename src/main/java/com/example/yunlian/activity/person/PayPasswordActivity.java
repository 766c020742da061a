/*
 * Walks the user through entering a six-digit payment password and submits it to the server. The
 * caller's payPasswordState extra picks the flow: "9" starts at the new-password box and "0"
 * starts at the original-password box. Each box's input-over listener hides that box, shows the
 * next one, changes the prompt and saves the text into a field, so the boxes are filled in the
 * order original, new, again. The last box's listener sends the three saved values through
 * loadDate, whose response closes the screen.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lsp.com.lib.PasswordInputEdt;

import okhttp3.Call;

/**
 * 支付设置密码
 */

public class PayPasswordActivity extends BaseActivity {
    @Bind(R.id.pay_original_password_edt)
    PasswordInputEdt payOriginalPasswordEdt;
    @Bind(R.id.pay_new_password_edt)
    PasswordInputEdt payNewPasswordEdt;
    @Bind(R.id.pay_agine_password_edt)
    PasswordInputEdt payAginePasswordEdt;
    @Bind(R.id.pay_pay_password_title)
    TextView payPayPasswordTitle;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * 接收参数
     */
    private String getCode;
    /**
     * 是否已登录
     */
    private boolean isLogin;
    /**
     * 标题
     */
    private TitleView titleView;
    /**
     * 获取用户信息
     */
    private UserInfo userInfo;
    /**
     * 老密码
     */
    private String getOldPassword = "";
    /**
     * 新密码
     */
    private String getNewPassword = "";
    /**
     * 再次输入密码
     */
    private String getAgainPassword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password);
        ButterKnife.bind(this);
        // The extra is compared with "9" and "0" in initContextView; PaySettingActivity passes the
        // server's numeric state as this string.
        getCode = getIntent().getStringExtra("payPasswordState");
        isLogin = PreUtils.getBoolean(this, "login", false);
        // userInfo is loaded only when the login flag is set; loadDate reads the token from it and
        // is only reached under that same condition.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        initContextView();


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
        titleView.setLeftText("取消");
    }

    private void initContextView() {
        payOriginalPasswordEdt = (PasswordInputEdt) findViewById(R.id.pay_original_password_edt);
        payNewPasswordEdt = (PasswordInputEdt) findViewById(R.id.pay_new_password_edt);
        payAginePasswordEdt = (PasswordInputEdt) findViewById(R.id.pay_agine_password_edt);

        // Example: "9" hides the original and confirmation boxes and shows only the new box. Any
        // value other than "9" or "0" leaves the boxes and prompt as the layout declares them.
        if (getCode.equals("9")) {
            titleView.setTitle("设置支付密码");
            payOriginalPasswordEdt.setVisibility(View.GONE);
            payNewPasswordEdt.setVisibility(View.VISIBLE);
            payAginePasswordEdt.setVisibility(View.GONE);
            payPayPasswordTitle.setText("请输入密码，用于支付认证");
        } else if (getCode.equals("0")) {
            titleView.setTitle("修改支付密码");
            payOriginalPasswordEdt.setVisibility(View.VISIBLE);
            payNewPasswordEdt.setVisibility(View.GONE);
            payAginePasswordEdt.setVisibility(View.GONE);
            payPayPasswordTitle.setText("请输入原密码，用于支付认证");
        }
        Log.e("yunlina",getCode+"getcode==============");
        // The original box advances only on exactly six characters; a shorter callback leaves the
        // screen unchanged and getOldPassword unsaved.
        payOriginalPasswordEdt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String password) {
                if (password.length() == 6) {
                    payOriginalPasswordEdt.setVisibility(View.GONE);
                    payNewPasswordEdt.setVisibility(View.VISIBLE);
                    payAginePasswordEdt.setVisibility(View.GONE);
                    payPayPasswordTitle.setText("请输入新密码，用于支付认证");
                    getOldPassword = password;
                }
            }
        });

        // The same six-character rule applies to the new password, which then reveals the
        // confirmation box.
        payNewPasswordEdt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String password) {
                if (password.length() == 6) {
                    payOriginalPasswordEdt.setVisibility(View.GONE);
                    payNewPasswordEdt.setVisibility(View.GONE);
                    payAginePasswordEdt.setVisibility(View.VISIBLE);
                    payPayPasswordTitle.setText("请再次输入密码，用于支付认证");
                    getNewPassword = password;
                }
            }
        });

        // Unlike the earlier boxes, this listener accepts any length and stores it as
        // getAgainPassword before checking login.
        payAginePasswordEdt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String password) {
                getAgainPassword = password;
                if (isLogin) {
                    // Submits only when both the new and confirmation values are non-empty; the
                    // server receives them as surplus_password and confirm_password.
                    if (!UiUtils.isStringEmpty(getNewPassword) && !UiUtils.isStringEmpty(getAgainPassword)) {
                        loadDate(getOldPassword, getNewPassword, getAgainPassword);
                    }

                } else {
                    // When not logged in, the user is sent to login and the screen closes instead
                    // of submitting.
                    UiUtils.toast("您还没有登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(PayPasswordActivity.this);
                    finish();
                }
            }
        });
    }

    /**
     * 提交支付密码
     */
    public void loadDate(String oldPassword, String newPassword, String againPassword) {
        // The progress bar is shown before the POST, and both callbacks hide it again.
        loading.showLoading();
        // is_surplus_open is always sent as "1". In the "9" flow the original box is never used,
        // so old_password goes out as an empty string.
        OkHttpUtils.post().url(NetUtil.setPayPassword()).
                addParams("token", userInfo.getData().getToken())
                .addParams("is_surplus_open", "1")
                .addParams("old_password", oldPassword)
                .addParams("surplus_password", newPassword)
                .addParams("confirm_password", againPassword)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                Log.e("yunlian", response + "=======================");
                try {
                    // An empty body, or one JsonParse rejects, falls through with no toast and
                    // leaves the screen open.
                    if (!UiUtils.isStringEmpty(response)) {
                        if (JsonParse.isGoodJson(response)) {
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            // A code of 1 and any other code both show the server's message and
                            // close the screen.
                            if (shoppingErroeBean.getCode() == 1) {
                                UiUtils.toast(shoppingErroeBean.getMsg());
                                finish();
                            } else {
                                UiUtils.toast(shoppingErroeBean.getMsg());
                                finish();
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parsing failure is reported with a data-format toast, and the screen stays
                    // open.
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }

            }
        });


    }


}
