/*
 * Address management screen. onCreate inflates the layout, binds the list and installs an
 * AddressControlAdapter with item callbacks. The add button opens the add-address screen. The
 * title bar shows a back arrow and a heading.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.AddressControlAdapter;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class AddressControlActivity extends BaseActivity {
    @Bind(R.id.address_control_listview)
    PullToRefreshListView listView;
    AddressControlAdapter addressControlAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_control);
        // Binding has to come before initView, which sets the adapter on the bound list.
        ButterKnife.bind(this);
        initView();
    }
    @Override
    public void setTitleView(View title) {
        super.setTitleView(title);
        TitleView mTitleView = (TitleView) title;
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setTitle("收货地址管理");
        mTitleView.setLeftImage(R.mipmap.arrow);
        mTitleView.setOnRightClickListener(new TitleView.OnRightClickListener() {

            @Override
            public void onTitleRightClick(View v) {

            }
        });
    }

    public void initView() {
        addressControlAdapter = new AddressControlAdapter(this);
        // The callbacks are registered before the adapter is attached to the list, so they are in
        // place before any row is shown.
        addressControlAdapter.setItemCLickLinstener(new AddressControlAdapter.ItemClickLinstener() {
            @Override
            public void itemOnClick() {

            }

            @Override
            public void itemWriteOnClick() {

            }

            @Override
            public void itemDeleteOnClick() {

            }
        });
        listView.setAdapter(addressControlAdapter);
    }

    @OnClick(R.id.address_control_add)
    void addOnClick() {
        // The add screen is started without a result, so this screen does not receive the new
        // address back.
        IntentClassChangeUtils.startAddressAdd(this);
    }

}
