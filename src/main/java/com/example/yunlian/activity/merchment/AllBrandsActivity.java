/*
 * Shows a brand directory as two three-column grids, one for the tj_lists entries and one for the
 * lists entries of a single server response. onCreate binds the views, initView sets up both grids
 * and creates their adapters and click handlers, and loadAllBrand then posts the request. The
 * response callback fills both adapters and only then attaches them to their grids, so neither
 * grid has an adapter until data has arrived. Tapping a brand in either grid opens the brand
 * shopping screen for that brand's id.
 */
package com.example.yunlian.activity.merchment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.AllBrandAdapter;
import com.example.yunlian.adapter.AllBrandTuiJianAdapter;
import com.example.yunlian.bean.AllBrandBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.RecyclerViewItemDecoration;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AllBrandsActivity extends BaseActivity {
    @Bind(R.id.all_brand_list_listview)
    PullToLoadRecyclerView allBrandListListview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.all_tuijian_brand_list_listview)
    PullToLoadRecyclerView allTuijianBrandListListview;
    AllBrandAdapter allBrandAdapter;
    AllBrandTuiJianAdapter allBrandTuiJianAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_brands);
        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout; initView and loadAllBrand both use the bound fields, so they must come
        // after it.
        ButterKnife.bind(this);
        initView();
        loadAllBrand();
    }

    private void initView() {
        // Both grids show a fixed list, so pull-to-refresh and load-more are turned off on each.
        allTuijianBrandListListview.setRefreshEnable(false);
        allTuijianBrandListListview.setLoadEnable(false);
        MyGridLayoutManager gridLayoutManagertuijian = new MyGridLayoutManager(this, 3);
        gridLayoutManagertuijian.setScrollEnabled(false);
        // The value 10 goes to the decoration of the recommended grid; the main grid below gets
        // its own decoration built with the same value.
        RecyclerViewItemDecoration decorationTuiJian = new RecyclerViewItemDecoration(10);
        allTuijianBrandListListview.addItemDecoration(decorationTuiJian);
        allTuijianBrandListListview.setLayoutManager(gridLayoutManagertuijian);
        allBrandTuiJianAdapter = new AllBrandTuiJianAdapter(this);

        allBrandListListview.setRefreshEnable(false);
        allBrandListListview.setLoadEnable(false);
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 3);
        gridLayoutManager.setScrollEnabled(false);
        RecyclerViewItemDecoration decoration = new RecyclerViewItemDecoration(10);
        allBrandListListview.addItemDecoration(decoration);
        allBrandListListview.setLayoutManager(gridLayoutManager);
        allBrandAdapter = new AllBrandAdapter(this);

        // Each adapter reports the tapped bean rather than a position. Both handlers open the same
        // screen and pass only the brand id, so the two lists differ in bean type but not in where
        // they lead.
        allBrandAdapter.setmOnItemClickListener(new AllBrandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AllBrandBean.DataBean.ListsBean dateBean) {
                IntentClassChangeUtils.startBrandsShoppingActivty(AllBrandsActivity.this, dateBean.getBrand_id());
            }
        });

        allBrandTuiJianAdapter.setmOnItemClickListener(new AllBrandTuiJianAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AllBrandBean.DataBean.TjListsBean dateBean) {
                IntentClassChangeUtils.startBrandsShoppingActivty(AllBrandsActivity.this, dateBean.getBrand_id());
            }

        });
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("品牌街");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    /**
     * Shows the spinner, then posts to the all-brands URL with no parameters. Each callback hides
     * the spinner first, so it does not stay on screen after the request ends either way.
     */
    public void loadAllBrand() {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.getAllBrands())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        Log.e("yunlian", response + "==============================yunlian");
                        try {
                            // An empty body, or one that JsonParse rejects, is ignored with no
                            // message, and the grids stay without adapters. Any exception while
                            // reading the parsed data, such as a missing data object, lands in the
                            // catch and shows a format-error toast.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                AllBrandBean allBrandBean = JsonParse.getFromMessageJson(response, AllBrandBean.class);
                                allBrandAdapter.setDate(allBrandBean.getData().getLists());
                                allBrandTuiJianAdapter.setDate(allBrandBean.getData().getTj_lists());
                                allBrandListListview.setAdapter(allBrandAdapter);
                                allTuijianBrandListListview.setAdapter(allBrandTuiJianAdapter);
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }
}
