/*
 * Lets a logged-in user change the login password through three inputs for the old, new and
 * repeated new password, an underline highlight on the focused input and a confirm button.
 * onCreate binds the views, then reads the login flag and stored user so loadPassword has a token.
 * The click handler validates the input in a fixed order and only then calls loadPassword, which
 * posts the three values with the token. On a reply it closes the screen when the server message
 * matches a fixed literal and toasts the message in every parsed case.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LoginPasswordActivity extends BaseActivity {

    @Bind(R.id.login_passwoed_original)
    EditText loginPasswoedOriginal;
    @Bind(R.id.login_passwoed_new)
    EditText loginPasswoedNew;
    @Bind(R.id.login_passwoed_again)
    EditText loginPasswoedAgain;
    @Bind(R.id.login_password_makesure)
    Button loginPasswordMakesure;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.login_passwoed_original_line)
    ImageView loginPasswoedOriginalLine;
    @Bind(R.id.login_passwoed_new_line)
    ImageView loginPasswoedNewLine;
    @Bind(R.id.login_passwoed_again_line)
    ImageView loginPasswoedAgainLine;
    /**
     * Filled from the inputs on each confirm click and read by loadPassword, so the request sends
     * the values as they were at that click.
     */
    private String getOriginal;
    private String newPassword;
    private String againPassword;
    /**
     * Stays null when the stored login flag is false; loadPassword checks it before reading the
     * token.
     */
    private UserInfo userInfo;
    private boolean islogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_password);
        // Must run before initContextView, which attaches listeners to the bound fields; before
        // binding they are null.
        ButterKnife.bind(this);
        // The user is loaded from preferences only when the login flag is set; otherwise userInfo
        // remains null.
        islogin = PreUtils.getBoolean(this, "login", false);
        if (islogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        initContextView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        // The cast assumes the view handed in is a TitleView.
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("修改密码");
        titleView.setLeftImage(R.mipmap.arrow);

    }

    private void initContextView() {
        // Each focus listener acts only on gaining focus: it paints its own underline with the
        // highlight color and the other two with the plain color. Losing focus needs no handling
        // because the next field to gain focus repaints all three.
        loginPasswoedOriginal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    loginPasswoedOriginalLine.setBackgroundResource(R.color.color_f02b2b);
                    loginPasswoedAgainLine.setBackgroundResource(R.color.color_333333);
                    loginPasswoedNewLine.setBackgroundResource(R.color.color_333333);
                }

            }
        });
        loginPasswoedNew.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    loginPasswoedOriginalLine.setBackgroundResource(R.color.color_333333);
                    loginPasswoedAgainLine.setBackgroundResource(R.color.color_333333);
                    loginPasswoedNewLine.setBackgroundResource(R.color.color_f02b2b);
                }

            }
        });
        loginPasswoedAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    loginPasswoedOriginalLine.setBackgroundResource(R.color.color_333333);
                    loginPasswoedAgainLine.setBackgroundResource(R.color.color_f02b2b);
                    loginPasswoedNewLine.setBackgroundResource(R.color.color_333333);
                }

            }
        });
        loginPasswordMakesure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: old password present, old password accepted by
                // UiUtils.isPassWord, both new fields present, then the two new values equal; the
                // first failure toasts and stops. Example: a valid old password with new "abc" and
                // repeat "abd" reaches the equality test and toasts without sending anything.
                getOriginal = loginPasswoedOriginal.getText().toString();
                newPassword = loginPasswoedNew.getText().toString();
                againPassword = loginPasswoedAgain.getText().toString();
                if (UiUtils.isStringEmpty(getOriginal)) {
                    UiUtils.toast("请输入原密码");
                } else if (!UiUtils.isPassWord(getOriginal)) {
                    UiUtils.toast("原密码格式不正确");
                } else if (UiUtils.isStringEmpty(newPassword) || UiUtils.isStringEmpty(againPassword)) {
                    UiUtils.toast("请新输入原密码");
                } else {
                    if (!newPassword.equals(againPassword)) {
                        UiUtils.toast("两次输入的密码不一致");
                    } else {
                        loadPassword();
                    }
                }
            }
        });

    }

    /**
     * Returns early with a toast when no user was loaded, so the token lookup below is reached
     * only with a stored user.
     */
    public void loadPassword() {
        if (userInfo == null) {
            UiUtils.toast("请先登录");
            return;
        }
        // The bar is shown before the post and hidden in both callbacks.
        loading.showLoading();
        // Posts old_password, new_password and confirm_password as form fields with the stored
        // token to the address from NetUtil.hangeUserPassword.
        OkHttpUtils
                .post()
                .url(NetUtil.hangeUserPassword())
                .addParams("old_password", getOriginal)
                .addParams("new_password", newPassword)
                .addParams("confirm_password", againPassword)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A network failure only hides the bar and toasts; nothing is retried.
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("yunlian", s + "hhhhhhhhhhhhhhh");
                        loading.hide();
                        try {
                            // An empty body, or one that JsonParse.isGoodJson rejects, gives no
                            // feedback, though the bar is already hidden.
                            if (!UiUtils.isStringEmpty(s)) {
                                if (JsonParse.isGoodJson(s)) {
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                                    // Only an exact match of msg with this literal closes the
                                    // screen; the toast below runs either way, so the message is
                                    // also shown on success.
                                    if (shoppingErroeBean.getMsg().equals("修改成功")) {
                                        finish();
                                    }

                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or reading msg ends here with a
                            // format-error toast.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }
}
