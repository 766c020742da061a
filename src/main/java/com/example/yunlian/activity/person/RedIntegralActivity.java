/*
 * Shows the user's red-packet points and links to the screens that act on them. onCreate sets the
 * layout, binds the views and wires four click handlers. onResume runs after onCreate and again
 * each time the screen comes back; it reads the login flag and, if the flag is set, loads the
 * stored user and fetches fresh account data. The response handler writes the points value into
 * two text views, so returning from the conversion or withdrawal screens refreshes the balance.
 * When the flag is false nothing is fetched, and the views keep their layout defaults.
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

/*
* 红包积分使用界面点击我的红包积分界面
* */
public class RedIntegralActivity extends BaseActivity {

    @Bind({R.id.red_integral_back})
    ImageView redIntegralBack;
    @Bind({R.id.red_integral_jifen})
    TextView redIntegralJifen;
    @Bind({R.id.write_integral_dajiesuan_tv})
    TextView writeIntegralDajiesuanTv;
    @Bind({R.id.red_integral_zhuan_value_card_tv})
    TextView redIntegralZhuanValueCardTv;
    @Bind({R.id.red_integral_message_tv})
    TextView redIntegralMessageTv;
    @Bind({R.id.red_integral_tichu_tv})
    TextView redIntegralTichuTv;
    @Bind({R.id.red_integral_shuoming})
    TextView redIntegralShuoming;
    @Bind({R.id.red_integral_question})
    TextView redIntegralQuestion;
    @Bind({R.id.loading})
    MyProgressBar loading;

    /**
     * Login flag, re-read from preferences on every onResume. loadPersonMessage is only called
     * when it is true.
     */
    private boolean isLogin;
    /**
     * Stored user whose token authenticates the request. It is set just before loadPersonMessage
     * runs, so that method relies on onResume having filled it.
     */
    private UserInfo userInfo;
    private GetUserInfo getUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_integral);
        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout. initView then uses the bound fields.
        ButterKnife.bind(this);
        // The title bar is hidden because the screen has its own back image, which calls finish.
        setTitleVisibility(View.GONE);
        initView();
    }

    private void initView() {
        redIntegralBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        redIntegralZhuanValueCardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startRedIntegralTurnAddActivity(RedIntegralActivity.this);
            }
        });
        redIntegralMessageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the fixed tag "redIntegral" to the account screen. The withdrawal handler
                // below passes the same tag.
                IntentClassChangeUtils.startAccount(RedIntegralActivity.this, "redIntegral");
            }
        });
        //去提出
        redIntegralTichuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentClassChangeUtils.startWithdrawalActivity(RedIntegralActivity.this, "redIntegral");
            }
        });
    }

    //获取个人信息
    public void loadPersonMessage() {
        // Shows the spinner before the POST. Both callbacks hide it, so it is not left visible
        // after either success or a network failure.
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
                        // Only a non-empty, well-formed JSON body that contains the marker is
                        // treated as success. An empty or malformed body is ignored without a
                        // message, while valid JSON without the marker shows a toast.
                        try {
                            loading.hide();
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // The check matches the raw response text, so the marker must
                                    // appear in its backslash-escaped form, not as decoded
                                    // characters.
                                    if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                        // The parsed result is kept in a field, and both text
                                        // views below take the same user_red_fen value from it.
                                        getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                                        //可用红包积分
                                        redIntegralJifen.setText(getUserInfo.getData().getUser_account().getUser_red_fen());
                                        writeIntegralDajiesuanTv.setText("待结算红包：" + getUserInfo.getData().getUser_account().getUser_red_fen());
                                    } else {
                                        UiUtils.toast("获取用户信息失败");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from parsing or from a missing nested object ends up
                            // here and shows the same failure toast as the no-marker case.
                            e.printStackTrace();
                            UiUtils.toast("获取用户信息失败");
                        }
                    }
                });
    }


    @Override
    protected void onResume() {
        // The login check runs on each resume, so a screen opened while logged out starts loading
        // as soon as the flag is true on a later resume.
        isLogin = PreUtils.getBoolean(RedIntegralActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(RedIntegralActivity.this);
            loadPersonMessage();
        }
        super.onResume();
    }
}
