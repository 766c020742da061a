/*
 * Screen listing all asset entries. onCreate inflates the layout and binds the recycler field;
 * initContextView then disables pull-to-refresh and load-more, attaches MyAssetsListAdapter and
 * routes item taps to the asset detail screen. The adapter's click callback carries no item data,
 * so whichever row is tapped opens the same detail screen.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyAssetsListAdapter;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class MyAssetsAllListActivity extends BaseActivity {


    @Bind(R.id.my_assets_recyclerview)
    PullToLoadRecyclerView myAssetsRecyclerview;


    private MyAssetsListAdapter myAssetsListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assets_list);
        // Must run after setContentView so the recycler exists; initContextView relies on the
        // bound field being non-null.
        ButterKnife.bind(this);
        initContextView();
    }

    private void initContextView() {
        myAssetsRecyclerview.setLoadEnable(false);
        myAssetsRecyclerview.setRefreshEnable(false);
        myAssetsListAdapter = new MyAssetsListAdapter(this);
        myAssetsRecyclerview.setAdapter(myAssetsListAdapter);
        myAssetsListAdapter.setmOnItemClickListener(new MyAssetsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                IntentClassChangeUtils.startMyAssetsDetailActivity(MyAssetsAllListActivity.this);
            }
        });

    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        // The cast requires the title view passed in to be a TitleView, or ClassCastException is
        // thrown.
        TitleView tv = (TitleView) view;
        tv.setVisibility(View.VISIBLE);
        tv.setTitle("全部");
        tv.setLeftImage(R.mipmap.arrow);
    }
}
