/*
 * Screen that takes an account phone number and, once it passes checks, hands it to the
 * registration-code screen to go on with the forgotten-password flow. onCreate inflates the layout
 * and calls ButterKnife.bind before initView, because initView uses the bound fields and would see
 * nulls otherwise. The title bar is set up through the setTitleView override.
 */
package com.example.yunlian.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;

import java.util.ArrayList;

public class ForgetUserPasswordActivity extends BaseActivity {
    @Bind(R.id.forget_user_password)
    EditText forgetUserPassword;
    @Bind(R.id.forget_password_next_btn)
    Button forgetPasswordNextBtn;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private String getPhone;
    /**
     * Fields handed to EditChangedListener together with the next button; here it holds only the
     * phone field.
     */
    ArrayList<EditText> dateEdittext = new ArrayList<EditText>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_user_password);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView tv = (TitleView) titleView;
        tv.setVisibility(View.VISIBLE);
        tv.setTitle("忘记密码");
        tv.setLeftImage(R.mipmap.arrow);
    }

    private void initView() {
        // The button starts disabled; its state afterwards is left to the EditChangedListener
        // registered on the phone field.
        forgetPasswordNextBtn.setEnabled(false);
        dateEdittext.add(forgetUserPassword);
        forgetUserPassword.addTextChangedListener(new EditChangedListener(this, forgetPasswordNextBtn, dateEdittext));
        forgetPasswordNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPhone = forgetUserPassword.getText().toString();
                // Checks run in order and stop at the first failure: empty input, then
                // phone-number format; only a value passing both is passed on, with this activity
                // as the context.
                if (UiUtils.isStringEmpty(getPhone)) {
                    UiUtils.toast("请输入账号");
                } else if (!UiUtils.isPhoneNumber(getPhone)) {
                    UiUtils.toast("账号格式不正确");
                } else {
                    IntentClassChangeUtils.startRegisteredCode(ForgetUserPasswordActivity.this,getPhone);
                }
            }
        });
    }

}
