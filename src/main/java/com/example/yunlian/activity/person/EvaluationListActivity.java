/*
 * Shows a paged, pull-to-refresh list of the logged-in user's evaluations, fetched by POST.
 * onCreate reads the stored login flag and user, requests page 1 when logged in, and then runs
 * initView, which attaches the adapter and the refresh and load-more listeners. Those listeners
 * reset or advance the shared pageIndex and call loadDate again. loadDate's callback chooses by
 * pageIndex whether to replace or append adapter data, mark the end of the list, or show an error
 * in the MyProgressBar overlay.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyOrderEvaluateListAdapter;
import com.example.yunlian.bean.MyOrderEvaluateListBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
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

import okhttp3.Call;

public class EvaluationListActivity extends BaseActivity {
    @Bind(R.id.evalutate_recyclerview)
    PullToLoadRecyclerView evalutateRecyclerview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private MyOrderEvaluateListAdapter evaluateListAdapter;
    private MyOrderEvaluateListBean myOrderEvaluateListBean;
    private UserInfo userInfo;
    private boolean isLogin;
    /**
     * One-based number of the page last requested: refresh sets it to 1, load-more adds 1, and a
     * failed request for a page above 1 steps it back so the next load-more asks for the same page
     * again (pages 1 and 2 loaded, page 3 fails, counter returns to 2, next load requests 3).
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_list);
        ButterKnife.bind(this);
        // The flag is read under the key "login" with default false. When it is false, no request
        // is made and userInfo stays null, so later refreshes end in loadDate's early return.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            // The first request goes out before initView creates the adapter; the response
            // callback reads evaluateListAdapter, which initView sets straight after this call.
            loadDate(String.valueOf(pageIndex));
        }

        initView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView title = (TitleView) view;
        title.setVisibility(View.VISIBLE);
        title.setTitle("我的评价");
        title.setLeftImage(R.mipmap.arrow);
    }

    private void initView() {
        evaluateListAdapter = new MyOrderEvaluateListAdapter(this, true);
        // 设置Adapter
        evalutateRecyclerview.setAdapter(evaluateListAdapter);
        // 开启上拉加载功能
        evalutateRecyclerview.setLoadEnable(true);
        // 开启下拉刷新功能
        evalutateRecyclerview.setRefreshEnable(true);
        // 设置刷新功能
        evalutateRecyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                //当前是第几页
                pageIndex = 1;
                loadDate(String.valueOf(pageIndex));
            }
        });
        evalutateRecyclerview.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int page) {
                // The page argument from the library is ignored; the activity's own counter
                // decides which page is fetched.
                pageIndex++;
                loadDate(String.valueOf(pageIndex));
            }
        });
    }

    //网络请求
    public void loadDate(String pageIdex) {
        // Without a stored user there is no token to send, so the request is skipped and only the
        // pull-to-refresh indicator is stopped.
        if (userInfo == null) {
            evalutateRecyclerview.completeRefresh();
            return;
        }
        loading.showLoading();
        // level is always sent as "0"; the page comes from the caller and the token from the
        // stored user.
        OkHttpUtils
                .post()
                .url(NetUtil.EvaluatiomList())
                .addParams("level", "0")
                .addParams("page", pageIdex)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, final Exception e, int id) {
                        // Page 1 is never decremented, so the counter cannot drop below 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        evalutateRecyclerview.completeRefresh();
                        loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //刷新完毕 完成刷新
                        evalutateRecyclerview.completeRefresh();
                        loading.hide();
                        Log.e("yunlian", response + "llllllllllllllll");
                        try {
                            // 响应中的中文为转义形式, 按原样匹配
                            if (response.contains("\\u8bc4\\u4ef7\\u5217\\u8868\\u83b7\\u53d6\\u6210\\u529f")) {
                                myOrderEvaluateListBean = JsonParse.getFromMessageJson(response, MyOrderEvaluateListBean.class);
                                // The two empty-list checks come first, so the page-1 branch
                                // further down only sees non-empty pages. A null list makes
                                // getLists().size() throw here, and the catch reports it as a
                                // format error.
                                if (myOrderEvaluateListBean.getData().getLists().size()== 0 && pageIndex == 1) {
                                    //第一次加载 且数据为0  则显示无数据
                                    evaluateListAdapter.setDate(myOrderEvaluateListBean.getData().getLists());
                                    evalutateRecyclerview.setAdapter(evaluateListAdapter);
                                    // The adapter receives the empty list and the overlay then
                                    // shows an empty-state message over the list.
                                    loading.setLoadError("没有商家产品", R.mipmap.loding_no_date);
                                } else if (myOrderEvaluateListBean.getData().getLists().size()== 0&& pageIndex != 1) {
                                    //第n次加载 且此页数据为0  则显示没有更多
                                    evalutateRecyclerview.completeRefresh();
                                    // The counter stays on the empty page's number (for example 3
                                    // if page 3 came back empty), and the list is marked as having
                                    // no further pages.
                                    evalutateRecyclerview.setNoMore(true);
                                } else if (pageIndex == 1) {
                                    //第一页 且有数据 则设置数据
                                    if (myOrderEvaluateListBean.getData().getLists() != null && myOrderEvaluateListBean.getData().getLists().size() > 0) {
                                        evaluateListAdapter.setDate(myOrderEvaluateListBean.getData().getLists());
                                        // Setting the adapter again after setDate redraws the list
                                        // from the new first page, replacing whatever earlier
                                        // pages had added.
                                        evalutateRecyclerview.setAdapter(evaluateListAdapter);
                                        evalutateRecyclerview.completeRefresh();
                                    }
                                } else if (pageIndex != 1 && evaluateListAdapter != null) {
                                    //第N页 且有数据  则继续添加数据
                                    evaluateListAdapter.addDate(myOrderEvaluateListBean.getData().getLists());
                                    evalutateRecyclerview.completeRefresh();
                                }
                            } else {
                                //失败
                                ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                // Only an exact match of this server message shows the empty-state
                                // overlay; every other message is shown as a toast.
                                if (shoppingErroeBean.getMsg().equals("^_^没有更多了...")) {
                                    loading.setLoadError("您好没有评价产品", R.mipmap.loding_no_date);
                                } else {
                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                }
                            }


                        } catch (Exception e) {
                            // Any parse failure or missing field ends here with a toast; the
                            // loading overlay was already hidden before parsing.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }

                    }
                });
    }
}
