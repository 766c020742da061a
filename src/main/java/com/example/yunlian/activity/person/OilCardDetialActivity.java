/*
 * Shows a titled screen with a pull-to-refresh list backed by OilCardDetailAdapter. onCreate sets
 * the layout, then creates the adapter and attaches it to listView. This class loads no data and
 * passes none to the adapter.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.OilCardDetailAdapter;
import com.example.yunlian.view.TitleView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OilCardDetialActivity extends BaseActivity {

    @Bind(R.id.oil_card_detail_listview)
    PullToRefreshListView listView;
    private OilCardDetailAdapter oilCardDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_detial);
        initView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("油卡套包详情");
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setRightImage(R.mipmap.more);
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {

            }
        });
    }

    /**
     * Creates the adapter with this activity as its context and hands it to listView. listView
     * must already refer to a view when this runs.
     */
    public void initView(){
        oilCardDetailAdapter=new OilCardDetailAdapter(this);
        listView.setAdapter(oilCardDetailAdapter);
    }
}
