/*
 * Shows one store's products in a list that refreshes when pulled down and loads more when pulled
 * up. Taps change the sort, flip the price order, and switch between a two-column grid and a
 * single column. Every change stores its choice in type, price and pageIndex, then calls
 * loadNewProduct, which posts those values with the store id taken from ShoppingDetailActivity.
 * The response callback replaces the adapter's items for page 1 and appends them for later pages,
 * and it marks the list finished when a page is empty or short. Views must be bound before
 * initView runs, and callbacks return early once onDestroyView has unbound them.
 */
package com.example.yunlian.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.merchment.ShoppingDetailActivity;
import com.example.yunlian.adapter.ShoppingNewListAdapter;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.ShoppingNewBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 全部商品
 */
public class ShoppingAllProductFragment extends Fragment {
    /**
     * Page 1 replaces the adapter's items; any later page is appended. The response handler reads
     * the page string that was sent, not this field, to choose between the two.
     */
    private int pageIndex = 1;
    /**
     * Sort value sent as the type parameter. It stays empty until the newest or hottest tab is
     * tapped, then keeps that value through price taps, layout switches and reloads.
     */
    private String type = "";
    /**
     * Replaced by a new instance on each layout switch, so callbacks read this field rather than
     * hold their own reference.
     */
    private ShoppingNewListAdapter classifyListAdapter;
    /**
     * Holds the last successful parse; only the response handler reads it.
     */
    private ShoppingNewBean shoppingNewBean;
    /**
     * Price value sent with every request. It stays empty until the price tab is first tapped, and
     * the newest and hottest tabs never clear it, so they keep using the last price value chosen.
     */
    private String price = "";
    /**
     * True while the two-column grid is shown; a tap on the layout button switches to one column
     * when this is true.
     */
    private boolean isList = true; //列表状态
    /**
     * Chooses the next price value. A tap while true sends "0" and sets it false, and the next tap
     * sends "1" and sets it true, so taps alternate "0", "1", "0".
     */
    private boolean isPrice = true;

