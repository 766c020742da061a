/*
 * Lets the user pick payment and delivery options before submitting. onCreate sets the
 * activity_payway layout, binds the views, then calls initContext, which attaches click listeners.
 * Tapping the delivery time row inflates the dialog_payway_setting_time layout and wraps it in a
 * DialogPayWaySettingTime popup with an animation style. The popup is shown against the tapped row
 * with Gravity.BOTTOM, and its close button dismisses it.
 */
package com.example.yunlian.activity.shoppingcar;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.dialog.DialogPayWaySettingTime;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.TitleView;

public class PayWayActivity extends BaseActivity {

    @Bind(R.id.payway_online)
    CheckTextView paywayOnline;
    @Bind(R.id.payway_offline)
    CheckTextView paywayOffline;
    @Bind(R.id.payway_co_express)
    CheckTextView paywayCoExpress;
    @Bind(R.id.payway_door_must)
    CheckTextView paywayDoorMust;
    @Bind(R.id.payway_time)
    TextView paywayTime;
    @Bind(R.id.payway_time_linear)
    LinearLayout paywayTimeLinear;
    @Bind(R.id.payway_submit_btn)
    Button submitBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payway);
        ButterKnife.bind(this);
        // Has to come after ButterKnife.bind, because initContext dereferences paywayTimeLinear
        // and submitBtn, which are null until bound.
        initContext();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("选择支付配送方式");
        titleView.setLeftImage(R.mipmap.arrow);



    }

    public void initContext() {

        paywayTimeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // A fresh view and popup are built on each tap, so no dialog state carries over
                // between openings.
                View settingTimeView = ContextUtil.inflate(PayWayActivity.this, R.layout.dialog_payway_setting_time, null);
                final DialogPayWaySettingTime dialogPayWaySettingTime = new DialogPayWaySettingTime(
                        settingTimeView, PayWayActivity.this, -1, -2
                );
                dialogPayWaySettingTime.setPopAnim(R.style.MyPopupWindow_anim_style);
                dialogPayWaySettingTime.showPopAtLocation(view, Gravity.BOTTOM);
                // The listener is registered after the popup is shown; dialogPayWaySettingTime is
                // final so that the anonymous listener can reach it to dismiss it.
                dialogPayWaySettingTime.setBtnClickListener(new DialogPayWaySettingTime.onBtnClickListener() {
                    @Override
                    public void btnClose() {
                        dialogPayWaySettingTime.dismiss();

                    }
                });

            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });




    }

}
