/*
 * Shows a payment-success page whose finish button just closes it. The title bar is hidden, and
 * when that happens the content row's top margin is cleared so the content sits at the top of the
 * screen.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

/**
 * 支付成功的界面
 */

public class PaySuccessActivity extends BaseActivity {
    @Bind(R.id.pay_success_finish)
    TextView paySuccessFinish;
    @Bind(R.id.pay_success_amount)
    TextView paySuccessAmount;
    @Bind(R.id.pay_success_way)
    TextView paySuccessWay;
    @Bind(R.id.pay_success_linear)
    LinearLayout paySuccessLinear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        initContextView();
        // ButterKnife.bind must run before this call, since the setTitleVisibility override reads
        // paySuccessLinear's layout params.
        setTitleVisibility(View.GONE);


    }

    /**
     * 左侧布局
     *
     * @param view
     */
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        // The title view is set to GONE as soon as it is handed over.
        titleView.setVisibility(View.GONE);
    }

    @Override
    public void setTitleVisibility(int visibility) {
        super.setTitleVisibility(visibility);
        // Only GONE clears the margin; a margin of any size becomes 0, while other visibility
        // values leave it as the layout set it.
        if (visibility == View.GONE) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) paySuccessLinear.getLayoutParams();
            lp.topMargin = 0;
            // The params are set again so the changed margin is applied to the view.
            paySuccessLinear.setLayoutParams(lp);

        }
    }


    private void initContextView() {
        paySuccessFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
