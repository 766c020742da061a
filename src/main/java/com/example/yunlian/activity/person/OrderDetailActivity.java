/*
 * Shows one order's details. It reads the order id from the launching intent and, when the saved
 * login flag is set, posts that id together with the stored user token to the order detail
 * endpoint. The content container stays hidden until a response arrives. A reply that contains the
 * expected success text is parsed into OrderDetailBean, and its status, consignee, product rows,
 * shipping, invoice and amounts are written into the bound views; any other well-formed reply has
 * its message toasted. A second request adds a product to the cart with the same token and toasts
 * the server's reply.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.AddShoppingBean;
import com.example.yunlian.bean.OrderDetailBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.OrderDetailProductViewItem;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The view fields below are filled by OrderDetailActivity$$ViewBinder when ButterKnife.bind runs,
 * so they must keep package visibility.
 */
public class OrderDetailActivity extends BaseActivity {

    @Bind(R.id.root_relative)
    RelativeLayout rootRelative;

    /**
     * Makes the title bar visible and sets its text and left arrow image. The cast throws
     * ClassCastException if the view passed in is not a TitleView.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView tv = (TitleView) titleView;
        tv.setVisibility(View.VISIBLE);
        tv.setTitle("订单详情");
        tv.setLeftImage(R.mipmap.arrow);
    }

    @Bind(R.id.order_detail_product_item_linear)
    LinearLayout orderDetailProductLinear;

    @Bind(R.id.order_detail_state_icon)
    ImageView orderDetailStateIcon;
    @Bind(R.id.order_detail_state_name)
    TextView orderDetailStateName;
    @Bind(R.id.order_detail_state_shengyu_time)
    TextView orderDetailStateShengyuTime;
    @Bind(R.id.order_detail_state_shifu_money)
    TextView orderDetailStateShifuMoney;
    @Bind(R.id.order_detail_state_shengyu_time_linear)
    LinearLayout orderDetailStateShengyuTimeLinear;

    @Bind(R.id.order_detail_express_tv)
    TextView orderDetailExpressTv;

    @Bind(R.id.order_detail_user_name)
    TextView orderDetailUserName;
    @Bind(R.id.order_detail_user_phone)
    TextView orderDetailUserPhone;
    @Bind(R.id.order_detail_user_address)
    TextView orderDetailUserAddress;

    @Bind(R.id.order_detail_order_number)
    TextView orderDetailOrderNumber;
    @Bind(R.id.order_detail_order_time)
    TextView orderDetailOrderTime;
    @Bind(R.id.order_detail_order_payway)
    TextView orderDetailOrderPayway;
    @Bind(R.id.order_detail_send_way)
    TextView orderDetailSendWay;
    @Bind(R.id.order_detail_date)
    TextView orderDetailDate;
    @Bind(R.id.order_detail_invoice_type)
    TextView orderDetailInvoiceType;
    @Bind(R.id.order_detail_invoice_heard)
    TextView orderDetailInvoiceHeard;
    @Bind(R.id.order_detail_invoice_content)
    TextView orderDetailInvoiceContent;

    @Bind(R.id.order_detail_pay_total)
    TextView orderDetailPayTotal;
    @Bind(R.id.order_detail_freight)
    TextView orderDetailFreight;
    @Bind(R.id.order_detail_preferential)
    TextView orderDetailPreferential;
    @Bind(R.id.order_detail_real_pay)
    TextView orderDetailRealPay;

    @Bind(R.id.order_detail_after_sales)
    Button orderDetailAfterSales;
    @Bind(R.id.order_detail_again_buy)
    Button orderDetailAgainBuy;
    @Bind(R.id.order_detail_suppell_name)
    TextView orderDetailSuppellName;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Read once in onCreate from the preference key "login", defaulting to false. When false, no
     * request is sent and userInfo stays null.
     */
    private boolean isLogin;
    /**
     * Supplies the token sent with both requests, so neither request method may run before this is
     * set.
     */
    private UserInfo userInfo;
    private String orderId;
    private String orderState;
    /**
     * Holds the last successfully parsed response and is replaced on each successful load.
     */
    private OrderDetailBean orderDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Must follow setContentView, because the binder requires every view to already exist in
        // the inflated layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        orderState = intent.getStringExtra("orderState");
        isLogin = PreUtils.getBoolean(this, "login", false);
        // Without a login flag the activity sends no request, and the content container stays
        // hidden.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadOrderDetail(orderId);
        }
        initView();
    }

    private void initView() {
        // Only onResponse sets this back to VISIBLE. After onError the content stays hidden and
        // only the failure toast appears.
        rootRelative.setVisibility(View.GONE);

        orderDetailAfterSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //售后功能
            }
        });

        orderDetailAgainBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //再次购买
            }
        });

    }

    //请求订单详情数据
    public void loadOrderDetail(String orderId) {
        // The spinner is shown before the request, and both callbacks hide it.
        loading.showLoading();
        // Form POST with the order id and the token from userInfo. An absent intent extra gives a
        // null orderId here.
        OkHttpUtils.post()
                .url(NetUtil.getOrderDetail())
                .addParams("id", orderId)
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
                        Log.e("yunlian", s + "=====================订单详情");
                        loading.hide();
                        // The content is revealed for every response, including empty, malformed
                        // or error bodies, before any parsing happens.
                        rootRelative.setVisibility(View.VISIBLE);
                        try {
                            // An empty body, or one rejected by isGoodJson, changes nothing
                            // further; the views keep their layout defaults.
                            if (!UiUtils.isStringEmpty(s)) {
                                if (JsonParse.isGoodJson(s)) {
                                    // Success is detected by a substring match on this escaped
                                    // text in the raw body, not by a status field. Any other
                                    // well-formed reply goes to the error branch.
                                    if (s.contains("\\u8ba2\\u5355\\u6570\\u636e\\u67e5\\u8be2\\u6210\\u529f")) {
                                        orderDetailBean = JsonParse.getFromMessageJson(s, OrderDetailBean.class);
                                        // Maps order_status codes "0" to "4" to fixed labels; for
                                        // example "2" gives "已取消". Any other value leaves the
                                        // label unchanged, and a null status throws, which lands
                                        // in the format-error toast.
                                        if (orderDetailBean.getData().getOrder_status().equals("0")) {
                                            orderDetailStateName.setText("未确认");
                                        } else if (orderDetailBean.getData().getOrder_status().equals("1")) {
                                            orderDetailStateName.setText("确认");
                                        } else if (orderDetailBean.getData().getOrder_status().equals("2")) {
                                            orderDetailStateName.setText("已取消");
                                        } else if (orderDetailBean.getData().getOrder_status().equals("3")) {
                                            orderDetailStateName.setText("无效");
                                        } else if (orderDetailBean.getData().getOrder_status().equals("4")) {
                                            orderDetailStateName.setText("退货");
                                        }
                                        // The four parts are joined with no separator: province
                                        // "A", city "B", district "C" and address "Rd 1" show as
                                        // "ABCRd 1".
                                        orderDetailUserAddress.setText(orderDetailBean.getData().getProvince()
                                                + orderDetailBean.getData().getCity()
                                                + orderDetailBean.getData().getDistrict()
                                                + orderDetailBean.getData().getAddress());
                                        orderDetailUserPhone.setText(orderDetailBean.getData().getMobile());
                                        orderDetailUserName.setText(orderDetailBean.getData().getConsignee());
                                        orderDetailSuppellName.setText(orderDetailBean.getData().getShipping_name());
                                        // Cleared first so that a repeated load replaces the
                                        // product rows instead of appending to them.
                                        orderDetailProductLinear.removeAllViews();

                                        // Each row receives the total count and its own index;
                                        // with 3 items the rows are built with (3, 0), (3, 1) and
                                        // (3, 2).
                                        for (int j = 0; j < orderDetailBean.getData().getOrder_info().size(); j++) {
                                            OrderDetailProductViewItem orderDetailProductViewItem = new OrderDetailProductViewItem(OrderDetailActivity.this, orderDetailBean.getData().getOrder_info().size(),
                                                    j, orderDetailBean.getData().getOrder_info().get(j));
                                            orderDetailProductLinear.addView(orderDetailProductViewItem);

                                            orderDetailProductViewItem.setmOnItemClickListener(new OrderDetailProductViewItem.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(OrderDetailBean.DataBean.OrderInfoBean bean) {
                                                }
                                            });
                                        }

                                        orderDetailOrderNumber.setText(orderDetailBean.getData().getOrder_sn());
                                        // Both add_time and shipping_time pass through
                                        // Util.dateToStr before display.
                                        String addTime = Util.dateToStr(orderDetailBean.getData().getAdd_time());
                                        orderDetailOrderTime.setText(addTime);
                                        orderDetailOrderPayway.setText(orderDetailBean.getData().getPay_name());
                                        orderDetailExpressTv.setText(orderDetailBean.getData().getShipping_name());
                                        String getShopping = Util.dateToStr(orderDetailBean.getData().getShipping_time());
                                        orderDetailDate.setText(getShopping);

                                        orderDetailInvoiceType.setText(orderDetailBean.getData().getInv_type());
                                        orderDetailInvoiceHeard.setText(orderDetailBean.getData().getInv_payee_type());
                                        orderDetailInvoiceContent.setText(orderDetailBean.getData().getInv_payee());
                                        // The total gets a "￥" prefix, so an order_amount of
                                        // "59.00" shows as "￥59.00". The freight on the next lines
                                        // is shown as received.
                                        orderDetailPayTotal.setText("￥" + orderDetailBean.getData().getOrder_amount());

                                        orderDetailFreight.setText(orderDetailBean.getData().getShipping_fee());
                                    } else {//错误信息
                                        // The error body is parsed with the same helper into
                                        // ShoppingErroeBean, and its msg is shown to the user.
                                        ShoppingErroeBean erroeBean = JsonParse.getFromMessageJson(s, ShoppingErroeBean.class);
                                        UiUtils.toast(erroeBean.getMsg());
                                    }

                                }

                            }
                        } catch (Exception e) {
                            // Every exception thrown while parsing or filling views ends here.
                            // Views set before the failure keep their new values, and the
                            // exception is neither logged nor rethrown, so the toast is the only
                            // visible sign.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }

    //商品加入购物车
    public void loadAddCar(String id, String spec, String num) {

        // Posts id, spec and num exactly as given, plus the token, to the add-to-cart endpoint.
        // userInfo must already be set.
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.getAddCar())
                .addParams("id", id)
                .addParams("spec", spec)
                .addParams("num", num)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        UiUtils.toast("网络请求失败");
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        loading.hide();

                        Log.e("yunalian", s + "======================");
                        try {
                            if (!UiUtils.isStringEmpty(s)) {
                                if (JsonParse.isGoodJson(s)) {
                                    // The server's msg is toasted whether or not the item was
                                    // added. An empty or malformed body produces no message.
                                    AddShoppingBean shoppingBean = JsonParse.getFromMessageJson(s, AddShoppingBean.class);
                                    UiUtils.toast(shoppingBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            // Any parse failure shows the same format-error toast as the order
                            // detail request.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }
}
