/*
 * Search screen with three parts. The title bar holds a search box and a two-entry menu; one tag
 * cloud shows hot keywords from the server, and another shows past searches stored in shared
 * preferences under "seachHistory". onCreate binds the views, wires the adapters and click
 * handlers, starts the hot-keyword request, and then loads the stored history into mList. Choosing
 * a menu entry with non-empty text adds the term to history if the stored list lacks it, then
 * opens a shop search or a product search; tapping a tag opens a product search. The delete icon
 * clears all history after confirmation.
 */
package com.example.yunlian.activity.merchment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.EvaluateAdapter;
import com.example.yunlian.bean.SeachHotBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.FlowTagView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchActivity extends BaseActivity {
    @Bind(R.id.container)
    FlowTagView container;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private SeachHotBean seachHotBean;
    @Bind(R.id.container_history)
    FlowTagView containerHistory;
    EvaluateAdapter evaluateAdapter;
    EvaluateAdapter historyEvaluateAdapter;
    @Bind(R.id.seach_delet)
    ImageView seachDelet;
    ArrayList<String> dateList = new ArrayList<>();
    @Bind(R.id.search_listView)
    ListView searchListView;
    private List<String> chooseList;
    private ArrayList<String> mList = new ArrayList<>();
    /**
     * Menu labels, paired by position with resule in setMoreBtnPop; the click handler tells the
     * two entries apart by the resule value it receives.
     */
    String[] name = {"店铺", "产品"};
    int[] resule = {R.color.transparent, R.color.transparent1};
    /**
     * Last search text read from the title bar, set only when a menu entry is chosen.
     */
    private String conditions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initContextView();
        loadDate();
        initData();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        final TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setSearchVisibility(View.VISIBLE, "请输入店铺名称或商品名");
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setMoreBtnVisibility(View.VISIBLE);
        titleView.setMoreBtnPop(name, resule);
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
            }
        });
        titleView.setOnMoreBtnItemClickListener(new TitleView.OnMoreBtnItemClickListener() {
            @Override
            public void onItemClick(int resId) {
                // First entry, a shop search. The duplicate check reads the stored history, not
                // mList, and a new term is appended to mList, the history tags are refreshed and
                // mList is saved. Example: stored history [a] and search "b" gives mList [a, b],
                // which is saved; searching "a" again saves nothing but still navigates.
                if (resId == R.color.transparent) {
                    conditions = titleView.getSeachText();
                    if (UiUtils.isStringEmpty(conditions)) {
                        UiUtils.toast("请输入需要搜索的店铺名");
                    } else {
                        if (!PreUtils.getSharedPreference(SearchActivity.this, "seachHistory").contains(conditions)) {
                            mList.add(conditions);
                            historyEvaluateAdapter.notifyDataSetChanged();
                            PreUtils.setSharedPreference(SearchActivity.this, "seachHistory", mList);
                        }
                        // The shop search goes to the main activity with the term and the value 1;
                        // the product search below uses the classify list with an empty first
                        // argument instead.
                        IntentClassChangeUtils.startMainActivity(SearchActivity.this, conditions, 1);
                    }

                } else if (resId == R.color.transparent1) {
                    conditions = titleView.getSeachText();
                    if (UiUtils.isStringEmpty(conditions)) {
                        UiUtils.toast("请输入需要搜索的产品名");
                    } else {
                        if (!PreUtils.getSharedPreference(SearchActivity.this, "seachHistory").contains(conditions)) {
                            mList.add(conditions);
                            historyEvaluateAdapter.notifyDataSetChanged();
                            PreUtils.setSharedPreference(SearchActivity.this, "seachHistory", mList);
                        }
                        IntentClassChangeUtils.startClassifyList(SearchActivity.this, "", conditions);
                    }

                }
            }
        });
    }

    private void initContextView() {
        evaluateAdapter = new EvaluateAdapter(this);
        container.setAdapter(evaluateAdapter);
        historyEvaluateAdapter = new EvaluateAdapter(this);
        containerHistory.setAdapter(historyEvaluateAdapter);
        container.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // The position indexes into the keyword list of seachHotBean, the same list the
                // hot-keyword response gave this tag cloud.
                IntentClassChangeUtils.startClassifyList(SearchActivity.this, "", seachHotBean.getData().getKeywords().get(position));

            }
        });

        containerHistory.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // History tags are looked up in mList by position, so mList has to stay in the
                // same order as the items given to historyEvaluateAdapter.
                IntentClassChangeUtils.startClassifyList(SearchActivity.this, "", mList.get(position));
            }
        });
        seachDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
                builder.setMessage("确定要删除全部历史记录？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing runs in this order: the stored key, the in-memory list, the tag
                        // views already drawn, then the adapter; removeAllViews drops the tags
                        // currently on screen.
                        PreUtils.removeSheach(SearchActivity.this, "seachHistory");
                        mList.clear();
                        containerHistory.removeAllViews();
                        historyEvaluateAdapter.notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();
            }
        });
    }

    private void initData() {
        // mList is replaced by the stored list here, after initContextView wired the click
        // handlers. Those handlers read the field at click time, so they see this list.
        mList = PreUtils.getSharedPreference(this, "seachHistory");
        // A stored list whose first entry is the empty string counts as no history and is emptied
        // before it reaches the adapter.
        if (mList.get(0).equals("")) {
            mList.clear();
        }
        historyEvaluateAdapter.setItems(mList);
    }

    public void loadDate() {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.getHotKeywords())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        Log.e("yunlian", response + "=====================搜索");
                        try {
                            // Besides the empty and JSON checks, the body must contain the text
                            // "success" somewhere. Otherwise, as on a network error or a parse
                            // failure, the hot-keyword cloud stays empty and the user is shown
                            // nothing.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response) && response.contains("success")) {
                                seachHotBean = JsonParse.getFromMessageJson(response, SeachHotBean.class);
                                evaluateAdapter.setItems(seachHotBean.getData().getKeywords());
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                });
    }
}
