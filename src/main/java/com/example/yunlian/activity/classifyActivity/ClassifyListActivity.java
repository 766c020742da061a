/*
 * Shows a paged product search for a category or keyword, with sort buttons, a one- or two-column
 * layout toggle, pull-to-refresh and pull-to-load. onCreate reads the category id and keywords
 * from the intent, wires the views in initView and fetches page 1. Refresh, the sort buttons and
 * the layout toggle all go through reload, while load-more raises the page and calls loadDate
 * itself. loadDate's callback replaces the adapter's items for page 1 or appends later pages, and
 * it turns load-more off when a page comes back short. keywords, orderBy, cat_id, pageIndex and
 * the current adapter are shared between the listeners and the callback.
 */
package com.example.yunlian.activity.classifyActivity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.ClassifyListAdapter;
import com.example.yunlian.bean.ClassifyListBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ClassifyListActivity extends BaseActivity {
    @Bind(R.id.classify_list_new_tv)
    TextView newTv;
    @Bind(R.id.classify_list_sales_tv)
    TextView salesTv;
    @Bind(R.id.classify_list_update_tv)
    TextView updateTV;
    @Bind(R.id.classify_list_layout_image)
    ImageView layoutImage;
    @Bind(R.id.classify_list_recyclerview)
    PullToLoadRecyclerView recyclerView;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private ClassifyListAdapter classifyListAdapter;
    /**
     * True while the two-column grid is shown. It starts false because initView sets up a
     * one-column grid, and the layout toggle flips it after swapping adapters.
     */
    private boolean isList = false;
    /**
     * Holds which price direction the next click on the price button requests; it starts true.
     */
    private boolean isPrice = true;
    @Bind(R.id.classify_list_price_tv)
    TextView classifyListPriceTv;
    @Bind(R.id.classify_list_price_linear)
    LinearLayout classifyListPriceLinear;

    private String keywords = "";
    private String orderBy = ""; //排序条件，上新，更新，价格
    private String cat_id = ""; //搜索种类的id
    /**
     * Starts at 1. Refresh and sort or layout reloads set it back to 1, and load-more raises it
     * before requesting.
     */
    private int pageIndex = 1;//当前页数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_list);
        // Must run before initView, which sets listeners on the bound fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // getStringExtra returns null when an extra is absent, and that null replaces the
        // empty-string default of these fields.
        cat_id = intent.getStringExtra("productId");
        keywords = intent.getStringExtra("seachTiaojian");
        initView();
        // The first fetch uses page 1 and the empty orderBy, before any sort button has been
        // pressed.
        loadDate(keywords, Integer.toString(pageIndex), orderBy, cat_id);
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1 = ((TitleView) titleView);
        titleView1.setVisibility(View.VISIBLE);
        titleView1.setSearchVisibility(View.VISIBLE, "请输入商品名称");
        titleView1.setLeftImage(R.mipmap.arrow);
        // Tapping the search box opens the separate search screen instead of searching on this
        // one.
        titleView1.setOnSeachEditClickListener(new TitleView.OnSeachClickListener() {
            @Override
            public void onSeachClick(View view) {
                IntentClassChangeUtils.startSearchActivity(ClassifyListActivity.this);
            }
        });
    }

    private void initView() {
        // The adapter's flag is true here while the grid has one column. The layout toggle keeps
        // that pairing: true with one column, false with two.
        classifyListAdapter = new ClassifyListAdapter(this, true);
        recyclerView.setLoadEnable(true);
        recyclerView.setPullLoadRatio(1.0F);
        recyclerView.setRefreshEnable(true);
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(classifyListAdapter);
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                reload();
            }
        });
        classifyListAdapter.setmOnItemClickListener(new ClassifyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ClassifyListBean.DataBean.ListsBean dateBean) {
                IntentClassChangeUtils.startProductDetail(ClassifyListActivity.this, dateBean.getGoods_id());
            }
        });
        recyclerView.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int scrollDirection) {
                // Raised before the request so that the callback sees the next page. onError
                // lowers it again: a failed request for page 3 leaves pageIndex at 2, so the next
                // pull asks for page 3 again.
                pageIndex++;
                loadDate(keywords, Integer.toString(pageIndex), orderBy, cat_id);
            }
        });

        //监听上边按钮，进行不同条件下的重新加载
        newTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each sort button shows itself in the highlight colour, greys the others and puts
                // the unselected arrow on the price label, then stores its order and reloads from
                // page 1.
                newTv.setTextColor(getResources().getColor(R.color.word_f02b2b));
                salesTv.setTextColor(getResources().getColor(R.color.color_6666666));
                updateTV.setTextColor(getResources().getColor(R.color.color_6666666));
                classifyListPriceTv.setTextColor(getResources().getColor(R.color.color_6666666));
                // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to
                // its minimum size first.
                Drawable drawable = getResources().getDrawable(R.mipmap.private_select_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                classifyListPriceTv.setCompoundDrawables(null, null, drawable, null);
                orderBy = "new";
                reload();
            }
        });
        updateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newTv.setTextColor(getResources().getColor(R.color.color_6666666));
                salesTv.setTextColor(getResources().getColor(R.color.color_6666666));
                updateTV.setTextColor(getResources().getColor(R.color.word_f02b2b));
                classifyListPriceTv.setTextColor(getResources().getColor(R.color.color_6666666));
                classifyListPriceTv.setTextColor(getResources().getColor(R.color.color_6666666));
                Drawable drawable = getResources().getDrawable(R.mipmap.private_select_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                classifyListPriceTv.setCompoundDrawables(null, null, drawable, null);
                orderBy = "update";
                reload();
            }
        });
        classifyListPriceLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read and flipped on every click: the first click sends price_up, the
                // second price_down, the third price_up again. The other sort buttons do not reset
                // it.
                if (isPrice) {
                    newTv.setTextColor(getResources().getColor(R.color.color_6666666));
                    salesTv.setTextColor(getResources().getColor(R.color.color_6666666));
                    updateTV.setTextColor(getResources().getColor(R.color.color_6666666));
                    classifyListPriceTv.setTextColor(getResources().getColor(R.color.word_f02b2b));
                    // Both branches show the same selected arrow; only orderBy and the flag
                    // differ.
                    Drawable drawable = getResources().getDrawable(R.mipmap.price_select);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    classifyListPriceTv.setCompoundDrawables(null, null, drawable, null);
                    isPrice = false;
                    orderBy = "price_up";
                    reload();
                } else {
                    newTv.setTextColor(getResources().getColor(R.color.color_6666666));
                    salesTv.setTextColor(getResources().getColor(R.color.color_6666666));
                    updateTV.setTextColor(getResources().getColor(R.color.color_6666666));
                    classifyListPriceTv.setTextColor(getResources().getColor(R.color.word_f02b2b));
                    Drawable drawable = getResources().getDrawable(R.mipmap.price_select);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    classifyListPriceTv.setCompoundDrawables(null, null, drawable, null);
                    isPrice = true;
                    orderBy = "price_down";
                    reload();
                }
            }
        });
        // Swaps in a fresh adapter and layout manager rather than changing the existing ones.
        // Because classifyListAdapter is reassigned, any later callback writes into the new
        // adapter. The item click listener set on the old adapter in initView must therefore be
        // set again on the new one.
        layoutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isList) {
                    // In this branch isList is true, so the new adapter gets true with a
                    // one-column grid, and the flag then turns false.
                    classifyListAdapter = new ClassifyListAdapter(ClassifyListActivity.this, isList);
                    MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(ClassifyListActivity.this, 1);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.setAdapter(classifyListAdapter);
                    layoutImage.setImageResource(R.mipmap.tabulation);
                    // The new adapter is refilled from the server from the first page.
                    reload();
                    isList = false;
                    classifyListAdapter.setmOnItemClickListener(new ClassifyListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(ClassifyListBean.DataBean.ListsBean dateBean) {
                            IntentClassChangeUtils.startProductDetail(ClassifyListActivity.this, dateBean.getGoods_id());
                        }
                    });
                } else {
                    // In this branch isList is false, so the new adapter gets false with a
                    // two-column grid, and the flag then turns true.
                    classifyListAdapter = new ClassifyListAdapter(ClassifyListActivity.this, isList);
                    MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(ClassifyListActivity.this, 2);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.setAdapter(classifyListAdapter);
                    layoutImage.setImageResource(R.mipmap.classify_list);
                    reload();
                    isList = true;
                    classifyListAdapter.setmOnItemClickListener(new ClassifyListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(ClassifyListBean.DataBean.ListsBean dateBean) {
                            IntentClassChangeUtils.startProductDetail(ClassifyListActivity.this, dateBean.getGoods_id());
                        }
                    });
                }
            }
        });

    }

    /**
     * Shows the list again from its first page, on a refresh and on a sort or layout change.
     */
    private void reload() {
        // Clear the no-more flag before going back to page 1, or load-more would stay off after.
        recyclerView.setNoMore(false);
        pageIndex = 1;
        loadDate(keywords, Integer.toString(pageIndex), orderBy, cat_id);
    }

    /**
     * @param keywords 搜索的关键字
     */
    public void loadDate(String keywords, final String page, String orderBy, String cat_id) {
        // Shown for every request, load-more included. onResponse hides it, and onError turns it
        // into an error view.
        loading.showLoading();
        // Page size is sent as 15, the size below which a page is taken as the last; the other
        // filters go as given, empty string meaning no filter.
        OkHttpUtils.post().url(NetUtil.searchGoods()).addParams("keywords", keywords).
                addParams("pageSize", "15").addParams("page", page).addParams("orderBy", orderBy).addParams("cat_id", cat_id).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
                        // Ends the refresh state on failure, as onResponse does on success.
                        recyclerView.completeRefresh();
                        // Only load-more raises pageIndex, so only a failed later page is rolled
                        // back. A failed page-1 request leaves it at 1.
                        if (pageIndex > 1) pageIndex--;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        recyclerView.completeRefresh();
                        try {
                            // This local shadows the field and comes from this request's page
                            // argument. The branches below therefore use the page that was asked
                            // for, even if the field has changed since.
                            int pageIndex = Integer.parseInt(page);
                            // An empty body, or one that JsonParse does not accept, is dropped
                            // without changing the list or the no-more flag.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // Only a body containing this marker is parsed. Any other
                                // well-formed body turns load-more off without touching the list.
                                if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                    ClassifyListBean classifyListBean = JsonParse.getFromMessageJson(response, ClassifyListBean.class);
                                    //当请求出来的数据长度为0，并且页数为1的时候应该显示没有商品
                                    if (classifyListBean.getData().getLists().size() == 0 && pageIndex == 1) {
                                        // An empty first page is still passed to setDate. The load
                                        // view then shows an empty-result message instead of the
                                        // list.
                                        classifyListAdapter.setDate(classifyListBean.getData().getLists());
                                        recyclerView.setAdapter(classifyListAdapter);
                                        loading.setLoadError("没有商品", R.mipmap.loding_no_date);
                                    } else if (classifyListBean.getData().getLists().size() == 0 && pageIndex != 1) {
                                        // An empty later page only ends paging. pageIndex already
                                        // points past the last page that had items and is not
                                        // lowered.
                                        recyclerView.setNoMore(true);
                                    } else if (pageIndex == 1) {
                                        // A null list would already have thrown at the size checks
                                        // above and gone to the catch.
                                        if (classifyListBean.getData().getLists() != null && classifyListBean.getData().getLists().size() > 0) {
                                            classifyListAdapter.setDate(classifyListBean.getData().getLists());
                                            recyclerView.setAdapter(classifyListAdapter);
                                            // Fewer than 15 items marks the last page: 15 items
                                            // keep load-more on, while 9 items turn it off.
                                            if (classifyListBean.getData().getLists().size() < 15)
                                                recyclerView.setNoMore(true);
                                        }
                                    } else if (pageIndex != 1 && classifyListAdapter != null) {
                                        // Later pages go to addDate instead of setDate. A page 2
                                        // of 7 items is passed on and, being under 15, stops
                                        // further loading.
                                        classifyListAdapter.addDate(classifyListBean.getData().getLists());
                                        if (classifyListBean.getData().getLists().size() < 15)
                                            recyclerView.setNoMore(true);
                                    }
                                } else {
                                    recyclerView.setNoMore(true);
                                }
                            }
                        } catch (Exception e) {
                            // fillInStackTrace only refreshes the exception's trace and logs
                            // nothing, so the user just sees a toast. Any failure above, including
                            // a non-numeric page or missing data, ends here, and unlike onError,
                            // the pageIndex field is not rolled back.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }
}
