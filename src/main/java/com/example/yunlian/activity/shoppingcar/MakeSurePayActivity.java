/*
 * Shows the checkout screen with the order total handed over by the starting intent. onCreate sets
 * the layout, binds makeSurePayPrice, then reads the total and displays it after a yuan sign.
 */
package com.example.yunlian.activity.shoppingcar;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

public class MakeSurePayActivity extends BaseActivity {


    @Bind(R.id.make_sure_pay_price)
    TextView makeSurePayPrice;
    private String getPric;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_sure_pay);
        ButterKnife.bind(this);
        // The extra is read as a String, so an intent carrying "128.00" shows "￥128.00". If the
        // extra is absent, getStringExtra returns null and the label reads "￥null".
        getPric = this.getIntent().getStringExtra("makeSureOrderTotalPrice");
        makeSurePayPrice.setText("￥" + getPric);
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("收银台");
        titleView.setLeftImage(R.mipmap.arrow);
    }
}
