/*
 * Shows one of three paged account histories (red packet, stored-value card or points), chosen by
 * the "detailType" intent extra, for a date range that starts as the current month and can be
 * changed through ChooseTimeActivity. onCreate, pull-to-refresh, load-more and the date picker
 * result all call one of three load methods, passing the shared pageIndex and the
 * startTime/endTime fields. Each load method posts to its own NetUtil endpoint. Its callback
 * updates the income and expense totals, replaces the adapter rows for page 1 or appends them for
 * later pages, and turns load-more off on a short or empty page. The load listener advances
 * pageIndex before sending, and the error callbacks roll it back.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.AccountListAdapter;
import com.example.yunlian.bean.AccountWriteBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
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

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 账户类  各种相应的明细页面共用
 */
public class AccountActivity extends BaseActivity {
    @Bind(R.id.account_listview)
    PullToLoadRecyclerView listView;

    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.account_time_textvie)
    TextView accountTimeTextvie;
    @Bind(R.id.account_total_textvie)
    TextView accountTotalTextvie;
    /**
     * Created once in initView; page 1 responses replace its rows through setDate and later pages
     * append through addDate.
     */
    private AccountListAdapter acountListAdapter;
    /**
     * One of "redIntegral", "valueCard" or "whiteIntegral"; it picks the title, the endpoint and
     * the empty-state text, and any other value leaves the list unloaded.
     */
    private String getDetailType;
    /**
     * Set only when the user is logged in; while it is null every loader just ends the refresh and
     * returns.
     */
    private UserInfo userInfo;
    private boolean isLogin;
    /**
     * Page number of the latest request, starting at 1; refresh and a new date range reset it to
     * 1.
     */
    private int pageIndex = 1;
    private ArrayList<AccountWriteBean.DataBean.ListsBean> dataBeen;
    private String startTime;
    /**
     * Only used for the label in onCreate, while requests send endTime, which comes from
     * getMouthHMSLast instead.
     */
    private String getEndTimeHms;
    private String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        getDetailType = getIntent().getStringExtra("detailType");
        // Read once here; userInfo is only loaded from preferences when this is true.
        isLogin = PreUtils.getBoolean(this, "login", false);
        // Runs before any load so the adapter and the refresh and load listeners are in place
        // before the first response arrives.
        initView();

        startTime = UiUtils.getMouthFrist();
        getEndTimeHms = UiUtils.getMouthLast();
        endTime =UiUtils.getMouthHMSLast();

        // The label is built from getEndTimeHms, while the first request uses endTime, so the two
        // are separate strings.
        accountTimeTextvie.setText(startTime + "至" + getEndTimeHms);

        // When not logged in, nothing is requested and the list stays empty.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            // The same three-way branch appears in the refresh, load-more and picker paths; adding
            // a detail type means extending all four.
            if (getDetailType.equals("redIntegral")) {
                titleView.setTitle("红包明细");
                loadRedDate(pageIndex, startTime, endTime);

            } else if (getDetailType.equals("valueCard")) {
                titleView.setTitle("储值卡明细");
                loadValueCardDate(pageIndex,startTime, endTime);
            } else if (getDetailType.equals("whiteIntegral")) {
                titleView.setTitle("积分明细");
                loadWriteDate(pageIndex,startTime, endTime);
            }
        }

    }

    private TitleView titleView;

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        titleView = (TitleView) view;
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
                IntentClassChangeUtils.startMyBackCardActivity(AccountActivity.this);
            }
        });
    }

    public void initView() {


        acountListAdapter = new AccountListAdapter(this);
        // The adapter is set here and set again on every page 1 response.
        listView.setAdapter(acountListAdapter);
        //时间选择器
        accountTimeTextvie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AccountActivity.this,ChooseTimeActivity.class);
                // Request code 0; onActivityResult does not check it and only requires non-null
                // data.
                startActivityForResult(intent,0);
            }
        });

        listView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                // Clearing the no-more flag lets load-more work again after an earlier short page
                // had turned it off.
                pageIndex = 1;
                listView.setNoMore(false);
                if (getDetailType.equals("redIntegral")) {
                    loadRedDate(pageIndex, startTime, endTime);
                } else if (getDetailType.equals("valueCard")) {
                    loadValueCardDate(pageIndex, startTime, endTime);

                } else if (getDetailType.equals("whiteIntegral")) {
                    loadWriteDate(pageIndex,startTime, endTime);

                }

            }
        });
        listView.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int skip) {
                // Advanced before the request is sent. The response handler reads the page that
                // was sent to choose between replacing and appending rows.
                pageIndex++;
                if (getDetailType.equals("redIntegral")) {
                    loadRedDate(pageIndex, startTime, endTime);
                } else if (getDetailType.equals("valueCard")) {

                    loadValueCardDate(pageIndex, startTime, endTime);

                } else if (getDetailType.equals("whiteIntegral")) {
                    loadWriteDate(pageIndex, startTime, endTime);

                }


            }
        });


    }

    //白积分部分的网络数据
    public void loadWriteDate(final int page, String startTime, String endTime) {
        // Posts token, page, start_time and end_time. The callback branches on the page that was
        // sent.
        if (userInfo == null) {
            // Ends the pull-to-refresh animation even though no request is sent.
            listView.completeRefresh();
            return;
        }
        // Shown for every page, including load-more; each callback path hides it first.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.account()).addParams("token", userInfo.getData().getToken()).
                addParams("page", String.valueOf(page)).
                addParams("start_time", startTime).addParams("end_time", endTime).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                // Example: load-more raised pageIndex to 3 and page 3 fails, so pageIndex drops to
                // 2 and the next load-more asks for page 3 again. If a refresh reset pageIndex to
                // 1 in the meantime, page 3 no longer equals pageIndex and nothing changes. A
                // failed page 1 never decrements, so pageIndex stays at least 1.
                if (page != 1 && page == pageIndex) {
                    pageIndex--;
                }
                listView.completeRefresh();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                try {
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        // A substring test on the raw text, not on a parsed field: any reply
                        // containing the word takes this branch.
                        if (response.contains("success")) {
                            // Made visible again because an earlier empty page 1 may have hidden
                            // it.
                            listView.setVisibility(View.VISIBLE);
                            AccountWriteBean accountWriteBean = JsonParse.getFromMessageJson(response, AccountWriteBean.class);
                            Log.e("yunlian", pageIndex + "=======================页数");
                            // replace("-", "") removes every minus sign, so an account_out of
                            // "-20.00" shows as 20.00.
                            accountTotalTextvie.setText("收入：" + accountWriteBean.getData().getAccount_in().replace("-", "") +
                                    "    支出：" + accountWriteBean.getData().getAccount_out().replace("-", ""));
                            // The empty checks come first, so the page 1 and later-page branches
                            // below only see non-empty lists. An empty page 1 hides the list and
                            // shows the empty-state text and image through the loading view.
                            if (accountWriteBean.getData().getLists().size() == 0 && page == 1) {//加载第一页并且有数据是0的情况
                                listView.removeAllViews();
                                listView.setVisibility(View.GONE);
                                loading.setLoadError("还没有积分明细", R.mipmap.loding_baijifen);
                            } else if (accountWriteBean.getData().getLists().size() == 0 && page != 1) {//不是第一页并且有数据是0的情况
                                // An empty later page stops the spinner and turns load-more off
                                // without touching the rows already shown.
                                listView.completeRefresh();
                                listView.setNoMore(true);
                            } else if (page == 1) {//第一页正常数据加载
                                if (accountWriteBean.getData().getLists() != null && accountWriteBean.getData().getLists().size() > 0) {
                                    // setDate replaces all rows, so a refresh or a new date range
                                    // discards earlier pages.
                                    acountListAdapter.setDate(accountWriteBean.getData().getLists(), getDetailType);
                                    listView.setAdapter(acountListAdapter);
                                    listView.completeRefresh();
                                    // 15 is used as the page size. Example: 9 rows on page 1 turn
                                    // load-more off. Exactly 15 rows leave it on, and the next
                                    // page then comes back empty and takes the empty later-page
                                    // branch above.
                                    if (accountWriteBean.getData().getLists().size() < 15) {
                                        listView.setNoMore(true);
                                    }
                                }
                            } else if (page != 1 && acountListAdapter != null) {
                                acountListAdapter.addDate(accountWriteBean.getData().getLists(), getDetailType);
                                listView.completeRefresh();
                                if (accountWriteBean.getData().getLists().size() < 15) {
                                    listView.setNoMore(true);
                                }
                            }
                        } else {
                            ShoppingErroeBean fromMessageJson = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            // A non-success reply on page 1 shows the same empty state as an empty
                            // list; on a later page it only turns load-more off.
                            if (page == 1) {
                                listView.removeAllViews();
                                listView.setVisibility(View.GONE);
                                loading.setLoadError("还没有积分明细", R.mipmap.loding_baijifen);
                            } else {
                                listView.setNoMore(true);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    // Parsing or data errors in the branches above end here with a toast; unlike
                    // onError, this path leaves pageIndex unchanged.
                    UiUtils.toast("数据格式错误");
                }
            }
        });

    }

    //红包部分的网络数据
    public void loadRedDate(final int page, String startTime, String endTime) {
        // Same flow as loadWriteDate, but posts to NetUtil.redLogs() and shows the red packet
        // empty-state text.
        if (userInfo == null) {
            listView.completeRefresh();
            return;
        }
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.redLogs()).addParams("token", userInfo.getData().getToken()).
                addParams("page", String.valueOf(page)).
                addParams("start_time", startTime).addParams("end_time", endTime).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                // Rolls back the load-more increment the same way as in loadWriteDate, so a failed
                // page is asked for again on the next load-more.
                if (page != 1 && page == pageIndex) {
                    pageIndex--;
                }
                listView.completeRefresh();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                try {
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        if (response.contains("success")) {
                            listView.setVisibility(View.VISIBLE);
                            AccountWriteBean accountWriteBean = JsonParse.getFromMessageJson(response, AccountWriteBean.class);
                            accountTotalTextvie.setText("收入：" + accountWriteBean.getData().getAccount_in().replace("-", "") +
                                    "    支出：" + accountWriteBean.getData().getAccount_out().replace("-", ""));
                            if (accountWriteBean.getData().getLists().size() == 0 && page == 1) {
                                listView.removeAllViews();
                                listView.setVisibility(View.GONE);
                                // Uses the same image as the points list; only the text differs
                                // between the three loaders.
                                loading.setLoadError("还没有红包明细", R.mipmap.loding_baijifen);
                            } else if (accountWriteBean.getData().getLists().size() == 0 && page != 1) {
                                listView.completeRefresh();
                                listView.setNoMore(true);
                            } else if (page == 1) {
                                if (accountWriteBean.getData().getLists() != null && accountWriteBean.getData().getLists().size() > 0) {
                                    acountListAdapter.setDate(accountWriteBean.getData().getLists(), getDetailType);
                                    listView.setAdapter(acountListAdapter);
                                    listView.completeRefresh();
                                    if (accountWriteBean.getData().getLists().size() < 15) {
                                        listView.setNoMore(true);
                                    }
                                }
                            } else if (page != 1 && acountListAdapter != null) {
                                acountListAdapter.addDate(accountWriteBean.getData().getLists(), getDetailType);
                                listView.completeRefresh();
                                if (accountWriteBean.getData().getLists().size() < 15) {
                                    listView.setNoMore(true);
                                }
                            }
                        } else {
                            ShoppingErroeBean fromMessageJson = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            if (page == 1) {
                                listView.removeAllViews();
                                listView.setVisibility(View.GONE);
                                loading.setLoadError("还没有红包明细", R.mipmap.loding_baijifen);
                            } else {
                                listView.setNoMore(true);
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

    //储值卡部分的网络数据
    public void loadValueCardDate(final int page, String startTime, String endTime) {
        // Same flow as loadWriteDate, but posts to NetUtil.accountLogs(), logs the raw response
        // and shows the stored-value card empty-state text.
        if (userInfo == null) {
            listView.completeRefresh();
            return;
        }
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.accountLogs()).addParams("token", userInfo.getData().getToken()).
                addParams("page", String.valueOf(page)).
                addParams("start_time", startTime).addParams("end_time", endTime).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                // Same page rollback as the other two loaders.
                if (page != 1 && page == pageIndex) {
                    pageIndex--;
                }
                listView.completeRefresh();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                Log.e("yunlina",response+"-----------------------kkkkk");
                try {
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        // Parsed with the same AccountWriteBean as the other two endpoints, so all
                        // three replies share one shape.
                        if (response.contains("success")) {
                            listView.setVisibility(View.VISIBLE);
                            AccountWriteBean accountWriteBean = JsonParse.getFromMessageJson(response, AccountWriteBean.class);
                            accountTotalTextvie.setText("收入：" + accountWriteBean.getData().getAccount_in().replace("-", "") +
                                    "    支出：" + accountWriteBean.getData().getAccount_out().replace("-", ""));
                            if (accountWriteBean.getData().getLists().size() == 0 && page == 1) {
                                listView.removeAllViews();
                                listView.setVisibility(View.GONE);
                                loading.setLoadError("还没有储值卡明细", R.mipmap.loding_baijifen);
                            } else if (accountWriteBean.getData().getLists().size() == 0 && page != 1) {
                                listView.completeRefresh();
                                listView.setNoMore(true);
                            } else if (page == 1) {
                                if (accountWriteBean.getData().getLists() != null && accountWriteBean.getData().getLists().size() > 0) {
                                    acountListAdapter.setDate(accountWriteBean.getData().getLists(), getDetailType);
                                    listView.setAdapter(acountListAdapter);
                                    listView.completeRefresh();
                                    if (accountWriteBean.getData().getLists().size() < 15) {
                                        listView.setNoMore(true);
                                    }
                                }
                            } else if (page != 1 && acountListAdapter != null) {
                                acountListAdapter.addDate(accountWriteBean.getData().getLists(), getDetailType);
                                listView.completeRefresh();
                                if (accountWriteBean.getData().getLists().size() < 15) {
                                    listView.setNoMore(true);
                                }
                            }
                        } else {
                            ShoppingErroeBean fromMessageJson = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            if (page == 1) {
                                listView.removeAllViews();
                                listView.setVisibility(View.GONE);
                                loading.setLoadError("还没有储值卡明细", R.mipmap.loding_baijifen);
                            } else {
                                listView.setNoMore(true);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only when the picker returned data; a cancel with null data keeps the current range
        // and list.
        if(data!=null){
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
        // Both strings go through UiUtils.stringToDate. If the chosen endTime gives the same value
        // as getMouthFrist, endTime is replaced with getMouthHMSLast before the request is sent.
        long getEndTime = UiUtils.stringToDate(UiUtils.getMouthFrist());
        long getChoose = UiUtils.stringToDate(endTime);

            // Set before the replacement below, so the label shows the end time exactly as picked.
            accountTimeTextvie.setText(startTime + "至" + endTime);

        if(getEndTime==getChoose){
            endTime= UiUtils.getMouthHMSLast();
        }

        // 新的时间范围从第一页重新加载
        pageIndex = 1;
        // Same reset as pull-to-refresh, so load-more works again for the new range.
        listView.setNoMore(false);

        if (getDetailType.equals("redIntegral")) {
            loadRedDate(pageIndex, startTime, endTime);
        } else if (getDetailType.equals("valueCard")) {
            loadValueCardDate(pageIndex, startTime, endTime);
        } else if (getDetailType.equals("whiteIntegral")) {
            loadWriteDate(pageIndex, startTime,endTime);
        }
    }

    }
}
