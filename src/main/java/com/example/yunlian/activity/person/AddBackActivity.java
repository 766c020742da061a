package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;

/**
 * 添加银行卡, step one: tells what the card must be and moves on to AddCardTwoActivity, which
 * collects every card detail itself, so nothing is passed on.
 */
public class AddBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_back);
        findViewById(R.id.add_back_next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startAddCardTwoActivity(AddBackActivity.this);
                // Step two's 取消 then leads back to the screen that began adding the card.
                finish();
            }
        });
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("添加银行卡");
        titleView.setLeftImage(R.mipmap.arrow);
    }
}
