/*
 * Collects and sends a review of one purchased item. onCreate reads the item's ids, name and image
 * from the launching intent and loads the signed-in user, then initView fills the header, the
 * four-column picture grid and the anonymous toggle. Adding a picture opens a dialog that starts
 * the gallery or camera picker. onActivityResult stores the picks and turns them into a
 * comma-joined Base64 string. The title bar's send button takes the text and three star ratings,
 * and loadEvluation posts everything with the user's token. It opens the success screen when the
 * reply's message reports success.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.GridImageAdapter;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogPhoto;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.FullyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 发表评论界面
 */
public class PublishEvaluationActivity extends BaseActivity {


    // 编辑评论
    @Bind(R.id.publish_evalution_content)
    EditText publishEvalutionContent;

    @Bind(R.id.loading)
    MyProgressBar loading;
    // 商品图像
    @Bind(R.id.publish_evalution_image)
    ImageView publishEvalutionImage;


    // 商品描述
    @Bind(R.id.publish_evalution_describe)
    TextView publishEvalutionDescribe;

    //商品的评论级别

    @Bind(R.id.publish_evalution_product_rating)
    RatingBar publishEvalutionProductRating;
    //商品的状态提示
    @Bind(R.id.publish_evalution_product_state)
    TextView getPublishEvalutionState;

    //图片的上传
    @Bind(R.id.publish_evalution_recyclerView)
    RecyclerView publishEvalutionRecyclerView;

    /**
     * Made in initView and given selectList. onActivityResult replaces the list, so it has to pass
     * the new list back through setList.
     */
    private GridImageAdapter adapter;

    //是否匿名
    @Bind(R.id.publish_evalution_anonymous)
    CheckTextView publishEvalutionAnonymous;

    //物流评级
    @Bind(R.id.publish_evalution_logistics_rating)
    RatingBar publishEvalutionLogisticsRating;
    //售后评级
    @Bind(R.id.publish_evalution_service_rating)
    RatingBar publishEvalutionServiceRating;



    /**
     * Passed as the aspect ratio to both picker setups, where cropping is turned off.
     */
    private int aspect_ratio_x = 0, aspect_ratio_y = 0;
    /**
     * The current picks. They go to the grid adapter and, as already-selected media, back into the
     * picker. A new picker result replaces this reference instead of adding to it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Caps the grid and both pickers at 9 pictures.
     */
    private int maxSelectNum = 9;

    int themeId = R.style.picture_default_style;

    /**
     * Set only when the saved login flag is true. loadEvluation reads its token.
     */
    private UserInfo userInfo;
    private boolean isLogin;

