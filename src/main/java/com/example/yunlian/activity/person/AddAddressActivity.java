/*
 * Form screen that creates a delivery address. On create it binds the input views, reads the login
 * flag and the stored user, and wires a region picker popup. The province, city and district names
 * chosen in the picker are turned into region ids by parsing a bundled asset named "city". Save
 * checks the inputs in a fixed order and, when all of them pass, posts them with the user's token
 * to the address-add endpoint. The default flag, the region ids and userInfo are fields shared
 * between the picker callback and the save path.
 */
package com.example.yunlian.activity.person;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.AddAddressBean;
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 添加地址
 */

public class AddAddressActivity extends BaseActivity {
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
    /**
     * Holds "0" or "1", kept in step with the checkbox by the listener set in initView, and is
     * sent unchanged as is_def.
     */
    private String isDefultCtv = "0";
    private String getConsignee;
    private String getPhone;
    private String getStreet;
    private boolean isLogin;
    private UserInfo userInfo;
    private ArrayList<LocationAddress> locationAddressList;
    /**
     * These ids stay null until a picker selection matches names in the asset data, and
     * onSaveClick will not submit while any of them is null.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    @Bind(R.id.loading)
    MyProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_address);
        ButterKnife.bind(this);
        // userInfo is loaded only when the "login" preference is true, and loadAddressAdd reads
        // the token from it.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        // initView sets listeners on bound views, so it has to come after ButterKnife.bind.
        initView();
    }

    @Override
    public void setTitleView(View v) {
        super.setTitleView(v);
        TitleView titleView = (TitleView) v;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("添加新地址");
        titleView.setLeftImage(R.mipmap.arrow);
        // The right-side title action is given a listener with an empty body, so tapping it has no
        // effect.
        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {

            }
        });

    }

    private void initView() {
        defultCtv.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView checkTextView, boolean isChecked) {
                if (isChecked) {
                    isDefultCtv = "1";
                } else {
                    isDefultCtv = "0";
                }
            }
        });
        addressWriteCityLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                //选择地区前隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                //如果是打开的
                if (imm.isActive()) {
                    //关闭
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(AddAddressActivity.this);
                // The popup opens preset to a fixed province, city and district, which the user
                // can then change.
                mChangeAddressPopwindow.setAddress("北京", "北京", "东城区");
                mChangeAddressPopwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        cityTv.setText(province + city + area);
                        // The asset is read and parsed again on every selection, before the name
                        // lookups below.
                        initJsonData();
                        // The first list element is treated as the root: its children are
                        // provinces, theirs are cities, and theirs are districts. Each level is
                        // matched by exact name equality. For example, picking the preset names
                        // takes the region_id of the province node whose name equals the first
                        // name, then searches only that province's cities. If a level finds no
                        // match, its id field keeps the value it already had.
                        LocationAddress locationAddress = locationAddressList.get(0);
                        for (int i = 0; i < locationAddress.getChilds().size(); i++) {
                            LocationAddress.ChildsBeanXX childsBeanXX = locationAddress.getChilds().get(i);//省
                            if (childsBeanXX.getRegion_name().equals(province)) {
                                provinceCode = childsBeanXX.getRegion_id();
                                for (int j = 0; j < childsBeanXX.getChilds().size(); j++) {
                                    LocationAddress.ChildsBeanXX.ChildsBeanX childsBeanX = childsBeanXX.getChilds().get(j);//市
                                    if (childsBeanX.getRegion_name().equals(city)) {
                                        cityCode = childsBeanX.getRegion_id();
                                        // Districts are searched only inside the matched city, so
                                        // two districts with the same name in different cities
                                        // cannot be confused.
                                        for (int k = 0; k < childsBeanX.getChilds().size(); k++) {
                                            LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean childsBean = childsBeanX.getChilds().get(k);//区
                                            if (childsBean.getRegion_name().equals(area)) {
                                                areaCode = childsBean.getRegion_id();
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

    @OnClick(R.id.address_write_save)
    void onSaveClick(View view) {
        // The field text is copied into members first, so the checks and the request all use the
        // same snapshot of the input.
        getConsignee = consigneeEt.getText().toString();
        getPhone = phoneEt.getText().toString();
        getStreet = streetTv.getText().toString();
        // Checks run in order, and the first failure shows its toast and stops. For example, an
        // empty consignee together with a malformed phone reports only the consignee.
        if (UiUtils.isStringEmpty(getConsignee)) {
            UiUtils.toast("请输入收货人姓名");
        } else if (UiUtils.isStringEmpty(getPhone)) {
            UiUtils.toast("请输入电话号码");
        } else if (!UiUtils.isPhoneNumber(getPhone)) {
            UiUtils.toast("电话格式不正确");
        } else if (UiUtils.isStringEmpty(getStreet)) {
            UiUtils.toast("请输入详细地址");
        } else if (provinceCode == null || cityCode == null || areaCode == null) {
            UiUtils.toast("请选择所在地区");
        } else {
            loadAddressAdd(getConsignee, provinceCode, cityCode, areaCode, getStreet, getPhone, isDefultCtv);
        }
    }


    /**
     * Reads the whole "city" asset into a buffer sized by available(), decodes it as UTF-8 and
     * parses a list of LocationAddress. Any exception is printed and leaves locationAddressList as
     * it was.
     */
    private void initJsonData() {//解析数据
        try {
            InputStream inputStream = getResources().getAssets().open("city");
            try {
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                String resultString = new String(buffer, "utf-8");
                locationAddressList = JsonParse.jsonToArrayList(resultString, LocationAddress.class);
            } finally {
                // The finally block closes the stream whether the read or the parse succeeds.
                inputStream.close();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * Reads the named asset line by line and joins the lines with no separators. On an IOException
     * it returns whatever was read so far, which can be empty.
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            try {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                bf.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    private void loadAddressAdd(String consignee, String province, String city, String district, String address, String mobile, String is_def) {
        // The loading view is shown before the request, and each of the two callbacks hides it.
        loading.showLoading();
        // The fields are sent as a form post, with country always set to "1" and the token taken
        // from the stored user.
        OkHttpUtils.post()
                .url(NetUtil.addrAdd())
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
                    public void onError(Call call, Exception e, int id) {
                        // Called when the request itself fails; the user sees a generic network
                        // failure toast.
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        // If the body is empty or not valid JSON, nothing is shown beyond hiding
                        // the loader. Any exception thrown while parsing falls to the catch below,
                        // which shows a data-format toast.
                        try {
                            if (!UiUtils.isStringEmpty(response)) {
                                if (JsonParse.isGoodJson(response)) {
                                    // Success is recognised by the raw body containing a fixed
                                    // escaped text sequence, not by a status field. A matching
                                    // response shows a success toast and closes this screen.
                                    if (response.contains("\\u7528\\u6237\\u5730\\u5740\\u65b0\\u589e\\u6210\\u529f")) {
                                        AddAddressBean addAddressBean = JsonParse.getFromMessageJson(response, AddAddressBean.class);
                                        UiUtils.toast("添加地址成功");
                                        finish();
                                    } else {
                                        // Any other valid JSON body is parsed as an error bean,
                                        // and its msg text is shown to the user.
                                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                        UiUtils.toast(shoppingErroeBean.getMsg());
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式不正确");

                        }
                    }
                });
    }
}
