/*
 * Edits one saved delivery address. onCreate reads the login flag and the stored user, takes the
 * address from the intent's addressBean extra, and initView fills the form from it. The region
 * names come from the address or, later, from the picker popup, and are matched against the region
 * tree parsed from the bundled city asset to obtain province, city and district ids. onSaveClick
 * validates the form, and loadAddressAdd posts the fields, those ids and the user's token to the
 * edit endpoint. The screen closes when the response carries the success marker.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.AddAddressBean;
import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.bean.LocationAddress;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.popup.ChangeAddressPopwindow;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 修改地址页面
 */

public class AddressWriteActivity extends BaseActivity {

    /**
     * Package-private so the view binder can assign these fields directly; they are usable only
     * after ButterKnife.bind in onCreate.
     */
    @Bind(R.id.address_write_consignee)
    EditText consigneeEt;
    @Bind(R.id.address_write_phone)
    EditText phoneEt;
    @Bind(R.id.address_write_city)
    TextView cityTv;
    @Bind(R.id.address_write_street)
    EditText streetTv;
    @Bind(R.id.address_write_if_defult)
    CheckTextView defultCtv;
    @Bind(R.id.address_write_save)
    TextView szveTv;
    @Bind(R.id.address_write_city_linear)
    LinearLayout addressWriteCityLinear;
    @Bind(R.id.loading)
    MyProgressBar loading;

