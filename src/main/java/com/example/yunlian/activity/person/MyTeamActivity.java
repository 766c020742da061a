/*
 * Shows the user's team: the referrer's avatar and name, a count and a single-column list of
 * members. onCreate binds the views and, only when logged in, loads the stored user and requests
 * page 1; initView then sets up the list with loading and refresh turned off. loadDate posts the
 * token, page and son_id. Its callback parses the reply into MyTeamBean when the body contains
 * "invit_code", or into MyTeamBeanString otherwise, and fills the header and list the same way
 * from either. Paging decisions read the pageIndex field, not the parameter.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyTeamAdapter;
import com.example.yunlian.bean.MyTeamBean;
import com.example.yunlian.bean.MyTeamBeanString;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 我的团队
 */
public class MyTeamActivity extends BaseActivity {

    @Bind(R.id.my_team_icon)
    CircleImageView myTeamIcon;
    @Bind(R.id.my_team_tuijianren)
    TextView myTeamTuijianren;
    @Bind(R.id.my_team_jifen_number)
    TextView myTeamJifenNumber;
    @Bind(R.id.my_team_wode_huiyuan)
    TextView myTeamWodeHuiyuan;
    @Bind(R.id.my_team_list_listview)
    PullToLoadRecyclerView myTeamListListview;
    @Bind(R.id.loading)
    MyProgressBar loading;

