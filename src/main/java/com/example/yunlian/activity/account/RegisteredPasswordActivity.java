/*
 * Final step of the password-reset flow: it takes the phone number and the verified code from the
 * intent, collects a new password twice and submits it. Two clear icons empty their fields, and
 * the CheckTextView switches both fields between masked and plain text. The finish button
 * validates locally, then posts phone, code and both passwords to the change-password endpoint. On
 * the exact success message a dialog appears, and its confirm button opens login and finishes this
 * activity.
 */
package com.example.yunlian.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.RegisterCodeBen;
import com.example.yunlian.dialog.DialogRegistered;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class RegisteredPasswordActivity extends BaseActivity {
    @Bind(R.id.registered_password_edittext)
    EditText settingPasswordEditext;//设置密码
    @Bind(R.id.registered_password_clear_image)
    ImageView clearImg;
    @Bind(R.id.registered_password_checked)
    CheckTextView checkTextView;
    @Bind(R.id.registered_password_prompt_text)
    TextView promptTv;
    @Bind(R.id.registered_password_finish_btn)
    Button finishBtn;
    @Bind(R.id.registered_password_again_edittext)
    EditText registeredPasswordAgainEdittext;//再次输入密码
    @Bind(R.id.registered_password_again_clear_image)
    ImageView registeredPasswordAgainClearImage;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Both password fields are held here, and the same list goes to each field's
     * EditChangedListener together with finishBtn.
     */
    private ArrayList<EditText> dateEtList=new ArrayList<EditText>();

    String getPhone;
    String getCode;
    String getPassword;
    /**
     * getPhone and getCode come from the intent; getPassword and getPasswordAgain are refreshed on
     * every finish click.
     */
    String getPasswordAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_password);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        getPhone=intent.getStringExtra("phone");
        // These extras are the "phone" and "code" values that the code screen passes; each is null
        // if its extra is missing.
        getCode=intent.getStringExtra("code");
        initView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1= (TitleView) titleView;
        titleView1.setVisibility(View.VISIBLE);
        titleView1.setTitle("忘记密码");
        titleView1.setLeftImage(R.mipmap.arrow);
    }

    private void initView(){
        dateEtList.add(settingPasswordEditext);
        dateEtList.add(registeredPasswordAgainEdittext);
        // Two listener instances share one list, so either field's change is reported alongside
        // both fields.
        settingPasswordEditext.addTextChangedListener(new EditChangedListener(this,finishBtn,dateEtList));
        registeredPasswordAgainEdittext.addTextChangedListener(new EditChangedListener(this,finishBtn,dateEtList));
        clearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing with setText("") also fires that field's text watcher.
                settingPasswordEditext.setText("");
            }
        });
        registeredPasswordAgainClearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registeredPasswordAgainEdittext.setText("");
            }
        });
        checkTextView.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView buttonView, boolean isChecked) {
                // Checked shows plain text in both fields and unchecked masks both, so the two
                // fields always share one visibility state.
                if (isChecked) {
                    //选择状态 显示明文--设置为可见的密码
                    settingPasswordEditext.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    registeredPasswordAgainEdittext.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    //默认状态显示密码--设置文本 要一致
                    settingPasswordEditext.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    registeredPasswordAgainEdittext.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                // Changing the transformation method resets the cursor, so the code below moves
                // the selection to the end of each field.
                settingPasswordEditext.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence text = settingPasswordEditext.getText();
                registeredPasswordAgainEdittext.postInvalidate();
                CharSequence againtext = registeredPasswordAgainEdittext.getText();
                // The text is checked for Spannable before casting, because Selection works only
                // on Spannable text.
                if (text instanceof Spannable) {
                    Spannable spannableText = (Spannable) text;
                    Selection.setSelection(spannableText, text.length());
                }
                if (againtext instanceof Spannable) {
                    Spannable spannableText = (Spannable) againtext;
                    Selection.setSelection(spannableText, againtext.length());
                }
            }
        });
    }

    @OnClick(R.id.registered_password_finish_btn)
    void setFinishClick(View v){
        // Both fields are read on every click, so edits made after a failed attempt are picked up.
        getPassword=settingPasswordEditext.getText().toString();
        getPasswordAgain=registeredPasswordAgainEdittext.getText().toString();
        // Checks run in order and the first failure shows its toast and stops: empty first, then
        // format by UiUtils.isPassWord, then the repeat field the same way, then equality.
        if (UiUtils.isStringEmpty(getPassword)){
            UiUtils.toast("请输入密码");
        }else if (!UiUtils.isPassWord(getPassword)){
            UiUtils.toast("密码格式不正确");
        }else if (UiUtils.isStringEmpty(getPasswordAgain)){
            UiUtils.toast("请再次输入密码");
        }else if (!UiUtils.isPassWord(getPasswordAgain)){
            UiUtils.toast("密码格式不正确");
        }else if (!getPassword.equals(getPasswordAgain)){
            UiUtils.toast("输入的密码不一致");
        }else {
            // By this point both strings are equal, so password and password1 carry the same
            // value.
            loadChagePassword(getPhone,getCode,getPassword,getPasswordAgain);
        }

    }

    public void loadChagePassword(String phone,String code,String password,String password1){
        loading.showLoading();
        // The code sent is the one verified on the previous screen; the server checks it again
        // with the new password.
        OkHttpUtils.post().url(NetUtil.changeUserPassword())
                .addParams("mobile_phone",phone)
                .addParams("password",password)
                .addParams("password1",password1)
                .addParams("code",code)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("yunlian", response + "=========yunlian==========");
                loading.hide();
                try {
                    // A reply that is empty or not valid JSON only hides the loader, with no
                    // toast.
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        final RegisterCodeBen registerCodeBen= JsonParse.getFromMessageJson(response,RegisterCodeBen.class);
                        UiUtils.toast(registerCodeBen.getMsg());
                        // The dialog appears only for this exact text; any other message stays as
                        // the toast and the user can edit and retry.
                        if (registerCodeBen.getMsg().equals("密码修改成功")){
                            View contentView= ContextUtil.inflate(RegisteredPasswordActivity.this,R.layout.dialog_registered,null);
                            // The dialog is sized to wrap its content, and its text is built into
                            // the popup when it is created.
                            final DialogRegistered dialogRegistered= new DialogRegistered(contentView,RegisteredPasswordActivity.this,"恭喜您！修改成功！", ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // finishBtn is only the anchor view the popup needs; Gravity.CENTER
                            // places it in the middle.
                            dialogRegistered.showPopAtLocation(finishBtn, Gravity.CENTER);//居中显示
                            dialogRegistered.setBtnClickListener(new DialogRegistered.onBtnClickListener() {
                                @Override
                                public void btnMakeSure() {
                                    // The order matters: start login first, then dismiss the popup
                                    // while the activity still exists, then finish so back does
                                    // not return here.
                                    IntentClassChangeUtils.startLoginActivity(RegisteredPasswordActivity.this);
                                    dialogRegistered.dismiss();
                                    RegisteredPasswordActivity.this.finish();
                                }

                                @Override
                                public void btnClose() {
                                  // Closing only dismisses the dialog and leaves the user on this
                                  // screen after the password has already changed.
                                  dialogRegistered.dismiss();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    UiUtils.toast("数据错误");
                }
            }
        });
    }


}
