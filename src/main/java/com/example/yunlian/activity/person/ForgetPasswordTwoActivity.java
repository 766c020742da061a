/*
 * Shows a recovery screen with a phone label, a get-code button, a code input and a confirm
 * button. onCreate sets the layout, binds the four views and attaches click listeners to the two
 * buttons; both listeners have empty bodies, so tapping either button changes nothing and no
 * request is sent.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

/**
 * 忘记密码二
 */

public class ForgetPasswordTwoActivity extends BaseActivity {

    @Bind(R.id.forget_password_two_phone)
    TextView forgetPasswordTwoPhone;
    @Bind(R.id.forget_password_two_getcode)
    Button forgetPasswordTwoGetcode;
    @Bind(R.id.forget_password_two_input_ocde)
    EditText forgetPasswordTwoInputOcde;
    @Bind(R.id.forget_password_two_makesure)
    Button forgetPasswordTwoMakesure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_two);
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind, since the listeners are set on the bound button fields.
        initContextView();
    }
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleview=(TitleView)view;
        titleview.setVisibility(View.VISIBLE);
        titleview.setTitle("找回支付密码");
        titleview.setLeftImage(R.mipmap.arrow);
    }

    private void initContextView() {
        // Empty handler: a tap on get-code has no effect.
        forgetPasswordTwoGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Empty handler: a tap on confirm neither reads the entered code nor leaves the screen.
        forgetPasswordTwoMakesure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