    private UserInfo userInfo;
    private boolean isLogin;
    private MyTeamAdapter myTeamAdapter;
    /**
     * Starts at 1. The callback compares this field, not the string argument of loadDate, to tell
     * a first load from a later page.
     */
    private int pageIndex=1;
    /**
     * Sent unchanged as the son_id parameter of the first request.
     */
    private String son_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team);

        ButterKnife.bind(this);
        isLogin = PreUtils.getBoolean(MyTeamActivity.this, "login", false);
        // When not logged in, no request is made and userInfo stays null, but the empty list is
        // still set up.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(MyTeamActivity.this);
            // The request is asynchronous, and its callback uses myTeamAdapter, which initView
            // creates on the next line.
            loadDate(String.valueOf(pageIndex),son_id);
        }
        initView();

    }

    private void initView() {
        //设置不需要加载更多
        myTeamListListview.setLoadEnable(false);
        // Load-more and refresh are both switched off, so the list content changes only through
        // loadDate.
        myTeamListListview.setPullLoadRatio(1.0f);
        myTeamListListview.setRefreshEnable(false);
        //单列列表
        myTeamAdapter = new MyTeamAdapter(this);
        // One span per row, with scrolling turned off in the layout manager itself.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 1);
        gridLayoutManager.setScrollEnabled(false);
        myTeamListListview.setLayoutManager(gridLayoutManager);
        //添加adapter
        myTeamListListview.setAdapter(myTeamAdapter);
    }


    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView title = (TitleView) titleView;
        title.setVisibility(View.VISIBLE);
        title.setTitle("我的团队");
        title.setLeftImage(R.mipmap.arrow);
    }

    /**
     * 我的团队
     * @param pageIndex
     */
    public void loadDate(String pageIndex, String son_id) {
        // Both callbacks hide the loading view; onResponse does so after logging the raw body.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.userTeam())
                .addParams("token", userInfo.getData().getToken())
                .addParams("page", pageIndex)
                .addParams("son_id", son_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("yunlian",response+"==========================我的团队");
                loading.hide();
                // An empty or non-JSON body is ignored with no message.
                if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                    if (response.contains("success")) {//成功
                        // A body containing "invit_code" is parsed as MyTeamBean, which supplies
                        // the referrer's avatar and name. Otherwise MyTeamBeanString is used and
                        // the referrer text is fixed.
                        if (response.contains("invit_code")) {
                            MyTeamBean myTeamBean = JsonParse.getFromMessageJson(response, MyTeamBean.class);
                            Picasso.with(MyTeamActivity.this).load(myTeamBean.getData().getTops().getHeadimg()).placeholder(R.mipmap.banner_defult).into(myTeamIcon);
                            myTeamTuijianren.setText("推荐人："+myTeamBean.getData().getTops().getUser_name());
                            // Concatenating with "" passes text to setText, whatever type the
                            // count has.
                            myTeamJifenNumber.setText(myTeamBean.getData().getSum_count()+"");
                            // A null list does nothing. Worked cases: on page 1 with 0 items the
                            // outer test is false and the list is untouched. On page 1 with 3
                            // items, setDate runs, the adapter is set again and the refresh
                            // completes. On page 2 with 0 items the refresh completes and no-more
                            // is shown. On page 2 with items, they are appended through addDate.
                            if (myTeamBean.getData().getLists()!=null && (myTeamBean.getData().getLists().size()!=0 || MyTeamActivity.this.pageIndex!=1)) {
                                if (myTeamBean.getData().getLists().size()==0 && MyTeamActivity.this.pageIndex!=1){
                                    myTeamListListview.completeRefresh();
                                    myTeamListListview.setNoMore(true);
                                }else if (MyTeamActivity.this.pageIndex==1){
                                    //第一次进入
                                    if (myTeamBean.getData().getLists()!=null && myTeamBean.getData().getLists().size()>0) {
                                        myTeamAdapter.setDate(myTeamBean.getData().getLists());
                                        myTeamListListview.setAdapter(myTeamAdapter);
                                        myTeamListListview.completeRefresh();
                                    }

                                }else if (MyTeamActivity.this.pageIndex!=1 && myTeamAdapter!=null){
                                    myTeamAdapter.addDate(myTeamBean.getData().getLists());
                                    myTeamListListview.completeRefresh();
                                }
                            }
                        }else {
                            MyTeamBeanString myTeamBean = JsonParse.getFromMessageJson(response, MyTeamBeanString.class);
                            myTeamTuijianren.setText("推荐人：示例平台");
                            // Follows the same paging rules as the MyTeamBean branch above; only
                            // the header text differs.
                            myTeamJifenNumber.setText(myTeamBean.getData().getSum_count()+"");
                            if (myTeamBean.getData().getLists()!=null && (myTeamBean.getData().getLists().size()!=0 || MyTeamActivity.this.pageIndex!=1)) {
                                if (myTeamBean.getData().getLists().size()==0 && MyTeamActivity.this.pageIndex!=1){
                                    myTeamListListview.completeRefresh();
                                    myTeamListListview.setNoMore(true);
                                }else if (MyTeamActivity.this.pageIndex==1){
                                    //第一次进入
                                    if (myTeamBean.getData().getLists()!=null && myTeamBean.getData().getLists().size()>0) {
                                        myTeamAdapter.setDate(myTeamBean.getData().getLists());
                                        myTeamListListview.setAdapter(myTeamAdapter);
                                        myTeamListListview.completeRefresh();
                                    }

                                }else if (MyTeamActivity.this.pageIndex!=1 && myTeamAdapter!=null){
                                    myTeamAdapter.addDate(myTeamBean.getData().getLists());
                                    myTeamListListview.completeRefresh();
                                }
                            }
                        }
                    }else{//失败的时候
                        myTeamTuijianren.setText("推荐人：示例平台");
                        // On a non-success reply the referrer text falls back to fixed text. On a
                        // later page the list is marked as having no more items. On page 1 the
                        // server message is shown unless it contains the no-more phrase.
                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                        if (MyTeamActivity.this.pageIndex!=1){
                            myTeamListListview.setNoMore(true);
                        }else {
                            if (!shoppingErroeBean.getMsg().contains("没有更多了")) {
                                UiUtils.toast(shoppingErroeBean.getMsg());
                            }
                        }
                    }
                }
            }
        });
    }


}