    //评论内容与各项评分
    private String getCount, getProductNumber, getServeNumber, getWuLiuNumber, jsonImage;
    /**
     * Filled from intent extras in onCreate. order_id comes from the extra named "orderId", not
     * "order_id". The other three ids are sent unchanged as request parameters.
     */
    private String goods_id, order_id, rec_id, name, image;
    /**
     * Sent as hide_username: "1" when the anonymous toggle is checked, "0" otherwise. It starts at
     * "0" to match an unchecked toggle.
     */
    private String isName = "0";//是否匿名
    /**
     * Stays null until a picker result arrives. loadEvluation then sends an empty images value.
     */
    private StringBuffer dateImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before binding, and binding must happen before initView, because
        // initView uses the bound views and the name and image extras read just above.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_evaluation);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        goods_id=intent.getStringExtra("goods_id");
        rec_id=intent.getStringExtra("rec_id");
        order_id=intent.getStringExtra("orderId");
        name=intent.getStringExtra("name");
        image=intent.getStringExtra("image");
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        initView();
    }

    /**
     * Sets up the title bar: a back arrow, a title, and a red right-hand text button that sends
     * the review.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView mTitleView = (TitleView) titleView;
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setTitle("发表评论");
        mTitleView.setLeftImage(R.mipmap.arrow);
        mTitleView.setRightTextColor(getResources().getColor(R.color.word_f02b2b));
        mTitleView.setRightText("发布");
        mTitleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
                // The values are read at tap time and kept in fields that loadEvluation uses. The
                // float ratings are cut to whole numbers, so 3.5 stars is sent as "3".
                getCount = publishEvalutionContent.getText().toString();
                getProductNumber = (int) publishEvalutionProductRating.getRating()+"";
                getServeNumber = (int) publishEvalutionServiceRating.getRating()+"";
                getWuLiuNumber = (int) publishEvalutionLogisticsRating.getRating()+"";
                // Only the text is checked. Ratings left at zero are still sent as "0".
                if(UiUtils.isStringEmpty(getCount)){
                    UiUtils.toast("请输入评级内容");
                }else{
                    loadEvluation();

                }
            }
        });
    }

    private void initView() {
        publishEvalutionDescribe.setText(name);
        // With no image extra, the picture view keeps whatever the layout gives it.
        if(!UiUtils.isStringEmpty(image)){
            Picasso.with(this).load(image).placeholder(R.mipmap.icon_defult).into(publishEvalutionImage);
        }
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        publishEvalutionRecyclerView.setLayoutManager(manager);
        // The adapter calls onAddPicClickListener when its add tile is tapped. That listener is
        // declared below but assigned when the activity is built, so it already exists here.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        publishEvalutionRecyclerView.setAdapter(adapter);

        publishEvalutionAnonymous.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView checkTextView, boolean isChecked) {
                if(isChecked){
                    isName="1";
                }else{
                    isName="0";
                }
            }
        });
    }

    /**
     * Shows the photo-source dialog at 80% of the stored screen width, centred on the grid. For a
     * width of 1080 this gives (int)(864.0) = 864. The dialog's two buttons start the picker in
     * gallery or camera mode with the same settings.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            View contentView = ContextUtil.inflate(PublishEvaluationActivity.this, R.layout.dialog_photo, null);
            int getWidthChoose = (int) (BaseApplication.sScreenWidth * 0.8);
            DialogPhoto dialogPhoto = new DialogPhoto(contentView, PublishEvaluationActivity.this, getWidthChoose, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogPhoto.showPopAtLocation(publishEvalutionRecyclerView, Gravity.CENTER);
            dialogPhoto.setBtnClickListener(new DialogPhoto.OnBtnClickListener() {
                @Override
                public void btnPhoto() {
                    // Gallery mode, multiple choice, 1 to maxSelectNum items. The current
                    // selectList is passed in so earlier picks stay selected. The result comes
                    // back to onActivityResult with request code 188.
                    PictureSelector.create(PublishEvaluationActivity.this)
                            .openGallery(1)
                            .theme(themeId)
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                            .previewImage(false)// 是否可预览图片 true or false
                            .previewVideo(false)// 是否可预览视频 true or false
                            .enablePreviewAudio(false) // 是否可播放音频 true or false
                            .isCamera(false)// 是否显示拍照按钮 true or false
                            .enableCrop(false)// 是否裁剪 true or false
                            .compress(false)// 是否压缩 true or false
                            .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                            .isGif(false)// 是否显示gif图片 true or false
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .openClickSound(false)// 是否开启点击声音 true or false
                            .selectionMedia(selectList)// 传入已选图片 ArrayList<LocalMedia>
                            .forResult(188);//结果回调onActivityResult code

                }


                @Override
                public void btnCamer() {
                    // Camera mode with the same limits, preselection and request code 188. This
                    // means onActivityResult handles both paths the same way.
                    PictureSelector.create(PublishEvaluationActivity.this)
                            .openCamera(1)
                            .theme(themeId)
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                            .previewImage(false)// 是否可预览图片 true or false
                            .previewVideo(false)// 是否可预览视频 true or false
                            .enablePreviewAudio(false) // 是否可播放音频 true or false
                            .isCamera(false)// 是否显示拍照按钮 true or false
                            .enableCrop(false)// 是否裁剪 true or false
                            .compress(false)// 是否压缩 true or false
                            .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                            .isGif(false)// 是否显示gif图片 true or false
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .openClickSound(false)// 是否开启点击声音 true or false
                            .selectionMedia(selectList)// 传入已选图片 ArrayList<LocalMedia>
                            .forResult(188);//结果回调onActivityResult code

                }
            });

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and any other request code leave the selection and dateImage as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    // The string is rebuilt from nothing on each result, so it always matches the
                    // current selection. An empty selection gives an empty string, not null.
                    dateImage = new StringBuffer();
                    for (int i = 0; i < selectList.size(); i++) {
                        Log.e("yunlian", Util.getBitemapFromFile(selectList.get(i).getPath()) + "gbgbhghvhvghjvgvj");
                        // Each picked file is decoded into a bitmap and then encoded as Base64
                        // text. The work is done here, when the result arrives, not at send time.
                        String getBitmap = Util.Bitmap2StrByBase64(Util.getBitemapFromFile(selectList.get(i).getPath()));
                        dateImage.append(getBitmap);
                        // Commas go only between items, so three pictures give "A,B,C" with no
                        // trailing comma.
                        if (i != selectList.size() - 1) {
                            dateImage.append(",");
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
    /**
     * Shows the spinner and posts the review. The parameters map as follows: server is the service
     * rating, send is the logistics rating, and shipping is the product rating. These are the
     * values captured by the last send tap. The token comes from userInfo, which onCreate loads
     * only for a signed-in user.
     */
    public void loadEvluation(){
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.orderJudge())
                .addParams("id_value", goods_id)
                .addParams("rec_id", rec_id)
                .addParams("order_id", order_id)
                .addParams("content", getCount)
                .addParams("server", getServeNumber)
                .addParams("send", getWuLiuNumber)
                .addParams("shipping", getProductNumber)
                .addParams("hide_username", isName)
                .addParams("images", dateImage == null ? "" : dateImage.toString())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Every outcome hides the spinner, so a failed request does not leave it
                        // showing.
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();
                        try{
                            // Empty or malformed replies are ignored without a toast, and the user
                            // stays on this screen.
                            if(!UiUtils.isStringEmpty(response)&& JsonParse.isGoodJson(response)){
                                ShoppingErroeBean erroeBean=JsonParse.getFromMessageJson(response,ShoppingErroeBean.class);
                                // The server's message is shown whatever it says. Success is
                                // judged only by whether that message contains the success text.
                                // Any other message leaves the form open to edit and send again.
                                UiUtils.toast(erroeBean.getMsg());
                                if(erroeBean.getMsg().contains("评价成功")){
                                    IntentClassChangeUtils.startEvaluationSuccessActivity(PublishEvaluationActivity.this);
                                }
                            }
                        }catch (Exception e){
                              e.fillInStackTrace();
                              // A reply that is valid JSON but does not fit ShoppingErroeBean
                              // lands here and shows a data-format toast.
                              UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }
}
