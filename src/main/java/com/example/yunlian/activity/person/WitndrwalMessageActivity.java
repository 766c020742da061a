/*
 * Shows the screen headed "提现详情" with five bound text views. onCreate inflates the layout and then
 * binds the views, an order ButterKnife needs because it looks the views up in the inflated
 * content. setTitleView shows the title bar with a back arrow and this fixed title.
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

public class WitndrwalMessageActivity extends BaseActivity {

    @Bind(R.id.withdraw_message_back_name)
    TextView withdrawMessageBackName;
    @Bind(R.id.withdraw_message_back_userName)
    TextView withdrawMessageBackUserName;
    @Bind(R.id.withdraw_message_poundage)
    TextView withdrawMessagePoundage;
    @Bind(R.id.winthdrwal_message_order_number)
    TextView winthdrwalMessageOrderNumber;
    @Bind(R.id.winthdrwal_message_order_amount)
    TextView winthdrwalMessageOrderAmount;

    //提现申请成功
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_witndrwal_message);
        ButterKnife.bind(this);
        initContextView();

    }

    private void initContextView() {
    }

    /**
     * The title bar is kept only in a local variable here, since the title never changes after
     * this call.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView_ = (TitleView) titleView;
        titleView_.setVisibility(View.VISIBLE);
        titleView_.setTitle("提现详情");
        titleView_.setLeftImage(R.mipmap.arrow);
    }
}
