/*
 * Runs one withdrawal screen in two modes, chosen by the "detailType" intent extra, "redIntegral"
 * or "valueCard". The mode picks the labels, the balance shown and the cash_type sent. onCreate
 * binds the views and, when the saved login flag is set, loads the user's account; onResume loads
 * the default bank card each time the screen shows. The confirm button checks the card and the
 * amount, shows a pay password dialog and passes the password to userCenterCash. On success that
 * method opens the result screen and lowers the shown balance. The mode, userInfo, cardId,
 * cardBean and getUserInfo are shared between these callbacks.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.BackCardBean;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogPayPassword;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.IntentClassChangeUtils;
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

//提现页面
public class WithdrawalActivity extends BaseActivity {

    @Bind(R.id.withdraw_back_icon)
    ImageView withdrawBackIcon;
    @Bind(R.id.withdraw_back_name)
    TextView withdrawBackName;
    @Bind(R.id.withdraw_back_tail_number)
    TextView withdrawBackTailNumber;
    @Bind(R.id.withdraw_bank_linear)
    LinearLayout withdrawBankLinear;
    @Bind(R.id.withdraw_amount_input)
    EditText withdrawAmountInput;
    @Bind(R.id.withdraw_amount_close)
    ImageView withdrawAmountClose;
    @Bind(R.id.withdraw_amount_remark)
    TextView withdrawAmountRemark;
    @Bind(R.id.withdraw_makesuew_btn)
    Button withdrawMakesuewBtn;
    @Bind(R.id.withdraw_no_bank_linear)
    LinearLayout withdrawNoBankLinear;
    /**
     * Last card list parsed by loadDate; null until the first successful response.
     */
    private BackCardBean cardBean;
    private TitleView titleView;
    /**
     * cardId is the id of the default card found by loadDate, null until one is found. getPrice
     * holds the raw amount text from the last confirm tap.
     */
    private String cardId, getPrice;
    /**
     * Saved login user. Its token goes with every request, and while it is null loadDate returns
     * at once.
     */
    private UserInfo userInfo;
    private boolean islogin;
    /**
     * Account data from loadPersonMessage; null until that request succeeds. The all-amount link
     * checks it, and userCenterCash reads the balance from it.
     */
    private GetUserInfo getUserInfo;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.all_tixian)
    TextView allTixian;
    @Bind(R.id.withdraw_no_amount)
    TextView withdrawNoAmount;
    /**
     * Mode from the intent, compared by exact string. Any other value leaves the title and labels
     * as the layout set them, and the password step then sends nothing.
     */
    private String getDetailType;
    /**
     * Inputs handed to EditChangedListener; only the amount field is added.
     */
    private ArrayList<EditText> dateEdit = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        // Binding must come after setContentView, because ButterKnife finds the views in the
        // inflated layout.
        ButterKnife.bind(this);
        // The caller must supply this extra, since every mode check calls equals on it.
        getDetailType = getIntent().getStringExtra("detailType");
        if (getDetailType.equals("redIntegral")) {
            titleView.setTitle("红包兑换");
            withdrawNoAmount.setText("兑换金额");
        } else if (getDetailType.equals("valueCard")) {
            titleView.setTitle("储值卡兑出");
            withdrawNoAmount.setText("兑出金额");
        }
        // User info is fetched only when the saved login flag is true. Otherwise userInfo stays
        // null, and both loadDate and the all-amount link do nothing.
        islogin = PreUtils.getBoolean(this, "login", false);
        if (islogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadPersonMessage();
        }
        initContextView();
    }


    private void initContextView() {
        dateEdit.add(withdrawAmountInput);
        // The button starts disabled. No line in this class enables it; only the
        // EditChangedListener added next receives the button.
        withdrawMakesuewBtn.setEnabled(false);
        withdrawAmountInput.addTextChangedListener(new EditChangedListener(this, withdrawMakesuewBtn, dateEdit));
        withdrawBankLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        withdrawAmountClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon only clears the amount text; the card and the loaded balance are
                // kept.
                withdrawAmountInput.setText("");
            }
        });
        withdrawMakesuewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is kept in getPrice so that the password callback, which runs later,
                // sends the same amount.
                getPrice = withdrawAmountInput.getText().toString();
                Double prices = parseAmount(getPrice);
                // Checks run in order: a card id from loadDate, then an amount that reads as a
                // number (an empty one doesn't), then a non-empty card list.
                if (UiUtils.isStringEmpty(cardId)) {
                    UiUtils.toast("请添加银行卡");
                } else if (prices == null) {
                    UiUtils.toast("请输入兑出金额");
                } else {
                    // Reaching this branch means loadDate set cardId, so cardBean is already
                    // loaded. An empty list still stops here.
                    if (cardBean.getData().size() == 0) {
                        UiUtils.toast("请添加银行卡");
                    } else {
                        final View contextView = ContextUtil.inflate(WithdrawalActivity.this, R.layout.dialog_pay_password, null);
                        // The dialog is 80% of the screen width. The amount it shows is the typed
                        // value times 0.86, cut down to a whole number: 50.5 gives 43.43, which
                        // shows as "43.00".
                        int getWidthChoose = (int) (BaseApplication.sScreenWidth * 0.8);
                        double getPriceDou = Double.parseDouble(getPrice) * 0.86;
                        int getPriceInt = (int) getPriceDou;
                        final DialogPayPassword dialogPayPassword = new DialogPayPassword(contextView, "红积分转储值卡 ", getPriceInt + ".00", WithdrawalActivity.this, getWidthChoose, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialogPayPassword.showPopAtLocation(view, Gravity.CENTER);
                        dialogPayPassword.setBtnClickListener(new DialogPayPassword.OnBtnClickListener() {
                            @Override
                            public void btnPayPassword(final String password) {
                                // An empty password only toasts; the dialog stays in place and
                                // nothing is sent.
                                if (UiUtils.isStringEmpty(password)) {
                                    UiUtils.toast("密码不能为空");
                                } else {
                                    // Mode "redIntegral" sends cash_type "2" and "valueCard" sends
                                    // "1". The amount sent is the raw typed text, not the reduced
                                    // figure shown in the dialog.
                                    if (getDetailType.equals("redIntegral")) {
                                        userCenterCash(cardId, getPrice, password, "2");
                                    } else if (getDetailType.equals("valueCard")) {
                                        titleView.setTitle("储值卡兑出");
                                        withdrawNoAmount.setText("兑出金额");
                                        userCenterCash(cardId, getPrice, password, "1");
                                    }
                                }
                            }
                        });
                    }
                }

            }
        });
        // This listener replaces the empty one set above, because a view keeps a single click
        // listener. On return from the opened screen, onResume reloads the default card.
        withdrawBankLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentClassChangeUtils.startOilCard(WithdrawalActivity.this,"1");
            }
        });
        // Shown only when the card list is empty; it opens the add-card screen, and onResume picks
        // up the new card on return.
        withdrawNoBankLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentClassChangeUtils.startAddBackCardActivity(WithdrawalActivity.this);
            }
        });
        allTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs both the login flag and a loaded getUserInfo, so a tap made before
                // loadPersonMessage succeeds does nothing.
                if (islogin && getUserInfo != null) {
                    // Fills the amount with the balance for the current mode from the last user info load.
                    if (getDetailType.equals("redIntegral")) {
                        withdrawAmountInput.setText(getUserInfo.getData().getUser_account().getUser_red_fen());
                    } else {
                        withdrawAmountInput.setText(getUserInfo.getData().getUser_account().getUser_money());
                    }
                }
            }
        });

    }

    /**
     * Returns null when Double.valueOf rejects the text. For example, "" or "12a" give null, while
     * " 12.5 " gives 12.5 because surrounding spaces are ignored.
     */
    private Double parseAmount(String text) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Keeps the title bar in a field so that onCreate and the password callback can set the title
     * for the mode.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        this.titleView = (TitleView) titleView;
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setLeftImage(R.mipmap.arrow);
    }

    /**
     * Reloads the card list on every resume, so a card added or changed on a screen opened from
     * here shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDate();

    }

    //  获取银行卡列表
    public void loadDate() {
        // Without a user there is no token, so it returns before the progress bar is shown. The
        // request asks only for the default card with is_default "1".
        if (userInfo == null) {
            return;
        }
        loading.showLoading();

        OkHttpUtils.post().url(NetUtil.getBackList())
                .addParams("token", userInfo.getData().getToken())
                .addParams("is_default", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response)
                                    && JsonParse.isGoodJson(response)) {
                                // Success is judged by the substring "success" anywhere in the
                                // body; any other valid JSON changes nothing on screen.
                                if (response.contains("success")) {
                                    cardBean = JsonParse.getFromMessageJson(response, BackCardBean.class);
                                    // An empty list swaps the card row for the add-card row.
                                    if (cardBean.getData().size() == 0) {
                                        withdrawBankLinear.setVisibility(View.GONE);
                                        withdrawNoBankLinear.setVisibility(View.VISIBLE);
                                    } else {
                                        withdrawBankLinear.setVisibility(View.VISIBLE);
                                        withdrawNoBankLinear.setVisibility(View.GONE);
                                        // Takes the card whose is_def is "1". If several match,
                                        // the last one wins; if none does, cardId keeps its
                                        // earlier value, which is null on the first load.
                                        for (int j = 0; j < cardBean.getData().size(); j++) {
                                            BackCardBean.DataBean dataBean = cardBean.getData().get(j);
                                            if (cardBean.getData().get(j).getIs_def().equals("1")) {
                                                cardId = dataBean.getId();
                                                withdrawBackName.setText(dataBean.getBank_name());
                                                withdrawBackTailNumber.setText(UiUtils.getHideBankCardNum(dataBean.getBank_num()));
                                            }
                                        }
                                    }
                                } else {
                                    ShoppingErroeBean bean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }

                    }
                });
    }

    //    获取用户信息
    public void loadPersonMessage() {
        // Called only from onCreate, after userInfo has been set. The progress bar is hidden on
        // both the error and the response path.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getPersonMessage())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            loading.hide();
                            if (!UiUtils.isStringEmpty(response)
                                    && JsonParse.isGoodJson(response)) {
                                // Success is judged by a fixed substring of the raw body. Other
                                // valid JSON shows the failure toast, and an empty or malformed
                                // body shows nothing.
                                if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                    getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                                    // The remark shows the balance for the mode: the red-fen
                                    // balance for redIntegral, the money balance for valueCard.
                                    if (getDetailType.equals("redIntegral")) {
                                        withdrawAmountRemark.setText("可兑换的红包" + getUserInfo.getData().getUser_account().getUser_red_fen() + "元");
                                    } else if (getDetailType.equals("valueCard")) {
                                        withdrawAmountRemark.setText("可用储值卡" + getUserInfo.getData().getUser_account().getUser_money() + "元");
                                    }
                                } else {
                                    UiUtils.toast("获取用户信息失败");
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("获取用户信息失败");
                        }
                    }
                });
    }

    //    用户兑换和提现
    public void userCenterCash(final String bank_id, final String cash_amount, final String password, final String type) {
        // The request carries the typed amount, the default card id, the password and the token;
        // the progress bar is not shown for it.
        OkHttpUtils.post().url(NetUtil.userCenterCash())
                .addParams("bank_id", bank_id)
                .addParams("cash_amount", cash_amount)
                .addParams("cash_type", type)//1储值卡兑出 2红包兑出
                .addParams("password", password)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(response)
                                    && JsonParse.isGoodJson(response)) {
                                ShoppingErroeBean bean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                // Only this exact message counts as success; any other msg is
                                // shown as a toast unchanged.
                                if (bean.getMsg().equals("兑换申请提交成功，等待后台支付")) {
                                    IntentClassChangeUtils.startWitndrwalMessageActivity(WithdrawalActivity.this);
                                    if (getDetailType.equals("redIntegral")) {
                                        // The balance is recomputed on the device. For example, a
                                        // balance of "500" and an amount of "120" show 380. A
                                        // decimal in either value makes parseInt throw, and the
                                        // catch then shows the format toast after the result
                                        // screen has already been started.
                                        int getRed = Integer.parseInt(getUserInfo.getData().getUser_account().getUser_red_fen());
                                        getRed = getRed - Integer.valueOf(cash_amount);
                                        withdrawAmountRemark.setText("可兑换的红包" + getRed);
                                    } else if (getDetailType.equals("valueCard")) {
                                        int getRed = Integer.parseInt(getUserInfo.getData().getUser_account().getUser_money());
                                        getRed = getRed - Integer.valueOf(cash_amount);
                                        withdrawAmountRemark.setText("可用储值卡"+getRed+"元" );
                                    }
                                } else {
                                    UiUtils.toast(bean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }

                    }
                });
    }


}