    private String areaCode;
    /**
     * Names currently shown in cityTv: set from the edited address at start and replaced by the
     * picker's choice.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * Region tree parsed from the city asset; its element 0 is the root, and the lookups walk
     * province, city and district levels beneath it.
     */
    private ArrayList<LocationAddress> locationAddressList;
    private String cityCode;
    private String provinceCode;
    private String getConsignee;
    private String getPhone;
    private String getStreet;
    /**
     * Sent as is_def: "1" for the default address and "0" otherwise. The checkbox listener keeps
     * it in step, and onSaveClick recomputes it before sending.
     */
    private String isDefultCtv="0";
    private boolean isLogin;
    /**
     * Loaded only when the login flag is true; its token is sent with the save request.
     */
    private UserInfo userInfo;
    /**
     * The address being edited. Its address_id identifies the record in the save request, and its
     * other values prefill the form.
     */
    private AddressListBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_address);
        ButterKnife.bind(this);
        // The stored login flag decides whether the user record, and with it the token, is read at
        // all.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        Intent intent = getIntent();
        // initView reads this bean's values immediately, so the extra has to be supplied by the
        // caller.
        dataBean = (AddressListBean.DataBean) intent.getSerializableExtra("addressBean");//获取要修改的地址数据
        // Runs after bind and after dataBean is set, since it writes the bean's values into the
        // bound views.
        initView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        // The title view passed in must be a TitleView for this cast to succeed. The right-click
        // listener has an empty body, so the right action does nothing on this screen.
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setVisibility(View.VISIBLE);
        titleView1.setTitle("修改地址");
        titleView1.setLeftImage(R.mipmap.arrow);
        titleView1.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {

            }
        });
    }


    /**
     * Fills the form from dataBean, resolves region ids for its names, then installs listeners for
     * the default checkbox and the region picker.
     */
    private void initView() {
        consigneeEt.setText(dataBean.getConsignee());
        phoneEt.setText(dataBean.getMobile());
        //获取回传的地址信息
        provinceName = dataBean.getProvince_name();
        cityName = dataBean.getCity_name();
        areaName = dataBean.getDistrict_name();
        //将地址显示在页面上
        cityTv.setText(provinceName + cityName + areaName);
        streetTv.setText(dataBean.getAddress());
        Log.e("yunlina", dataBean.getIs_def() + "========defultCtv=============");
        // Only the exact string "1" checks the box; any other value leaves it as the layout set
        // it.
        if (dataBean.getIs_def().equals("1")) {
            // This runs before the checkbox listener is installed, so it does not update
            // isDefultCtv; onSaveClick reads the box again anyway.
            defultCtv.setChecked(true);
        }
        // Must run before the lookup below, which reads element 0 of locationAddressList.
        initJsonData();
        // The loops below match names by exact equality, one level at a time, searching only under
        // a matching parent. For example, city B is looked up only among the children of province
        // A. The scan does not stop at a match, so with repeated names the last match wins, and an
        // id whose name has no match keeps its previous value.
        LocationAddress locationUi = locationAddressList.get(0);

        //第一级菜单
        for (int i = 0; i < locationUi.getChilds().size(); i++) {
            LocationAddress.ChildsBeanXX childZeroX = locationUi.getChilds().get(i);
            if (childZeroX.getRegion_name().equals(provinceName)) {
                provinceCode = childZeroX.getRegion_id();
                for (int j = 0; j < childZeroX.getChilds().size(); j++) {
                    LocationAddress.ChildsBeanXX.ChildsBeanX childOne = childZeroX.getChilds().get(j);
                    if (childOne.getRegion_name().equals(cityName)) {
                        cityCode = childOne.getRegion_id();
                        for (int k = 0; k < childOne.getChilds().size(); k++) {
                            LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean childTwo = childOne.getChilds().get(k);
                            if (childTwo.getRegion_name().equals(areaName)) {
                                areaCode = childTwo.getRegion_id();
                            }
                        }
                    }
                }
            }
        }

        //复选框状态回调
        defultCtv.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView view, boolean isChecked) {
                // Mirrors the box state into the "1"/"0" string sent as is_def.
                if (isChecked) {
                    isDefultCtv = "1";
                } else {
                    isDefultCtv = "0";
                }
            }
        });

        //城市的回传按钮
        addressWriteCityLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(AddressWriteActivity.this);
                // The picker opens preset to fixed names rather than to the address being edited,
                // and it slides up from the bottom of the screen.
                mChangeAddressPopwindow.setAddress("北京", "北京", "新城区");
                // 设置菜单显示的位置
                mChangeAddressPopwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                // 监听确认选择按钮
                mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    // On confirm, stores the chosen names and shows them in cityTv.
                    @Override
                    public void onClick(String province, String city, String area) {
                        //城市联动页面的按钮监听
                        //省市区的名字
                        provinceName = province;
                        cityName = city;
                        areaName = area;
                        // The ids are then re-resolved from the new names with the same
                        // three-level walk as in initView; an id whose name has no match keeps its
                        // earlier value.
                        cityTv.setText(province + city + area);
                        //复制要请求的接口省市区的值

                        LocationAddress locationUi = locationAddressList.get(0);

                        //第一级菜单
                        for (int i = 0; i < locationUi.getChilds().size(); i++) {
                            LocationAddress.ChildsBeanXX childZeroX = locationUi.getChilds().get(i);
                            if (childZeroX.getRegion_name().equals(provinceName)) {
                                provinceCode = childZeroX.getRegion_id();
                                for (int j = 0; j < childZeroX.getChilds().size(); j++) {
                                    LocationAddress.ChildsBeanXX.ChildsBeanX childOne = childZeroX.getChilds().get(j);
                                    if (childOne.getRegion_name().equals(cityName)) {
                                        cityCode = childOne.getRegion_id();
                                        for (int k = 0; k < childOne.getChilds().size(); k++) {
                                            LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean childTwo = childOne.getChilds().get(k);
                                            if (childTwo.getRegion_name().equals(areaName)) {
                                                areaCode = childTwo.getRegion_id();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });

    }

    //保存按钮的监听
    @OnClick(R.id.address_write_save)
    void onSaveClick(View view) {
        // Checks name, phone presence, phone format and street in that order and shows a prompt
        // only for the first check that fails. The request is sent only when all of them pass.
        // Emptiness is tested before format, so an empty phone field gets the enter-phone prompt
        // rather than the format prompt.
        getConsignee = consigneeEt.getText().toString();
        getPhone = phoneEt.getText().toString();
        getStreet = streetTv.getText().toString();
        if (UiUtils.isStringEmpty(getConsignee)) {
            UiUtils.toast("请输入收货人姓名");
        } else if (UiUtils.isStringEmpty(getPhone)) {
            UiUtils.toast("请输入电话号码");
        } else if (!UiUtils.isPhoneNumber(getPhone)) {
            UiUtils.toast("电话格式不正确");
        } else if (UiUtils.isStringEmpty(getStreet)) {
            UiUtils.toast("请输入详细地址");
        } else {
            // Reads the box directly so the sent flag matches what is shown, whether or not the
            // listener fired.
            if (defultCtv.isChecked()) {
                isDefultCtv = "1";
            } else {
                isDefultCtv = "0";
            }
            // Passes the region ids held in the fields; each one is null if its name never matched
            // during a lookup.
            loadAddressAdd(getConsignee, provinceCode, cityCode, areaCode, getStreet, getPhone, isDefultCtv);
        }

    }

    /**
     * Reads the whole city asset into memory in 1024-byte chunks, decodes it as UTF-8, and parses
     * it into the region list. Any exception is only printed, which leaves locationAddressList as
     * it was.
     */
    private void initJsonData() {//解析数据
        try {
            ByteArrayOutputStream sb = new ByteArrayOutputStream();
            // Resolved as a class-loader resource under the assets/ path.
            InputStream is = getClassLoader().getResourceAsStream("assets/" + "city");
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at the end of the stream; only the len bytes actually read are
            // copied each time.
            while ((len = is.read(buf)) != -1) {
                sb.write(buf, 0, len);
            }
            is.close();
            // Decoding happens only after all the bytes are gathered, so a multi-byte UTF-8
            // character split across two chunks still decodes correctly.
            locationAddressList = JsonParse.jsonToArrayList(new String(sb.toByteArray(), "utf-8"), LocationAddress.class);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //修改地址的请求
    private void loadAddressAdd(String consignee, String province, String city, String district, String address, String mobile, final String is_def) {
        // Shown before the request; both callbacks hide it first.
        loading.showLoading();
        // Posts form parameters: address_id from the edited bean, country fixed to "1", the three
        // region ids, the form values, the flag, and the stored user's token.
        OkHttpUtils
                .post()
                .url(NetUtil.addrEdit())
                .addParams("address_id",dataBean.getAddress_id())
                .addParams("consignee", consignee)
                .addParams("country", "1")
                .addParams("province", province)
                .addParams("city", city)
                .addParams("district", district)
                .addParams("address", address)
                .addParams("mobile", mobile)
                .addParams("is_def", is_def)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Network or HTTP failure: hides the indicator and shows a generic failure
                        // prompt, and the screen stays open.
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("yunlian", response + "========修改============");
                        loading.hide();
                        try {
                            // An empty or malformed body produces no message; only the indicator
                            // is hidden.
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // Success is judged by whether the raw body contains a fixed
                                    // escaped marker text, not by a status field. On success the
                                    // server's message is shown and the screen closes; otherwise
                                    // the error bean's message is shown and the screen stays open.
                                    if (response.contains("\\u7528\\u6237\\u5730\\u5740\\u4fee\\u6539\\u6210\\u529f")) {//修改成功
                                        AddAddressBean addAddressBean = JsonParse.getFromMessageJson(response, AddAddressBean.class);
                                        UiUtils.toast(addAddressBean.getMsg());
                                        AddressWriteActivity.this.finish();
                                    } else {//修改失败
                                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                        UiUtils.toast(shoppingErroeBean.getMsg());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while parsing or reading the message shows a format
                            // prompt instead, and the screen stays open.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式不正确");
                        }
                    }
                });
    }
}
