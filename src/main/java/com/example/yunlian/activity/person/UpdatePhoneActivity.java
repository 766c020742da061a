/*
 * One step in changing the phone number. It reads the current phone and code passed in the
 * starting intent. When the button is tapped, it forwards both to the new-phone screen and closes
 * itself.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;

public class UpdatePhoneActivity extends BaseActivity {

    @Bind(R.id.update_phone_btn)
    Button updatePhoneBtn;
    private String getPhone;
    private String getCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        ButterKnife.bind(this);
        // getStringExtra returns null for a missing key, so either value may be null, and it is
        // passed on unchanged.
        Intent intent = getIntent();
        getPhone = intent.getStringExtra("getPhone");
        getCode = intent.getStringExtra("getCode");
        initContextView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleview = (TitleView) titleView;

        titleview.setTitle("更换手机号码");

        titleview.setLeftImage(R.mipmap.arrow);

    }


    private void initContextView(){

        updatePhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentClassChangeUtils.startNewPhoneAcivity(UpdatePhoneActivity.this,getPhone,getCode);
                // Finishing after starting the next screen removes this one from the back stack,
                // so pressing back on the new-phone screen does not return here.
                finish();
            }
        });

    }
}
