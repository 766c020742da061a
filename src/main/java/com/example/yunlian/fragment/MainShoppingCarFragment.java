/*
 * Shows the user's shopping cart as an expandable list grouped by supplier. The footer has a
 * select-all toggle, an item count and total price, an edit mode that swaps checkout for delete,
 * and a checkout jump to the order confirmation page. onCreateCachedView inflates the layout,
 * binds the views and reads the login flag. initTitle and initContent wire the title bar, the
 * adapter and the footer buttons, and onResume resets to browse mode and, when logged in, reloads
 * the cart with the stored token. loadShoppingCar rebuilds supplier groups from the server reply,
 * and a successful delete via loadDeletDate triggers that reload again.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.GoodsExpandableListAdapter;
import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.bean.ShoppingCarListBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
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

/**
 * 购物车页面
 */

public class MainShoppingCarFragment extends BaseFragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateCachedView, and each one is required
     * by the binder, so they are null before that call.
     */
    @Bind(R.id.shopping_acount)
    TextView acountTv;
    @Bind(R.id.shopping_price_total)
    TextView totalPriceTv;
    @Bind(R.id.shopping_price_tot_up)
    TextView topUpTv;
    @Bind(R.id.expand_listview)
    ExpandableListView expandableListView;
    @Bind(R.id.iv_check_all)
    ImageView ivCheckAll;
    @Bind(R.id.shopping_delet)
    TextView deletTv;
    @Bind(R.id.loading)
    MyProgressBar loading;

    private GoodsExpandableListAdapter adapter;
    /**
     * Replaced with a new list on every load result, holding one GoodsBean per distinct supplier
     * id.
     */
    private ArrayList<GoodsBean> groupLists;//总数据
    private String getCount;  //传给订单确认页面的商品数量
    /**
     * Read only in onCreateCachedView; onResume uses this stored value rather than rereading
     * preferences.
     */
    private boolean isLogin;
    View view;
    private TitleView titleView;
    /**
     * Loaded in onResume only when isLogin is true; the delete handler does nothing while it is
     * still null.
     */
    private UserInfo userInfo;
    ShoppingCarListBean shoppingCarListBean;
    /**
     * true means browse mode, with checkout, total and top-up text visible and the right text 编辑;
     * false means edit mode with the delete button shown.
     */
    private boolean isWrite = true;
    private boolean isShoppingHave;

    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflated without a parent, so the container is not used to resolve the root's layout
        // params.
        view = inflater.inflate(R.layout.fragment_main_shopping_car, null);
        ButterKnife.bind(this, view);
        // Defaults to false when the key is absent; in that case onResume skips loading entirely.
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume returns the footer and title to browse mode so they agree with isWrite
        // before new data arrives.
        isWrite = true;
        titleView.setRightText("编辑");
        deletTv.setVisibility(View.GONE);
        topUpTv.setVisibility(View.VISIBLE);
        totalPriceTv.setVisibility(View.VISIBLE);
        acountTv.setVisibility(View.VISIBLE);
        titleView.setRightText("编辑");
        // The cart is reloaded on each resume using the token from the stored user object.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
            loadShoppingCar(userInfo.getData().getToken());
        }
    }

    /**
     * 初始化头部
     */
    @Override
    public void initTitle(View view) {
        ((BaseActivity) getActivity()).setTitleVisibility(View.VISIBLE);
        // The passed view is kept as the title bar; onResume and the right-click handler use
        // titleView, so they rely on this method having run.
        titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("示例商城");  //中间的文本
        titleView.setLeftSaoTextVisibility(View.GONE);//  左边扫码是否隐藏
        titleView.setMoreBtnVisibility(View.GONE);
        titleView.setRightText("编辑");
        titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick(View v) {

            }
        });
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {

                // Entering edit mode shows delete, hides checkout and top-up, and makes the total
                // INVISIBLE so it keeps its space; leaving restores all four.
                if (isWrite) {
                    deletTv.setVisibility(View.VISIBLE);
                    topUpTv.setVisibility(View.GONE);
                    totalPriceTv.setVisibility(View.INVISIBLE);
                    acountTv.setVisibility(View.GONE);
                    titleView.setRightText("取消");
                    isWrite = false;
                } else {
                    deletTv.setVisibility(View.GONE);
                    topUpTv.setVisibility(View.VISIBLE);
                    totalPriceTv.setVisibility(View.VISIBLE);
                    acountTv.setVisibility(View.VISIBLE);
                    titleView.setRightText("编辑");
                    isWrite = true;
                }

            }
        });
    }

    /**
     * 初始化Content 内容
     */
    @Override
    public void initContent(View view) {
        // The adapter is created only here, and every load callback uses it, so loadShoppingCar
        // relies on initContent having run first.
        adapter = new GoodsExpandableListAdapter(getActivity());
        expandableListView.setAdapter(adapter);
        // Removes the default expand arrow; groups are expanded in code after each load instead.
        expandableListView.setGroupIndicator(null);
        //不让分组点击
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so the user cannot collapse or expand a
                // group.
                return true;
            }
        });

        adapter.setOnItemClickListener(new GoodsExpandableListAdapter.OnItemLinearClickListener() {
            @Override
            public void onItemClick(GoodsBean dataBean, int position) {
                // position indexes the child inside dataBean's goods list; the product page opens
                // for that child's goods id.
                IntentClassChangeUtils.startProductDetail(getActivity(),dataBean.getGoods().get(position).getGoods_id());
            }

            @Override
            public void onDeletClick(GoodsBean dataBean) {

            }

            @Override
            public void onWriteClick(GoodsBean dataBean) {
            }
        });


        adapter.setOnSelectedAllListner(new GoodsExpandableListAdapter.OnSelectedAllListner() {
            @Override
            public void isSelectedAll(int count, int getPrice, boolean isSelect) {
                // Syncs the select-all icon and the adapter flag with isSelect, then fills the
                // footer, e.g. count 3 and price 120 give 去结算(3) and 120.00.
                adapter.selectedItem(isSelect, ivCheckAll);
                adapter.isSelectedAll = isSelect;
                acountTv.setText(("去结算") + "(" + count + ")");
                totalPriceTv.setText(getPrice + ".00");

            }
        });
        //接口回调，百家当前商品的数量
        adapter.setSubAddListner(new GoodsExpandableListAdapter.OnSubAddListner() {
            @Override
            public void subAddOnClick(String count, String recId) {
                // Sends the new quantity for that cart record to the server; the list is not
                // reloaded afterwards.
                loadUpdateCart(recId, count, userInfo.getData().getToken());

            }

            @Override
            public void subAddUpdateOnClick(int count1, int count2) {
                // Same format as isSelectedAll: count1 is the item count, and count2 is the
                // whole-number price with a fixed .00 suffix.
                acountTv.setText(("去结算") + "(" + count1 + ")");
                totalPriceTv.setText(count2 + ".00");

            }
        });
        // The adapter supplies the select-all click handler; if it returns null, the icon gets no
        // listener.
        View.OnClickListener listener = adapter.getAdapterOnClickListener();
        if (listener != null) {
            ivCheckAll.setOnClickListener(listener);
        }

        deletTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the rec_id of every selected child across all groups with commas, e.g.
                // selected records 12 and 15 give "12,15". An empty selection is still sent, as an
                // empty string.
                StringBuffer id = new StringBuffer();
                for (int i = 0; i < adapter.getDateList().size(); i++) {
                    for (int j = 0; j < adapter.getDateList().get(i).getGoods().size(); j++) {
                        if (adapter.getDateList().get(i).getGoods().get(j).isChildSelected()) {
                            if (id.length() == 0) {
                                id.append(adapter.getDateList().get(i).getGoods().get(j).getRec_id());
                            } else {
                                id.append(",");
                                id.append(adapter.getDateList().get(i).getGoods().get(j).getRec_id());
                            }
                        }
                    }
                }
                String id1 = id.toString();
                // With no stored user there is no token, so nothing is sent.
                if (userInfo == null) {
                    return;
                }
                loadDeletDate(id1, userInfo.getData().getToken());
            }
        });

        acountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same comma-joined rec_id scan as delete, but checkout only proceeds when at
                // least one child is selected.
                StringBuffer id = new StringBuffer();
                for (int i = 0; i < adapter.getDateList().size(); i++) {
                    for (int j = 0; j < adapter.getDateList().get(i).getGoods().size(); j++) {
                        if (adapter.getDateList().get(i).getGoods().get(j).isChildSelected()) {
                            if (id.length() == 0) {
                                id.append(adapter.getDateList().get(i).getGoods().get(j).getRec_id());
                            } else {
                                id.append(",");
                                id.append(adapter.getDateList().get(i).getGoods().get(j).getRec_id());
                            }
                        }
                    }
                }
                if (id.length() != 0) {
                    // Recovers the count by stripping the label's characters and parentheses, e.g.
                    // 去结算(3) becomes 3, so it depends on the label format written in this class.
                    String acountCount = acountTv.getText().toString().replace("去", "").replace("结", "").replace("算", "").replace("(", "").replace(")", "");
                    // Clears the select-all state before leaving; the order page receives the ids,
                    // the count and the total text as shown.
                    ivCheckAll.setSelected(false);
                    IntentClassChangeUtils.startMakeSureOrder(getContext(), id.toString(), acountCount, totalPriceTv.getText().toString());
                } else {
                    UiUtils.toast("请选择需要购买的商品");
                }
            }
        });
    }

    /**
     * 获取购物车的数据的出来
     */
    public void loadShoppingCar(String token) {
        // The spinner shows until the callback either hides it or replaces it with an error
        // message.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getShoppingCar()).addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On network failure the list is emptied so stale items are not shown under the
                // error.
                groupLists = new ArrayList<>();
                adapter.refreshDatas(groupLists);
                loading.setLoadError("网络请求失败", R.mipmap.loding_no_date);

            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                // Each response first resets select-all to unselected and the footer to zero,
                // before any list is rebuilt.
                ivCheckAll.setImageResource(R.mipmap.round_n);
                ivCheckAll.setSelected(false);
                if (!ivCheckAll.isSelected()) {
                    acountTv.setText("去结算(0)");
                    totalPriceTv.setText("0.00");
                }
                // Only non-empty, well-formed JSON is handled; otherwise the spinner is hidden and
                // the previous list stays.
                if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                    // Success is detected by substring match on the raw text, not by a parsed
                    // field.
                    if (response.contains("success")) {
                        shoppingCarListBean = JsonParse.getFromMessageJson(response, ShoppingCarListBean.class);
                        groupLists = new ArrayList<>();
                        // An empty data array shows the empty-cart message with a zeroed footer
                        // and select-all cleared.
                        if (shoppingCarListBean.getData().size() == 0) {
                            loading.setLoadError("没有购物车商品", R.mipmap.loding_car);
                            adapter.refreshDatas(groupLists);
                            adapter.selectedItem(false, ivCheckAll);
                            acountTv.setText("去结算(0)");
                            totalPriceTv.setText("0.00");
                        } else {
                            //现是Group的父类数据
                            for (int i = 0; i < shoppingCarListBean.getData().size(); i++) {
                                // First pass: one group per distinct supplier id, in first-seen
                                // order, e.g. items from suppliers A, B, A yield groups A, B. The
                                // inner scan stops at the first match.
                                GoodsBean goodsBean = new GoodsBean();
                                boolean isShoppingHave = false;
                                goodsBean.setShopName(shoppingCarListBean.getData().get(i).getSupplier_name());
                                goodsBean.setShopId(shoppingCarListBean.getData().get(i).getSupplier_id());
                                if (groupLists.size() != 0) {
                                    for (int k = 0; k < groupLists.size(); k++) {
                                        GoodsBean updateGroup = groupLists.get(k);
                                        if (goodsBean.getShopId().equals(updateGroup.getShopId())) {
                                            isShoppingHave = true;
                                            break;
                                        } else {
                                            isShoppingHave = false;
                                        }
                                    }
                                }
                                if (!isShoppingHave) {
                                    groupLists.add(goodsBean);
                                }
                            }
                            // Second pass: for each group, every cart item with the same supplier
                            // id becomes a child, copying name, count, both prices, thumbnail,
                            // goods id, rec_id and attributes. Each group therefore has at least
                            // one child.
                            for (int j = 0; j < groupLists.size(); j++) {
                                GoodsBean goodsBean = new GoodsBean();
                                ArrayList<GoodsBean.GoodsDetailsBean> childBeanLists = new ArrayList<>();
                                for (int k = 0; k < shoppingCarListBean.getData().size(); k++) {
                                    if (shoppingCarListBean.getData().get(k).getSupplier_id().equals(groupLists.get(j).getShopId())) {
                                        GoodsBean.GoodsDetailsBean goodsDetailsBean = new GoodsBean.GoodsDetailsBean();
                                        goodsDetailsBean.setGoodsName(shoppingCarListBean.getData().get(k).getGoods_name());
                                        goodsDetailsBean.setGoodsNum(shoppingCarListBean.getData().get(k).getGoods_number());
                                        goodsDetailsBean.setGoodsOriPrice(shoppingCarListBean.getData().get(k).getMarket_price());
                                        goodsDetailsBean.setGoodsPrice(shoppingCarListBean.getData().get(k).getGoods_price());
                                        goodsDetailsBean.setGoodsUrl(shoppingCarListBean.getData().get(k).getGoods_thumb());
                                        goodsDetailsBean.setGoods_id(shoppingCarListBean.getData().get(k).getGoods_id());
                                        goodsDetailsBean.setRec_id(shoppingCarListBean.getData().get(k).getRec_id());
                                        goodsDetailsBean.setGoods_attr(shoppingCarListBean.getData().get(k).getGoods_attr());
                                        childBeanLists.add(goodsDetailsBean);
                                    }
                                }
                                groupLists.get(j).setGoods(childBeanLists);
                            }
                            // Logs the first child name per group; every group is non-empty by
                            // construction, so get(0) has an element.
                            for (int i = 0; i < groupLists.size(); i++) {
                                Log.e("shopdemo", groupLists.get(i).getGoods().get(0).getGoodsName());
                            }

                            // Replaces the adapter data, then expands every group, since group
                            // clicks are blocked and there is no indicator to open them.
                            adapter.refreshDatas(groupLists);
                            int groupCount = groupLists.size();
                            for (int i = 0; i < groupCount; i++) {
                                expandableListView.expandGroup(i);
                            }
                            for (int i = 0; i < groupLists.size(); i++) {
                                Log.e("shopdemo", groupLists.get(i).getGoods().get(0).getGoodsName());
                            }
                        }
                    } else if (response.contains("^_^\\u6ca1\\u6709\\u66f4\\u591a\\u4e86...")) {
                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                        groupLists = new ArrayList<>();
                        adapter.refreshDatas(groupLists);
                        adapter.selectedItem(false, ivCheckAll);
                        acountTv.setText("去结算(0)");
                        totalPriceTv.setText("0.00");
                        loading.setLoadError("您的购物车空空如也，快去购物吧", R.mipmap.loding_car);
                    }

                }
            }
        });
    }

    public void loadDeletDate(String id, String token) {
        // Posts the comma-joined rec_ids with the token. Success is recognised only by an exact
        // message string, after which the cart is reloaded, resetting selection and totals.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.deletShoppingCar()).addParams("id", id).addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("请求数据网络失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                Log.e("shopdemo", response + "===========删除============");
                try {
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                        if (shoppingErroeBean.getMsg().equals("批量删除购物车成功")) {
                            UiUtils.toast("删除购物车成功");
                            adapter.notifyDataSetChanged();
                            loadShoppingCar(token);
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }

            }
        });
    }

    public void loadUpdateCart(String id, String num, String token) {
        // Updates one record's quantity. The server's message is shown as a toast whatever it
        // says, and the cart is not reloaded.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.updateCart()).addParams("id", id).addParams("num", num).
                addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("请求数据网络失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                try {
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                        UiUtils.toast(shoppingErroeBean.getMsg());
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }

            }
        });
    }


}