    @Bind(R.id.shipping_home_recyclerview)
    PullToLoadRecyclerView shippingHomeRecyclerview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.shopping_all_new_tv)
    TextView shoppingAllNewTv;//最新
    @Bind(R.id.shopping_all_hot_tv)
    TextView shoppingAllHotTv;//最热
    @Bind(R.id.shopping_all_price_tv)
    TextView shoppingAllPriceTv;//价格
    @Bind(R.id.shopping_all_layout_image)
    ImageView shoppingAllLayoutImage;//列表
    @Bind(R.id.shopping_all_price_linear)
    LinearLayout shoppingAllPriceLinear;//价格

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which the request callbacks check, so a response that
        // arrives after the view is destroyed changes no UI.
        ButterKnife.unbind(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_all_product, null);
        // Binding must come before initView, which uses the bound fields at once.
        ButterKnife.bind(this, view);
        initView();
        // The first load asks for page 1 with empty type and price values.
        loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
        return view;
    }

    private void initView() {
        shippingHomeRecyclerview.setLoadEnable(true);
        shippingHomeRecyclerview.setPullLoadRatio(1f);
        shippingHomeRecyclerview.setRefreshEnable(true);
        classifyListAdapter = new ShoppingNewListAdapter(getActivity(), false);
        // Starts as a two-column grid, matching isList being true and the adapter being built with
        // false.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getActivity(), 2);
        shippingHomeRecyclerview.setLayoutManager(gridLayoutManager);
        shippingHomeRecyclerview.setAdapter(classifyListAdapter);
        //跳商品详情
        classifyListAdapter.setmOnItemClickListener(new ShoppingNewListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ShoppingNewBean.DataBean goods) {
                // Opens the product page for the tapped item's goods id.
                IntentClassChangeUtils.startProductDetail(getActivity(), goods.getGoods_id());
            }
        });
        shoppingAllNewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights newest, dims the other two tabs and resets the price icon. The price
                // value itself is kept and sent with the new sort.
                shoppingAllNewTv.setTextColor(getActivity().getResources().getColor(R.color.word_f02b2b));
                shoppingAllHotTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                shoppingAllPriceTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                Drawable drawable = getResources().getDrawable(R.mipmap.private_select_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                shoppingAllPriceTv.setCompoundDrawables(null, null, drawable, null);
                type = "1";
                // Page 1 makes the response replace the list instead of appending to it.
                pageIndex = 1;
                loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
                 // 最新
            }
        });
        shoppingAllHotTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 最热
                type = "3";
                pageIndex = 1;
                shoppingAllNewTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                shoppingAllHotTv.setTextColor(getActivity().getResources().getColor(R.color.word_f02b2b));
                shoppingAllPriceTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                Drawable drawable = getResources().getDrawable(R.mipmap.private_select_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                shoppingAllPriceTv.setCompoundDrawables(null, null, drawable, null);
                loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
            }
        });
        shoppingAllPriceLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches set the same colours and icon. They differ only in the price value
                // sent and in the next state of isPrice.
                if (isPrice) {
                    shoppingAllNewTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                    shoppingAllHotTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                    shoppingAllPriceTv.setTextColor(getActivity().getResources().getColor(R.color.word_f02b2b));
                    Drawable drawable = getResources().getDrawable(R.mipmap.price_select);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    shoppingAllPriceTv.setCompoundDrawables(null, null, drawable, null);
                    isPrice = false;
                    price = "0";
                    pageIndex = 1;
                    loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
                } else {
                    shoppingAllNewTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                    shoppingAllHotTv.setTextColor(getActivity().getResources().getColor(R.color.color_6666666));
                    shoppingAllPriceTv.setTextColor(getActivity().getResources().getColor(R.color.word_f02b2b));
                    Drawable drawable = getResources().getDrawable(R.mipmap.price_select);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    shoppingAllPriceTv.setCompoundDrawables(null, null, drawable, null);
                    isPrice = true;
                    price = "1";
                    pageIndex = 1;
                    loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
                }
            }
        });
        shoppingAllLayoutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh adapter is built on each switch, so the shown items are dropped and
                // refilled by the reload. It keeps the tap listener that opens a product.
                ShoppingNewListAdapter.OnItemClickListener listener = classifyListAdapter.getmOnItemClickListener();
                // Going from grid to one column builds the adapter with true, uses one span and
                // shows the tabulation icon. The other branch restores two spans, the false
                // adapter and the classify_list icon.
                if (isList) {
                    classifyListAdapter = new ShoppingNewListAdapter(getActivity(), true);
                    classifyListAdapter.setmOnItemClickListener(listener);
                    MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getActivity(), 1);
                    shippingHomeRecyclerview.setLayoutManager(gridLayoutManager);
                    shippingHomeRecyclerview.setAdapter(classifyListAdapter);
                    shoppingAllLayoutImage.setImageResource(R.mipmap.tabulation);
                    pageIndex = 1;
                    loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
                    isList = false;
                } else {
                    classifyListAdapter = new ShoppingNewListAdapter(getActivity(), false);
                    classifyListAdapter.setmOnItemClickListener(listener);
                    MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getActivity(), 2);
                    shippingHomeRecyclerview.setLayoutManager(gridLayoutManager);
                    shippingHomeRecyclerview.setAdapter(classifyListAdapter);
                    shoppingAllLayoutImage.setImageResource(R.mipmap.classify_list);
                    pageIndex = 1;
                    loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
                    isList = true;

                }
            }
        });
        //下拉刷新上拉加载
        shippingHomeRecyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                // Clears any end-of-list mark so that loading more works again after a refresh
                // from the top.
                shippingHomeRecyclerview.setNoMore(false);
                pageIndex = 1;
                loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex),price);
            }
        });
        shippingHomeRecyclerview.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int count) {
                // Incremented before the request because the response handler reads the page sent
                // to decide whether to append.
                pageIndex++;
                loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), price);
            }
        });
    }

    public void loadNewProduct
            (String id, String
                    type, final String page, String price) {
        // Hides the static loading view on ShoppingDetailActivity and shows this fragment's own,
        // which a callback hides again.
        ShoppingDetailActivity.loading.hide();
        loading.showLoading();
        // All four values go as POST parameters to the store-goods address from NetUtil. Type and
        // price are sent even while still empty.
        OkHttpUtils
                .post()
                .addParams("id", id)
                .addParams("type", type)
                .addParams("page", page)
                .addParams("price", price)
                .url(NetUtil.grepStoreGoods())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls back a failed load-more. If the field is 3 and page "3" fails, it
                        // drops to 2, so the next pull asks for 3 again. If a refresh has since
                        // reset the field to 1, or a newer load has moved it on, the strings
                        // differ and nothing changes.
                        if (pageIndex > 1 && Integer.toString(pageIndex).equals(page)) {
                            pageIndex--;
                        }
                        // After onDestroyView the fields are null, so the UI is left alone, though
                        // the page rollback above has already run.
                        if (shippingHomeRecyclerview == null) {
                            return;
                        }
                        // Stops the refresh or load animation and the spinner, then reports the
                        // failure. The list keeps its current items.
                        shippingHomeRecyclerview.completeRefresh();
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (shippingHomeRecyclerview == null) {
                            return;
                        }
                        // Ends the refresh or load animation for every response, whatever its
                        // content.
                        shippingHomeRecyclerview.completeRefresh();
                        try {
                            loading.hide();
                            // Every branch below tests this local page. A page string that is not
                            // a number throws here and is reported by the catch as a format error.
                            int pageIndex = Integer.parseInt(page);
                            // An empty or invalid JSON body gets no further handling beyond the
                            // hidden loader and stopped animation.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // Success is judged by the text "success" appearing anywhere in
                                // the body, not by a parsed field.
                                if (response.contains("success")) {
                                    shoppingNewBean = JsonParse.getFromMessageJson(response, ShoppingNewBean.class);
                                    // On an empty first page the adapter is cleared, and the
                                    // loading view shows the no-products message with its image.
                                    if (shoppingNewBean.getData().size() == 0 && pageIndex == 1) {
                                        classifyListAdapter.setDate(shoppingNewBean.getData());
                                        shippingHomeRecyclerview.setAdapter(classifyListAdapter);
                                        shippingHomeRecyclerview.completeRefresh();
                                        loading.setLoadError("没有商家产品", R.mipmap.loding_no_date);
                                    } else if (shoppingNewBean.getData().size() == 0 && pageIndex != 1) {
                                        shippingHomeRecyclerview.completeRefresh();
                                        shippingHomeRecyclerview.setNoMore(true);
                                    } else if (pageIndex == 1) {
                                        if (shoppingNewBean.getData() != null && shoppingNewBean.getData().size() > 0) {
                                            classifyListAdapter.setDate(shoppingNewBean.getData());
                                            shippingHomeRecyclerview.setAdapter(classifyListAdapter);
                                            shippingHomeRecyclerview.completeRefresh();
                                            // Fewer than 15 items marks the last page. For
                                            // example, 12 items on page 1 fill the list and turn
                                            // off loading more at once, while exactly 15 leave it
                                            // on.
                                            if (shoppingNewBean.getData().size() < 15) {
                                                shippingHomeRecyclerview.setNoMore(true);
                                            }
                                        }
                                    } else if (pageIndex != 1 && classifyListAdapter != null) {
                                        // Appends to whichever adapter is current, which after a
                                        // layout switch is the new one.
                                        classifyListAdapter.addDate(shoppingNewBean.getData());
                                        shippingHomeRecyclerview.completeRefresh();
                                        if (shoppingNewBean.getData().size() < 15) {
                                            shippingHomeRecyclerview.setNoMore(true);
                                        }
                                    }
                                } else {
                                    // A body without "success" is read as an error object carrying
                                    // a message.
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    // On a later page any error just ends loading. On page 1, a
                                    // message containing "没有更多了" ("no more") shows the empty-store
                                    // state, and any other message is shown as a toast.
                                    if (pageIndex != 1) {
                                        shippingHomeRecyclerview.setNoMore(true);
                                    } else {
                                        if (shoppingErroeBean.getMsg().contains("没有更多了")) {
                                            loading.setLoadError("店铺没有产品", R.mipmap.loding_no_date);
                                        } else {
                                            UiUtils.toast(shoppingErroeBean.getMsg());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any parse or format failure only shows the "数据格式错误" (data format
                            // error) toast, and the list keeps whatever it already showed.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }
}
