/*
 * Converts an entered amount of red-packet points into stored-value card balance. onCreate binds
 * the views and wires the input and buttons. Then, when the login flag is set, it loads the stored
 * user and fetches the current points balance, which both the label and the fill-all link use.
 * Pressing confirm with a non-empty amount opens a pay-password dialog, and its callback sends the
 * amount, password and token to the conversion endpoint. On a success message the label shows the
 * reduced balance and the screen closes. userInfo and getUserInfo are shared between these steps
 * and are filled asynchronously.
 */
package com.example.yunlian.activity.person;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogPayPassword;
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

/*
 *点击红包积分转增值卡界面
 * */
public class RedIntegralTurnAddActivity extends BaseActivity {

    @Bind({R.id.red_integral_turn_amount_et})
    EditText redIntegralTurnAmountEt;
    @Bind({R.id.red_integral_turn_cloose_image})
    ImageView redIntegralTurnClooseImage;
    @Bind({R.id.red_integral_turn_amount_tv})
    TextView redIntegralTurnAmountTv;
    @Bind({R.id.red_integral_turn_all_tv})
    TextView redIntegralTurnAllTv;
    @Bind({R.id.red_integral_turn_next_make_sure})
    Button redIntegralTurnNextMakeSure;

    @Bind({R.id.loading})
    MyProgressBar loading;
    /**
     * Stored user whose token both requests send. It stays null when the user is not logged in,
     * and in that case confirm is stopped by the isLogin check.
     */
    private UserInfo userInfo;
    /**
     * Parsed profile from loadPersonMessage. It stays null until that request succeeds, which the
     * fill-all handler checks before using it.
     */
    private GetUserInfo getUserInfo;
    /**
     * Amount read from the input when confirm is pressed. The dialog callback reads this field
     * later, when the password is entered.
     */
    private String getRedFen;
    private boolean isLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_integral_turn_add);
        ButterKnife.bind(this);
        initView();
        // initView runs first so the listeners exist before any data arrives. Unlike
        // RedIntegralActivity, the fetch happens once here and not on each resume.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadPersonMessage();
        }
    }

    /**
     * List of inputs passed to EditChangedListener together with the confirm button. It holds only
     * the amount field.
     */
    private ArrayList<EditText> dateEdit = new ArrayList<>();

    private void initView() {

        dateEdit.add(redIntegralTurnAmountEt);
        // The button starts disabled. No code in this class enables it, so that is left to the
        // EditChangedListener attached next.
        redIntegralTurnNextMakeSure.setEnabled(false);
        redIntegralTurnAmountEt.addTextChangedListener(new EditChangedListener(this, redIntegralTurnNextMakeSure, dateEdit));

        redIntegralTurnAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户信息尚未加载时不填入
                if (getUserInfo != null) {
                    // Copies the full balance string into the input, which also fires the text
                    // watcher.
                    redIntegralTurnAmountEt.setText(getUserInfo.getData().getUser_account().getUser_red_fen());
                }
            }
        });
        redIntegralTurnClooseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redIntegralTurnAmountEt.setText("");
            }
        });
        redIntegralTurnNextMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The amount is read as text and never parsed here. Only emptiness is checked, so
                // any non-empty string reaches the dialog and the request.
                getRedFen = redIntegralTurnAmountEt.getText().toString();
                if (!isLogin) {
                    UiUtils.toast("请先登录");
                } else if (UiUtils.isStringEmpty(getRedFen)) {
                    UiUtils.toast("请输入需转换的红积分数");
                } else {
                    // 转储值卡 弹出 支付界面 进行网络请求
                    View contentView = ContextUtil.inflate(RedIntegralTurnAddActivity.this, R.layout.dialog_pay_password, null);
                    // The dialog is 80% of the screen width; for example, 1080 px gives (int)
                    // 864.0 = 864 px. Its height wraps the content.
                    int getWidthChoose = (int) (BaseApplication.sScreenWidth * 0.8);
                    DialogPayPassword dialogPayPassword = new DialogPayPassword(contentView, "红包转储值卡 ", getRedFen, RedIntegralTurnAddActivity.this, getWidthChoose, ActionBar.LayoutParams.WRAP_CONTENT);
                    dialogPayPassword.showPopAtLocation(view, Gravity.CENTER);
                    dialogPayPassword.setBtnClickListener(new DialogPayPassword.OnBtnClickListener() {
                        @Override
                        public void btnPayPassword(String password) {
                            // Sends the amount stored at confirm time together with the password
                            // typed in the dialog.
                            loadChangeRedToMoney(getRedFen, password);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setVisibility(View.VISIBLE);
        titleView1.setTitle("红包转换储值卡");
        titleView1.setLeftImage(R.mipmap.arrow);
    }

    //获取个人信息
    public void loadPersonMessage() {
        // Same request as in RedIntegralActivity. Success fills getUserInfo, which the fill-all
        // link and the arithmetic after conversion both read.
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
                                    if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                        // The label adds a fixed note about a 13% fee, but no
                                        // amount is calculated from that percentage here.
                                        getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                                        // 可用转换
                                        redIntegralTurnAmountTv.setText("可用红包：" + getUserInfo.getData().getUser_account().getUser_red_fen()
                                                + "(平台收取13%手续费)");
                                    } else {
                                        UiUtils.toast("获取用户信息失败");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("获取用户信息失败");
                        }
                    }
                });
    }

    //红包转换储值卡
    public void loadChangeRedToMoney(final String redFen, String password) {
        // The spinner covers the conversion call, and both callbacks hide it.
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.changeRedToMoney())
                .addParams("token", userInfo.getData().getToken())
                .addParams("red_fen", redFen)
                .addParams("password", password)//支付密码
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
                                    // The server's msg is shown as a toast whatever it says. Only
                                    // a msg containing the success word leads to the label update
                                    // and finish; any other msg leaves the screen open for another
                                    // try.
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                    if (shoppingErroeBean.getMsg().contains("成功")) {
                                        // The remaining balance is balance minus amount, e.g. 500
                                        // - 120 = 380. Both must parse as integers, otherwise the
                                        // exception is caught below, but finish is still reached.
                                        try {
                                            int getUserJiFen = Integer.valueOf(getUserInfo.getData().getUser_account().getUser_red_fen());
                                            int getJiFen = Integer.valueOf(redFen);
                                            // 可用转换
                                            redIntegralTurnAmountTv.setText("可用转换" + (getUserJiFen - getJiFen));
                                        } finally {
                                            finish();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // If the response itself fails to parse, no toast appears at all and
                            // the screen stays open, with the spinner already hidden.
                            e.fillInStackTrace();
                        }
                    }
                });
    }
}
