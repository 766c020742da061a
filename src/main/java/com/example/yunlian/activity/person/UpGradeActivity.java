/*
 * Lets the user pick between two shop upgrade options shown as a pair of buttons. After binding,
 * initView styles both as unselected. It then wires them so that tapping one gives it the red
 * hollow background and red text while resetting the other, so at most one looks selected at a
 * time. The choice exists only in these button styles; no field records it.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

public class UpGradeActivity extends BaseActivity {

    @Bind(R.id.up_grade_person_btn)
    Button upGradePersonBtn;
    @Bind(R.id.up_grade_merchant_btn)
    Button upGradeMerchantBtn;
    @Bind(R.id.up_grade_make_sure_btn)
    Button upGradeMakeSureBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_grade);
        // Binding must come after setContentView and before initView, because initView
        // dereferences all three fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleview = (TitleView) titleView;

        titleview.setVisibility(View.VISIBLE);

        titleview.setTitle("升级店铺");

        titleview.setLeftImage(R.mipmap.arrow);

    }


    private void initView() {
        // Both buttons start gray, so nothing looks selected until the first tap.
        upGradePersonBtn.setBackgroundResource(R.drawable.button_gray_board_bg);
        upGradePersonBtn.setTextColor(getResources().getColor(R.color.color_6666666));
        upGradeMerchantBtn.setBackgroundResource(R.drawable.button_gray_board_bg);
        upGradeMerchantBtn.setTextColor(getResources().getColor(R.color.color_6666666));

        upGradePersonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler restyles both buttons, not just its own, and that is what keeps the
                // pair exclusive.
                upGradePersonBtn.setBackgroundResource(R.drawable.button_red_hollow_bg);
                upGradePersonBtn.setTextColor(getResources().getColor(R.color.color_d70c19));
                upGradeMerchantBtn.setBackgroundResource(R.drawable.button_gray_board_bg);
                upGradeMerchantBtn.setTextColor(getResources().getColor(R.color.color_6666666));
            }
        });

        upGradeMerchantBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upGradePersonBtn.setBackgroundResource(R.drawable.button_gray_board_bg);
                upGradePersonBtn.setTextColor(getResources().getColor(R.color.color_6666666));
                upGradeMerchantBtn.setBackgroundResource(R.drawable.button_red_hollow_bg);
                upGradeMerchantBtn.setTextColor(getResources().getColor(R.color.color_d70c19));
            }
        });

        upGradeMakeSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
