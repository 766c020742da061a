/*
 * Shows and edits the signed-in user's profile: avatar, user name, sex and region. onCreate binds
 * the views, attaches the click handlers, reads the login flag and saved user from preferences,
 * and, only when a user was found, posts its token to fetch the profile and fill the labels. The
 * avatar picker result, the sex dialog and the region popup each end in loadUpDateUserInfo, which
 * posts a key and value with the same token and toasts the server's message. The user name is
 * edited in another activity whose returned extra updates the label. The shared userInfo field
 * gates both requests, and the loading bar is shown for the span of each call.
 */
package com.example.yunlian.activity.person;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.GridImageAdapter;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.LocationAddress;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogPhoto;
import com.example.yunlian.dialog.DialogSex;
import com.example.yunlian.popup.ChangeAddressPopwindow;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 个人中心
 */
public class PersonalCenterActivity extends BaseActivity {

    /**
     * Filled by the generated view binder during ButterKnife.bind in onCreate; before that call
     * every bound field is null.
     */
    @Bind(R.id.person_center_head_portrait)
    CircleImageView personCenterHeadPortrait;
    @Bind(R.id.person_center_user_name_tv)
    TextView personCenterUserNameTv;
    @Bind(R.id.person_center_user_name_linear)
    LinearLayout personCenterUserNameLinear;
    @Bind(R.id.person_center_sex_tv)
    TextView personCenterSexTv;
    @Bind(R.id.person_center_sex_linear)
    LinearLayout personCenterSexLinear;
    @Bind(R.id.person_center_address_tv)
    TextView personCenterAddressTv;
    @Bind(R.id.person_center_address_linear)
    LinearLayout personCenterAddressLinear;
    @Bind(R.id.loading)
    MyProgressBar loading;

    /**
     * Both start at zero and are passed to withAspectRatio on each picker request; cropping is
     * turned off there.
     */
    private int aspect_ratio_x = 0,aspect_ratio_y = 0;
    private GridImageAdapter adapter;
    /**
     * Handed to the picker as preselected media and replaced by the picker's result in
     * onActivityResult, so each pick opens with the last one selected.
     */
    private List<LocalMedia> selectList = new ArrayList<LocalMedia>();
    /**
     * Caps each pick at one image; the result handler reads only the first item anyway.
     */
    private int maxSelectNum = 1;
    int themeId = R.style.picture_default_style;
    /**
     * Saved user read from preferences; it stays null when the login flag is false, which skips
     * the profile fetch and makes every update return early.
     */
    private UserInfo userInfo;
    private boolean isLogin;
    /**
     * Last parsed profile response, assigned only when the success marker is found in the body.
     */
    private GetUserInfo getUserInfo;
    /**
     * Base64 text of the chosen avatar bitmap, sent as the value for the key headimg.
     */
    private String headimg;
    private String sex;
    private String key;
    private String userName;
    /**
     * Region ids found by name in the parsed region tree; they keep earlier values when a later
     * selection's name has no match.
     */
    private String areaCode;
    private String cityCode;
    private String provinceCode;
    /**
     * Region tree parsed from the city asset; its first element is the top node, whose children
     * are provinces, then cities, then districts.
     */
    private ArrayList<LocationAddress> locationAddressList;
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        // Must run before initContextView, which attaches listeners to the bound views.
        ButterKnife.bind(this);
        initContextView();
        // The flag defaults to false, and only a true flag leads to reading the saved user.
        isLogin = PreUtils.getBoolean(this, "login",false);
        if(isLogin) userInfo = (UserInfo) PreUtils.getUserFromShare(this);

