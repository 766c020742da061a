/*
 * Lets a logged-in user change their username. onCreate binds the views, wires the input and
 * buttons, then reads the login flag and, when it is set, the stored UserInfo. The save button
 * sends the entered text through loadUpDateUserInfo, which posts the user's token with a key/value
 * pair. When the reply's message contains the success marker, the new name goes back to the caller
 * under "userName" with result code 2 and the screen closes.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class UserNameActivity extends BaseActivity {
    @Bind(R.id.username_name_et)
    EditText usernameNameEt;
    @Bind(R.id.username_close_iv)
    ImageView usernameCloseIv;
    @Bind(R.id.username_save_btn)
    Button usernameSaveBtn;
    /**
     * One-element list holding the name field; it is passed to EditChangedListener together with
     * the save button.
     */
    private ArrayList<EditText> dateEdit = new ArrayList<>();
    private UserInfo userInfo;
    private boolean islogin;
    private String getUserName;
    @Bind(R.id.loading)
    MyProgressBar loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_name);
        ButterKnife.bind(this);
        initContextView();
        // userInfo stays null when the flag is false. loadUpDateUserInfo checks for that and shows
        // a login prompt instead of sending.
        islogin = PreUtils.getBoolean(UserNameActivity.this, "login", false);
        if (islogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
    }

    private void initContextView() {
        dateEdit.add(usernameNameEt);
        // Save starts disabled. Turning it back on is left to EditChangedListener, which receives
        // the button.
        usernameSaveBtn.setEnabled(false);
        usernameNameEt.addTextChangedListener(new EditChangedListener(UserNameActivity.this, usernameSaveBtn, dateEdit));
        usernameCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires the text watcher added above, so the listener sees
                // the cleared field.
                usernameNameEt.setText("");
            }
        });
        usernameSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUserName = usernameNameEt.getText().toString();
                // Input that UiUtils.isStringEmpty rejects only shows a toast. Anything else is
                // sent under the key "user_name".
                if (UiUtils.isStringEmpty(getUserName))
                    UiUtils.toast("请输入用户名");
                else
                    loadUpDateUserInfo("user_name", getUserName);
            }
        });

    }

    @Override
    public void setTitleView(View includeTitle) {
        super.setTitleView(includeTitle);
        TitleView titleView = (TitleView) includeTitle;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("会员名");
        titleView.setLeftImage(R.mipmap.arrow);
    }


    /**
     * Posts token, key and value to the update endpoint. value is final because the callback puts
     * it into the result intent.
     */
    public void loadUpDateUserInfo(String key, final String value) {
        if (userInfo == null) {
            UiUtils.toast("请先登录");
            return;
        }
        // The progress bar is hidden again in both callbacks, so it never stays up after a reply
        // or an error.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getUpdateUserInfo())
                .addParams("token", userInfo.getData().getToken())
                .addParams("key", key)
                .addParams("value", value)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("请求网络数据失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    loading.hide();
                    // Empty or non-JSON replies are dropped without a message, after the progress
                    // bar has been hidden.
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                        UiUtils.toast(messageBean.getMsg());
                        // Success is judged only by the message text containing the marker. The
                        // message is shown as a toast in every case.
                        if (messageBean.getMsg().contains("成功")) {
                            Intent intent = new Intent();
                            intent.putExtra("userName", value);
                            // The caller gets result code 2 with the new name. A reply without the
                            // marker leaves the screen open so the user can try again.
                            setResult(2, intent);
                            finish();
                        }

                    }
                } catch (Exception e) {
                    // Exceptions thrown while parsing or reading the message end here without a
                    // toast, and the screen stays open.
                    e.fillInStackTrace();
                }
            }
        });
    }
}
