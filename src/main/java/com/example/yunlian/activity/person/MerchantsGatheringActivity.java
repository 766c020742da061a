/*
 * Takes an account phone and an amount from a merchant, shows the fee taken from the amount as it
 * is typed, and starts a payment. On confirm the inputs are checked, a pay-way dialog opens, and
 * its wxpay or alipay choice is passed to loadDate, which posts the request with the stored token.
 * The reply is sorted by substrings: an Alipay order goes to apiPay, a WeChat order to initWechat
 * through the IWXAPI made in onCreate, and other messages are toasted. getAccount and getAmount
 * are captured at click time and reused by the dialog callback and apiPay.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
import com.example.yunlian.utils.Define;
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

import java.text.DecimalFormat;

import okhttp3.Call;

public class MerchantsGatheringActivity extends BaseActivity {

    @Bind(R.id.merchant_gathering_account_et)
    EditText merchantGatheringAccountEt;
    @Bind(R.id.merchant_gathering_amount_et)
    EditText merchantGatheringAmountEt;
    @Bind(R.id.merchant_gathering_pingtai_price)
    TextView merchantGatheringPingtaiPrice;
    @Bind(R.id.merchant_gathering_makesure_btn)
    Button merchantGatheringMakesureBtn;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private String getAccount;
    private String getAmount;
    private String payType;
    private IWXAPI api;
    private UserInfo userInfo;
    private boolean isLogn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_gathering);
        ButterKnife.bind(this);
        // The WeChat API handle is created once here and reused by initWechat to send the pay
        // request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        isLogn = PreUtils.getBoolean(this, "login", false);
        if (isLogn) {
            // userInfo stays null unless the login flag is set; loadDate and the Alipay callback
            // read its token and user data.
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        initView();
    }

    private void initView() {
        merchantGatheringAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the fee label on each edit: the text is parsed as a whole number,
                // multiplied by 0.16 and formatted with two decimals, so 250 gives 40.00 and 3
                // gives 0.48. Cleared text shows 0.
                if (editable != null && editable.toString() != "" && editable.length() != 0) {
                    String amount = editable.toString();
                    long get_amount = Long.valueOf(amount);
                    merchantGatheringPingtaiPrice.setText("平台扣除商家" + new DecimalFormat("0.00").format(0.16 * get_amount) + "元");
                } else {
                    merchantGatheringPingtaiPrice.setText("平台扣除商家" + 0 + "元");
                }
            }
        });
        merchantGatheringMakesureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //支付
                getAccount = merchantGatheringAccountEt.getText().toString();
                getAmount = merchantGatheringAmountEt.getText().toString();
                // Only emptiness is checked; the amount is sent as the typed text.
                if (UiUtils.isStringEmpty(getAccount)) {
                    UiUtils.toast("请输入账号");
                } else if (UiUtils.isStringEmpty(getAmount)) {
                    UiUtils.toast("请输入金额");
                } else {
                    View contentView = ContextUtil.inflate(MerchantsGatheringActivity.this, R.layout.dialog_choose_pay_way, null);
                    // The dialog fills the width, sizes its height to its content and is shown at
                    // the bottom, anchored on the account field.
                    final DialogChoosePayWay dialogChoosePayWay = new DialogChoosePayWay(contentView, MerchantsGatheringActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialogChoosePayWay.showPopAtLocation(merchantGatheringAccountEt, Gravity.BOTTOM);
                    dialogChoosePayWay.setBtnClickListener(new DialogChoosePayWay.OnBtnClickListener() {
                        @Override
                        public void btnMakeSUre(String payway) {
                            // Sets the shared static Define.upgradeUserLevel before either
                            // request; a payway other than wxpay or alipay sends nothing but still
                            // sets it.
                            Define.upgradeUserLevel = "upgradeUserLevel";
                            if (payway.equals("wxpay")) {
                                loadDate(getAccount, getAmount, "wxpay");
                            } else if (payway.equals("alipay")) {
                                loadDate(getAccount, getAmount, "alipay");
                            }
                        }
                    });


                }
            }
        });
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("商家收款");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    /**
     * phone and amount come from the values captured at the click, and pay_type is the dialog's
     * choice; the bar is shown until one of the callbacks hides it.
     */
    public void loadDate(String phone, String amount, String pay_type) {
        loading.showLoading();
        Log.e("yunlian", phone + "====" + amount + "========" + pay_type);
        OkHttpUtils
                .post()
                .url(NetUtil.offLineSpend())
                .addParams("phone", phone)
                .addParams("amount", amount)
                .addParams("pay_type", pay_type)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // The bar is hidden before parsing so it clears even when parsing throws.
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(s)) {
                                if (JsonParse.isGoodJson(s)) {
                                    if (s.contains("success")) {
                                        AliPayBean aliPayBean = JsonParse.getFromMessageJson(s, AliPayBean.class);
                                        // The server's response field is handed to the Alipay
                                        // builder as the order string, with the typed amount as
                                        // the price.
                                        apiPay(getAmount, aliPayBean.getData().getResponse());

                                    } else if (s.contains("token\\u8fc7\\u671f") || s.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                        TokenBean tokenBean = JsonParse.getFromMessageJson(s, TokenBean.class);
                                        UiUtils.toast(tokenBean.getMsg() + ",请重新登录");
                                        // After the toast the login screen is opened so the user
                                        // can sign in again.
                                        IntentClassChangeUtils.startLoginActivity(MerchantsGatheringActivity.this);
                                    } else if (s.contains("\\u6700\\u5c0f\\u5145\\u503c\\u91d1\\u989d\\u4e3a100.00\\u5143")) {
                                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                                        UiUtils.toast(shoppingErroeBean.getMsg());
                                    } else if (s.contains("\\u4e0b\\u5355\\u6210\\u529f")) {
                                        WxpayBean wxpayBean = JsonParse.getFromMessageJson(s, WxpayBean.class);
                                        // Here the body is read as a WeChat order, and its
                                        // data.response fields are turned into a PayReq.
                                        initWechat(wxpayBean);
                                    } else {
                                        // Any other well-formed reply is shown as its msg.
                                        MessageBean messageBean = JsonParse.getFromMessageJson(s, MessageBean.class);
                                        UiUtils.toast(messageBean.getMsg());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or reading the bean fields ends here
                            // with a format-error toast.
                            e.printStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }

                });
    }

    /**
     * Builds an Alipay payment with fixed subject and description texts, the given amount as price
     * and a new out-trade number from OrderInfoUtil2_0, then pays with orderNumbet as the order
     * string, anchored on the account field.
     */
    public void apiPay(String amount, String orderNumbet) {
        MyAliPay myAliPay = new MyAliPay();
        MyAliPay.Builder builder = myAliPay.build(this);
        builder.setSubTitle("云联商旅用户升级");
        builder.setOrderMessage("手机充值");
        builder.setPrice(amount);
        builder.setOutTradeNo(OrderInfoUtil2_0.getOutTradeNo());
        builder.pay(merchantGatheringAccountEt, orderNumbet);
        // Results by return code: 9000 toasts, writes a new user_type into the cached userInfo and
        // saves it back to preferences; 8000 and 0 only toast; any other code is ignored.
        builder.setPayCallBackListener(new MyAliPay.Builder.PayCallBackListener() {
            @Override
            public void onPayCallBack(int returnCode, String resultStatus, String payType) {
                if (returnCode == 9000) {
                    UiUtils.toast("支付成功");
                    userInfo.getData().getUsers_info().setUser_type("铂钻会员");
                    PreUtils.setUserToShare(MerchantsGatheringActivity.this, userInfo);

                } else if (returnCode == 8000) {
                    UiUtils.toast("支付结果确认中");
                } else if (returnCode == 0) {
                    UiUtils.toast("支付失败");
                }
            }
        });

    }


    /**
     * Copies each field of the server's response object one to one into a PayReq and sends it;
     * sendReq only hands the request to WeChat, and this class has no handler for the result.
     */
    private void initWechat(WxpayBean wxpayBean) {
        PayReq req = new PayReq();
        req.appId = wxpayBean.getData().getResponse().getAppid();
        req.partnerId = wxpayBean.getData().getResponse().getPartnerid();
        req.prepayId = wxpayBean.getData().getResponse().getPrepayid();
        req.nonceStr = wxpayBean.getData().getResponse().getNoncestr();
        req.timeStamp = wxpayBean.getData().getResponse().getTimestamp();
        req.packageValue = wxpayBean.getData().getResponse().getPackageX();
        req.sign = wxpayBean.getData().getResponse().getSign();
        api.sendReq(req);

    }
}
