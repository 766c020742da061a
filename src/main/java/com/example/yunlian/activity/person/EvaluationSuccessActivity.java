/*
 * Shows a titled screen with a fixed list whose pull-to-refresh and load-more are both turned off,
 * so no request is made here. A button opens the evaluation list through IntentClassChangeUtils.
 * Item and evaluation callbacks are registered on the adapter but have empty bodies.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyEvaluateSuccessListAdapter;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class EvaluationSuccessActivity extends BaseActivity {
    @Bind(R.id.evaluate_all_btn)
    Button evaluateAllBtn;
    @Bind(R.id.evaluate_continue_tv)
    TextView evaluateContinueTv;
    @Bind(R.id.evaluate_continue_linear)
    LinearLayout evaluateContinueLinear;
    @Bind(R.id.evaluation_success_recycler)
    PullToLoadRecyclerView evaluationSuccessRecycler;
    private MyEvaluateSuccessListAdapter myEvaluateSuccessListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_success);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Makes the title bar visible with a back-arrow image and this screen's title text.
     */
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView mTitleView = (TitleView) view;
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setLeftImage(R.mipmap.arrow);
        mTitleView.setTitle("评价成功");
    }

    /**
     * Both paging features are switched off before the adapter is set, so the list shows only what
     * MyEvaluateSuccessListAdapter supplies on its own.
     */
    private void initView() {
        evaluationSuccessRecycler.setLoadEnable(false);
        evaluationSuccessRecycler.setRefreshEnable(false);
        myEvaluateSuccessListAdapter = new MyEvaluateSuccessListAdapter(this);
        evaluationSuccessRecycler.setAdapter(myEvaluateSuccessListAdapter);
        evaluateAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentClassChangeUtils.startMyEvaluation(EvaluationSuccessActivity.this);
            }
        });
        // Both callbacks are empty, so item and evaluation clicks in the list currently have no
        // effect.
        myEvaluateSuccessListAdapter.setmOnItemClickListener(new MyEvaluateSuccessListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {

            }

            @Override
            public void onEvationClick() {

            }
        });

    }
}
