/*
 * Login screen that checks the account and password, posts them to the login endpoint, and on
 * success stores the returned user and a saved-accounts list before opening MainActivity. onCreate
 * must bind views before initView, initData and initUI, which all use the bound fields. The
 * saved-accounts list lives in preferences through PreUtils: loadLogin adds or updates entries,
 * and initData loads it into mDatas sorted newest first. The dropdown opened from the arrow icon
 * shows mDatas and restamps a picked entry's time. invertOrderList is the shared ordering step,
 * sorting by each entry's setTime.
 */
package com.example.yunlian.activity.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.LoginSaveAccountBean;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.login_password_et)
    EditText loginPasswordEt;
    @Bind(R.id.login_password_see)
    CheckTextView loginPasswordSee;
    @Bind(R.id.login_forget_password)
    TextView loginForgetPassword;
    @Bind(R.id.login_btn)
    Button loginBtn;
    @Bind(R.id.login_register)
    TextView loginRegister;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.login_account_et)
    EditText loginAccountEt;
    @Bind(R.id.login_password_other_account)
    ImageView loginPasswordOtherAccount;
    @Bind(R.id.login_account_linear)
    LinearLayout loginAccountLinear;
    @Bind(R.id.login_check_rember_password)
    CheckTextView loginCheckRemberPassword;
    /**
     * Both input fields, in account-then-password order, handed to each EditChangedListener along
     * with loginBtn.
     */
    private ArrayList<EditText> dateEdit = new ArrayList<>();
    /**
     * Set on each login click from the fields and passed to loadLogin.
     */
    private String getPhone;
    private String getPassword;
    /**
     * Created together with popupWindow on the first arrow click and reused afterwards.
     */
    private Myadapter adapter;
    private PopupWindow popupWindow;
    /**
     * Set to true in loadLogin when the logged-in account already has a saved entry, which skips
     * adding a new one.
     */
    private boolean isSave=false;
    /**
     * Mirrors the remember-password check box; loadLogin reads it when the response arrives, so
     * the box state at that moment decides whether the password is stored.
     */
    private boolean isRemberPassword=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setTitleVisibility(View.GONE);
        // initView runs before initData, so text filled in from saved accounts already passes
        // through the text listeners registered there.
        initView();
        initData();
        initUI();
    }

    private void initView() {
        dateEdit.add(loginAccountEt);
        dateEdit.add(loginPasswordEt);
        // The button starts disabled; initData enables it directly when saved accounts exist.
        loginBtn.setEnabled(false);
        loginAccountEt.addTextChangedListener(new EditChangedListener(this, loginBtn, dateEdit));
        loginPasswordEt.addTextChangedListener(new EditChangedListener(this, loginBtn, dateEdit));
        // Emptying the account field also clears the password, so a remembered password never
        // stays next to an empty account.
        loginAccountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    loginPasswordEt.setText("");
                }
            }
        });

        loginPasswordSee.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView buttonView, boolean isChecked) {

                // Checked shows plain text by swapping in HideReturnsTransformationMethod;
                // unchecked masks it again with PasswordTransformationMethod.
                if (isChecked) {
                    //显示密码
                    loginPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    //隐藏密码
                    loginPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

                }
                loginPasswordEt.postInvalidate();

                //切换后将EditText光标置于末尾

                CharSequence charSequence =loginPasswordEt.getText();

                // Moving the cursor needs a Spannable; the guard skips it for any other
                // CharSequence.
                if(charSequence instanceof Spannable){

                    Spannable spanText = (Spannable)charSequence;

                    Selection.setSelection(spanText, charSequence.length());

                }
            }
        });

        loginCheckRemberPassword.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView buttonView, boolean isChecked) {
                if (isChecked) {
                    isRemberPassword=true;
                } else {
                    isRemberPassword=false;
                }
            }
        });

        loginForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentClassChangeUtils.startForgetUserPasswordActivity(LoginActivity.this);
            }
        });
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPhone = loginAccountEt.getText().toString();
                getPassword = loginPasswordEt.getText().toString();
                // Checks stop at the first failure, in this order: empty account, phone format,
                // empty password, password format; loadLogin runs only when all four pass, so no
                // request is sent for invalid input.
                if (UiUtils.isStringEmpty(getPhone)) {
                    UiUtils.toast("请输入账户名");
                } else if (!UiUtils.isPhoneNumber(getPhone)) {
                    UiUtils.toast("账户名不正确");
                } else if (UiUtils.isStringEmpty(getPassword)) {
                    UiUtils.toast("请输入密码");
                } else if (!UiUtils.isPassWord(getPassword)) {
                    UiUtils.toast("密码格式不正确");
                }else {
                   loadLogin (getPhone,getPassword);
                }

            }
        });


        loginRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentClassChangeUtils.startRegistered(LoginActivity.this);
            }
        });
    }

    public void loadLogin(final String phone, final String password) {
        // Both callbacks hide the progress bar first, so every finished request clears it.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.loginUser()).addParams("username",phone).addParams("password",password)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network or transport failures land here; nothing is stored and the user stays on
                // this screen.
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                // Success is decided by searching the raw response for a fixed marker written as
                // literal backslash-u escapes, so it matches that escaped form in the text, not
                // decoded characters.
                boolean status=response.contains("\\u767b\\u5f55\\u6210\\u529f");
                Log.e("yunlian",response+"===========登录=========kkkkkkkk");
                // An empty response does nothing beyond hiding the progress bar.
                if(!UiUtils.isStringEmpty(response)){
                    if (status) {
                        // On success the parsed user and a true login flag go to preferences
                        // before the saved-accounts list is updated.
                        UserInfo userInfo = JsonParse.getFromMessageJson(response, UserInfo.class);
                        UiUtils.toast("登录成功");
                        PreUtils.setUserToShare(LoginActivity.this,userInfo);
                        PreUtils.putBoolean(LoginActivity.this,"login",true);

                        // If a saved-accounts list exists it is updated here; otherwise the else
                        // branch starts a new one-entry list.
                        LoginSaveAccountBean loginSaveAccountBean=(LoginSaveAccountBean)PreUtils.getUserAccountShare(LoginActivity.this);
                        if(loginSaveAccountBean!=null){
                            // A matching account only has its password refreshed (cleared when
                            // remember is off) and is saved again; its setTime is left as it was.
                            for (int j=0;j<loginSaveAccountBean.getDateBean().size();j++){
                                if(loginSaveAccountBean.getDateBean().get(j).getUser_account().equals(phone)){
                                    isSave=true;
                                    loginSaveAccountBean.getDateBean().get(j).setUser_password(isRemberPassword ? password : "");
                                    PreUtils.setUserAccountShare(LoginActivity.this,loginSaveAccountBean);
                                }
                            }
                            if(isSave==false){
                                // A new entry records the account, the user id from the response,
                                // the current time as setTime, and the password only when remember
                                // is on.
                                LoginSaveAccountBean.LoginSaveAccountItem loginSaveAccountItem=new LoginSaveAccountBean.LoginSaveAccountItem();
                                loginSaveAccountItem.setUser_account(phone);
                                loginSaveAccountItem.setUser_id(userInfo.getData().getUsers_info().getUser_id());
                                String getSystem=UiUtils.getSystemTime();
                                loginSaveAccountItem.setSetTime(getSystem);
                                if(isRemberPassword==true){
                                    loginSaveAccountItem.setUser_password(password);
                                }else{
                                    loginSaveAccountItem.setUser_password("");
                                }
                                // At five or more entries one is dropped before the add, so a list
                                // that has reached five stays at five: with five saved accounts,
                                // the sort puts the oldest last, it is removed, and the new entry
                                // becomes the fifth.
                                if(loginSaveAccountBean.getDateBean().size()>=5){
                                    // list is sorted newest first, so the oldest entry is the last one
                                    List<LoginSaveAccountBean.LoginSaveAccountItem> dateList=invertOrderList(loginSaveAccountBean.getDateBean());
                                    // invertOrderList sorts the stored list itself and returns it,
                                    // so dateList and getDateBean() are the same list and the
                                    // index taken from one is valid in the other.
                                    loginSaveAccountBean.getDateBean().remove(dateList.size() - 1);

                                }
                                // The new entry is appended at the end; position does not matter
                                // because initData sorts by setTime before showing the list.
                                loginSaveAccountBean.getDateBean().add(loginSaveAccountItem);
                                loginSaveAccountBean.setDateBean(loginSaveAccountBean.getDateBean());
                                PreUtils.setUserAccountShare(LoginActivity.this,loginSaveAccountBean);
                            }

                        }else{
                            // A first successful login with no saved list creates the list with
                            // just this account.
                            LoginSaveAccountBean newLoginSaveAccountBean=new LoginSaveAccountBean();
                            ArrayList<LoginSaveAccountBean.LoginSaveAccountItem> date=new ArrayList<>();
                            LoginSaveAccountBean.LoginSaveAccountItem loginSaveAccountItem=new LoginSaveAccountBean.LoginSaveAccountItem();
                            loginSaveAccountItem.setUser_account(phone);
                            loginSaveAccountItem.setUser_id(userInfo.getData().getUsers_info().getUser_id());
                            if(isRemberPassword==true){
                                loginSaveAccountItem.setUser_password(password);
                            }else{
                                loginSaveAccountItem.setUser_password("");
                            }
                            String getSystem=UiUtils.getSystemTime();
                            loginSaveAccountItem.setSetTime(getSystem);
                            date.add(loginSaveAccountItem);
                            newLoginSaveAccountBean.setDateBean(date);
                            PreUtils.setUserAccountShare(LoginActivity.this,newLoginSaveAccountBean);
                            UiUtils.toast("没有数据登录");
                        }
                        // With the records saved, BaseApplication.Timer is called, MainActivity is
                        // started and this screen is finished, which takes it off the back stack.
                        BaseApplication.Timer();
                        Intent mIntent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(mIntent);
                        finish();
                    } else {
                        // Any response without the marker is treated as a failure, and its msg
                        // field is shown.
                        MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                        UiUtils.toast(messageBean.getMsg());
                    }
                }
            }
        });

    }

    private void initUI() {
        loginPasswordOtherAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is attached only to loginPasswordOtherAccount, so this check always
                // holds.
                if (view == loginPasswordOtherAccount) {
                    clickArrow();
                }
            }
        });
    }

    private void initData() {
        // A null result leaves mDatas as an empty list, so the dropdown shows no rows and the
        // fields stay empty.
        LoginSaveAccountBean loginSaveAccountBean=(LoginSaveAccountBean) PreUtils.getUserAccountShare(this);
        if(loginSaveAccountBean==null){
            mDatas = new ArrayList<>();
        }else{
            // The saved list is sorted newest first, and its first entry, the most recently set
            // one, fills the account and password fields; the password is empty unless remember
            // was on when it was saved.
            Log.e("yunlian",loginSaveAccountBean.getDateBean().get(0).getUser_account());
            mDatas=loginSaveAccountBean.getDateBean();
            mDatas=invertOrderList(mDatas);
            // The button is enabled and styled directly here because the fields arrive prefilled.
            loginBtn.setEnabled(true);
            loginBtn.setFocusable(true);
            loginBtn.setBackgroundResource(R.drawable.button_red_soild_bg);
            loginBtn.setTextColor(getResources().getColor(R.color.white));
            loginAccountEt.setText(mDatas.get(0).getUser_account());
            loginPasswordEt.setText(mDatas.get(0).getUser_password());
        }
    }
    /**
     * Rows of the dropdown, newest first; set once in initData and read by Myadapter, so later
     * changes to preferences do not show until the activity is created again.
     */
    List<LoginSaveAccountBean.LoginSaveAccountItem> mDatas;
    /**
     * Sorts list in place in descending setTime order with a pairwise exchange sort and returns
     * the same list. Each setTime must follow yyyy-MM-dd HH:mm:ss, since parse with a
     * ParsePosition returns null on a mismatch. Example with times 10:00, 12:00, 11:00: i=0 swaps
     * 10:00 with 12:00, giving 12:00, 10:00, 11:00; i=1 swaps 10:00 with 11:00, giving 12:00,
     * 11:00, 10:00.
     */
    @SuppressLint("SimpleDateFormat")
    private List<LoginSaveAccountBean.LoginSaveAccountItem> invertOrderList(List<LoginSaveAccountBean.LoginSaveAccountItem> list) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        LoginSaveAccountBean.LoginSaveAccountItem temp_r = new LoginSaveAccountBean.LoginSaveAccountItem();
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = i + 1; j < list.size(); j++) {
                ParsePosition pos1 = new ParsePosition(0);
                ParsePosition pos2 = new ParsePosition(0);
                Date d1 = (Date) sdf.parse(list.get(i).getSetTime(), pos1);
                Date d2 = (Date) sdf.parse(list.get(j).getSetTime(), pos2);
                // Swap when the earlier position holds an older time, pushing newer times toward
                // the front; equal times stay in place.
                if (d1.before(d2)) {
                    temp_r = list.get(i);
                    list.set(i, list.get(j));
                    list.set(j, temp_r);
                }
            }

        }
        return list;
    }

    private void clickArrow() {
        // The popup is built once; its width comes from the account row at the first click, and
        // its height is a fixed 380 pixels.
        if (popupWindow == null) {
            ListView contentView = new ListView(this);
            adapter = new Myadapter();
            contentView.setAdapter(adapter);
            int width = loginAccountLinear.getWidth();
            int height = 380;
            popupWindow = new PopupWindow(contentView, width, height);
            // Focusable and outside-touchable with a background set, so a tap outside closes it.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
        }
        // Each click reopens the same popup under the account row.
        popupWindow.showAsDropDown(loginAccountLinear);

    }

    /**
     * Feeds mDatas into the dropdown ListView; item ids are the row positions.
     */
    private class Myadapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int i) {
            return mDatas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Recycled rows keep their TextView in a ViewHolder tag, so only new rows are
            // inflated.
            ViewHolder holder = null;
            if (view == null) {
                view = View.inflate(LoginActivity.this, R.layout.item_list_view, null);
                holder = new ViewHolder();
                holder.text = (TextView) view.findViewById(R.id.item_save_account);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.text.setText(mDatas.get(position).getUser_account());

            // The listener is replaced on every bind, so a recycled row reports its current
            // position.
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picking an account restamps its stored entry with the current time, so the
                    // next initData sort puts it first.
                    LoginSaveAccountBean loginSaveAccountBean=(LoginSaveAccountBean) PreUtils.getUserAccountShare(LoginActivity.this);
                    for (int i=0;i<loginSaveAccountBean.getDateBean().size();i++){
                        // Entries are matched by account text; each match is replaced with the
                        // mDatas item carrying the new time, and the list is written back.
                        if(loginSaveAccountBean.getDateBean().get(i).getUser_account().equals(mDatas.get(position).getUser_account())){
                            String getSystem=UiUtils.getSystemTime();
                            LoginSaveAccountBean.LoginSaveAccountItem loginSaveAccountItem=mDatas.get(position);
                            loginSaveAccountItem.setSetTime(getSystem);
                            loginSaveAccountBean.getDateBean().set(i,loginSaveAccountItem);
                            Log.e("yunlian",loginSaveAccountBean.getDateBean().get(i).getSetTime()+"kkkkkkkkkkkkkkkk");
                            PreUtils.setUserAccountShare(LoginActivity.this,loginSaveAccountBean);
                        }
                    }

                    // The chosen account and its stored password fill the fields, which also runs
                    // their text listeners, and then the popup closes.
                    loginAccountEt.setText(mDatas.get(position).getUser_account());
                    loginPasswordEt.setText(mDatas.get(position).getUser_password());
                    popupWindow.dismiss();
                }
            });

            return view;
        }
    }

    /**
     * Row holder for the dropdown; getView fills only text.
     */
    static class ViewHolder {
        TextView text;
        ImageView icon;
    }


}
