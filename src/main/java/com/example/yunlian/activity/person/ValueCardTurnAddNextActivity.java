/*
 * Lets a logged-in user send stored-value card balance to another user whose details arrive in the
 * launching intent. onCreate reads that recipient bean and the saved login state, then initView
 * fills in the recipient's avatar, name and phone and wires two buttons. The remark button opens a
 * message dialog whose callback stores text in getRemak. The confirm button reads the amount and
 * opens a pay-password dialog, whose callback passes amount, remark and password to
 * loadChangeRedToMoney; that method posts the transfer and reports the server's message as a
 * toast. A remark must be entered before confirming for it to be sent.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.GetMobilePhoneBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogPayPassword;
import com.example.yunlian.dialog.DialogValueCardTurnMessage;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ValueCardTurnAddNextActivity extends BaseActivity {

    @Bind(R.id.value_card_next_user_name)
    TextView valueCardNextUserName;
    @Bind(R.id.value_card_next_account)
    TextView valueCardNextAccount;
    @Bind(R.id.value_card_next_amount_et)
    EditText valueCardNextAmountEt;
    @Bind(R.id.value_card_next_remak)
    TextView valueCardNextRemak;
    @Bind(R.id.value_card_next_make_sure)
    Button valueCardNextMakeSure;
    @Bind(R.id.value_card_next_user_icon)
    CircleImageView valueCardNextUserIcon;
    @Bind(R.id.loading)
    MyProgressBar loading;

    /**
     * Amount text captured when confirm is pressed; the password callback reads this field rather
     * than the edit box.
     */
    private String getAmount;
    /**
     * Starts as an empty string, so a transfer sent without opening the remark dialog posts an
     * empty change_desc instead of null.
     */
    private String getRemak = "";

    private boolean isLogin;
    /**
     * Set only when the saved login flag is true; loadChangeRedToMoney reads its token, so a
     * transfer requires a logged-in user.
     */
    private UserInfo userInfo;
    private GetMobilePhoneBean getMobilePhoneBean;
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("储值卡转增");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_card_turn_add_next);
        ButterKnife.bind(this);
        // The recipient bean must be present under this key, since initView dereferences it
        // without a null check.
        getMobilePhoneBean = (GetMobilePhoneBean) getIntent().getSerializableExtra("mobilePhoneBean");
        isLogin = PreUtils.getBoolean(ValueCardTurnAddNextActivity.this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(ValueCardTurnAddNextActivity.this);
        }
        initView();
    }

    private void initView() {
        // The avatar is loaded only for a non-empty image address; otherwise the icon keeps the
        // image the layout gives it, and the placeholder shows while Picasso fetches.
        if (!UiUtils.isStringEmpty(getMobilePhoneBean.getData().getUserinfo().getHeadimg())) {
            Picasso.with(ValueCardTurnAddNextActivity.this)
                    .load(getMobilePhoneBean.getData().getUserinfo().getHeadimg())
                    .placeholder(R.mipmap.banner_defult)
                    .into(valueCardNextUserIcon);
        }
        valueCardNextUserName.setText(getMobilePhoneBean.getData().getUserinfo().getUser_name());
        valueCardNextAccount.setText(getMobilePhoneBean.getData().getUserinfo().getMobile_phone());

        valueCardNextRemak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View contentView = ContextUtil.inflate(ValueCardTurnAddNextActivity.this, R.layout.dialog_value_card_turn_message, null);
                // The remark dialog is 60 percent of the stored screen width, so a 1080-pixel
                // screen gives 648 pixels, and its height wraps its content.
                int width = (int) (BaseApplication.sScreenWidth * 0.6);
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                DialogValueCardTurnMessage dialogValueCardTurnMessage = new DialogValueCardTurnMessage(contentView, ValueCardTurnAddNextActivity.this,
                        width, height);
                //让PopupWindow显示在V上
                dialogValueCardTurnMessage.showPopAtLocation(v, Gravity.CENTER);

                dialogValueCardTurnMessage.setBtnClickListener(new DialogValueCardTurnMessage.OnBtnClickListener() {
                    @Override
                    public void btnMessage(String message) {
                        // Each confirmed message replaces the previous remark; it is read only
                        // when the pay-password callback fires.
                        getRemak = message;
                    }
                });
            }
        });

        valueCardNextMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getAmount = valueCardNextAmountEt.getText().toString();

                // Only an empty amount is rejected here; any other text, such as a non-number,
                // goes on to the password dialog and to the server unchanged.
                if (UiUtils.isStringEmpty(getAmount)) {
                    UiUtils.toast("请输入转增金额");
                } else {
                    View contentView = ContextUtil.inflate(ValueCardTurnAddNextActivity.this, R.layout.dialog_pay_password, null);
                    // The password dialog is 80 percent of the screen width, for example 864
                    // pixels on a 1080-pixel screen, and shows the amount next to the fixed label.
                    int width = (int) (BaseApplication.sScreenWidth * 0.8);
                    int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    DialogPayPassword dialogPayPassword = new DialogPayPassword(contentView, "储值卡转增 ￥", getAmount + "", ValueCardTurnAddNextActivity.this,
                            width, height);
                    //让PopupWindow显示在V上
                    dialogPayPassword.showPopAtLocation(v, Gravity.CENTER);

                    dialogPayPassword.setBtnClickListener(new DialogPayPassword.OnBtnClickListener() {
                        @Override
                        public void btnPayPassword(String password) {

                            Log.e("yunlian",getAmount + "=========" + getRemak);

                            // The network call starts only after the dialog hands back a password,
                            // using the amount and remark held in the fields at that moment.
                            loadChangeRedToMoney(getAmount, getRemak, password);
                        }
                    });
                }
            }
        });
    }

    //储值卡转给用户
    public void loadChangeRedToMoney(String redFen, String changeDesc, String password) {
        // The spinner is shown before the request and hidden in both the error and the response
        // callbacks.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.sendUserMoney())
                .addParams("token", userInfo.getData().getToken())
                .addParams("to_user_id", getMobilePhoneBean.getData().getUserinfo().getUser_id())
                .addParams("amount", redFen)
                .addParams("change_desc", changeDesc)
                .addParams("password", password)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only hides the spinner; the user sees no message.
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            loading.hide();
                            // An empty or malformed body leaves the screen silent once the spinner
                            // hides.
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);

                                    // Success is decided by a substring match on the server
                                    // message, so any message containing that word counts as
                                    // success, and any other message is shown to the user as it
                                    // is.
                                    if (shoppingErroeBean.getMsg().contains("success")) {
                                        UiUtils.toast("转赠成功");
                                    } else {
                                        UiUtils.toast(shoppingErroeBean.getMsg());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse failures are logged after the spinner is already hidden, and
                            // the user is told the result is unknown.
                            Log.e("yunlian", "sendUserMoney response parse failed", e);
                            UiUtils.toast("转赠结果未知，请稍后查看余额");
                        }

                    }
                });
    }
}