        // The fetch needs the user's token, so it runs only when a saved user exists.
        if(userInfo != null) loadPersonMessage();
        initView();
    }

    private void initView() {
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        //中间标题
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("个人信息");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    private void initContextView() {
        personCenterHeadPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出框
                View contentView = ContextUtil.inflate(PersonalCenterActivity.this, R.layout.dialog_photo, null);
                // Dialog width is 80% of the screen width, for example 1080 px gives 864; height
                // wraps its content.
                int getWidthChoose = (int) (BaseApplication.sScreenWidth * 0.8);
                DialogPhoto dialogPhoto = new DialogPhoto(contentView, PersonalCenterActivity.this, getWidthChoose, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogPhoto.showPopAtLocation(personCenterHeadPortrait, Gravity.CENTER);
                dialogPhoto.setBtnClickListener(new DialogPhoto.OnBtnClickListener() {
                    @Override
                    public void btnPhoto() {
                        // Opens the gallery for one image in single-select mode with crop and
                        // compression off; the chosen image comes back to onActivityResult under
                        // request code 188.
                        PictureSelector.create( PersonalCenterActivity.this )
                                .openGallery( 1 )
                                .theme( themeId )
                                .maxSelectNum( maxSelectNum )
                                .minSelectNum( 1 )
                                .selectionMode( 1 )
                                .previewImage( false )
                                .previewVideo( false )
                                .enablePreviewAudio( false )
                                .isCamera( false )
                                .enableCrop( false )
                                .compress( false )
                                .glideOverride( 160, 160 )
                                .withAspectRatio( aspect_ratio_x, aspect_ratio_y )
                                .hideBottomControls( false )
                                .isGif( false )
                                .freeStyleCropEnabled( false )
                                .circleDimmedLayer( false )
                                .showCropFrame( false )
                                .showCropGrid( false )
                                .openClickSound( false )
                                .selectionMedia( selectList )
                                .forResult( 188 );
                    }

                    @Override
                    public void btnCamer() {
                        // Same options as the gallery path but opens the camera; it shares request
                        // code 188, so both sources land in one handler.
                        PictureSelector.create( PersonalCenterActivity.this )
                                .openCamera( 1 )
                                .theme( themeId )
                                .maxSelectNum( maxSelectNum )
                                .minSelectNum( 1 )
                                .selectionMode( 1 )
                                .previewImage( false )
                                .previewVideo( false )
                                .enablePreviewAudio( false )
                                .isCamera( false )
                                .enableCrop( false )
                                .compress( false )
                                .glideOverride( 160, 160 )
                                .withAspectRatio( aspect_ratio_x, aspect_ratio_y )
                                .hideBottomControls( false )
                                .isGif( false )
                                .freeStyleCropEnabled( false )
                                .circleDimmedLayer( false )
                                .showCropFrame( false )
                                .showCropGrid( false )
                                .openClickSound(false)
                                .selectionMedia( selectList )
                                .forResult( 188 );
                    }
                });
            }
        });
        //用户名修改
        personCenterUserNameLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalCenterActivity.this,UserNameActivity.class);
                // Request code 0 routes the returned user name to the second branch of
                // onActivityResult.
                startActivityForResult(intent, 0);
            }
        });
        // 性别修改
        personCenterSexLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出框
                View contentView = ContextUtil.inflate(PersonalCenterActivity.this, R.layout.dialog_sex, null);
                int getWidthChoose = (int) (BaseApplication.sScreenWidth * 0.8);
                DialogSex dialogSex = new DialogSex(contentView, PersonalCenterActivity.this, getWidthChoose, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Anchored on the avatar view and centred, like the photo dialog.
                dialogSex.showPopAtLocation(personCenterHeadPortrait, Gravity.CENTER);
                dialogSex.setBtnClickListener(new DialogSex.OnBtnClickListener() {
                    @Override
                    public void btnSex(String str) {
                        // The label shows the chosen text as given; only 男 and 女 are mapped, to 1
                        // and 2, and any other text is sent unchanged as the sex value.
                        personCenterSexTv.setText(str);
                        if(str.equals("男")){
                            str = "1";
                        } else if(str.equals("女")){
                            str = "2";
                        }
                        loadUpDateUserInfo("sex", str);
                    }
                });
            }
        });
        //地址
        personCenterAddressLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(PersonalCenterActivity.this);
                // The popup opens preset to this province, city and district.
                mChangeAddressPopwindow.setAddress("北京", "北京", "东城区");
                mChangeAddressPopwindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        personCenterAddressTv.setText(province + city + area);
                        // The region asset is re-read and re-parsed on every selection, before the
                        // lookup runs.
                        initJsonData();
                        // Walks the tree by name: provinces under the first top node, cities
                        // inside the matched province, districts inside the matched city, so each
                        // level searches only within its match.
                        LocationAddress item1Bean = locationAddressList.get(0);
                        for (int i = 0;i < item1Bean.getChilds().size();i++){
                            LocationAddress.ChildsBeanXX item2Bean = item1Bean.getChilds().get(i);
                            if(item2Bean.getRegion_name().equals(province)){
                                provinceCode = item2Bean.getRegion_id();
                                for(int j = 0;j < item2Bean.getChilds().size();j++){
                                    LocationAddress.ChildsBeanXX.ChildsBeanX item3Bean = item2Bean.getChilds().get(j);
                                    if(item3Bean.getRegion_name().equals(city)){
                                        cityCode = item3Bean.getRegion_id();
                                        for(int k = 0;k < item3Bean.getChilds().size();k++){
                                            LocationAddress.ChildsBeanXX.ChildsBeanX.ChildsBean item4Bean = item3Bean.getChilds().get(k);
                                            if(item4Bean.getRegion_name().equals(area)){
                                                areaCode = item4Bean.getRegion_id();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Joins four ids with underscores; for example top id 1, province 2, city
                        // 52 and district 500 give 1_2_52_500. An id never matched keeps its
                        // earlier value, null at first, which concatenation writes as the text
                        // null.
                        String getCode = item1Bean.getRegion_id() + "_" + provinceCode + "_" + cityCode + "_" + areaCode;
                        loadUpDateUserInfo("c_p_c_d", getCode);
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 从assert文件夹中读取省市区的json文件，然后转化为json对象保存到集合中
     */
    private void initJsonData(){//解析数据
        try {
            AssetManager assetManager = getResources().getAssets();
            // Reads the whole asset named city into a buffer sized by available(), then decodes it
            // as UTF-8 before parsing.
            InputStream inputStream = assetManager.open("city");
            int length = inputStream.available();
            byte []buffer = new byte[length];
            inputStream.read(buffer);
            inputStream.close();
            String result = new String(buffer,"utf-8");
            locationAddressList = JsonParse.jsonToArrayList(result,LocationAddress.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the named asset line by line and appends the lines with no separator, so line breaks
     * are dropped; an IO error is printed and the text read so far is returned, an empty string if
     * nothing was read.
     */
    public static String getJson(String fileName, Context context){
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine())!= null){
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e){
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 188://图片选择结果回调
                    // The picker's result replaces selectList, so the next pick opens with this
                    // image preselected.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty result leaves the avatar and the server untouched.
                    if(selectList.size() == 0) return;
                    // Trace of the choice below: cut true and compressed false takes the cut path;
                    // compressed true takes the compress path whether cut or not; neither takes
                    // the original path.
                    String pictureUrl;
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    if (selectList.get(0).isCut() && !selectList.get(0).isCompressed()) {
                        // 裁剪过
                        pictureUrl = selectList.get(0).getCutPath();
                    } else if (selectList.get(0).isCompressed() || selectList.get(0).isCut() && selectList.get(0).isCompressed()) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        pictureUrl = selectList.get(0).getCompressPath();
                    } else {
                        // 原图
                        pictureUrl = selectList.get(0).getPath();
                    }
                    // The file is decoded twice, once for display and once to build the Base64
                    // upload text.
                    personCenterHeadPortrait.setImageBitmap(Util.getBitemapFromFile(pictureUrl));
                    headimg = Util.Bitmap2StrByBase64(Util.getBitemapFromFile(pictureUrl));
                    key = "headimg";
                    // Sends the image under key headimg; the avatar already shows the new image
                    // before the server replies.
                    loadUpDateUserInfo(key,headimg);//插入服务器
                    break;

            }
        } else if(requestCode == 0){
            // This branch is reached only when resultCode is not RESULT_OK, per the if above; with
            // no data intent the label is left as is.
            if(data == null) return;
            // Shows the userName extra from the name screen; no update request is sent from here.
            String userName = data.getStringExtra("userName");
            personCenterUserNameTv.setText(userName);
        }
    }

    /**
     * 获取用户信息
     */
    public void loadPersonMessage(){
        // Shown before the post and hidden in both the error and response callbacks.
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.getPersonMessage())
                .addParams("token",userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        try{
                            loading.hide();
                            // Empty or malformed bodies return silently, with the bar already
                            // hidden.
                            if(UiUtils.isStringEmpty(s)) return;
                            if(!JsonParse.isGoodJson(s)) return;
                            // Success is detected by searching the raw body for a fixed run of
                            // backslash-u escape text, matched literally rather than decoded; a
                            // body without it toasts a failure.
                            if(s.contains("\\u83b7\\u53d6\\u6210\\u529f")){//获取成功
                                getUserInfo = JsonParse.getFromMessageJson(s, GetUserInfo.class);
                                // The avatar is loaded from the photo URL only when non-empty,
                                // showing a placeholder until the image arrives.
                                if(!UiUtils.isStringEmpty(getUserInfo.getData().getUsers_info().getPhoto())){//图片
                                    Picasso.with(PersonalCenterActivity.this)
                                            .load(getUserInfo.getData().getUsers_info().getPhoto())
                                            .placeholder(R.mipmap.banner_defult)
                                            .into(personCenterHeadPortrait);
                                }
                                personCenterUserNameTv.setText(getUserInfo.getData().getUsers_info().getUser_name());
                                // Codes 0, 1 and 2 map to three labels; any other value leaves the
                                // label unchanged, and a null sex throws into the catch below.
                                if(getUserInfo.getData().getUsers_info().getSex().equals("0")){
                                    personCenterSexTv.setText("保密");
                                } else if(getUserInfo.getData().getUsers_info().getSex().equals("1")){
                                    personCenterSexTv.setText("男");
                                } else if(getUserInfo.getData().getUsers_info().getSex().equals("2")){
                                    personCenterSexTv.setText("女");
                                }
                                // The region label is set only when all three names are non-null,
                                // joined with no separator.
                                if(getUserInfo.getData().getUsers_info().getProvince_name() != null
                                        && getUserInfo.getData().getUsers_info().getCity_name() != null
                                        && getUserInfo.getData().getUsers_info().getDistrict_name() != null ){
                                    personCenterAddressTv.setText(getUserInfo.getData().getUsers_info().getProvince_name()
                                    + getUserInfo.getData().getUsers_info().getCity_name()
                                    + getUserInfo.getData().getUsers_info().getDistrict_name());
                                }
                            }else{
                                UiUtils.toast("获取用户信息失败");
                            }
                        }catch (Exception e1) {
                            // Any parse or view error ends here with a failure toast. fillInStackTrace records
                            // the trace but prints nothing.
                            UiUtils.toast("获取用户信息失败");
                            e1.fillInStackTrace();
                        }
                    }
                });
    }

    /**
     * 更新用户信息
     */
    public void loadUpDateUserInfo(String key,String value){
        // Without a saved user there is no token, so every edit is dropped before any request is
        // built.
        if(userInfo == null) return;
        // Logs key and value at error level; for headimg the value is the whole Base64 image text.
        Log.e("yunlian",key + "============kkkkkkkkkkkkkkkkk====" + value);
        loading.showLoading();
        OkHttpUtils.post()
                .url(NetUtil.getUpdateUserInfo())
                .addParams("token",userInfo.getData().getToken())
                .addParams("key",key)
                .addParams("value",value)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Hides the bar and toasts a network failure; any label the caller already
                        // changed keeps its new text.
                        loading.hide();
                        UiUtils.toast("请求网络数据失败");
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        Log.e("yunlian",s + "kkkkkkkkkkkkkkkkk");
                        try{
                            loading.hide();
                            if(UiUtils.isStringEmpty(s)) return;
                            if(!JsonParse.isGoodJson(s)) return;
                            // The server's msg is toasted for any parsed reply, success or not; no
                            // label is reverted here.
                            MessageBean messageBean = JsonParse.getFromMessageJson(s,MessageBean.class);
                            UiUtils.toast(messageBean.getMsg());
                        }catch (Exception e1) {
                            // Parse errors end here silently; fillInStackTrace records the trace
                            // without printing it.
                            e1.fillInStackTrace();
                        }
                    }
                });
    }
}
