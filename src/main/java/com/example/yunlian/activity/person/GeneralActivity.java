/*
 * A settings screen with a location switch, a clear-cache row, a message row and a second
 * CheckTextView switch. onCreate sets activity_general, binds the views through ButterKnife and
 * then calls initContextView. That order is required, since initContextView dereferences the bound
 * views.
 */
package com.example.yunlian.activity.person;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.dialog.DialogCache;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.TitleView;

public class GeneralActivity extends BaseActivity {

    @Bind(R.id.general_clear_cache_tv)
    TextView generalClearCacheTv;
    @Bind(R.id.general_clear_cache)
    LinearLayout generalClearCache;
    @Bind(R.id.general_news_message)
    LinearLayout generalNewsMessage;
    @Bind(R.id.general_new_swicth)
    CheckTextView generalNewSwicth;
    @Bind(R.id.general_location_swicth)
    CheckTextView generalLocationSwicth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general);
        ButterKnife.bind(this);

        initContextView();
    }

    /**
     * Shows the title bar as "General" with a back arrow and no right-hand action.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setVisibility(View.VISIBLE);
        titleView1.setTitle("通用");
        titleView1.setLeftImage(R.mipmap.arrow);
    }

    private void initContextView() {
        generalLocationSwicth.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView checkTextView, boolean isChecked) {
                // Only the switch turning on is handled; turning it off runs no code.
                if (isChecked) {
                    LocationManager locationmanager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                }
            }
        });

        generalClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cache dialog centred on the tapped row at 60% of the screen width,
                // with its height wrapping its content, e.g. a 1080-pixel screen gives (int)(1080
                // * 0.6) = 648.
                View contentView = ContextUtil.inflate(GeneralActivity.this, R.layout.dialog_cache, null);
                final DialogCache dialogCache = new DialogCache(contentView, GeneralActivity.this,
                        (int) (BaseApplication.sScreenWidth * 0.6), ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogCache.showPopAtLocation(v, Gravity.CENTER);
                dialogCache.setBtnClickListener(new DialogCache.OnBtnClickListener() {
                    @Override
                    public void makeSureBtn() {

                    }

                    // Cancel just closes the dialog.
                    @Override
                    public void cancelBtn() {
                        dialogCache.dismiss();
                    }
                });
            }
        });

        generalNewsMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
