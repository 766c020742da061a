/*
 * Lists a shop's new goods in a two-column grid, fetching them page by page with a POST request.
 * onCreateView binds the views and requests page 1. Pull-to-refresh resets to page 1 and pull-up
 * asks for the next page, both through loadNewProduct. A reply for page 1 replaces the list, a
 * reply for a later page appends to it, and an empty or short page turns load-more off. The
 * pageIndex field is shared by the two listeners and onLoadFailed, which steps it back when a
 * request or its parsing fails.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * 店铺新产品
 */
public class ShoppingNewProductFragment extends Fragment {
    @Bind(R.id.shipping_new_recyclerview)
    PullToLoadRecyclerView shippingNewRecyclerview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * The page most recently asked for, starting at 1. Refresh resets it and load-more raises it
     * before the request goes out.
     */
    private int pageIndex = 1;
    /**
     * Sent unchanged as the type parameter of every request.
     */
    private String type = "2";
    private ShoppingNewListAdapter classifyListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shopping_new_product, null);
        ButterKnife.bind(this, view);
        initView();
        // The shop id comes from ShoppingDetailActivity's static getShoppId, so it must be set
        // before this view is created. The price is always sent as "1".
        loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), "1");
        return view;
    }

    private void initView() {
        shippingNewRecyclerview.setLoadEnable(true);
        shippingNewRecyclerview.setPullLoadRatio(1);
        shippingNewRecyclerview.setRefreshEnable(true);
        classifyListAdapter = new ShoppingNewListAdapter(getActivity(), false);
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getActivity(), 2);
        shippingNewRecyclerview.setLayoutManager(gridLayoutManager);
        shippingNewRecyclerview.setAdapter(classifyListAdapter);
        classifyListAdapter.setmOnItemClickListener(new ShoppingNewListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ShoppingNewBean.DataBean date) {
                //跳转到商品详情
                IntentClassChangeUtils.startProductDetail(getActivity(), date.getGoods_id());
            }
        });
        shippingNewRecyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                // A short or empty page set the no-more flag earlier, and clearing it here lets
                // load-more run again after a refresh.
                shippingNewRecyclerview.setNoMore(false);
                pageIndex = 1;
                loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), "1");
            }
        });

        shippingNewRecyclerview.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int lastVisibleItem) {
                // The counter moves before the request returns, and a failed request moves it back.
                pageIndex++;
                loadNewProduct(ShoppingDetailActivity.getShoppId, type, Integer.toString(pageIndex), "1");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Steps the page counter back after a failed load-more and ends the refresh or load state.
     */
    private void onLoadFailed() {
        // Keeps the counter at 1 or above: if loading page 3 fails it returns to 2, while a failed
        // first page stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // The list is null once onDestroyView has unbound the views, as happens when a reply
        // arrives late.
        if (shippingNewRecyclerview != null) {
            shippingNewRecyclerview.completeRefresh();
        }
    }

    /**
     * 加载商品数据
     */
    public void loadNewProduct(String id, String caseId, final String page, String price) {
        // Every request, load-more included, hides the activity's spinner and shows this
        // fragment's own until a reply arrives.
        ShoppingDetailActivity.loading.hide();
        loading.showLoading();
        OkHttpUtils.post()
                .addParams("id", id)
                .addParams("type", caseId)
                .addParams("page", page)
                .addParams("price", price)
                .url(NetUtil.grepStoreGoods())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure steps pageIndex back, ends the refresh, hides the
                        // spinner and toasts; the list stays as it is.
                        onLoadFailed();
                        // onDestroyView leaves loading null, so the rest is skipped when the view
                        // is already gone.
                        if (loading == null) {
                            return;
                        }
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("yunlian", response + "======================新品");
                        try {
                            loading.hide();
                            // This local shadows the field and holds the page this reply answers,
                            // so a refresh or load-more started in the meantime does not change
                            // how the reply is handled.
                            int pageIndex = Integer.parseInt(page);
                            // An empty or non-JSON body skips all list handling, and only the
                            // spinner is hidden.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // Any body containing the text success anywhere counts as a goods
                                // reply. Every other body is read as an error message.
                                if (response.contains("success")) {
                                    ShoppingNewBean shoppingClassifyBean = JsonParse.getFromMessageJson(response, ShoppingNewBean.class);
                                    // An empty page 1 clears the grid, ends the refresh and shows
                                    // the no-products message in the loading view.
                                    if (shoppingClassifyBean.getData().size() == 0 && pageIndex == 1) {
                                        classifyListAdapter.setDate(shoppingClassifyBean.getData());
                                        shippingNewRecyclerview.setAdapter(classifyListAdapter);
                                        shippingNewRecyclerview.completeRefresh();
                                        loading.setLoadError("没有商家产品", R.mipmap.loding_no_date);
                                    } else if (shoppingClassifyBean.getData().size() == 0 && pageIndex != 1) {
                                        shippingNewRecyclerview.setNoMore(true);
                                    } else {
                                        // Page 1 replaces the adapter's items, and any later page
                                        // is appended to them.
                                        switch (pageIndex) {
                                            case 1:
                                                if (shoppingClassifyBean.getData() == null || shoppingClassifyBean.getData().size() <= 0) {
                                                    return;
                                                }
                                                //设置数据
                                                classifyListAdapter.setDate(shoppingClassifyBean.getData());
                                                shippingNewRecyclerview.setAdapter(classifyListAdapter);
                                                shippingNewRecyclerview.completeRefresh();
                                                // Fewer than 15 items marks the last page. A first
                                                // page of 12 items turns load-more off at once,
                                                // while 15 items leave it on for page 2.
                                                if (shoppingClassifyBean.getData().size() < 15) {
                                                    shippingNewRecyclerview.setNoMore(true);
                                                }
                                                break;
                                            default:
                                                if (pageIndex == 1 || classifyListAdapter == null) {
                                                    return;
                                                }
                                                classifyListAdapter.addDate(shoppingClassifyBean.getData());
                                                shippingNewRecyclerview.completeRefresh();
                                                if (shoppingClassifyBean.getData().size() < 15) {
                                                    shippingNewRecyclerview.setNoMore(true);
                                                }
                                                break;
                                        }
                                    }
                                } else {
                                    ShoppingErroeBean shoppingClassifyBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    // A failure reply for a later page is taken as the end of the
                                    // list.
                                    if (pageIndex != 1) {
                                        shippingNewRecyclerview.setNoMore(true);
                                    } else {
                                        // On page 1, a message containing the no-more text is
                                        // shown as an empty shop, and any other message is
                                        // toasted.
                                        if (shoppingClassifyBean.getMsg().contains("没有更多了")) {
                                            shippingNewRecyclerview.completeRefresh();
                                            loading.setLoadError("店铺没有产品", R.mipmap.loding_no_date);
                                        } else {
                                            UiUtils.toast(shoppingClassifyBean.getMsg());
                                        }
                                    }
                                }
                            }
                        } catch (Exception x) {
                            x.fillInStackTrace();
                            onLoadFailed();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });

    }
}
