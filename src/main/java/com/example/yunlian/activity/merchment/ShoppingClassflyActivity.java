/*
 * Shows one store's product categories as a single-column list. onCreate binds the views, reads
 * the store id from the launching intent and sets up the list and its adapter. It then posts that
 * id to the category endpoint. The response callback either fills the adapter or reports a
 * problem, through a toast or through the progress bar's error state. Tapping a category opens the
 * classify list for that category's id.
 */
package com.example.yunlian.activity.merchment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.ShoppingClassifyListAdapter;
import com.example.yunlian.bean.ShoppingClasslyBean;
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

import okhttp3.Call;

public class ShoppingClassflyActivity extends BaseActivity {
    @Bind(R.id.shopping_detail_recyvlerview)
    PullToLoadRecyclerView shoppingDetailRecyvlerview;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Taken from the "shoppId" extra and sent as the request's id parameter; it is null when the
     * intent carries no such extra.
     */
    private String shoppingId;
    private ShoppingClassifyListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_classfly);
        // Binding must come before initView and loadDate, because both dereference the bound view
        // fields.
        ButterKnife.bind(this);
        shoppingId = getIntent().getStringExtra("shoppId");
        initView();
        loadDate();
    }

    @Override
    public void setTitleView(View v) {
        super.setTitleView(v);
        // The cast requires the view passed in to be a TitleView and throws otherwise.
        TitleView titleView = (TitleView) v;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("宝贝分类");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    private void initView() {
        // With both pull gestures off, the list only changes when loadDate fills the adapter.
        shoppingDetailRecyvlerview.setLoadEnable(false);
        shoppingDetailRecyvlerview.setRefreshEnable(false);
        adapter = new ShoppingClassifyListAdapter(this);
        // A grid with a span count of 1 lays the items out as a single column.
        shoppingDetailRecyvlerview.setLayoutManager(new GridLayoutManager(this, 1));
        shoppingDetailRecyvlerview.setAdapter(adapter);
        adapter.setmOnItemClickListener(new ShoppingClassifyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ShoppingClasslyBean.DataBean bean) {
                // Only the tapped bean's category id is forwarded; the second argument is an empty
                // string.
                IntentClassChangeUtils.startClassifyList(ShoppingClassflyActivity.this, bean.getCat_id(), "");
            }
        });
    }

    public void loadDate() {

        // The spinner is shown before the request, and both callbacks hide it as their first step.
        loading.showLoading();
        OkHttpUtils
                .post()
                .addParams("id", shoppingId)
                .url(NetUtil.storeCategory())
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
                        try {
                            // An empty body or one that is not valid JSON skips both branches, so
                            // the only visible effect is the hidden spinner.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // A plain substring search for literal backslash-u escape
                                // sequences, so it matches only when the server writes that text
                                // escaped in its JSON. Any other valid reply is parsed as an error
                                // bean, and its msg is shown.
                                if (response.contains("\\u5e97\\u94fa\\u5206\\u7c7b\\u67e5\\u8be2\\u6210\\u529f")) {
                                    ShoppingClasslyBean classlyBean = JsonParse.getFromMessageJson(response, ShoppingClasslyBean.class);
                                    // A null data list throws here and the catch below reports
                                    // it with a message.
                                    if (classlyBean.getData().size() == 0) {
                                        adapter.setDate(classlyBean.getData());
                                        shoppingDetailRecyvlerview.setAdapter(adapter);
                                        loading.setLoadError("没有附近商家", R.mipmap.loading_no_wang);
                                    } else {
                                        adapter.setDate(classlyBean.getData());
                                        shoppingDetailRecyvlerview.setAdapter(adapter);
                                    }
                                } else {
                                    ShoppingErroeBean bean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                    UiUtils.toast(bean.getMsg());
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
