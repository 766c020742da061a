/*
 * Shows a single record's details. onCreate inflates activity_my_assets_detail and binds seven
 * TextView fields, from myAsseteDetailNumber to myAsseteDetailRemake. setTitleView makes the title
 * bar visible with a back arrow and its title text.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

public class MyAssetsDetailActivity extends BaseActivity {


    @Bind(R.id.my_assete_detail_number)
    TextView myAsseteDetailNumber;
    @Bind(R.id.my_assete_detail_type)
    TextView myAsseteDetailType;
    @Bind(R.id.my_assete_detail_pay_out_money)
    TextView myAsseteDetailPayOutMoney;
    @Bind(R.id.my_assete_detail_pay_way)
    TextView myAsseteDetailPayWay;
    @Bind(R.id.my_assete_detail_date)
    TextView myAsseteDetailDate;
    @Bind(R.id.my_assete_detail_yue)
    TextView myAsseteDetailYue;
    @Bind(R.id.my_assete_detail_remake)
    TextView myAsseteDetailRemake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assets_detail);
        // Binding must come after setContentView, since the bound views are looked up in the
        // layout it inflates.
        ButterKnife.bind(this);
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        // The cast requires a TitleView; any other view type throws ClassCastException.
        TitleView tv = (TitleView) view;
        tv.setVisibility(View.VISIBLE);
        tv.setLeftImage(R.mipmap.arrow);
        tv.setTitle("收支详情");
    }
}
