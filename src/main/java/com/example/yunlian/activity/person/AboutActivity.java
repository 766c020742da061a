/*
 * Shows an about screen with a visible title bar and a back arrow. onCreate inflates the layout,
 * binds the five views and then attaches click listeners to the two rows and to the complaints
 * text.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

public class AboutActivity extends BaseActivity {
    @Bind(R.id.about_number)
    TextView aboutNumber;
    @Bind(R.id.about_number_linear)
    LinearLayout aboutNumberLinear;
    @Bind(R.id.about_complaints)
    TextView aboutComplaints;
    @Bind(R.id.about_version_number)
    TextView aboutVersionNumber;
    @Bind(R.id.about_version_linear)
    LinearLayout aboutVersionLinear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding has to come before initContextView, which dereferences the bound fields and
        // would otherwise hit null.
        ButterKnife.bind(this);
        initContextView();
    }

    @Override
    public void setTitleView(View v) {
        super.setTitleView(v);
        // The cast requires the view handed in to be a TitleView. It is then made visible and
        // given the back-arrow image and a fixed title.
        TitleView titleView = (TitleView) v;

        titleView.setVisibility(View.VISIBLE);
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setTitle("关于示例应用");
    }

    private void initContextView() {
        aboutNumberLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        aboutComplaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        aboutVersionLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
