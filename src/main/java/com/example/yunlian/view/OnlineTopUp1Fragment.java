/*
 * Builds the online top-up panel: a row of preset amount fields, a free-entry amount field, a
 * pay-method radio group and a confirm button. Taps on presets or edits to the custom field keep
 * the chosen amount in getAmout, and the radio group keeps payType. On confirm, the amount and
 * method are validated and posted to the top-up endpoint. The response text then decides whether
 * to launch Alipay through MyAliPay, launch WeChat Pay through the IWXAPI created in the
 * constructor, send the user to login, or show a message.
 */
package com.example.yunlian.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.AliPay.MyAliPay;
import com.example.yunlian.AliPay.OrderInfoUtil2_0;
import com.example.yunlian.R;
import com.example.yunlian.bean.AliPayBean;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.TokenBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.WxpayBean;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 在线充值
 */
public class OnlineTopUp1Fragment extends LinearLayout {

    /**
     * The preset fields act as tappable choices rather than inputs; MyButtonListener reads the
     * tapped field's displayed text as the amount and restyles it as selected.
     */
    @Bind(R.id.online_jine_500)
    EditText onlineJine500;
    @Bind(R.id.online_jine_1000)
    EditText onlineJine1000;
    @Bind(R.id.online_jine_2000)
    EditText onlineJine2000;
    @Bind(R.id.online_jine_3000)
    EditText onlineJine3000;
    @Bind(R.id.online_jine_5000)
    EditText onlineJine5000;
    @Bind(R.id.online_jine_other)
    EditText onlineJineOther;
    @Bind(R.id.dialog_choose_pay_yuebao)
    RadioButton dialogChoosePayYuebao;
    @Bind(R.id.dialog_choose_pay_wechat)
    RadioButton dialogChoosePayWechat;
    @Bind(R.id.dialog_choose_pay_alipay)
    RadioButton dialogChoosePayAlipay;
    @Bind(R.id.dialog_choose_pay_card)
    RadioButton dialogChoosePayCard;
    @Bind(R.id.dialog_choose_pay_rg)
    RadioGroup dialogChoosePayRg;
    @Bind(R.id.online_makesure_btn)
    Button onlineMakesureBtn;
    @Bind(R.id.root_linear)
    LinearLayout rootLinear;
    /**
     * Shown before the top-up request is posted and hidden in both the error and response
     * callbacks.
     */
    @Bind(R.id.loading)
    MyProgressBar loading;

    private View view;


    private Context context;
    /**
     * Holds only the five preset fields, in order, and not the custom field, so the loops in the
     * click handlers restyle presets while the custom field is handled separately.
     */
    private ArrayList<EditText> dateEd = new ArrayList<>();
    /**
     * This is the amount sent to the server. It comes from the last tapped preset's text or from
     * the last non-empty custom input, whichever happened later. Emptying or tapping the custom
     * field while it is editable makes it follow the custom field's text.
     */
    private String getAmout;
    @Bind(R.id.online_top_up_rule)
    TextView onlineTopUpRule;

    /**
     * Inflates the layout into this view, binds fields, then creates the WeChat API handle. The
     * login flag is read once here, so a login that happens later is not seen by this instance.
     * userInfo is loaded only when that flag is true, and the confirm handler checks the same flag
     * before loadAccountToPay reads the token from userInfo. displayViews must run after
     * ButterKnife.bind because it attaches listeners to the bound fields.
     */
    public OnlineTopUp1Fragment(Context context) {
        super(context);

        this.context = context;
        //返回一个view
        view = ContextUtil.inflate(context, R.layout.layout_online_top_up1, this);
        ButterKnife.bind(view);

        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        isLogin = PreUtils.getBoolean(context, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(context);
        }

        displayViews();

    }


    /**
     * Stays null until the user picks a pay option. Only the alipay and wechat radio buttons
     * set it; the other options reset it to null.
     */
    private String payType;
    private IWXAPI api;
    private boolean isLogin;
    private UserInfo userInfo;

