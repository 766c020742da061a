/*
 * Lists the shops of one brand in a single-column grid. onCreate reads the brand id from the
 * "BrandShoppingId" intent extra, sends it as brand_id in loadDate, and sets up the list in
 * initView. The response callback either fills the adapter and attaches it, or, when the brand has
 * no shops, turns the progress view into an empty-state message. Tapping a shop opens its detail
 * screen by supplier id.
 */
package com.example.yunlian.activity.merchment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.BrandShoppingAdapter;
import com.example.yunlian.bean.BrandShoppingBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BrandsShoppingActivity extends BaseActivity {
    @Bind(R.id.brand_shopping_list_listview)
    PullToLoadRecyclerView brandShoppingListListview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    BrandShoppingAdapter brandShoppingAdapter;
    private String brandAllShoppingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brands_shopping);
        ButterKnife.bind(this);
        // A missing extra gives null here, and that null is passed on unchanged to loadDate.
        brandAllShoppingId = getIntent().getStringExtra("BrandShoppingId");
        loadDate(brandAllShoppingId);
        initView();
    }

    private void initView() {
        brandShoppingListListview.setRefreshEnable(false);
        brandShoppingListListview.setLoadEnable(false);
        // With one column the grid manager lays items out as a plain vertical list; scrolling,
        // pull-to-refresh and load-more are all turned off.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 1);
        gridLayoutManager.setScrollEnabled(false);
        brandShoppingListListview.setLayoutManager(gridLayoutManager);
        brandShoppingAdapter = new BrandShoppingAdapter(this);

        brandShoppingAdapter.setmOnItemClickListener(new BrandShoppingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BrandShoppingBean.DataBean.ListsBean dateBean) {
                // The detail screen is opened with the shop's supplier id, not the brand id.
                IntentClassChangeUtils.startShoppingDetail(BrandsShoppingActivity.this,dateBean.getSupplier_id());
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
     * The spinner is shown before the request and hidden first in both callbacks; a network
     * failure only shows a toast.
     */
    public void loadDate(String brand_id) {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.getBrandShopping())
                .addParams("brand_id", brand_id)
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
                        Log.e("yunliian", response + "==============================");
                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                BrandShoppingBean allBrandBean = JsonParse.getFromMessageJson(response, BrandShoppingBean.class);
                                // An empty shop list leaves the adapter unattached and switches
                                // the progress view to an error state with a no-data image,
                                // instead of showing an empty list.
                                if (UiUtils.isListEmpty(allBrandBean.getData().getLists())) {
                                    loading.setLoadError("品牌没有店铺", R.mipmap.loding_no_date);
                                } else {
                                    brandShoppingAdapter.setDate(allBrandBean.getData().getLists());
                                    brandShoppingListListview.setAdapter(brandShoppingAdapter);
                                }
                            }
                        } catch (Exception e) {
                            // Reached when the parsed bean lacks the expected data, among other
                            // failures; the user sees a data-format toast and the list stays
                            // empty.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }
}
