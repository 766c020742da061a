/*
 * Card list screen. onCreate inflates the layout and binds the recycler and the my_back_card_no
 * layout. initContextView then turns off pull-to-refresh and load-more and attaches
 * MyBackCardListAdapter. setTitleView adds a right-hand image to the title bar; tapping it opens
 * the add-card screen through IntentClassChangeUtils.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyBackCardListAdapter;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class MyBackCardActivity extends BaseActivity {


    @Bind(R.id.my_back_card_recyclerview)
    PullToLoadRecyclerView myBackCardRecyclerview;
    @Bind(R.id.my_back_card_no)
    LinearLayout myBackCardNo;
    private MyBackCardListAdapter myBackCardListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_back_card);
        ButterKnife.bind(this);
        // initContextView dereferences the bound recycler, so it must follow ButterKnife.bind.
        initContextView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView tv = (TitleView) view;
        tv.setTitle("我的银行卡");
        tv.setVisibility(View.VISIBLE);
        tv.setLeftImage(R.mipmap.arrow);
        tv.setRightImage(R.mipmap.back_add);
        // Tapping the right image starts the add-card screen, with this activity as the launching
        // context.
        tv.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
                IntentClassChangeUtils.startAddBackCardActivity(MyBackCardActivity.this);
            }
        });
    }

    /**
     * Both pull gestures are switched off before the adapter is attached, so neither pulling down
     * nor scrolling to the end triggers a reload.
     */
    private void initContextView() {
        myBackCardRecyclerview.setLoadEnable(false);
        myBackCardRecyclerview.setRefreshEnable(false);
        myBackCardListAdapter = new MyBackCardListAdapter(this);
        myBackCardRecyclerview.setAdapter(myBackCardListAdapter);
    }
}
