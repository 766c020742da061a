/*
 * Screen for entering a bank card. onCreate inflates the layout, binds the views and then attaches
 * click handlers, while setTitleView sets up the title bar with a cancel action that closes the
 * screen. The photo button opens the OCR camera screen in bank-card mode, tells it where to save
 * the capture, and starts it for a result under REQUEST_CODE_BANKCARD.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.utils.FileUtil;
import com.example.yunlian.view.TitleView;

/**
 * 添加银行卡
 */
public class AddCardTwoActivity extends BaseActivity {
    //添加银行卡
    private static final int REQUEST_CODE_BANKCARD = 111;
    @Bind(R.id.add_card_two_card_number)
    EditText addCardTwoCardNumber;
    @Bind(R.id.add_card_two_type_icon)
    ImageView addCardTwoTypeIcon;
    @Bind(R.id.add_card_two_type_name)
    EditText addCardTwoTypeName;
    @Bind(R.id.add_card_two_type_linear)
    LinearLayout addCardTwoTypeLinear;
    @Bind(R.id.add_card_two_user_name)
    EditText addCardTwoUserName;
    @Bind(R.id.add_card_two_acrd_type_tv)
    TextView addCardTwoAcrdTypeTv;
    @Bind(R.id.add_card_two_acrd_type_linear)
    LinearLayout addCardTwoAcrdTypeLinear;
    @Bind(R.id.add_card_two_id_card_number)
    EditText addCardTwoIdCardNumber;
    @Bind(R.id.add_card_two_id_phone)
    EditText addCardTwoIdPhone;
    @Bind(R.id.add_card_two_id_phone_icon)
    ImageView addCardTwoIdPhoneIcon;
    @Bind(R.id.add_card_two_next_btn)
    Button addCardTwoNextBtn;
    @Bind(R.id.add_card_two_back_photo_image)
    ImageView addCardTwoBackPhotoImage;
    @Bind(R.id.add_card_two_verifter_image)
    ImageView addCardTwoVerifterImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card_two);
        // Binding has to follow setContentView, because the lookups search the inflated layout. It
        // must also come before initContextView, which dereferences the bound views.
        ButterKnife.bind(this);

        // Listeners are attached once here, right after binding; each anonymous listener keeps a
        // reference to this activity.
        initContextView();
    }

    private void initContextView() {
        addCardTwoTypeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //银行卡类型
        addCardTwoAcrdTypeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //拍照 识别银行卡
        addCardTwoBackPhotoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras tell CameraActivity where to write the captured image and which
                // recognition mode to use; the path comes from FileUtil.getSaveFile on the
                // application context.
                Intent intent = new Intent(AddCardTwoActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType", "bankCard");
                // Request code 111 lets the result of this launch be told apart from other
                // startActivityForResult calls made by this activity.
                startActivityForResult(intent, REQUEST_CODE_BANKCARD);
            }
        });
        addCardTwoVerifterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        addCardTwoIdPhoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //下一步
        addCardTwoNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


    @Override
    public void setTitleView(View title) {
        // The base implementation runs first. The passed view is then cast to TitleView, so it
        // must be that type or the cast throws.
        super.setTitleView(title);
        TitleView mTitleView = (TitleView) title;
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setTitle("添加银行卡");
        mTitleView.setLeftImage(R.mipmap.arrow);
        mTitleView.setRightText("取消");
        mTitleView.setRightTextColor(getResources().getColor(R.color.word_f02b2b));
        mTitleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
                        // Cancel closes the screen without calling setResult, so a caller that
                        // started it for a result sees RESULT_CANCELED.
                        finish();
            }
        });
    }

}
