/*
 * Screen for the user's assets. onCreate inflates the layout, binds the annotated fields through
 * the matching view binder, then initContextView wires up the list and the click handlers. The
 * list sits in a pull-to-load recycler with both pull gestures switched off and is filled by
 * MyAssetsAdapter. Tapping the all-detail text opens the full asset list screen through
 * IntentClassChangeUtils.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyAssetsAdapter;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class MyAssetsActivity extends BaseActivity {


    @Bind(R.id.my_assets_all_detail)
    TextView myAssetsAllDetail;
    @Bind(R.id.my_assete_money)
    TextView myAsseteMoney;
    @Bind(R.id.my_tassete_tixian)
    RadioButton myTasseteTixian;
    @Bind(R.id.my_tassete_chongzhi)
    RadioButton myTasseteChongzhi;
    @Bind(R.id.my_assets_recyclerview)
    PullToLoadRecyclerView myAssetsRecyclerview;
    @Bind(R.id.my_assete_rg)
    RadioGroup myAsseteRg;


    private MyAssetsAdapter myAssetsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assets);
        // Binding has to follow setContentView because the required views are looked up in the
        // inflated layout. initContextView runs after binding because it dereferences the bound
        // fields.
        ButterKnife.bind(this);
        initContextView();
    }

    private void initContextView() {
        myAssetsRecyclerview.setRefreshEnable(false);
        myAssetsRecyclerview.setLoadEnable(false);
        myAssetsAdapter = new MyAssetsAdapter(this);
        // A GridLayoutManager with span count 1 gives each item the full row width, so the grid
        // acts as a single-column vertical list.
        myAssetsRecyclerview.setLayoutManager(new GridLayoutManager(MyAssetsActivity.this, 1));
        myAssetsRecyclerview.setAdapter(myAssetsAdapter);

        myAssetsAllDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startMyAssetsAllListActivity(MyAssetsActivity.this);
            }
        });
        myAsseteRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    default:
                        return;
                }
            }
        });
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        // The cast assumes the view handed in is a TitleView; any other view type throws
        // ClassCastException here.
        TitleView tv = (TitleView) view;
        tv.setTitle("我的资产");
        tv.setVisibility(View.VISIBLE);
        tv.setLeftImage(R.mipmap.arrow);
    }
}
