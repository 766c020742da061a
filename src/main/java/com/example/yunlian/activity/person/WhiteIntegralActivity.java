/*
 * Shows the logged-in user's white points balance and refreshes it whenever the screen comes to
 * the front. onCreate binds the views, hides the shared title bar, and wires the back arrow and a
 * message link. onResume rereads the login flag and, if it is set, loads the saved user and calls
 * loadPersonMessage, which posts the token and writes the returned balance into two labels.
 * Without a saved login nothing is fetched and the labels keep their layout text.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WhiteIntegralActivity extends BaseActivity {

    @Bind(R.id.write_integral_back)
    ImageView writeIntegralBack;
    @Bind(R.id.write_integral_jifen)
    TextView writeIntegralJifen;
    @Bind(R.id.write_integral_dajiesuan_tv)
    TextView writeIntegralDajiesuanTv;
    @Bind(R.id.write_integral_message_tv)
    TextView writeIntegralMessageTv;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.write_integral_shuoming)
    TextView writeIntegralShuoming;
    @Bind(R.id.write_integral_question)
    TextView writeIntegralQuestion;

    private UserInfo userInfo;
    private boolean isLogin;
    private GetUserInfo getUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_integral);
        ButterKnife.bind(this);
        // The shared title bar is hidden; this screen's own back arrow closes it instead.
        setTitleVisibility(View.GONE);
        initView();
    }

    private void initView() {
        writeIntegralBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        writeIntegralMessageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the account screen, passing this fixed source tag.
                IntentClassChangeUtils.startAccount(WhiteIntegralActivity.this, "whiteIntegral");
            }
        });
    }

    //获取个人信息
    public void loadPersonMessage() {
        // userInfo must already be set, which onResume ensures by calling this only after loading
        // the saved user.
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
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            loading.hide();
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // The body counts as a success only if it contains this fixed
                                    // escaped marker text; any other valid JSON shows the failure
                                    // toast.
                                    if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                        getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                                        // Both labels show the same user_white_fen value, the
                                        // second with a fixed prefix.
                                        writeIntegralJifen.setText(getUserInfo.getData().getUser_account().getUser_white_fen());
                                        writeIntegralDajiesuanTv.setText("待结算积分：" + getUserInfo.getData().getUser_account().getUser_white_fen());
                                    } else {
                                        UiUtils.toast("获取用户信息失败");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse or view errors are logged and reported, and the labels keep
                            // their previous text.
                            e.printStackTrace();
                            UiUtils.toast("获取用户信息失败");
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the flag here rather than in onCreate means a login made on another screen is
        // picked up when the user returns, and each return triggers a fresh request.
        isLogin = PreUtils.getBoolean(WhiteIntegralActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(WhiteIntegralActivity.this);
            //获取个人信息
            loadPersonMessage();
        }
    }
}
