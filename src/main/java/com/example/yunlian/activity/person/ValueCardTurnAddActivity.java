/*
 * Collects a recipient phone number for a value-card transfer, looks up that user, and opens the
 * next step with the result. onCreate binds the views and reads the login flag and stored user
 * before wiring the buttons. The next button checks the input, then loadChangeRedToMoney posts the
 * token and mobile_phone to the users-by-phone endpoint. A reply containing "success" is parsed
 * into GetMobilePhoneBean and handed to startValueCardTurnAddNextActivity, and this screen stays
 * open beneath it.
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
import com.example.yunlian.bean.GetMobilePhoneBean;
import com.example.yunlian.bean.GetUserInfo;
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

import okhttp3.Call;

public class ValueCardTurnAddActivity extends BaseActivity {
    @Bind(R.id.value_card_phone_et)
    EditText valueCardPhoneEt;
    @Bind(R.id.value_card_address_book_image)
    ImageView valueCardAddressBookImage;
    @Bind(R.id.value_card_next_btn)
    Button valueCardNextBtn;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private UserInfo userInfo;
    private boolean isLogin;
    private GetUserInfo getUserInfo;
    private String getPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_card_turn_add);
        ButterKnife.bind(this);
        // Login state is read before initView wires the button, so userInfo is set before any
        // click can use it. It stays null when the flag is false.
        isLogin = PreUtils.getBoolean(ValueCardTurnAddActivity.this, "login", false);
        if (isLogin)
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        initView();
    }

    private void initView() {
        valueCardNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhone = valueCardPhoneEt.getText().toString();
                // Empty input is checked first, then the format through UiUtils.isPhoneNumber.
                // Only input that passes both reaches the network.
                if (UiUtils.isStringEmpty(getPhone))
                    UiUtils.toast("请输入对方手机");
                else if (!UiUtils.isPhoneNumber(getPhone))
                    UiUtils.toast("账号输入不正确");
                else
                    loadChangeRedToMoney(getPhone);
            }
        });
        valueCardAddressBookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void setTitleView(View includeTitle) {
        super.setTitleView(includeTitle);
        TitleView titleView = (TitleView) includeTitle;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("充值卡转赠");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    /**
     * Looks up the account registered to mobliePhone, using the user's token.
     */
    public void loadChangeRedToMoney(String mobliePhone) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getUsersByPhone())
                .addParams("token", userInfo.getData().getToken())
                .addParams("mobile_phone", mobliePhone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error only hides the progress bar and shows no message.
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("yunlian", response + "===========================yunlina");

                        try {
                            loading.hide();
                            // All three conditions must hold. Any other reply just leaves the user
                            // on this screen with the progress bar hidden.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response) && response.contains("success")) {
                                GetMobilePhoneBean getMobilePhoneBean = JsonParse.getFromMessageJson(response, GetMobilePhoneBean.class);
                                // The parsed bean goes straight to the next screen. This activity
                                // is not finished, so pressing back returns here with the number
                                // still entered.
                                IntentClassChangeUtils.startValueCardTurnAddNextActivity(ValueCardTurnAddActivity.this, getMobilePhoneBean);
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            // Parsing failures are logged under the "yunlian" tag and shown as a
                            // failed-lookup toast.
                            Log.e("yunlian", "getUsersByPhone response handling failed", e);
                            UiUtils.toast("获取用户信息失败");
                        }

                    }
                });
    }
}
