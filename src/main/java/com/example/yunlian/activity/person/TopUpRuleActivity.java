/*
 * Shows the purchase rules screen: a fixed layout under a title bar with a back arrow, and no
 * other behavior.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

/**
 * 购买规则界面
 */
public class TopUpRuleActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_top_up_rule);
    }

    /**
     * Unlike the other screens here, this one does not set the title view's visibility, so the
     * view keeps the visibility it already has.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);

        TitleView titleview = (TitleView) titleView;

        titleview.setTitle("购买规则");

        titleview.setLeftImage(R.mipmap.arrow);

    }
}
