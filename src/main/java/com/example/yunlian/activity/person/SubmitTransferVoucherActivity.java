/*
 * Screen where a logged-in user enters a transfer amount, remark, account holder name, card number
 * and bank name, attaches one photo of the transfer, and posts everything with the saved token.
 * onCreate binds the views, loads the phone number and red-packet balance when the saved login
 * flag is set, and wires the click handlers in initView. The photo flows from the picker result in
 * onActivityResult into the getImage string, and a card chosen on OilCardActivity fills the card
 * number and bank name. The submit handler copies the text fields into the get* fields, checks
 * them and calls loadPayUnderline; both requests show the loading bar first and hide it in every
 * callback path.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.GridImageAdapter;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.BackCardBean;
import com.example.yunlian.bean.GetUserInfo;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogPhoto;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SubmitTransferVoucherActivity extends BaseActivity {
    @Bind(R.id.submit_transfer_account_tv)
    TextView submitTransferAccountTv;
    @Bind(R.id.submit_transfer_red_number_tv)
    TextView submitTransferRedNumberTv;
    @Bind(R.id.submit_transfer_amount)
    EditText submitTransferAmount;
    @Bind(R.id.submit_transfer_remake_tv)
    EditText submitTransferRemakeTv;
    @Bind(R.id.submit_transfer_card_user_name_tv)
    EditText submitTransferCardUserNameTv;
    @Bind(R.id.submit_transfer_card_number_tv)
    EditText submitTransferCardNumberTv;
    @Bind(R.id.submit_transfer_back_name_tv)
    EditText submitTransferBackNameTv;
    @Bind(R.id.submit_transfer_image)
    ImageView submitTransferImage;
    @Bind(R.id.submit_transfer_submit_btn)
    Button submitTransferSubmitBtn;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.submit_transfer_card_list_image)
    ImageView submitTransferCardListImage;

    /**
     * Read from the "login" preference in onCreate; when false, userInfo stays null and the
     * profile request is skipped.
     */
    private boolean isLogin;
    private UserInfo userInfo;
    private GetUserInfo getUserInfo;

    private GridImageAdapter adapter;
    /**
     * Both are zero and are passed to withAspectRatio in the picker calls, where cropping is
     * switched off.
     */
    private int aspect_ratio_x = 0, aspect_ratio_y = 0;
    /**
     * Holds the latest picker result. It is handed back through selectionMedia so a reopened
     * picker starts with the previous photo selected, and it is replaced wholesale in
     * onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Together with SINGLE selection mode this caps the pick at one image, which is why
     * onActivityResult reads only element 0.
     */
    private int maxSelectNum = 1;
    int themeId = R.style.picture_default_style;

    /**
     * The first five are a snapshot of the form taken on each submit click. getImage is set only
     * from a chosen photo in onActivityResult and stays set until another photo replaces it, so it
     * carries across submits.
     */
    private String getAmount, getRemark, getAccountName, getBarkNumber, getBarkName,getImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it. Binding
        // must precede loadPersonMessage and initView, because both touch bound fields such as
        // loading and the buttons.
        setContentView(R.layout.activity_submit_transfer_voucher);
        ButterKnife.bind(this);
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            // The token inside this saved user is what both requests post, read through
            // userInfo.getData().getToken().
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadPersonMessage();
        }
        initView();

    }

    /**
     * Shows the title bar with this screen's title and the arrow image on the left, after the base
     * class has run its own setup.
     */
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("提交转账凭证");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    private void initView() {
        // Opens the card list on OilCardActivity with chooseCard set to "2" and request code 0.
        // Its reply is handled by the non-OK branch of onActivityResult, not by a request-code
        // case.
        submitTransferCardListImage.setOnClickListener(view->{
            Intent intent = new Intent(this, OilCardActivity.class);
            intent.putExtra("chooseCard","2");
            startActivityForResult(intent, 0);
        });
        submitTransferImage.setOnClickListener(view->{
            View viewPhoto = ContextUtil.inflate(SubmitTransferVoucherActivity.this, R.layout.dialog_photo, null);
            // The dialog width is 80 percent of the screen width, truncated to an int; a
            // 1080-pixel-wide screen gives 864.
            int getWidthChoose = (int) (BaseApplication.sScreenWidth * 0.8);
            DialogPhoto dialogPhoto = new DialogPhoto(viewPhoto, SubmitTransferVoucherActivity.this, getWidthChoose, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogPhoto.showPopAtLocation(view, Gravity.CENTER);
            dialogPhoto.setBtnClickListener(new DialogPhoto.OnBtnClickListener() {
                @Override
                public void btnPhoto() {
                    // The gallery and camera paths share the same options and the same request
                    // code 188, so onActivityResult treats both results identically.
                    PictureSelector.create(SubmitTransferVoucherActivity.this)
                            .openGallery(PictureMimeType.ofImage())

                            .theme(themeId)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .selectionMode(PictureConfig.SINGLE)

                            .previewImage(false)
                            .previewVideo(false)
                            .enablePreviewAudio(false)

                            .isCamera(false)
                            .enableCrop(false)
                            .compress(false)

                            .glideOverride(160, 160)
                            .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                            .hideBottomControls(false)
                            .isGif(false)

                            .freeStyleCropEnabled(false)
                            .circleDimmedLayer(false)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .openClickSound(false)
                            .selectionMedia(selectList)
                            .forResult(188);
                }

                @Override
                public void btnCamer() {
                    PictureSelector.create(SubmitTransferVoucherActivity.this)
                            .openCamera(PictureMimeType.ofImage())

                            .theme(themeId)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .selectionMode(PictureConfig.SINGLE)

                            .previewImage(false)
                            .previewVideo(false)
                            .enablePreviewAudio(false)

                            .isCamera(false)
                            .enableCrop(false)
                            .compress(false)

                            .glideOverride(160, 160)
                            .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                            .hideBottomControls(false)
                            .isGif(false)

                            .freeStyleCropEnabled(false)
                            .circleDimmedLayer(false)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .openClickSound(false)
                            .selectionMedia(selectList)
                            .forResult(188);
                }
            });
        });
        // Reads all five text fields first, then checks them in a fixed order and shows the prompt
        // for only the first missing item. The remark is not checked and may be sent empty.
        submitTransferSubmitBtn.setOnClickListener(view -> {
            getAmount = submitTransferAmount.getText().toString();
            getRemark = submitTransferRemakeTv.getText().toString();
            getAccountName = submitTransferCardUserNameTv.getText().toString();
            getBarkNumber = submitTransferCardNumberTv.getText().toString();
            getBarkName = submitTransferBackNameTv.getText().toString();
            if (UiUtils.isStringEmpty(getAmount)) {
                UiUtils.toast("请输入金额");
            } else if (UiUtils.isStringEmpty(getAccountName)) {
                UiUtils.toast("请输入账户名");
            } else if (UiUtils.isStringEmpty(getBarkName)) {
                UiUtils.toast("请输入银行名称");
            } else if (UiUtils.isStringEmpty(getImage)) {
                UiUtils.toast("选择上传的图片");
            } else if (UiUtils.isStringEmpty(getAccountName)) {
                UiUtils.toast("请输入卡主名");
            } else {
                // The arguments follow loadPayUnderline's parameter order (amount, note, image,
                // card number, bank name, holder name), not the order in which the fields were
                // read.
                loadPayUnderline(getAmount, getRemark, getImage, getBarkNumber, getBarkName, getAccountName);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result reaches the photo case. The card branch below is taken for any
        // other result code that carries data, so the card page's reply must arrive with a code
        // other than RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Replaces the previous selection with the new one, so selectionMedia reflects
                    // this photo the next time the picker opens.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() != 0) {
                        String path = "";
                        // With the picker's crop and compress options turned off, neither flag is
                        // normally set, and the last branch uses the original path. The middle
                        // condition already covers any compressed item, so compressed output wins
                        // over cropped output whenever both exist.
                        if (selectList.get(0).isCut() && !selectList.get(0).isCompressed()) {
                            // 裁剪过
                            path = selectList.get(0).getCutPath();
                        } else if (selectList.get(0).isCompressed() || (selectList.get(0).isCut() && selectList.get(0).isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = selectList.get(0).getCompressPath();
                        } else {
                            // 原图
                            path = selectList.get(0).getPath();
                        }
                        // The file is decoded twice: once for the preview and once for the string
                        // stored in getImage. That string is what the submit check tests and what
                        // is posted as bank_record_img.
                        submitTransferImage.setImageBitmap(Util.getBitemapFromFile(path));
                        getImage = Util.Bitmap2StrByBase64(Util.getBitemapFromFile(path));
                    }
                    break;
            }
        } else if (data != null) {
            // 银行卡选择页返回的卡信息
            BackCardBean.DataBean dataBean = (BackCardBean.DataBean) data.getSerializableExtra("backCard");
            // Returns without changing anything when the result carries data but no backCard
            // extra.
            if (dataBean == null) {
                return;
            }
            Log.e("yunlian",dataBean.getBank_name()+"===================地址");
            // Only the card number and bank name are filled from the chosen card; the holder name
            // field is left for the user to enter.
            submitTransferCardNumberTv.setText(dataBean.getBank_num());
            submitTransferBackNameTv.setText(dataBean.getBank_name());
        }
    }

    /**
     * 获取用户个人信息
     */
    public void loadPersonMessage() {
        // Shown before the request is sent; both the error and the response callbacks hide it
        // again.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getPersonMessage())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override

                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            loading.hide();

                            // An empty or non-JSON body hides the spinner and shows no message.
                            if (UiUtils.isStringEmpty(response) == false) {
                                boolean goodJson = JsonParse.isGoodJson(response);
                                if (goodJson) {
                                    // Success is recognised by the raw body containing this
                                    // literal backslash-u text. The doubled backslashes make Java
                                    // match the escape sequence as it is written in the JSON, not
                                    // decoded characters. A body that carries those characters
                                    // unescaped therefore takes the failure toast.
                                    if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                        getUserInfo = JsonParse.getFromMessageJson(response, GetUserInfo.class);
                                        submitTransferAccountTv.setText(getUserInfo.getData().getUsers_info().getMobile_phone());
                                        // A null anywhere in the parsed chain, for example a
                                        // missing user_account, throws here and is caught below,
                                        // showing the same failure toast as a non-matching body.
                                        submitTransferRedNumberTv.setText("红包:"+getUserInfo.getData().getUser_account().getUser_red_fen());
                                    } else {
                                        UiUtils.toast("获取用户信息失败");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("获取用户信息失败");
                        }
                    }
                });
    }

    /**
     * 提交转账凭证
     */
    public void loadPayUnderline(String amount, String user_note, String bank_record_img, String bank_num, String bank_name, String getAccountName) {
        // Posts the token and the six form values under the server's field names; the holder name
        // goes out as bank_user_name.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.payUnderline())
                .addParams("token", userInfo.getData().getToken())
                .addParams("amount", amount)
                .addParams("user_note", user_note)
                .addParams("bank_record_img", bank_record_img)
                .addParams("bank_num", bank_num)
                .addParams("bank_name", bank_name)
                .addParams("bank_user_name", getAccountName)
                .build()
                .execute(new StringCallback() {
                    // A transport failure hides the spinner and shows the generic submit-failed
                    // toast.
                    @Override

                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("提交失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("yunlian", response + "kkkkkkkkkkkkkkkkk");
                        try {
                            loading.hide();

                            if (UiUtils.isStringEmpty(response) == false) {
                                boolean goodJson = JsonParse.isGoodJson(response);
                                if (goodJson) {
                                    // The server's msg is shown whatever it says, so acceptance
                                    // and rejection both end here. The screen stays open with the
                                    // form unchanged either way.
                                    MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                                    UiUtils.toast(messageBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure, or a null MessageBean from the parse, falls back to
                            // the same generic submit-failed toast as a transport error.
                            e.fillInStackTrace();
                            UiUtils.toast("提交失败");
                        }
                    }
                });
    }
}
