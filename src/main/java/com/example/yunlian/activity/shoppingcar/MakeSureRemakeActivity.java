/*
 * Lets the user type an order remark and hands it back to the activity that started this one. The
 * layout is set and bound in onCreate. Tapping the title bar's right-hand text "确定" (confirm)
 * reads the EditText, returns its text as the "remake" extra with result code 2, and finishes the
 * activity.
 */
package com.example.yunlian.activity.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

public class MakeSureRemakeActivity extends BaseActivity {


    @Bind(R.id.remake_edittext)
    EditText remakeEdittext;

    private String getRemake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_sure_remake);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;

        titleView.setTitle("订单备注");
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setRightText("确定");
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {

                // Read at tap time, so the result carries whatever text is in the box then,
                // possibly empty.
                getRemake = remakeEdittext.getText().toString();

                Intent intent = new Intent();
                intent.putExtra("remake", getRemake);
                // Code 2 rather than RESULT_OK, so the caller has to match on 2 to pick up the
                // remark.
                setResult(2, intent);

                finish();

            }
        });
    }

    private void initView() {


    }
}
