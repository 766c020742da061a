/*
 * Shows a list of articles fetched page by page from NetUtil.articleIndex() in a
 * PullToLoadRecyclerView whose own refresh and load-more gestures are turned off. onCreate binds
 * views, prepares the adapter and requests page 1. The response handler either replaces or appends
 * the adapter data, or switches the loading view to an empty or error state, depending on whether
 * the reply counts as a success, whether it has items and whether pageIndex is 1. Tapping an item
 * opens its detail screen by article id.
 */
package com.example.yunlian.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.MoreAgreementAdapter;
import com.example.yunlian.bean.MoreAgreementBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class MoreAgreementActivity extends BaseActivity {


    @Bind(R.id.agreement_recyclerview)
    PullToLoadRecyclerView agreementRecyclerview;
    private MoreAgreementAdapter moreAgreementAdapter;
    ArrayList<String> dateList = new ArrayList<>();
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Page sent as the "page" parameter. The response branches treat 1 as the first page, where
     * data is replaced, and any other value as a later page, where data is appended or the list is
     * marked as having no more.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_agreement);
        ButterKnife.bind(this);
        getIntent();
        initView();
        loadDate(String.valueOf(pageIndex));

    }

    private void initView() {
        // With loading and refreshing disabled, the list never starts a request by itself; data
        // only arrives through loadDate.
        agreementRecyclerview.setLoadEnable(false);
        agreementRecyclerview.setRefreshEnable(false);

        moreAgreementAdapter = new MoreAgreementAdapter((this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        agreementRecyclerview.setLayoutManager(linearLayoutManager);
        agreementRecyclerview.setAdapter(moreAgreementAdapter);
        // An item tap passes its article id to the detail screen.
        moreAgreementAdapter.setmOnItemClickListener(new MoreAgreementAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MoreAgreementBean.DataBean.IndexArticlesBean dataBean) {
                IntentClassChangeUtils.startAgreementDetailActivity(MoreAgreementActivity.this, dataBean.getArticle_id());
            }
        });
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("商旅新闻");
        titleView.setLeftImage(R.mipmap.arrow);

    }

    public void loadDate(String pageInde) {
        // The loading view is shown before each request and moved to either the hidden state or
        // the error state by the callback.
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.articleIndex())
                .addParams("page", pageInde)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.setLoadError("网络请求数据失败", R.mipmap.loding_no_date);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Loading is hidden before parsing, so a later error branch must set
                            // the error state on it again to show a message.
                            loading.hide();
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // Success is decided by a raw substring match on the unparsed
                                // response text, not by a parsed field.
                                if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                    MoreAgreementBean shoppingNewBean = JsonParse.getFromMessageJson(response, MoreAgreementBean.class);
                                    // An empty first page still hands the empty list to the
                                    // adapter and then shows the empty-state view.
                                    if (shoppingNewBean.getData().getIndex_articles().size() == 0 && pageIndex == 1) {
                                        moreAgreementAdapter.setDate(shoppingNewBean.getData().getIndex_articles());
                                        agreementRecyclerview.setAdapter(moreAgreementAdapter);
                                        agreementRecyclerview.completeRefresh();
                                        loading.setLoadError("没有商家产品", R.mipmap.loding_no_date);
                                    } else if (shoppingNewBean.getData().getIndex_articles().size() == 0 && pageIndex != 1) {
                                        agreementRecyclerview.setNoMore(true);
                                    } else if (pageIndex == 1) {
                                        if (shoppingNewBean.getData() != null && shoppingNewBean.getData().getIndex_articles().size() > 0) {
                                            moreAgreementAdapter.setDate(shoppingNewBean.getData().getIndex_articles());
                                            agreementRecyclerview.setAdapter(moreAgreementAdapter);
                                            agreementRecyclerview.completeRefresh();
                                        }
                                    } else if (pageIndex != 1&&moreAgreementAdapter!=null) {
                                        moreAgreementAdapter.addDate(shoppingNewBean.getData().getIndex_articles());
                                        agreementRecyclerview.completeRefresh();
                                    }
                                } else {
                                    // Any other reply is read as an error bean. On a later page it
                                    // only ends paging; on the first page its message decides
                                    // between the empty-state view and a toast.
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    if (pageIndex != 1) {
                                        agreementRecyclerview.setNoMore(true);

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
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }
}
