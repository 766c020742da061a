/*
 * Lists the shops the logged-in user has saved and lets the user open or remove each one. Through
 * BaseFragment, onCreateCachedView inflates and binds the view once; if the stored login flag is
 * set, it reads the saved user and starts the list request. initContent then prepares the recycler
 * and the adapter's click handlers. Both requests post the user's token and report back
 * asynchronously. Their callbacks update the shared loading widget, merchentAdapter and
 * collectionMerchantBean.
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
import com.example.yunlian.adapter.CollecationShoppingAdapter;
import com.example.yunlian.bean.CollectionMerchantBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CollectionMerchantFragment extends BaseFragment {

    @Bind(R.id.collection_merchant_recyclerview)
    PullToLoadRecyclerView collectionMerchantRecyclerview;
    @Bind(R.id.loading)
    MyProgressBar loading;

    View view;
    /**
     * Read once per cached view. When it is false, nothing is requested and userInfo stays null.
     */
    private boolean isLogin;
    private UserInfo userInfo;
    private CollecationShoppingAdapter merchentAdapter;
    /**
     * The last parsed list response. A successful delete removes the matching row from its list.
     */
    private CollectionMerchantBean collectionMerchantBean;

    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_collection_merchant, null);
        ButterKnife.bind(this, view);

        // Saved login flag, read with false as the default.
        isLogin = PreUtils.getBoolean(getActivity(), "login", false);

        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
            // The request starts before initContent creates merchentAdapter. Its response handler
            // uses the adapter, so it relies on the response arriving after initContent has run.
            loadCollocation();
        }

        return view;
    }


    @Override
    public void initContent(View contentView) {

        collectionMerchantRecyclerview.removeAllViews();
        // Pull-to-refresh and load-more are both turned off, so the list is loaded only once, when
        // the cached view is built.
        collectionMerchantRecyclerview.setRefreshEnable(false);
        collectionMerchantRecyclerview.setLoadEnable(false);
        merchentAdapter = new CollecationShoppingAdapter(getActivity());
        // A grid with a span count of 1 lays out one row per line, like a vertical list.
        collectionMerchantRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        merchentAdapter.setmOnItemClickListener(new CollecationShoppingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CollectionMerchantBean.DataBean.ListsBean sellersBean) {
                // Opening uses the row's supplier id, while deleting uses the row's own id.
                IntentClassChangeUtils.startShoppingDetail(getActivity(), sellersBean.getSupplier_id());
            }

            @Override
            public void onDeletClick(CollectionMerchantBean.DataBean.ListsBean sellersBean) {
                loadDeletCollocation(sellersBean.getId(), sellersBean);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // super returns the cached view. Binding again is needed because onDestroyView's unbind
        // nulls the fields while the cached view lives on.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /*
    查询所有收藏的店铺
     */
    public void loadCollocation() {

        // Progress is shown until a callback either hides it or replaces it with an error message.
        loading.showLoading();//显示加载

        OkHttpUtils.post()
                .url(NetUtil.collecationShopList())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The view fields are null after onDestroyView, so a late callback skips
                        // the widget.
                        if (loading != null) {
                            loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.hide();
                        }
                        Log.e("yunlian", response + "===================yunlian");
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // Success is detected by checking whether the raw body
                                    // contains a fixed escaped text. Any other valid JSON is read
                                    // as an error bean, and its msg is shown.
                                    if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                        collectionMerchantBean = JsonParse.getFromMessageJson(response, CollectionMerchantBean.class);
                                        // An empty list shows the empty-state message instead of
                                        // attaching the adapter.
                                        if (collectionMerchantBean.getData().getLists().size() != 0) {
                                            merchentAdapter.setDate(collectionMerchantBean.getData().getLists());
                                            // The adapter is attached to the recycler only once
                                            // data has arrived.
                                            collectionMerchantRecyclerview.setAdapter(merchentAdapter);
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
                            // Any parse or null failure is caught here. Nothing further is shown
                            // to the user.
                            e.fillInStackTrace();
                        }
                    }
                });
    }

    public void loadDeletCollocation(String goods_id, final CollectionMerchantBean.DataBean.ListsBean sellersBean) {
        // goods_id is sent as the "id" parameter.
        loading.showLoading();//显示加载

        OkHttpUtils.post()
                .url(NetUtil.collectaionDeletShop())
                .addParams("id", goods_id)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.hide();
                        }
                        // A failed request only hides the progress and shows a toast; the list is
                        // left unchanged.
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
                                    // The server message is always shown, whether or not the
                                    // delete succeeded.
                                    UiUtils.toast(shoppingErroeBean.getMsg());

                                    // Only this exact message counts as success. The bean is then
                                    // removed by equals from the response list, and the adapter is
                                    // redrawn.
                                    if (shoppingErroeBean.getMsg().equals("取消关注成功")) {
                                        Log.e("yunlian", "===========================删除");
                                        collectionMerchantBean.getData().getLists().remove(sellersBean);
                                        merchentAdapter.notifyDataSetChanged();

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
        // Releases the bound fields. The cached view survives and is bound again in onCreateView.
        ButterKnife.unbind(CollectionMerchantFragment.this);
    }


}
