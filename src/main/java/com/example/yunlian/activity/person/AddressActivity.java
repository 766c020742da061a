/*
 * Shows the user's delivery addresses and lets the user pick, edit or delete one. onCreate binds
 * the views, sets up the adapter, and reads the login flag and stored user. onResume then fetches
 * the list with that user's token, so the list reloads each time the screen returns to the front,
 * for example after the add or edit screens close. Picking an address hands it back with result
 * code 2. Deleting calls the server and removes the item locally when the server reports success.
 * The title's right button toggles the adapter between normal and edit mode.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.AddressAdapter;
import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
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

public class AddressActivity extends BaseActivity {

    @Bind(R.id.address_listview)
    PullToRefreshListView pullToRefreshListView;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private AddressAdapter addressAdapter;
    /**
     * Holds the last successful list response. Item picks index into its data list, so they assume
     * the adapter shows that list in the same order.
     */
    private AddressListBean addressListBean;
    /**
     * This edit-mode flag is mirrored into the adapter and the title text. It starts false, which
     * matches the initial edit label.
     */
    private boolean isWrite = false;
    /**
     * Read from preferences once in onCreate. userInfo is loaded only when this is true, so it
     * stays null for a logged-out user.
     */
    private boolean isLogon;
    private UserInfo userInfo;
    TitleView mTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        initView();
        isLogon = PreUtils.getBoolean(this, "login", false);
        if (isLogon) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
    }

    @Override
    public void setTitleView(View title) {
        super.setTitleView(title);
        mTitleView = (TitleView) title;
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setTitle("收货地址");
        mTitleView.setRightText("编辑");
        mTitleView.setLeftImage(R.mipmap.arrow);
        /**
         * 标题栏右侧点击事件
         */
        mTitleView.setOnRightClickListener(new TitleView.OnRightClickListener() {

            @Override
            public void onTitleRightClick(View v) {
                // Each tap flips the mode: going from false to true shows the cancel label, and
                // going from true to false restores the edit label.
                if (!isWrite) {
                    addressAdapter.setIsWirite(true);
                    isWrite = true;
                    mTitleView.setRightText("取消");
                } else {
                    addressAdapter.setIsWirite(false);
                    isWrite = false;
                    mTitleView.setRightText("编辑");
                }
            }
        });
    }

    private void initView() {
        addressAdapter = new AddressAdapter(this);
        pullToRefreshListView.setAdapter(addressAdapter);
        //回调点击事件

        addressAdapter.setmOnItemClickListener(new AddressAdapter.OnItemLinearClickListener() {
            @Override
            public void onItemClick(AddressListBean.DataBean bean, int postion) {
                // The position indexes addressListBean's data, so this row is taken from the last
                // loaded response rather than from the passed bean.
                AddressListBean.DataBean seleteBean = addressListBean.getData().get(postion);
                if (seleteBean != null) {
                    Intent intent = new Intent();
                    // The bean travels as an intent extra, so DataBean has to be Serializable or
                    // Parcelable for this overload to apply.
                    intent.putExtra("address", seleteBean);
                    // The caller must check for result code 2 to read the address extra; finishing
                    // right away returns control to it.
                    setResult(2, intent);
                    finish();
                }
            }

            @Override
            public void onWriteClick(AddressListBean.DataBean bean) {
                IntentClassChangeUtils.startAddressWrite(AddressActivity.this, bean);

            }

            @Override
            public void onDeletClick(AddressListBean.DataBean bean) {
                // Only the address id goes to the server. The bean is passed along so that the
                // same object can be removed from the list on success.
                loadDeletDate(bean.getAddress_id(), bean);
            }
        });
    }

    /**
     * 添加地址
     */
    @OnClick(R.id.address_add)
    void addOnclick(View view) {
        // The add screen is started without a result; a new address shows up because onResume
        // reloads the list when this screen returns.
        IntentClassChangeUtils.startAddressAdd(this);
    }

    //获取地址
    public void loadDate(String token) {
        // The loading view shows before the request. The response path hides it, while onError
        // replaces it with a network-error message and icon.
        loading.showLoading();
        OkHttpUtils.get()
                .url(NetUtil.getAddress(token))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.setLoadError("网络请求失败", R.mipmap.loading_no_wang);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        try {
                            // Empty or malformed bodies are ignored after the spinner is hidden.
                            // Only bodies that contain the word success are parsed as an address
                            // list; any other body is read as an error object.
                            if (UiUtils.isStringEmpty(response)) {
                            } else if (!JsonParse.isGoodJson(response)) {
                            } else if (response.contains("success")) {
                                addressListBean = JsonParse.getFromMessageJson(response, AddressListBean.class);
                                // An empty data list shows a no-address placeholder in the loading
                                // view instead of passing data to the adapter.
                                if (addressListBean.getData().size() == 0) {
                                    loading.setLoadError("没有收获地址", R.mipmap.loding_no_date);
                                } else {
                                    addressAdapter.setDate(addressListBean.getData());
                                }
                            } else {
                                ShoppingErroeBean bean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                // One specific server message is treated as the empty state and
                                // shown in the loading view; any other message becomes a toast.
                                if (bean.getMsg().equals("用户没有地址信息")) {
                                    loading.setLoadError(bean.getMsg(), R.mipmap.loding_no_date);
                                } else {
                                    UiUtils.toast(bean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式不正确");
                        }
                    }
                });
    }


    //删除地址

    /**
     * @param id       此处要传入的参数
     * @param dataBean 此处要传入删除item对象
     */
    public void loadDeletDate(String id, final AddressListBean.DataBean dataBean) {
        loading.showLoading();
        // The URL is built by NetUtil from the address id and the stored user's token.
        OkHttpUtils.get()
                .url(NetUtil.deletAddrsss(id, userInfo.getData().getToken()))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Unlike loadDate, a failed delete hides the spinner and shows a toast,
                        // leaving the current list on screen.
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw response is logged at error level under the yunlian tag before
                        // it is parsed.
                        Log.e("yunlian", response + "====删除===================");
                        loading.hide();
                        try {
                            if (UiUtils.isStringEmpty(response)) {
                            } else if (!JsonParse.isGoodJson(response)) {
                            } else {
                                ShoppingErroeBean bean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                // The item is removed locally only when the server returns the
                                // exact success text. The server's message is toasted in every
                                // parsed case, success or not.
                                if (bean.getMsg().equals("地址删除成功")) {
                                    // List.remove(Object) removes the first element equal to
                                    // dataBean; unless DataBean overrides equals, that is the same
                                    // instance.
                                    addressListBean.getData().remove(dataBean);
                                    addressAdapter.notifyDataSetChanged();
                                }
                                UiUtils.toast(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式不正确");
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate and on every return to the screen. With no logged-in user
        // nothing is fetched and the loading view is never shown.
        if (userInfo != null) loadDate(userInfo.getData().getToken());
    }
}
