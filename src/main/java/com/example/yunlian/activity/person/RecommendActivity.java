/*
 * Shows the signed-in user's recommendation QR code and lets them share it. onCreate runs loadDate
 * only when the saved login flag is set. loadDate posts the user's token and, on a matching reply,
 * stores recommendBean and loads its QR image. The title bar's share button depends on that stored
 * bean and does nothing until it has been set.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.RecommendBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogShare;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 推荐界面
 */
public class RecommendActivity extends BaseActivity {
    //用户信息
    private UserInfo userInfo;
    /**
     * Read from saved preferences in onCreate. It controls whether the user is loaded and the
     * request is sent.
     */
    private boolean isLogin;
    //二维码图片
    @Bind(R.id.recommend_qr_code)
    ImageView recommendQrCode;
    //二维码的网络请求数据
    private RecommendBean recommendBean;
    //转圈的loading
    @Bind(R.id.loading)
    MyProgressBar loading;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        ButterKnife.bind(this);
        // If not signed in, no request is made. The QR image stays empty and recommendBean stays
        // null, so sharing stays off.
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadDate();
        }
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView mTitleView=(TitleView)titleView;
        mTitleView.setVisibility(View.VISIBLE);
        //设置中间的标题
        mTitleView.setTitle("我的推荐");
        //设置左侧图片返回
        mTitleView.setLeftImage(R.mipmap.arrow);
        //设置右侧按钮的图片
        mTitleView.setRightImage(R.mipmap.recommend_share);
        //设置右侧按钮的点击事件
        mTitleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
                // 二维码数据尚未加载成功时无法分享
                if (recommendBean == null) {
                    return;
                }
                // The share dialog gets the QR-code URL and the user's name. It fills the screen
                // width and opens from the bottom with a slide animation.
                View contenView = ContextUtil.inflate(RecommendActivity.this, R.layout.dialog_share, null);
                DialogShare dialogShare = new DialogShare(contenView, "示例品牌", recommendBean.getData().getQrcode_url(), userInfo.getData().getUsers_info().getUser_name(), RecommendActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogShare.setPopAnim(R.style.MyPopupWindow_anim_style);
                dialogShare.showPopAtLocation(v, Gravity.BOTTOM);
            }
        });
            }

    /**
     * 加载网络请求
     */

    public void loadDate(){
        loading.showLoading();
        // Posts only the user's token. The reply fills recommendBean, which the share button
        // relies on.
        OkHttpUtils.post().url(NetUtil.mySpreedQrcode())
                .addParams("token",userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                     // Hides the spinner and reports the failure. recommendBean keeps its previous
                     // value, which is null on first load.
                     loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        try{
                            // The reply is accepted only if it is non-empty, is valid JSON and
                            // contains a fixed escaped-Unicode marker. The match is done on the
                            // raw text, so the backslash-u escapes are written out literally. A
                            // reply without the marker leaves recommendBean unset.
                            if(!UiUtils.isStringEmpty(response)&&JsonParse.isGoodJson(response)&&response.contains("\\u83b7\\u53d6\\u6210\\u529f")){
                                recommendBean=JsonParse.getFromMessageJson(response,RecommendBean.class);
                                // recommendBean is stored before this check. An empty QR-code URL
                                // therefore skips the image load but still turns sharing on.
                                if(!UiUtils.isStringEmpty(recommendBean.getData().getQrcode_url())){
                                    Picasso.with(RecommendActivity.this).load(recommendBean.getData().getQrcode_url()).placeholder(R.mipmap.banner_defult).into(recommendQrCode);
                                }
                            }
                        }catch (Exception e){
                            e.fillInStackTrace();
                            // A reply that passes the checks but fails to parse, or lacks data,
                            // lands here and shows a data-format toast.
                            UiUtils.toast("数据格式错误");
                        }

                    }
                });
    }
}
