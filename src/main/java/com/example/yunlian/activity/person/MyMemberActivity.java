/*
 * Shows the member-level pages in a pager and runs a paid level upgrade from them. onCreate checks
 * the login flag and loads the stored user, and initView then builds the pager adapter from the
 * user's type. Tapping a page opens a pay-way dialog, and the chosen way calls loadAccountToPay.
 * Substring tests then route the server reply to Alipay through apiPay, to WeChat through
 * initWechat, to a re-login prompt or to a message. The tapped page in getView and the stored
 * userInfo are shared across these steps, and userInfo must be loaded before initView runs.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.AliPay.MyAliPay;
import com.example.yunlian.AliPay.OrderInfoUtil2_0;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyPagerViewAdapter;
import com.example.yunlian.bean.AliPayBean;
import com.example.yunlian.bean.GetUserInfo;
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
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.IconHintView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 我的会员等级
 */
public class MyMemberActivity extends BaseActivity {


    @Bind(R.id.my_member_viewpager)
    RollPagerView myMemberViewpager;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Read from shared preferences in onCreate. Its token goes into both requests, and after an
     * Alipay success its user type is changed and written back.
     */
    private UserInfo userInfo;
    private boolean isLogin;
    /**
     * Filled by loadPersonMessage only when the reply contains the success marker; otherwise it
     * stays null.
     */
    private GetUserInfo getUserInfo;
    private String payType;
    private IWXAPI api;
    /**
     * The page view handed over by the adapter's click. It is hidden when a WeChat payment starts
     * or an Alipay payment succeeds, so it must be set before either runs.
     */
    private View getView;
    private MyPagerViewAdapter myPagerAdapter;
    /**
     * One layout per pager page; the adapter receives these two ids together with the user's type.
     */
    private int[] mImages = {R.layout.layout_mymember_1, R.layout.layout_mymember_2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_member);
        ButterKnife.bind(this);
        //初始化微信
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        isLogin = PreUtils.getBoolean(this, "login", false);
        // Without the login flag the screen toasts, opens login, finishes and returns before
        // initView. This matters because initView reads userInfo, which is only loaded in the
        // logged-in branch.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadPersonMessage();
        } else {
            UiUtils.toast("您还没有登录，请先登录");
            IntentClassChangeUtils.startLoginActivity(this);
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        // Needs the stored user to have data and users_info present, since the type is read
        // through both.
        myPagerAdapter = new MyPagerViewAdapter(this, myMemberViewpager, mImages, userInfo.getData().getUsers_info().getUser_type());
        myPagerAdapter.setmOnItemClickListener(new MyPagerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View getView1) {
                getView = getView1;
                View contentView = ContextUtil.inflate(MyMemberActivity.this, R.layout.dialog_choose_pay_way, null);
                DialogChoosePayWay dialogChoosePayWay = new DialogChoosePayWay(contentView, MyMemberActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogChoosePayWay.showPopAtLocation(myMemberViewpager, Gravity.BOTTOM);
                dialogChoosePayWay.setBtnClickListener(new DialogChoosePayWay.OnBtnClickListener() {
                    @Override
                    public void btnMakeSUre(String payway) {
                        // Sets a shared static marker before paying. onPause resets it, so it only
                        // holds while this screen is in front.
                        Define.upgradeUserLevel="upgradeUserLevel";
                        // Only "wxpay" and "alipay" start a request, both with the fixed amount
                        // string "999"; any other value does nothing.
                        if (payway.equals("wxpay")) {
                            loadAccountToPay("wxpay", "999");
                        } else if (payway.equals("alipay")) {
                            loadAccountToPay("alipay", "999");
                        }
                    }
                });
            }
        });
        myMemberViewpager.setHintView(new IconHintView(this, R.drawable.dialog_choose_right_no, R.drawable.dialog_choose_right_no, 10));
        myMemberViewpager.setHintPadding(0, 0, 0, 20);
        myMemberViewpager.setAdapter(myPagerAdapter);
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setTitle("我的会员");
    }

    /**
     * 用户升级
     *
     * @param payType
     * @param amount
     */
    public void loadAccountToPay(String payType, final String amount) {
        // Both callbacks hide the loading view first, so it does not stay visible after the
        // request ends.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.upgradeUserLevel())
                .addParams("token", userInfo.getData().getToken())
                .addParams("pay_type", payType)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                try {

                    // An empty or non-JSON body falls through with no message; only the loading
                    // view has been hidden.
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        if (response.contains("success")) {
                            AliPayBean aliPayBean = JsonParse.getFromMessageJson(response, AliPayBean.class);
                            apiPay(amount, aliPayBean.getData().getResponse());
                        } else if (response.contains("token\\u8fc7\\u671f") || response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                            // A rejected token shows the server message and opens login; unlike in
                            // onCreate, this screen is not finished.
                            TokenBean tokenBean = JsonParse.getFromMessageJson(response, TokenBean.class);
                            UiUtils.toast(tokenBean.getMsg() + ",请重新登录");
                            IntentClassChangeUtils.startLoginActivity(MyMemberActivity.this);
                        } else if (response.contains("\\u6700\\u5c0f\\u5145\\u503c\\u91d1\\u989d\\u4e3a100.00\\u5143")) {
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            UiUtils.toast(shoppingErroeBean.getMsg());
                        } else if (response.contains("\\u4e0b\\u5355\\u6210\\u529f")) {//微信支付
                            WxpayBean wxpayBean = JsonParse.getFromMessageJson(response, WxpayBean.class);
                            initWechat(wxpayBean);
                        } else {//失败结果
                            MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                            UiUtils.toast(messageBean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing or reading a null field ends here. Loading is
                    // already hidden, and a failure message is shown.
                    e.printStackTrace();
                    UiUtils.toast("升级失败");
                }
            }
        });
    }

    /**
     * 支付宝
     *
     * @param amount
     */
    public void apiPay(String amount, String response) {
        // The amount string becomes the builder's price, and the response field from AliPayBean is
        // passed to pay together with the pager view.
        MyAliPay.Builder builder = new MyAliPay().build(this);
        builder.setSubTitle("示例平台用户升级");
        builder.setOrderMessage("手机充值");
        builder.setPrice(amount);
        builder.setOutTradeNo(OrderInfoUtil2_0.getOutTradeNo());
        builder.pay(myMemberViewpager, response);
        builder.setPayCallBackListener(new MyAliPay.Builder.PayCallBackListener() {

            @Override
            public void onPayCallBack(int resultCode, String resultStatus, String payWayBackProgress) {
                // Code 9000 hides the tapped page, sets the user type to a fixed label and saves
                // the user. Codes 8000 and 0 only show a toast, and any other code is ignored.
                if (resultCode == 9000) {
                    getView.setVisibility(View.GONE);
                    UiUtils.toast("支付成功");
                    userInfo.getData().getUsers_info().setUser_type("铂钻会员");
                    PreUtils.setUserToShare(MyMemberActivity.this, userInfo);
                } else if (resultCode == 8000) {
                    UiUtils.toast("支付结果确认中");
                } else if (resultCode == 0) {
                    UiUtils.toast("支付失败");
                }
            }
        });

    }

    /**
     * 微信支付
     */
    private void initWechat(WxpayBean wxpayBean) {
        // The tapped page is hidden before WeChat is called, and this method handles no payment
        // result.
        getView.setVisibility(View.GONE);
        PayReq req = new PayReq();
        // Each PayReq field is copied from the matching field of the server's response object;
        // sendReq then passes the request to the WeChat API created in onCreate.
        req.appId    = wxpayBean.getData().getResponse().getAppid();
        req.partnerId    = wxpayBean.getData().getResponse().getPartnerid();
        req.prepayId    = wxpayBean.getData().getResponse().getPrepayid();
        req.nonceStr    = wxpayBean.getData().getResponse().getNoncestr();
        req.timeStamp    = wxpayBean.getData().getResponse().getTimestamp();
        req.packageValue = wxpayBean.getData().getResponse().getPackageX();
        req.sign    = wxpayBean.getData().getResponse().getSign();
        api.sendReq(req);


    }

    /**
     * 获取个人信息
     */
    public void loadPersonMessage() {
        loading.showLoading();
        // Fetches the profile with the stored token; onError only hides the loading view and shows
        // no message.
        OkHttpUtils.post().url(NetUtil.getPersonMessage()).addParams("token", userInfo.getData().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    loading.hide();
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        // Only a body containing this escaped marker is parsed into getUserInfo.
                        // Any other JSON body shows the failure toast, and so does a parse
                        // exception.
                        if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                            getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                        } else {
                            UiUtils.toast("获取用户信息失败");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UiUtils.toast("获取用户信息失败");
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the marker set in btnMakeSUre whenever this screen pauses, which also happens
        // when a payment app comes to the front.
        Define.upgradeUserLevel="";
    }
}
