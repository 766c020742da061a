/*
 * Shows the order confirmation screen. It reads a cart ID, an item count and a price string from
 * the launching intent. If the user is logged in, it fetches the order lines and the address list
 * with the stored token in two asynchronous requests, and their callbacks fill the views in
 * whatever order they arrive. The address can be replaced through AddressActivity (request code 0)
 * and a remark set through MakeSureRemakeActivity (request code 1). Submitting needs a current
 * address and shows a pay-password dialog; the password then goes to loadSubmitOrders, which posts
 * the order and, on success, opens the pay screen with getPriceInt and finishes. dataBeanAddress,
 * getMakeRemake and getPriceInt are the state shared between these steps.
 */
package com.example.yunlian.activity.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.person.AddressActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.bean.MakeSureBean;
import com.example.yunlian.bean.MessageObjectBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogPayPassword;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MakeSureProductView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MakeSureOrderActivity extends BaseActivity {

    @Bind(R.id.make_sure_order_name)
    TextView makeSureOrderName;
    @Bind(R.id.make_sure_order_phone)
    TextView makeSureOrderPhone;
    @Bind(R.id.make_sure_order_defult)
    ImageView makeSureOrderDefult;
    @Bind(R.id.make_sure_order_address)
    TextView makeSureOrderAddress;
    @Bind(R.id.make_sure_order_product_linear)
    LinearLayout makeSureOrderProductLinear;
    @Bind(R.id.make_sure_order_payway)
    TextView makeSureOrderPayway;
    @Bind(R.id.make_sure_order_express)
    TextView makeSureOrderExpress;
    @Bind(R.id.nake_sure_order_order)
    TextView nakeSureOrderOrder;
    @Bind(R.id.make_sure_order_payway_linear)
    LinearLayout makeSureOrderPaywayLinear;
    @Bind(R.id.make_sure_order_coupon)
    TextView makeSureOrderCoupon;
    @Bind(R.id.make_sure_order_coupon_linear)
    LinearLayout makeSureOrderCouponLinear;
    @Bind(R.id.make_sure_order_invoice_linear)
    LinearLayout makeSureOrderInvoiceLinear;
    @Bind(R.id.make_sure_order_dispose_linear)
    LinearLayout makeSureOrderDisposeLinear;
    @Bind(R.id.make_sure_order_remark_linear)
    TextView makeSureOrderRemarkLinear;
    @Bind(R.id.nake_sure_order_price)
    TextView nakeSureOrderPrice;
    @Bind(R.id.nake_sure_order_knock_price)
    TextView nakeSureOrderKnockPrice;
    @Bind(R.id.nake_sure_order_freight)
    TextView nakeSureOrderFreight;
    @Bind(R.id.make_sure_order_red_packet)
    TextView makeSureOrderRedPacket;
    @Bind(R.id.make_sure_order_real_pay)
    TextView makeSureOrderRealPay;
    @Bind(R.id.make_sure_order_submit)
    TextView makeSureOrderSubmit;
    @Bind(R.id.make_sure_have_address)
    LinearLayout makeSureHaveAddress;
    @Bind(R.id.make_sure_add_address)
    TextView makeSureAddAddress;
    @Bind(R.id.make_sure_no_address)
    LinearLayout makeSureNoAddress;
    @Bind(R.id.root_linear)
    LinearLayout rootLinear;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.make_sure_order_account)
    TextView makeSureOrderAccount;
    @Bind(R.id.make_sure_order_product_root_linear)
    LinearLayout makeSureOrderProductRootLinear;

    /**
     * Set only when the user is logged in. Later token reads in loadSubmitOrders and
     * onActivityResult depend on it being set.
     */
    private UserInfo userInfo;
    private boolean isLogin;
    private MakeSureBean makeSureBean;
    private AddressListBean addressBean;
    private String getMakeSureOrderTotal;
    /**
     * The price arrives as a string and is parsed with Double.parseDouble on both the load path
     * and the submit click. It must therefore be a decimal string, or parsing throws.
     */
    private String getMakeSureOrderPrice;
    /**
     * The same cart ID is sent as "id" when loading the order and as "cart_id" when submitting it.
     */
    private String makeSureOrderId;
    /**
     * Starts as an empty string so that the postscript parameter has a value even if the user
     * never sets a remark.
     */
    private String getMakeRemake = "";
    /**
     * Stays null until the address list returns at least one entry or the picker returns an
     * address. The submit button refuses to proceed while it is null.
     */
    private AddressListBean.DataBean dataBeanAddress;
    private int getCode = -1;
    /**
     * Written by the order response and again by each submit click. The value from the latest
     * write is what is passed to the pay screen.
     */
    int getPriceInt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up views in it.
        setContentView(R.layout.activity_make_sure_order);
        ButterKnife.bind(this);
        //获取Intent传递过来的数据
        Intent intent = getIntent();
        // A missing extra gives null here, and null is then sent as the request parameter.
        makeSureOrderId = intent.getStringExtra("makeSureOrderId");
        getMakeSureOrderTotal = intent.getStringExtra("makeSureOrderTotal");
        getMakeSureOrderPrice = intent.getStringExtra("makeSureOrderTotalPrice");
        // 获取当前用户的登陆信息
        isLogin = PreUtils.getBoolean(this, "login", false);
        // When the user is not logged in, no request runs. rootLinear then stays hidden, since
        // only a successful order response shows it.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            // 获取详细订单
            loadMakeSure(makeSureOrderId, userInfo.getData().getToken());
            // 获取地址
            loadGetAddress(userInfo.getData().getToken());

        }
        // Wires the listeners and hides the content block whether or not the user is logged in.
        initContextView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView mTitleView = (TitleView) titleView;
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setTitle("确认订单");
        mTitleView.setLeftImage(R.mipmap.arrow);
    }

    /**
     * Both address panels open AddressActivity with request code 0, and the remark row opens its
     * screen with code 1. onActivityResult branches on exactly these codes, so they must stay in
     * step.
     */
    public void initContextView() {

        rootLinear.setVisibility(View.GONE);
        makeSureHaveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MakeSureOrderActivity.this, AddressActivity.class);
                MakeSureOrderActivity.this.startActivityForResult(intent, 0);
            }
        });

        makeSureNoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MakeSureOrderActivity.this, AddressActivity.class);
                MakeSureOrderActivity.this.startActivityForResult(intent, 0);
            }
        });

        makeSureOrderProductRootLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        makeSureOrderPaywayLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 选择配送方式

            }
        });
        makeSureOrderCouponLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 选择优惠券

            }
        });
        makeSureOrderInvoiceLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 选择发票类型

            }
        });
        makeSureOrderDisposeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 当缺货时的处理方式

            }
        });
        makeSureOrderRemarkLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 备注
                Intent intent = new Intent(MakeSureOrderActivity.this, MakeSureRemakeActivity.class);
                // Request code 1 routes the returned remark into getMakeRemake.
                MakeSureOrderActivity.this.startActivityForResult(intent, 1);
            }
        });

        // 点击提交订单时先弹出支付密码输入框，输入后调提交订单接口
        makeSureOrderSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dataBeanAddress is the first listed address or the one picked from the list.
                if (dataBeanAddress == null) {
                    UiUtils.toast("还没有收货地址，请先添加收货地址");
                } else {
                    // 支付密码弹窗
                    View inflate = ContextUtil.inflate(MakeSureOrderActivity.this, R.layout.dialog_pay_password, null);
                    // For example, with a screen width of 1080 the dialog width is 1080 × 0.8 =
                    // 864.0, which is cast to 864.
                    int getWidthChoose = (int) (BaseApplication.sScreenWidth * 0.8);// 屏幕宽度的80%
                    // The cast drops the fraction, e.g. "99.5" + 15 = 114.5 → 114, the same value
                    // as the displayed total, and it overwrites getPriceInt before submit.
                    double getPrice = Double.parseDouble(getMakeSureOrderPrice) + 15;
                    getPriceInt = (int) getPrice;
                    // The dialog shows the label and the whole-number amount. Its width is the
                    // computed value and its height wraps the content.
                    final DialogPayPassword dialogPayPassword = new DialogPayPassword(inflate, "支付金额 ￥", "" + getPriceInt, MakeSureOrderActivity.this, getWidthChoose,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialogPayPassword.showPopAtLocation(view, Gravity.CENTER);
                    dialogPayPassword.setBtnClickListener(new DialogPayPassword.OnBtnClickListener() {
                        @Override
                        public void btnPayPassword(String password) {
                            // 这个password是支付密码
                            loadSubmitOrders(password);
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取订单详细数据
     */
    public void loadMakeSure(String id, String token) {
        // Shows the loading view first. A failed request replaces it with a network-error image,
        // and a response hides it.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.addCarOrder())
                .addParams("id", id)
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求网络失败 回传失败的结果
                loading.setLoadError("请求网络失败", R.mipmap.loading_no_wang);
            }

            @Override
            public void onResponse(String s, int i) {
                // 首先隐藏掉加载中的加载动画
                loading.hide();
                try {
                    // An empty body or invalid JSON changes nothing after the hide, so the content
                    // block stays hidden.
                    if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                        // Success is decided by the substring "success" appearing anywhere in the
                        // raw body.
                        if (s.contains("success")) {
                            makeSureBean = JsonParse.getFromMessageJson(s, MakeSureBean.class);
                            rootLinear.setVisibility(View.VISIBLE);
                            // The price shown comes from the intent extra, not from the response.
                            nakeSureOrderPrice.setText(getMakeSureOrderPrice);
                            makeSureOrderAccount.setText("共" + getMakeSureOrderTotal + "件");
                            double getPrice = Double.parseDouble(getMakeSureOrderPrice) + 15;
                            // The cast drops the fraction, e.g. "99.5" + 15 = 114.5 → 114; the
                            // shipping is counted once, however many entries there are.
                            getPriceInt = (int) getPrice;
                            makeSureOrderRealPay.setText("实付款：￥" + getPriceInt);
                            // 一个店铺里有多少种商品
                            makeSureOrderProductLinear.removeAllViews();
                            for (int i1 = 0; i1 < makeSureBean.getData().size(); i1++) {
                                MakeSureProductView makeSureProductView = new MakeSureProductView(MakeSureOrderActivity.this, makeSureBean.getData().get(i1));
                                makeSureOrderProductLinear.addView(makeSureProductView);
                            }
                        } else {
                            // On a non-success body, the server's msg is shown in the loading
                            // view's error state.
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                            loading.setLoadError(shoppingErroeBean.getMsg(), R.mipmap.loding_no_date);
                        }
                    }
                } catch (Exception e1) {
                    // fillInStackTrace only refreshes the exception's trace. Any parse or view
                    // error therefore ends the handler quietly, and the screen keeps whatever
                    // state it had reached.
                    e1.fillInStackTrace();
                }
            }
        });
    }

    /**
     * 获取地址
     */
    public void loadGetAddress(String token) {

        // The token is built into the URL by NetUtil.getAddress, and the request does not use the
        // loading view.
        OkHttpUtils.get().url(NetUtil.getAddress(token)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                UiUtils.toast("网络请求数据失败");
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("yunlian", s + "============地址===========");
                try {

                    if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                        if (s.contains("success")) {
                            // The have-address panel is shown on any success body, even with an
                            // empty list. In that case dataBeanAddress stays null, so submit still
                            // shows the add-address toast.
                            makeSureNoAddress.setVisibility(View.GONE);
                            makeSureHaveAddress.setVisibility(View.VISIBLE);
                            addressBean = JsonParse.getFromMessageJson(s, AddressListBean.class);
                            if (addressBean.getData().size() != 0) {
                                // 取第0个地址
                                dataBeanAddress = addressBean.getData().get(0);
                                makeSureOrderName.setText(dataBeanAddress.getConsignee());
                                makeSureOrderPhone.setText(dataBeanAddress.getMobile());
                                // An is_def of "1" shows the default marker. INVISIBLE, unlike
                                // GONE, keeps the marker's space in the layout.
                                if (dataBeanAddress.getIs_def().equals("1")) {
                                    makeSureOrderDefult.setVisibility(View.VISIBLE);
                                } else {
                                    makeSureOrderDefult.setVisibility(View.INVISIBLE);
                                }
                                // The parts are joined with no separator, for example province,
                                // city, district and street run together as one string.
                                makeSureOrderAddress.setText(dataBeanAddress.getProvince_name() + dataBeanAddress.getCity_name()
                                        + dataBeanAddress.getDistrict_name() + dataBeanAddress.getAddress());
                            }
                        } else {
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                            // Only this exact message switches to the add-address panel. Any other
                            // failure message is shown as a toast, and the panels stay as they
                            // were.
                            if (shoppingErroeBean.getMsg().equals("用户没有地址信息")) {
                                makeSureNoAddress.setVisibility(View.VISIBLE);
                                makeSureHaveAddress.setVisibility(View.GONE);
                            } else {
                                UiUtils.toast(shoppingErroeBean.getMsg());
                            }
                        }
                    }
                } catch (Exception e1) {
                    e1.fillInStackTrace();
                }
            }
        });
    }

    /**
     *  提交订单
     * @param password  支付密码
     */
    public void loadSubmitOrders(String password) {
        // Relies on dataBeanAddress and userInfo being non-null. The only caller is the dialog,
        // which opens only after the address check.
        loading.showLoading();
        Log.e("yunlian", dataBeanAddress.getAddress_id() + "=====" + makeSureOrderId + "=====" + getMakeRemake + "======");
        // Invoice and out-of-stock options are sent as fixed values, and the postscript carries
        // the remark from MakeSureRemakeActivity.
        OkHttpUtils.post().url(NetUtil.submitOrder())
                .addParams("addr_id", dataBeanAddress.getAddress_id())
                .addParams("cart_id", makeSureOrderId)
                .addParams("pay_pwd", password)
                .addParams("need_inv", "0")
                .addParams("inv_type", "0")
                .addParams("inv_content", "其他")
                .addParams("best_time", "")
                .addParams("how_oos", "0")
                .addParams("postscript", getMakeRemake)
                .addParams("normal_invoice['inv_payee_type']", "")
                .addParams("normal_invoice['inv_payee']", "")
                .addParams("vat_invoice['vat_inv_company_name']", "")
                .addParams("vat_invoice['vat_inv_taxpayer_id']", "")
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求失败
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String s, int i) {
                // 请求成功
                loading.hide();
                Log.e("yunlian", s + "======================");
                try {
                    if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                        // Because the backslashes are doubled, the Java string holds a literal
                        // backslash-u escape text. It matches only a body that encodes these
                        // characters as escapes, not as decoded text.
                        if (s.contains("\\u8ba2\\u5355\\u63d0\\u4ea4\\u6210\\u529f")) {
                            MessageObjectBean fromMessageJson = JsonParse.getFromMessageJson(s, MessageObjectBean.class);
                            // The amount passes as text, so a getPriceInt of 114 becomes "114".
                            IntentClassChangeUtils.startMakeSurePayActivity(MakeSureOrderActivity.this, String.valueOf(getPriceInt));
                            // finish removes this screen from the back stack, so Back from the pay
                            // screen does not return to the submitted order.
                            finish();
                        } else {
                            // On any other body, the server's msg is shown as a toast and the
                            // screen stays open for another try.
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                            UiUtils.toast(shoppingErroeBean.getMsg());
                        }
                    }
                } catch (Exception e1) {
                    e1.fillInStackTrace();
                }
            }
        });
    }

    /**
     * 回调函数
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // getCode records the request code of every result, and its only use is the log line
        // below.
        super.onActivityResult(requestCode, resultCode, data);
        getCode = requestCode;
        Log.e("yunlian", getCode + "==============getCode===" + data);
        // For code 0, a result Intent is read for its "address" extra: a non-null address fills
        // the panel and a null one switches to the no-address panel. With no Intent at all, the
        // list is fetched again.
        if (requestCode == 0) {
            if (data != null) {
                dataBeanAddress = (AddressListBean.DataBean) data.getSerializableExtra("address");
                Log.e("yunlian", dataBeanAddress + "==============dataBeanAddress===" + (dataBeanAddress != null ? dataBeanAddress.getAddress() : null));
                if (dataBeanAddress != null) {
                    makeSureNoAddress.setVisibility(View.GONE);
                    makeSureHaveAddress.setVisibility(View.VISIBLE);
                    makeSureOrderName.setText(dataBeanAddress.getConsignee());
                    makeSureOrderPhone.setText(dataBeanAddress.getMobile());

                    if (dataBeanAddress.getIs_def().equals("1")) {
                        makeSureOrderDefult.setVisibility(View.VISIBLE);
                    } else {
                        makeSureOrderDefult.setVisibility(View.INVISIBLE);
                    }
                    makeSureOrderAddress.setText(dataBeanAddress.getProvince_name() + dataBeanAddress.getCity_name()
                            + dataBeanAddress.getDistrict_name() + dataBeanAddress.getAddress());
                } else {
                    makeSureNoAddress.setVisibility(View.VISIBLE);
                    makeSureHaveAddress.setVisibility(View.GONE);
                }
            } else {
                // Reloading replaces dataBeanAddress with the first listed entry, but only if the
                // list is non-empty.
                loadGetAddress(userInfo.getData().getToken());
            }

        } else if (requestCode == 1) {
            if (data != null) {
                // The returned remark replaces the previous one and is sent as the postscript on
                // the next submit.
                getMakeRemake = data.getStringExtra("remake");
            }
        }
    }

    /**
     * Only calls through to the superclass. The order and address data are not reloaded on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
