/*
 * Lets a logged-in user replace the account's bound phone number in two network steps. onCreate
 * reads the old phone number and its code from the launching intent, and the saved user from
 * preferences. Once the entered number passes the empty and format checks, the get-code button
 * posts it to request a code. If the server's message reports success, a code dialog opens. The
 * code typed there is posted with the new number, old number, old code and token to rebind the
 * phone, and a success reply closes the activity. Both requests share the loading indicator and
 * the user's token.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogGetCode;
import com.example.yunlian.utils.ContextUtil;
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

import okhttp3.Call;

public class NewPhoneActivity extends BaseActivity {

    @Bind(R.id.new_phone_country)
    TextView newPhoneCountry;
    @Bind(R.id.new_phone_country_code)
    TextView newPhoneCountryCode;
    @Bind(R.id.phone_tv)
    EditText phoneTv;
    @Bind(R.id.new_phone_clear_image)
    ImageView newPhoneClearImage;
    @Bind(R.id.new_phone_get_code)
    Button newPhoneGetCode;
    @Bind(R.id.new_phone_bg)
    LinearLayout newPhoneBg;
    /**
     * Holds the inputs that EditChangedListener watches when deciding whether to enable the
     * get-code button; here the list holds only the phone field.
     */
    private ArrayList<EditText> dateEdit = new ArrayList<>();
    /**
     * New number, read from the input on each get-code click and reused later by the rebind call
     * through the dialog callback.
     */
    private String getPhone;

    private boolean isLogin;
    private UserInfo userInfo;
    /**
     * The old number and old code come from the intent extras "getPhone" and "getCode". They are
     * sent as old_mobile and old_code in the rebind request.
     */
    private String getOldPhone;
    private String getOldCode;
    private String phoneGetCode;
    @Bind(R.id.loading)
    MyProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_phone);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        getOldPhone = intent.getStringExtra("getPhone");
        getOldCode = intent.getStringExtra("getCode");
        // userInfo is loaded only when the login flag is set, and both requests read the token
        // from it.
        isLogin = PreUtils.getBoolean(this, "login", false);//判断用户是否登录
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        initContextView();

    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("更换手机");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    /**
     * The get-code button starts disabled. The text watcher on the phone field decides when to
     * enable it, based on the contents of dateEdit.
     */
    private void initContextView() {
        dateEdit.add(phoneTv);
        newPhoneGetCode.setEnabled(false);
        phoneTv.addTextChangedListener(new EditChangedListener(this, newPhoneGetCode, dateEdit));
        newPhoneClearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneTv.setText("");
            }
        });
        newPhoneGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty input first, then phone format. Only a number that
                // passes both triggers the code request.
                getPhone = phoneTv.getText().toString();
                if (UiUtils.isStringEmpty(getPhone)) {
                    UiUtils.toast("请输入新手机号");
                } else {
                    boolean isphone = UiUtils.isPhoneNumber(getPhone);
                    if (!isphone) {
                        UiUtils.toast("输入的手机格式不正确");
                    } else {
                        loadBindPhoneCode();
                    }

                }

            }
        });
    }

    /**
     * Posts mobile_phone and token to the code endpoint. The loader is shown before the call and
     * hidden in both callbacks.
     */
    public void loadBindPhoneCode() {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.bindPhoneCode())
                .addParams("mobile_phone", getPhone)
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("yunlian", response + "=====================ggg");
                loading.hide();
                try{
                    // Empty or non-JSON replies are ignored once the loader is hidden. For valid
                    // JSON the server message is always toasted, and the dialog opens only when
                    // that message contains the send-success text.
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        ShoppingErroeBean registerCodeBen = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                        UiUtils.toast(registerCodeBen.getMsg());
                        if (registerCodeBen.getMsg().contains("发送成功")) {
                            View view = ContextUtil.inflate(NewPhoneActivity.this, R.layout.dialog_get_code, null);
                            // Dialog width is 80% of the screen width, so a 1080 px screen gives
                            // 864 px; the height wraps its content.
                            int getWidthChoose = (int) (BaseApplication.sScreenWidth * 0.8);
                            DialogGetCode dialogGetCode= new DialogGetCode(view, NewPhoneActivity.this, getPhone, getWidthChoose, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialogGetCode.showPopAtLocation(phoneTv, Gravity.CENTER);
                            dialogGetCode.setBtnClickListener(new DialogGetCode.OnBtnClickListener() {
                                @Override
                                public void btnGetCode(String code) {
                                    // Passes the number stored at the most recent get-code click,
                                    // together with the code typed in the dialog.
                                    loadBindCheckPhoneCode(code,getPhone);
                                }
                            });
                        }
                    }
                }catch (Exception e){
                        e.fillInStackTrace();
                    UiUtils.toast("数据错误");
                    }

            }
        });
    }

    /**
     * Sends the dialog's code and the new number, plus the old number and old code from the intent
     * extras and the token.
     */
    public void loadBindCheckPhoneCode(String code, String getPhone) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.bindPhone())
                .addParams("code", code)
                .addParams("mobile_phone", getPhone)
                .addParams("old_code", getOldCode)
                .addParams("old_mobile", getOldPhone)
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("yunlian", response + "==============检验=======ggg");
                loading.hide();
                try{
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        // Success is judged by the raw reply containing "success". On success a
                        // fixed toast is shown and the activity finishes. Otherwise the server's
                        // message is toasted and the screen stays open.
                        if (response.contains("success")){
                            ShoppingErroeBean fromMessageJson = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            UiUtils.toast("修改绑定手机成功");
                            finish();
                        }else{
                            ShoppingErroeBean registerCodeBen = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            UiUtils.toast(registerCodeBen.getMsg());
                        }

                    }
                }catch (Exception e){
                    e.fillInStackTrace();
                    UiUtils.toast("数据错误");
                }

            }
        });
    }


}
