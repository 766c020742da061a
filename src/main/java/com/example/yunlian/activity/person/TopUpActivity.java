/*
 * Lets a logged-in user top up an account balance by Alipay or WeChat Pay. Text in the amount
 * field drives the next button. Tapping it checks that the amount is a multiple of 100 and opens a
 * bottom pay-way dialog, and the chosen way is posted with the stored token to the server. The
 * reply text is matched against markers: it either hands an order string to the Alipay builder,
 * hands a signed order to the WeChat API, sends the user to login, or shows the server's message.
 * Login state and user info are read again on create and resume, so the token sent is the latest
 * stored one.
 */
package com.example.yunlian.activity.person;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.AliPay.MyAliPay;
import com.example.yunlian.AliPay.OrderInfoUtil2_0;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.AliPayBean;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.TokenBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.WxpayBean;
import com.example.yunlian.dialog.DialogChoosePayWay;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class TopUpActivity extends BaseActivity {


    @Bind(R.id.top_up_input_amount_edt)
    EditText topUpInputAmountEdt;
    @Bind(R.id.top_up_next_btn)
    Button topUpNextBtn;
    @Bind(R.id.top_up_amount_close)
    ImageView topUpAmountClose;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Fields handed to EditChangedListener together with the next button; only the amount field is
     * in it.
     */
    private ArrayList<EditText> dateEdit = new ArrayList<>();
    /**
     * Raw amount text captured each time next is tapped, and read later by the pay-way callback
     * when a way is chosen.
     */
    private String getAmount;
    @Bind(R.id.root_linear)
    LinearLayout rootLinear;

    /**
     * Read in onCreate and again in onResume, so a login made elsewhere is seen on return.
     */
    private boolean isLogin;
    /**
     * Set only when the login flag is true; loadAccountToPay reads its token, so that method must
     * not run while the user is logged out.
     */
    private UserInfo userInfo;
    /**
     * WeChat API handle built once in onCreate; initWechat uses it to send the payment request.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);
        ButterKnife.bind(this);
        initContextView();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleview = (TitleView) titleView;

        titleview.setVisibility(View.VISIBLE);

        titleview.setTitle("充值");

        titleview.setLeftImage(R.mipmap.arrow);

    }


    private void initContextView() {

        dateEdit.add(topUpInputAmountEdt);

        // The button starts disabled, and its state afterwards is left to the listener below,
        // which is given both the button and the field list.
        topUpNextBtn.setEnabled(false);

        topUpInputAmountEdt.addTextChangedListener(new EditChangedListener(this, topUpNextBtn, dateEdit));

        topUpNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getAmount = topUpInputAmountEdt.getText().toString();

                // Empty input only shows a toast; no dialog opens.
                if (UiUtils.isStringEmpty(getAmount)) {
                    UiUtils.toast("请输入充值金额");
                } else {

                    Double getAmoutInt = Double.parseDouble(getAmount);

                    // The amount is parsed as a double, so decimals get this far: 300 leaves 0 and
                    // opens the dialog, while 250 leaves 50 and 150.5 leaves 50.5, and both are
                    // rejected with a toast.
                    if (getAmoutInt % 100 != 0) {
                        UiUtils.toast("输入金额必须是100的倍数");
                    } else {
                        final View contextView = ContextUtil.inflate(TopUpActivity.this, R.layout.dialog_choose_pay_way, null);
                        final DialogChoosePayWay dialogChoosePayWay = new DialogChoosePayWay(contextView,
                                TopUpActivity.this, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

                        // The dialog is anchored to the tapped button and shown at the bottom of
                        // the screen.
                        dialogChoosePayWay.showPopAtLocation(v, Gravity.BOTTOM);

                        dialogChoosePayWay.setBtnClickListener(new DialogChoosePayWay.OnBtnClickListener() {
                            @Override
                            public void btnMakeSUre(String payWayId) {
                                // The dialog is dismissed before the login check, so a logged-out
                                // user reaches login with the dialog already closed.
                                dialogChoosePayWay.dismiss();
                                // Uses the flag as last read in onCreate or onResume. Coming back
                                // from login runs onResume, which refreshes the flag and userInfo
                                // before the next tap.
                                if (isLogin) {
                                    // Only the two known labels start a payment; any other id just
                                    // closes the dialog.
                                    if (payWayId.equals("支付宝")) {
                                        loadAccountToPay("alipay", getAmount);
                                    } else if (payWayId.equals("微信")) {
                                        loadAccountToPay("wxpay", getAmount);
                                    }
                                } else {
                                    UiUtils.toast("您还没有登录，请先登录");
                                    IntentClassChangeUtils.startLoginActivity(TopUpActivity.this);
                                }
                            }
                        });
                    }
                }

            }
        });

        topUpAmountClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topUpInputAmountEdt.setText("");
            }
        });
    }

    /**
     * Posts token, amount and pay type to the top-up endpoint and shows the loading view until
     * either callback hides it. userInfo must already be loaded, since the token is read from it
     * while the request is built.
     */
    public void loadAccountToPay(final String payType, final String amount) {

        loading.showLoading();

        OkHttpUtils.post()
                .url(NetUtil.accountToPay())
                .addParams("token", userInfo.getData().getToken())
                .addParams("amount", amount)
                .addParams("pay_type", payType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        try {
                            // An empty reply, or one that fails the JSON check, is dropped without
                            // any message once the loading view is hidden.
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {

                                /*充值请求成功*/
                                    if (response.contains("success")) {
                                        AliPayBean aliPayBean = JsonParse.getFromMessageJson(response, AliPayBean.class);
                                        // The server's response string becomes the order string
                                        // that apiPay passes to the Alipay builder; the price
                                        // shown is the amount the user typed.
                                        apiPay(amount, aliPayBean.getData().getResponse());

                                    /*此为token过期*/
                                    } else if (response.contains("token\\u8fc7\\u671f") || response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                        TokenBean tokenBean = JsonParse.getFromMessageJson(response, TokenBean.class);
                                        UiUtils.toast(tokenBean.getMsg() + ",请重新登录");
                                        IntentClassChangeUtils.startLoginActivity(TopUpActivity.this);

                                    /*充值金额小于100,充值失败*/
                                    } else if (response.contains("\\u6700\\u5c0f\\u5145\\u503c\\u91d1\\u989d\\u4e3a100.00\\u5143")) {
                                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                        UiUtils.toast(shoppingErroeBean.getMsg());

                                    }

                                /*微信充值下单成功*/
                                    else if (response.contains("\\u4e0b\\u5355\\u6210\\u529f")) {
                                        WxpayBean wxpayBean = JsonParse.getFromMessageJson(response, WxpayBean.class);
                                        initWechat(wxpayBean);

                                    } else {
                                        // Fallback for any other well-formed reply: its msg field
                                        // is shown as a toast.
                                        MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                                        UiUtils.toast(messageBean.getMsg());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or starting a payment, including a
                            // missing nested field, ends here with a generic failure toast.
                            e.fillInStackTrace();
                            UiUtils.toast("支付失败");
                        }
                    }
                });
    }

    /**
     * Builds an Alipay order with a fixed subject and description, the typed amount as price and a
     * new out-trade number. It then starts the payment with rootLinear as the view and the
     * server-provided string as the order.
     */
    public void apiPay(String coston, String orderNumber) {
        MyAliPay.Builder builder = new MyAliPay().build(this);

        builder.setSubTitle("云联商旅在线充值");

        builder.setOrderMessage("手机充值");

        builder.setPrice(coston);

        builder.setOutTradeNo(OrderInfoUtil2_0.getOutTradeNo());

        builder.pay(rootLinear, orderNumber);

        builder.setPayCallBackListener(new MyAliPay.Builder.PayCallBackListener() {
            @Override
            public void onPayCallBack(int code, String memo, String result) {
                // Only codes 9000, 8000 and 0 produce a toast; any other code is ignored.
                if (code == 9000) {//状态9000表示支付成功
                    UiUtils.toast("支付成功");
                } else if (code == 8000) {//8000代表支付结果确认中
                    UiUtils.toast("支付结果确认中");
                } else if (code == 0) {
                    UiUtils.toast("支付失败");
                }

            }
        });

    }

    //微信充值
    private void initWechat(WxpayBean wxpayBean) {
        // Copies the server's prepay fields into a WeChat pay request. timeStamp becomes a string
        // by concatenation with "", and packageValue is the fixed value the WeChat SDK expects for
        // app payments.
        PayReq req = new PayReq();

        req.appId = wxpayBean.getData().getResponse().getAppid();
        req.partnerId = wxpayBean.getData().getResponse().getPartnerid();
        req.prepayId = wxpayBean.getData().getResponse().getPrepayid();
        req.nonceStr = wxpayBean.getData().getResponse().getNoncestr();
        req.timeStamp = wxpayBean.getData().getResponse().getTimestamp() + "";
        req.packageValue = "Sign=WXPay";
        req.sign = wxpayBean.getData().getResponse().getSign();
        // Hands the request to the WeChat app; its outcome is not handled in this class.
        api.sendReq(req);
    }


}
