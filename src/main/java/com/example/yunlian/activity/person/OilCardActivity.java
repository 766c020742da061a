/*
 * Shows the logged-in user's bank cards in a pull-to-refresh list and lets the user pick, delete
 * or add one. The list is fetched on every onResume when the login flag is set, so coming back
 * from the add-card screen reloads it. The fetched BackCardBean is kept in cardBean and supplies
 * the adapter's data. Depending on the chooseCard extra, a tap either makes the card the default
 * and closes the screen, or returns the card to the caller. A long press opens a delete dialog;
 * confirming it deletes the card on the server and then removes it from the local list.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.OilCardAdapter;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.BackCardBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogDelectBackCard;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OilCardActivity extends BaseActivity {

    @Bind(R.id.oil_card_listview)
    PullToRefreshListView listView;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Copy of the "chooseCard" extra. "1" means a tap sets the card as default and "2" means a tap
     * returns it; any other value makes taps do nothing.
     */
    private String chooseId;
    private OilCardAdapter oilCardAdapter;
    private boolean isLogin;
    private UserInfo userInfo;
    /**
     * Last list reply. Its data list is what the adapter shows and what deletions remove from.
     */
    BackCardBean cardBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card);
        ButterKnife.bind(this);
        chooseId = getIntent().getStringExtra("chooseCard");
        initView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("我的银行卡");
        titleView.setLeftImage(R.mipmap.arrow);
        titleView.setRightImage(R.mipmap.back_add);
        // The right title icon opens the add-card screen.
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View view) {
                IntentClassChangeUtils.startAddBackCardActivity(OilCardActivity.this);
            }
        });
    }

    private void initView() {
        oilCardAdapter = new OilCardAdapter(this);
        oilCardAdapter.setOnItemClickListening(new OilCardAdapter.OnItemClickListening() {
            @Override
            public void onItemClick(BackCardBean.DataBean dataBean) {
                if (chooseId.equals("1")) {
                    setDefultBackDate(dataBean);
                } else if (chooseId.equals("2")) {
                    Intent intent = new Intent();
                    intent.putExtra("backCard", dataBean);
                    setResult(2, intent);
                    finish();
                }
            }

            @Override
            public void onLongClick(final BackCardBean.DataBean dataBean) {
                View view = ContextUtil.inflate(OilCardActivity.this, R.layout.dialog_delect_back_card, null);
                // The delete dialog is half the screen width, so a 1080 px screen gives 540 px.
                int getWidthChoose = (int) (BaseApplication.sScreenWidth * 0.5);
                DialogDelectBackCard deleteDialog = new DialogDelectBackCard(view, OilCardActivity.this, getWidthChoose, ViewGroup.LayoutParams.WRAP_CONTENT);
                deleteDialog.showPopAtLocation(listView, Gravity.CENTER);
                deleteDialog.setBtnClickListener(new DialogDelectBackCard.OnBtnClickListener() {
                    @Override
                    public void btnDelete() {
                        // dataBean is declared final so the dialog's listener can pass the
                        // long-pressed card to the delete call.
                        deletBackDate(dataBean);
                    }
                });
            }
        });
        listView.setAdapter(oilCardAdapter);
    }

    @Override
    protected void onResume() {
        // Login state and user are re-read each time the screen resumes. With no login, nothing is
        // loaded and userInfo keeps its previous value.
        isLogin = PreUtils.getBoolean(this, "login", false);//判断用户是否登录
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadDate();
        }
        super.onResume();
    }

    public void loadDate() {
        loading.showLoading();
        // is_default is sent empty. The token comes from userInfo, so this call depends on the
        // login branch in onResume having set it.
        OkHttpUtils.post().url(NetUtil.getBackList())
                .addParams("token", userInfo.getData().getToken())
                .addParams("is_default", "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                loading.setLoadError("我网络请求失败", R.mipmap.loading_no_wang);
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                try {
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        // A "success" reply with an empty card list shows the no-card placeholder.
                        // A non-success reply toasts the server message and shows the same
                        // placeholder.
                        if (response.contains("success")) {
                            cardBean = JsonParse.getFromMessageJson(response, BackCardBean.class);
                            if (cardBean.getData().size() == 0) {
                                loading.setLoadError("", R.mipmap.back_no_card);
                            } else {

                                oilCardAdapter.setData(cardBean.getData());
                            }
                        } else {
                            ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            UiUtils.toast(shoppingErroeBean.getMsg());
                            loading.setLoadError("", R.mipmap.back_no_card);
                        }

                    }
                } catch (Exception e) {
                    // Parse failures are swallowed without a toast, and the list keeps whatever it
                    // showed before.
                    e.fillInStackTrace();
                }
            }
        });
    }

    /**
     * The parameter shadows the cardBean field, which is why the cached reply is reached below as
     * OilCardActivity.this.cardBean.
     */
    public void deletBackDate(final BackCardBean.DataBean cardBean) {
        loading.showLoading();
        OkHttpUtils.get().url(NetUtil.deleteCard(cardBean.getId(), userInfo.getData().getToken()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络连接失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                try {
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                        // Code 1 alone is not enough: the card is removed locally only when the
                        // message equals the exact delete-success text. List.remove matches by
                        // equals, so the list drops this same object or an equal one.
                        if (shoppingErroeBean.getCode() == 1) {
                            UiUtils.toast(shoppingErroeBean.getMsg());
                            if (shoppingErroeBean.getMsg().equals("删除银行卡成功")) {
                                OilCardActivity.this.cardBean.getData().remove(cardBean);
                                oilCardAdapter.setData(OilCardActivity.this.cardBean.getData());
                                // Removing the last card switches the screen to the no-card
                                // placeholder.
                                if (OilCardActivity.this.cardBean.getData().size() == 0) {
                                    loading.setLoadError("", R.mipmap.back_no_card);
                                }
                            }
                        } else {
                            UiUtils.toast(shoppingErroeBean.getMsg());
                        }

                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }


            }
        });
    }

    /**
     * Calls the set-default endpoint with the card id and token. The screen closes only when the
     * code is 1 and the message equals the exact success text. If the code is 1 with any other
     * message, it stays open with no toast.
     */
    public void setDefultBackDate(BackCardBean.DataBean dataBean) {
        loading.showLoading();
        OkHttpUtils.get().url(NetUtil.setDefultCard(dataBean.getId(), userInfo.getData().getToken()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.hide();
                UiUtils.toast("网络连接失败");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.hide();
                try {
                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                        if (shoppingErroeBean.getCode() == 1) {
                            if (shoppingErroeBean.getMsg().equals("设置默认银行卡成功")) {
                                finish();
                            }
                        } else {
                            UiUtils.toast(shoppingErroeBean.getMsg());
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
