/*
 * Shows the signed-in user's orders in a paged, pull-to-refresh list filtered by one of five
 * status tabs. From a row, the user can open its detail, open an evaluation screen, or post a
 * confirmation for its order. The selected tab's status code and the page number live in getState
 * and pageIndex. The tab handlers and the refresh and load-more listeners update these two fields
 * and then call loadOrderList. A reply is applied only if it still matches both fields; it then
 * replaces the adapter's rows (page 1) or appends to them. The token sent with each request comes
 * from the user loaded in onCreate.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.OrderListAdapter;
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OrderListActivity extends BaseActivity {

    /**
     * Each bound field is package-private so the binder can assign it directly. Each of the five
     * tabs has a clickable row, a label, and an image whose background colour marks the selected
     * tab; the tab code switches these as a group.
     */
    @Bind(R.id.order_list_all_linear)
    LinearLayout allLinear;
    @Bind(R.id.order_list_all_tv)
    TextView allTv;
    @Bind(R.id.order_list_all_image)
    ImageView allIamge;
    @Bind(R.id.order_list_payment_linear)
    LinearLayout paymentLinear;
    @Bind(R.id.order_list_payment_tv)
    TextView paymentTv;
    @Bind(R.id.order_list_payment_iv)
    ImageView paymentImage;
    @Bind(R.id.order_list_send_goods_linear)
    LinearLayout sendGoodLinear;
    @Bind(R.id.order_list_send_goods_tv)
    TextView sendGoodsTv;
    @Bind(R.id.order_list_send_goods_iv)
    ImageView sendGoodsImage;
    @Bind(R.id.order_list_receiving_linear)
    LinearLayout receivingLinear;
    @Bind(R.id.order_list_receiving_tv)
    TextView receiviingTv;
    @Bind(R.id.order_list_receiving_iv)
    ImageView receivingImage;
    @Bind(R.id.order_list_complete_linear)
    LinearLayout completeLinear;
    @Bind(R.id.order_list_complete_tv)
    TextView completeTv;
    @Bind(R.id.order_list_complete_iv)
    ImageView completeImage;
    /**
     * Paged list widget. Its refresh callback reloads page 1, and its load callback asks for the
     * next page.
     */
    @Bind(R.id.order_list_listview)
    PullToLoadRecyclerView listView;
    @Bind(R.id.loading)
    MyProgressBar loading;

    /**
     * Created once in initView. Every current reply writes into this adapter, replacing its rows
     * on page 1 and appending on later pages.
     */
    private OrderListAdapter orderListAdapter;
    /**
     * Status code sent with each order request. It starts as the orderState extra and is
     * overwritten by the tab handlers with "0", "3", "6", "7" or "8".
     */
    private  String getState;

    /**
     * Read from stored preferences at creation. userInfo is loaded only when this flag is true.
     */
    private boolean isLogin;
    private UserInfo userInfo;

    /**
     * Assigned only when a non-success reply arrives for page 1; it is the empty list handed to
     * the adapter.
     */
    private List<OrderListBean.DataBean.ListsBean> dataBeen;
   /**
    * One-based page counter shared by every load path. Each request also carries its page as a
    * string, and the callbacks compare that string against this field to spot stale replies.
    */
   private int pageIndex = 1;
    private String all ;
    private  String daifahuao;
    private String yiquxiao;
    private String yishouhuo;
    private String yiwancheng;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Binding must follow setContentView so the required views exist. initView relies on every
        // bound field being set.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The extra picks which tab starts selected. It is read before initView, which compares it
        // against the five codes.
        getState = intent.getStringExtra("orderState");
        isLogin = PreUtils.getBoolean(this,"login",false);
        if (isLogin) {
            // Each request reads its token from this object, so it must be loaded before any list
            // or confirm call.
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        initView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        // The base class passes the title bar as a plain View. It is cast to TitleView to set the
        // title text and the left arrow image.
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setTitle("我的订单");
        titleView1.setLeftImage(R.mipmap.arrow);
        titleView1.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
            }
        });
    }

    public void initView() {
        // Both load-more and pull-to-refresh are switched on here. Their listeners are registered
        // further down in this method.
        listView.setLoadEnable(true);
        listView.setPullLoadRatio(1.0F);
        listView.setRefreshEnable(true);
        // The opening tab mirrors the tab handlers below. The matching label and image take the
        // highlight colour, the other four turn grey and transparent, and page 1 is requested for
        // that status. A code outside the five listed leaves the tabs as laid out and sends no
        // request until the user refreshes, scrolls or taps a tab.
        if (getState.equals("0")){
            allTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
            paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
            sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
            receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
            completeTv.setTextColor(getResources().getColor(R.color.color_6666666));
            allIamge.setBackgroundResource(R.color.color_f02b2b);
            paymentImage.setBackgroundResource(R.color.transparent);
            sendGoodsImage.setBackgroundResource(R.color.transparent);
            receivingImage.setBackgroundResource(R.color.transparent);
            completeImage.setBackgroundResource(R.color.transparent);
            pageIndex = 1;
            loadOrderList(String.valueOf(pageIndex),getState);
        } else if (getState.equals("3")){
            allTv.setTextColor(getResources().getColor(R.color.color_6666666));
            paymentTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
            sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
            receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
            completeTv.setTextColor(getResources().getColor(R.color.color_6666666));
            allIamge.setBackgroundResource(R.color.transparent);
            paymentImage.setBackgroundResource(R.color.color_f02b2b);
            sendGoodsImage.setBackgroundResource(R.color.transparent);
            receivingImage.setBackgroundResource(R.color.transparent);
            completeImage.setBackgroundResource(R.color.transparent);
            pageIndex = 1;
            loadOrderList(String.valueOf(pageIndex),getState);
        } else if (getState.equals("6")){
            allTv.setTextColor(getResources().getColor(R.color.color_6666666));
            paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
            sendGoodsTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
            receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
            completeTv.setTextColor(getResources().getColor(R.color.color_6666666));
            allIamge.setBackgroundResource(R.color.transparent);
            paymentImage.setBackgroundResource(R.color.transparent);
            sendGoodsImage.setBackgroundResource(R.color.color_f02b2b);
            receivingImage.setBackgroundResource(R.color.transparent);
            completeImage.setBackgroundResource(R.color.transparent);
            pageIndex = 1;
            loadOrderList(String.valueOf(pageIndex),getState);
        } else if (getState.equals("7")){
            allTv.setTextColor(getResources().getColor(R.color.color_6666666));
            paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
            sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
            receiviingTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
            completeTv.setTextColor(getResources().getColor(R.color.color_6666666));
            allIamge.setBackgroundResource(R.color.transparent);
            paymentImage.setBackgroundResource(R.color.transparent);
            sendGoodsImage.setBackgroundResource(R.color.transparent);
            receivingImage.setBackgroundResource(R.color.color_f02b2b);
            completeImage.setBackgroundResource(R.color.transparent);
            pageIndex = 1;
            loadOrderList(String.valueOf(pageIndex),getState);
        } else if (getState.equals("8")){
            allTv.setTextColor(getResources().getColor(R.color.color_6666666));
            paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
            sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
            receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
            completeTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
            allIamge.setBackgroundResource(R.color.transparent);
            paymentImage.setBackgroundResource(R.color.transparent);
            sendGoodsImage.setBackgroundResource(R.color.transparent);
            receivingImage.setBackgroundResource(R.color.transparent);
            completeImage.setBackgroundResource(R.color.color_f02b2b);
            pageIndex = 1;
            loadOrderList(String.valueOf(pageIndex),getState);
        }
        // The first request has already been sent above. Its callback runs after this method
        // returns, so the adapter exists by the time the reply is applied.
        orderListAdapter = new OrderListAdapter(this);
        listView.setAdapter(orderListAdapter);
        listView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
               // A refresh clears the no-more flag left by an earlier short page and restarts at
               // page 1, so the reply replaces rows instead of appending them.
               listView.setNoMore(false);
                pageIndex =1;
                loadOrderList(Integer.toString(pageIndex),getState);
            }
        });

        listView.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int numberBeforeScroll) {
                // The counter moves before the request so that the reply matches pageIndex, and
                // onError steps it back on failure. Example: page 2 is showing and a scroll asks
                // for page 3; if that fails, pageIndex returns to 2 and the next scroll asks for
                // page 3 again.
                pageIndex++;
                loadOrderList(Integer.toString(pageIndex),getState);
            }
        });
        // Row callbacks from the adapter. Tapping a row opens its detail with the order id and
        // status. The state button opens the evaluation screen with the row's goods and order
        // fields. The again button posts a confirmation for that order.
        orderListAdapter.setmOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderListBean.DataBean.ListsBean dateBean) {
                IntentClassChangeUtils.startOrderDetail(OrderListActivity.this, dateBean.getOrder_id(),dateBean.getOrder_status());
            }

            @Override
            public void onStateBtnClick(OrderListBean.DataBean.ListsBean dateBean) {
               IntentClassChangeUtils.startPublishEvaluationActivity(OrderListActivity.this,dateBean.getGoods_id(),
                       dateBean.getRec_id(),dateBean.getOrder_id(),dateBean.getGoods_img(),dateBean.getGoods_name());
            }

            @Override
            public void onAgainBtnClick(OrderListBean.DataBean.ListsBean dateBean) {
                // The reply to this request only shows a toast; the list is not reloaded
                // afterwards.
                loadMakeProduct(dateBean.getOrder_id());
            }
        });
    }

    /**
     * Each tab handler resets the page to 1 and stores its status code before loading. Any reply
     * still in flight for the previous tab then fails the match in onResponse. Example: a page-1
     * request for status "3" is pending when this tab is tapped; its reply carries "3" while
     * getState is now "0", so it is ignored.
     */
    @OnClick(R.id.order_list_all_linear)
    void onClickAllLinear() {
        allTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
        paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
        sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
        receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
        completeTv.setTextColor(getResources().getColor(R.color.color_6666666));
        allIamge.setBackgroundResource(R.color.color_f02b2b);
        paymentImage.setBackgroundResource(R.color.transparent);
        sendGoodsImage.setBackgroundResource(R.color.transparent);
        receivingImage.setBackgroundResource(R.color.transparent);
        completeImage.setBackgroundResource(R.color.transparent);
        pageIndex = 1;
        getState = "0";
        loadOrderList(String.valueOf(pageIndex),getState);
    }

    /**
     * Payment row: highlights its own label and image, greys the other four and reloads page 1
     * with status "3".
     */
    @OnClick(R.id.order_list_payment_linear)
    void onClickPaymentLinear() {
        allTv.setTextColor(getResources().getColor(R.color.color_6666666));
        paymentTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
        sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
        receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
        completeTv.setTextColor(getResources().getColor(R.color.color_6666666));
        allIamge.setBackgroundResource(R.color.transparent);
        paymentImage.setBackgroundResource(R.color.color_f02b2b);
        sendGoodsImage.setBackgroundResource(R.color.transparent);
        receivingImage.setBackgroundResource(R.color.transparent);
        completeImage.setBackgroundResource(R.color.transparent);
        pageIndex = 1;
        getState = "3";
        loadOrderList(String.valueOf(pageIndex),getState);
    }

    /**
     * Send-goods row: same switch as the other tabs, with status "6".
     */
    @OnClick(R.id.order_list_send_goods_linear)
    void onClickSendGoodsLinear() {
        allTv.setTextColor(getResources().getColor(R.color.color_6666666));
        paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
        sendGoodsTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
        receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
        completeTv.setTextColor(getResources().getColor(R.color.color_6666666));
        allIamge.setBackgroundResource(R.color.transparent);
        paymentImage.setBackgroundResource(R.color.transparent);
        sendGoodsImage.setBackgroundResource(R.color.color_f02b2b);
        receivingImage.setBackgroundResource(R.color.transparent);
        completeImage.setBackgroundResource(R.color.transparent);
        pageIndex = 1;
        getState = "6";
        loadOrderList(String.valueOf(pageIndex),getState);
    }

    /**
     * Receiving row: same switch as the other tabs, with status "7".
     */
    @OnClick(R.id.order_list_receiving_linear)
    void onClickReceivingLinear() {
        allTv.setTextColor(getResources().getColor(R.color.color_6666666));
        paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
        sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
        receiviingTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
        completeTv.setTextColor(getResources().getColor(R.color.color_6666666));
        allIamge.setBackgroundResource(R.color.transparent);
        paymentImage.setBackgroundResource(R.color.transparent);
        sendGoodsImage.setBackgroundResource(R.color.transparent);
        receivingImage.setBackgroundResource(R.color.color_f02b2b);
        completeImage.setBackgroundResource(R.color.transparent);
        pageIndex = 1;
        getState = "7";
        loadOrderList(String.valueOf(pageIndex),getState);
    }

    /**
     * Complete row: same switch as the other tabs, with status "8".
     */
    @OnClick(R.id.order_list_complete_linear)
    void onClickCompleteLinear() {
        allTv.setTextColor(getResources().getColor(R.color.color_6666666));
        paymentTv.setTextColor(getResources().getColor(R.color.color_6666666));
        sendGoodsTv.setTextColor(getResources().getColor(R.color.color_6666666));
        receiviingTv.setTextColor(getResources().getColor(R.color.color_6666666));
        completeTv.setTextColor(getResources().getColor(R.color.color_f02b2b));
        allIamge.setBackgroundResource(R.color.transparent);
        paymentImage.setBackgroundResource(R.color.transparent);
        sendGoodsImage.setBackgroundResource(R.color.transparent);
        receivingImage.setBackgroundResource(R.color.transparent);
        completeImage.setBackgroundResource(R.color.color_f02b2b);
        pageIndex = 1;
        getState ="8";
        loadOrderList(String.valueOf(pageIndex),getState);
    }

    /**
     * 获取订单列表
     */
    public void loadOrderList(final String page, final String status) {
        // The overlay appears on every call, including load-more. page and status are this
        // request's own values; pageIndex and getState are what the screen wants now, and the
        // callbacks compare the two pairs.
        loading.showLoading();
        // Posts page, status and the stored token as form fields. userInfo must have been loaded
        // in onCreate, or the token lookup has nothing to read from.
        OkHttpUtils.post()
                .url(NetUtil.getOrderList())
                .addParams("page", page)
                .addParams("status", status)
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolls back the load-more step only when the failed request is still the current
                // one and pageIndex is above 1. So a failed refresh leaves pageIndex at 1, and a
                // failure from an abandoned tab does not touch the new tab's counter.
                if (page.equals(Integer.toString(pageIndex)) && status.equals(getState) && pageIndex > 1) {
                    pageIndex--;
                }
                // Ends the refresh or load animation, then shows the error message and the
                // no-network image on the loading view.
                listView.completeRefresh();
                loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
            }

            @Override
            public void onResponse(String response, int id) {
                // Drops replies that no longer match the screen. Example: pageIndex reaches 3
                // after two scrolls, then a refresh resets it to 1. The late reply for page "3"
                // compares unequal to "1" and is discarded, so it cannot append to the refreshed
                // list.
                if (!page.equals(Integer.toString(pageIndex)) || !status.equals(getState)) {
                    return;
                }
                // Only a current reply stops the animation and hides the overlay; the branches
                // below decide whether it is shown again with a message.
                listView.completeRefresh();
                loading.hide();
                try {
                    if (UiUtils.isStringEmpty(response)) {

                    } else {
                        if (JsonParse.isGoodJson(response)) {
                            // Success is recognised by a fixed escaped text appearing in the raw
                            // reply, not by a status field. Any other well-formed JSON is read
                            // with the error shape further down.
                            if (response.contains("\\u8ba2\\u5355\\u5217\\u8868\\u83b7\\u53d6\\u6210\\u529f")) {
                                OrderListBean orderListBean = JsonParse.getFromMessageJson(response, OrderListBean.class);
                                // Four outcomes, chosen by list size and page. An empty page 1
                                // clears the adapter and shows the no-data message. An empty later
                                // page only ends paging. A non-empty page 1 replaces the rows, and
                                // a non-empty later page appends them.
                                if (orderListBean.getData().getLists().size() ==0&&pageIndex==1){
                                    orderListAdapter.setDate(orderListBean.getData().getLists());
                                    listView.setAdapter(orderListAdapter);
                                    loading.setLoadError("还没有购买的产品", R.mipmap.loding_no_date);
                                }else if (orderListBean.getData().getLists().size() ==0&&pageIndex!=1){
                                    listView.completeRefresh();
                                    listView.setNoMore(true);
                                } else if(pageIndex==1){
                                    if (orderListBean.getData().getLists() !=null && orderListBean.getData().getLists().size() > 0 ) {
                                        orderListAdapter.setDate(orderListBean.getData().getLists());
                                        listView.setAdapter(orderListAdapter);
                                        listView.completeRefresh();
                                        // A page shorter than 15 rows is taken as the last one, so
                                        // load-more stops. Example: 15 rows keep scrolling active,
                                        // while 9 rows set no-more until the next refresh clears
                                        // it.
                                        if ( orderListBean.getData().getLists().size() < 15) {
                                            listView.setNoMore(true);
                                        }
                                    }
                                }else if (pageIndex != 1 && orderListAdapter != null){
                                    // Appends the page to the rows already shown; the same 15-row
                                    // rule decides whether paging continues.
                                    orderListAdapter.addDate(orderListBean.getData().getLists());
                                    listView.completeRefresh();
                                    if ( orderListBean.getData().getLists().size() < 15 ) {
                                        listView.setNoMore(true);
                                    }
                                }
                            } else {
                                ShoppingErroeBean fromMessageJson = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                // On a non-success reply the page decides the outcome. On page 1
                                // the list is emptied and the no-data message shown; on a later
                                // page, paging stops.
                                if (pageIndex == 1) {
                                    dataBeen = new ArrayList<OrderListBean.DataBean.ListsBean>();
                                    orderListAdapter.setDate(dataBeen);
                                    listView.setNoMore(false);
                                    loading.setLoadError("还没有购买的产品", R.mipmap.loding_no_date);
                                } else {
                                    listView.setNoMore(true);
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }

            }
        });
    }
    /**
     * Posts the order id with the token to the confirm endpoint and reports the reply in a toast.
     * The overlay is hidden first in both callbacks, so it does not stay over the list after this
     * call.
     */
    public void loadMakeProduct(String id) {
        loading.showLoading();
      OkHttpUtils.post()
              .url(NetUtil.orderConfirm())
              .addParams("id",id)
              .addParams("token",userInfo.getData().getToken())
              .build().execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
              loading.hide();
            UiUtils.toast("网络请求失败");
          }

          @Override
          public void onResponse(String response, int id) {
              loading.hide();
              try{
                  if (UiUtils.isStringEmpty(response)){
              } else {
                  // Any well-formed reply, success or not, is shown through its msg field. A parse
                  // failure falls to the catch, which shows a fallback toast. An empty reply only
                  // hides the overlay.
                  if (JsonParse.isGoodJson(response)){
                     ShoppingErroeBean shoppingErroeBean =JsonParse.getFromMessageJson(response,ShoppingErroeBean.class);
                      UiUtils.toast(shoppingErroeBean.getMsg());
                  }
              }
              } catch (Exception e){e.fillInStackTrace();
                  UiUtils.toast("数据格式错误");}
          }
      });
    }
}
