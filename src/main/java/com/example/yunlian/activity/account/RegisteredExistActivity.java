/*
 * Shows a registration screen titled for user registration, with an account label and two buttons
 * bound by its view binder. onCreate sets the layout and binds the views. setTitleView makes the
 * shared title bar visible with a back arrow. Clicks on the my-login button arrive at
 * onRegisteredClick through the binder.
 */
package com.example.yunlian.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

public class RegisteredExistActivity extends BaseActivity{
    @Bind(R.id.registered_account)
    TextView tvAccount;
    @Bind(R.id.registered_my_login)
    Button btnMyLogin;
    @Bind(R.id.registered_not_my_login)
    Button btnNotMyLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_next);
        // The binding needs the layout inflated by the previous line, because every lookup is
        // required.
        ButterKnife.bind(this);
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        // The cast assumes the title view BaseActivity hands in is a TitleView; any other type
        // throws ClassCastException.
        TitleView titleVie1= (TitleView) titleView;
        titleVie1.setVisibility(View.VISIBLE);
        titleVie1.setTitle("用户注册");
        titleVie1.setLeftImage(R.mipmap.arrow);
        titleVie1.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {

            }
        });
    }

    /**
     * Called through the binder's debounced listener on the my-login button, with the clicked view
     * as its argument.
     */
    @OnClick(R.id.registered_my_login)
    void onRegisteredClick(View view){

    }
}
