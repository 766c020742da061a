/*
 * Lists the products the logged-in user has saved and lets the user open or remove each one.
 * Through BaseFragment, onCreateCachedView inflates and binds the view once; if the stored login
 * flag is set, it reads the saved user and starts the list request. initContent then configures
 * the recycler and the adapter's click handlers. Each network callback checks the loading field
 * first, because that field is nulled when the view is destroyed. A successful delete removes the
 * row from the adapter's own list.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.ColloactionProductListAdapter;
import com.example.yunlian.bean.CollectionProductBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CollectionProductFragment extends BaseFragment {

    @Bind(R.id.collection_product_recyclerview)
    PullToLoadRecyclerView collectionProductRecyclerview;
    @Bind(R.id.loading)
    MyProgressBar loading;

    View view;

    /**
     * Read once per cached view. When it is false, no request is made and userInfo stays null.
     */
    private boolean isLogin;
    private UserInfo userInfo;
    /**
     * The last parsed list response. It is kept here, but deletes work on the adapter's list
     * instead.
     */
    private CollectionProductBean collectionProductBean;
    ColloactionProductListAdapter classifyListAdapter;

    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_collection_product, null);
        ButterKnife.bind(this, view);
        // Saved login flag, read with false as the default.
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);

        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());

            // The request is sent before initContent creates classifyListAdapter. The response
            // handler uses the adapter, so it relies on the callback running after initContent.
            loadCollocation();
        }

        return view;
    }


    @Override
    public void initContent(View contentView) {

        // Refresh and load-more are disabled, so the listeners set below never fire.
        collectionProductRecyclerview.setRefreshEnable(false);
        collectionProductRecyclerview.setLoadEnable(false);


        // Both listeners are empty, so even if the gestures were enabled they would do nothing.
        collectionProductRecyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {

            }
        });
        collectionProductRecyclerview.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int skip) {

            }
        });

        classifyListAdapter = new ColloactionProductListAdapter(getActivity(), true);

        // A span count of 1 gives one row per line.
        collectionProductRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        classifyListAdapter.setmOnItemClickListener(new ColloactionProductListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CollectionProductBean.DataBean.ListsBean dateBean) {
                // Opening uses goods_id, while deleting uses rec_id, which is the value sent as
                // "rec_id".
                IntentClassChangeUtils.startProductDetail(getActivity(), dateBean.getGoods_id());
            }

            @Override
            public void onDeletClick(CollectionProductBean.DataBean.ListsBean dateBean) {
                loadDeletCollocation(dateBean.getRec_id(), dateBean);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // super hands back the cached view. Binding again restores the fields that onDestroyView's
        // unbind set to null.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /*
    收藏商品查询
     */
    public void loadCollocation() {

        // Progress stays visible until a callback hides it or replaces it with an error.
        loading.showLoading();

        OkHttpUtils.post()
                .url(NetUtil.collocationProductList())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Returns early if the view has been destroyed, so no view is touched.
                        if (loading == null) {
                            return;
                        }
                        loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Unlike the shop list, this check guards the whole response handling, not
                        // just hide.
                        if (loading == null) {
                            return;
                        }
                        loading.hide();
                        Log.e("yunlian", response + "===================yunlian");
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {

                                    // Success is detected by checking whether the raw body
                                    // contains a fixed escaped text. Any other valid JSON is
                                    // parsed as an error bean, and its msg becomes the error text.
                                    if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                        collectionProductBean = JsonParse.getFromMessageJson(response, CollectionProductBean.class);

                                        // With zero items the empty-state message is shown, and no
                                        // adapter is attached.
                                        if (collectionProductBean.getData().getLists().size() != 0) {
                                            classifyListAdapter.setDate(collectionProductBean.getData().getLists());
                                            // The adapter is attached only once data has arrived.
                                            collectionProductRecyclerview.setAdapter(classifyListAdapter);
                                        } else {
                                            loading.setLoadError("没有收藏的商品", R.mipmap.loding_collect);
                                        }

                                    } else {
                                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);

                                        loading.setLoadError(shoppingErroeBean.getMsg(), R.mipmap.loding_collect);
                                    }
                                }

                            }
                        } catch (Exception e) {
                            // Parse or null failures are swallowed here. Only the hidden progress
                            // remains.
                            e.fillInStackTrace();
                        }
                    }
                });
    }

    /*
    收藏商品删除
     */
    public void loadDeletCollocation(String goods_id, final CollectionProductBean.DataBean.ListsBean dateBean) {

        // Progress is shown before the request and hidden in both callbacks.
        loading.showLoading();

        OkHttpUtils.post()
                .url(NetUtil.collocationgDeletProduct())
                .addParams("rec_id", goods_id)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.hide();
                        }
                        // A failed request only hides the progress and shows a toast; no row is
                        // removed.
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.hide();
                        }
                        Log.e("yunlian", response + "===========================删除");
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    // The server message is shown whether or not the delete
                                    // succeeded.
                                    UiUtils.toast(shoppingErroeBean.getMsg());

                                    // Success is recognised only by this exact message text, which
                                    // differs from the one the shop screen checks.
                                    if (shoppingErroeBean.getMsg().equals("取消成功")) {
                                        Log.e("yunlian", "===========================删除");

                                        // The row is removed by equals from the adapter's list.
                                        // Removing the last row does not bring back the
                                        // empty-state message, which only loadCollocation sets.
                                        classifyListAdapter.getDate().remove(dateBean);
                                        classifyListAdapter.notifyDataSetChanged();
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            // A malformed response shows a toast and leaves the list unchanged.
                            UiUtils.toast("数据格式错误");
                        }

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound fields. The cached view is kept and bound again in onCreateView.
        ButterKnife.unbind(CollectionProductFragment.this);
    }



}