    /**
     * Registers the preset list and all listeners; the confirm handler depends on getAmout and
     * payType, which the other listeners fill in.
     */
    private void displayViews() {

        dateEd.add(onlineJine500);
        dateEd.add(onlineJine1000);
        dateEd.add(onlineJine2000);
        dateEd.add(onlineJine3000);
        dateEd.add(onlineJine5000);


        //选择金额
        onlineJine500.setOnClickListener(new MyButtonListener());
        onlineJine1000.setOnClickListener(new MyButtonListener());
        onlineJine2000.setOnClickListener(new MyButtonListener());
        onlineJine3000.setOnClickListener(new MyButtonListener());
        onlineJine5000.setOnClickListener(new MyButtonListener());

        // Tapping the custom field makes it editable again and restores every preset to the
        // unselected style. It also takes the field's current text as the amount, which can be an
        // empty string that the confirm check then rejects.
        onlineJineOther.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getAmout = onlineJineOther.getText().toString();
                for (int i = 0; i < dateEd.size(); i++) {
                    onlineJineOther.setFocusable(true);
                    onlineJineOther.setFocusableInTouchMode(true);
                    dateEd.get(i).setBackgroundResource(R.mipmap.online_top_up_jine_nomal);
                    dateEd.get(i).setTextColor(context.getResources().getColor(R.color.color_d70c19));
                }
            }
        });
        onlineJineOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears getAmout only while the custom field is editable.
                if (s.length() != 0) {
                    getAmout = s.toString();

                } else if (onlineJineOther.isFocusable()) {
                    getAmout = null;
                }

            }
        });

        //提交
        onlineMakesureBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the flag captured in the constructor, not a fresh read of preferences.
                if (!isLogin) {
                    UiUtils.toast("你还没有登录请先登录");
                } else {
                    Log.e("yunlian", getAmout + "====================金额");
                    if (UiUtils.isStringEmpty(getAmout)) {
                        UiUtils.toast("请选择或输入提现金额");
                    } else {
                        // Preset text may carry the unit character, so it is stripped before
                        // parsing, and getAmout itself is overwritten. For example "1500元" becomes
                        // "1500", and that cleaned string is what gets posted.
                        if (getAmout.contains("元")) {
                            getAmout = getAmout.replace("元", "");
                        }
                        Double getAmoutInt = Double.parseDouble(getAmout);
                        // Only whole hundreds pass. For example 1500.0 % 100 is 0 and proceeds,
                        // while 250 leaves 50 and shows the multiple-of-100 toast.
                        if (getAmoutInt % 100 != 0) {
                            UiUtils.toast("输入金额必须是100的倍数");
                        } else {
                            if (UiUtils.isStringEmpty(payType)) {
                                UiUtils.toast("请选择支付方式");
                            } else {
                                // Each method first checks that its app is installed, and the
                                // request goes out only when it is; the pay_type sent is the same
                                // string payType holds.
                                if (payType.equals("wxpay")) {
                                    boolean isfinish = Util.isWeixinAvilible(context);
                                    if (!isfinish) {
                                        UiUtils.toast("没有安装微信");
                                    } else {
                                        //             微信
                                        loadAccountToPay("wxpay", getAmout);

                                    }
                                } else if (payType.equals("alipay")) {
                                    boolean isAli = Util.checkAliPayInstalled(context);
                                    if (!isAli) {
                                        UiUtils.toast("没有安装支付宝");
                                    } else {
                                        loadAccountToPay("alipay", getAmout);

                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        dialogChoosePayRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The yuebao and card buttons have no case, so checking them resets payType to
                // null.
                switch (checkedId) {
                    case R.id.dialog_choose_pay_alipay:
                        payType = "alipay";
                        break;
                    case R.id.dialog_choose_pay_wechat:
                        payType = "wxpay";
                        break;
                    default:
                        payType = null;
                        break;
                }
            }
        });

        //充值规则
        onlineTopUpRule.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startTopUpRuleActivity(getContext());
            }
        });
    }

    /**
     * 充值接口
     */
    public void loadAccountToPay(String payType, final String amount) {
        // Posts token, amount and pay_type, and parses the answer as a string. The loading
        // indicator is hidden first in both callbacks, so it never stays visible after a reply or
        // failure. An empty response or one that fails the JSON check produces no further action.
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.accountToPay())
                .addParams("token", userInfo.getData().getToken())
                .addParams("amount", amount)
                .addParams("pay_type", payType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        loading.hide();
                        Log.e("yunlina", s + "===================充值");

                        try {
                            if (!UiUtils.isStringEmpty(s)) {
                                // The branches below are tested in order, so the first substring
                                // that matches decides which bean class parses the response and
                                // which path runs.
                                if (JsonParse.isGoodJson(s)) {


                                    if (s.contains("success")) {
                                        AliPayBean aliPayBean = JsonParse.getFromMessageJson(s, AliPayBean.class);
                                        //支付宝支付
                                        apiPay(amount, aliPayBean.getData().getResponse());

                                    } else if (s.contains("token\\u8fc7\\u671f") ||
                                            s.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                        // On this branch the server's message is shown with a
                                        // re-login prompt, and the login screen is opened.
                                        TokenBean tokenBean = JsonParse.getFromMessageJson(s, TokenBean.class);
                                        UiUtils.toast(tokenBean.getMsg() + ",请重新登录");
                                        IntentClassChangeUtils.startLoginActivity(context);
                                    } else if (s.contains("\\u6700\\u5c0f\\u5145\\u503c\\u91d1\\u989d\\u4e3a100.00\\u5143")) {
                                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                                        UiUtils.toast(shoppingErroeBean.getMsg());

                                    } else if (s.contains("\\u4e0b\\u5355\\u6210\\u529f")) {
                                        WxpayBean wxpayBean = JsonParse.getFromMessageJson(s, WxpayBean.class);
                                        initWechat(wxpayBean);

                                    } else {
                                        MessageBean messageBean = JsonParse.getFromMessageJson(s, MessageBean.class);
                                        UiUtils.toast(messageBean.getMsg());

                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions from parsing or starting payment end here. They are
                            // logged and the user is told the top-up failed.
                            Log.e("yunlian", "充值失败", e);
                            UiUtils.toast("充值失败");
                        }


                    }
                });
    }

    // 支付宝支付
    public void apiPay(final String amount, String response) {

        // The cast requires the context passed to the constructor to be an Activity. The builder
        // is given the amount as the price, a freshly generated out-trade number, and the
        // server-supplied response, with rootLinear used as the view passed to pay.
        MyAliPay.Builder pay = new MyAliPay().build((Activity) context);
        pay.setSubTitle("云联商旅在线充值");
        pay.setOrderMessage("手机充值");
        pay.setPrice(amount);
        pay.setOutTradeNo(OrderInfoUtil2_0.getOutTradeNo());
        pay.pay(rootLinear, response);


        // The result listener only shows a toast for the three codes handled below; any other code
        // produces no message.
        pay.setPayCallBackListener(new MyAliPay.Builder.PayCallBackListener() {
            @Override
            public void onPayCallBack(int code, String s, String s1) {
                // 9000 and 8000 are Alipay's result codes for a completed payment and a result
                // still being confirmed.
                if (code == 9000) {
                    UiUtils.toast("支付成功");
                } else if (code == 8000) {
                    UiUtils.toast("支付结果确认中");

                } else if (code == 0) {
                    UiUtils.toast("支付失败");

                }
            }
        });


    }

    // 微信支付
    private void initWechat(WxpayBean wxpayBean) {
        // Copies each signing field from the server's WeChat order into a PayReq without changes,
        // except the timestamp, which is turned into a string by concatenation.
        PayReq payReq = new PayReq();
        payReq.appId = wxpayBean.getData().getResponse().getAppid();
        payReq.partnerId = wxpayBean.getData().getResponse().getPartnerid();
        payReq.prepayId = wxpayBean.getData().getResponse().getPrepayid();
        payReq.nonceStr = wxpayBean.getData().getResponse().getNoncestr();
        payReq.timeStamp = wxpayBean.getData().getResponse().getTimestamp() + "";
        payReq.packageValue = wxpayBean.getData().getResponse().getPackageX();
        payReq.sign = wxpayBean.getData().getResponse().getSign();

        // Hands the request to the WeChat app through the IWXAPI created in the constructor; the
        // payment result is not handled in this class.
        api.sendReq(payReq);
    }


    /**
     * Shared by all five preset fields; it compares the clicked view with each list entry to find
     * which preset was tapped.
     */
    private class MyButtonListener implements OnClickListener {
        @Override
        public void onClick(View v) {

            // The custom field is made non-focusable before its text is cleared. Because of this,
            // the TextWatcher's empty-text branch does not fire, and getAmout is not reset to null
            // by the clearing that follows. If the order were reversed, clearing in later loop
            // iterations would wipe the amount just taken from the tapped preset.
            onlineJineOther.setFocusable(false);
            onlineJineOther.setFocusableInTouchMode(false);
            for (int i = 0; i < dateEd.size(); i++) {
                onlineJineOther.setText("");
                if (v.equals(dateEd.get(i))) {
                    getAmout = dateEd.get(i).getText().toString();
                    Log.e("yunlian", getAmout + "============getAmout");
                    dateEd.get(i).setBackgroundResource(R.mipmap.online_top_up_jine_select);
                    dateEd.get(i).setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    dateEd.get(i).setBackgroundResource(R.mipmap.online_top_up_jine_nomal);
                    dateEd.get(i).setTextColor(context.getResources().getColor(R.color.color_d70c19));

                }
            }
        }
    }


}
