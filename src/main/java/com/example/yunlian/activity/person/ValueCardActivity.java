/*
 * Shows the user's value-card balance and links to the transfer, account-detail and withdrawal
 * screens. onCreate hides the shared title bar, binds the views and wires four click targets.
 * onResume rereads the login state and, for a logged-in user, reloads the profile each time the
 * screen comes back, so the figures refresh after returning from one of the linked screens.
 * loadPersonMessage posts the stored token and writes user_money from the parsed GetUserInfo into
 * two text views.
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

public class ValueCardActivity extends BaseActivity {
    @Bind(R.id.value_crad_back)
    ImageView valueCradBack;
    @Bind(R.id.value_crad_jifen)
    TextView valueCradJifen;
    @Bind(R.id.value_crad_daijiesuan_tv)
    TextView valueCradDaijiesuanTv;
    @Bind(R.id.value_card_turn_add_tv)
    TextView valueCardTurnAddTv;
    @Bind(R.id.value_card_message_tv)
    TextView valueCardMessageTv;
    @Bind(R.id.value_card_red_back_tv)
    TextView valueCardRedBackTv;
    @Bind(R.id.value_crad_shuoming)
    TextView valueCradShuoming;
    @Bind(R.id.value_crad_question)
    TextView valueCradQuestion;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Set only in onResume when logged in. loadPersonMessage reads its token and is only called
     * right after this is set.
     */
    private UserInfo userInfo;
    private boolean isLogin;
    /**
     * Profile from the most recent successful load; it is replaced on every resume that loads
     * again.
     */
    private GetUserInfo getUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_card);
        // The layout has its own back image, wired below to finish(), in place of the shared title
        // bar.
        setTitleVisibility(View.GONE);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        valueCradBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        valueCardTurnAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startValueCardTurnAddActivity(ValueCardActivity.this);
            }
        });
        valueCardMessageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account and withdrawal screens both get the tag "valueCard" through
                // IntentClassChangeUtils.
                IntentClassChangeUtils.startAccount(ValueCardActivity.this, "valueCard");
            }
        });
        valueCardRedBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startWithdrawalActivity(ValueCardActivity.this, "valueCard");
            }
        });

    }

    public void loadPersonMessage() {
        // The progress bar is hidden in both callbacks. A network error shows no message, so the
        // old figures stay on screen.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getPersonMessage())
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
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                    getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                                    // Both views show the same user_money value. The second one
                                    // adds a label prefix.
                                    valueCradJifen.setText(getUserInfo.getData().getUser_account().getUser_money());
                                    valueCradDaijiesuanTv.setText("待结算储值卡：" + getUserInfo.getData().getUser_account().getUser_money());
                                }
                                else
                                    UiUtils.toast("获取用户信息失败");
                            }
                        } catch (Exception e) {
                            // A parse failure or a missing nested object gives the same toast as a
                            // failed lookup.
                            e.printStackTrace();
                            UiUtils.toast("获取用户信息失败");
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check is done here rather than in onCreate so that a login or balance change made
        // elsewhere shows up when the user returns.
        isLogin = PreUtils.getBoolean(ValueCardActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(ValueCardActivity.this);
            loadPersonMessage();
        }
    }
}
