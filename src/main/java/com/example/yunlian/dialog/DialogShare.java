/*
 * Shows a share panel whose controls pass the caller's title, image address and description to the
 * Umeng ShareAction API for one of four platforms, or copy the title to the clipboard. The
 * constructor binds the views through ButterKnife and then wires every control, and each handler
 * closes the panel with dismiss() once it has acted. Each of the four platform handlers builds a
 * UMWeb link, creates a new ProgressDialog in the shared dialog field and routes the outcome to
 * shareListener. The callbacks in shareListener dismiss that ProgressDialog and toast the result.
 */
package com.example.yunlian.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.Util;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 功能：     分享界面
 */
public class DialogShare extends DialogBase {
    @Bind(R.id.dialog_share_qq)
    TextView dialogShareQq;
    @Bind(R.id.dialog_share_wechat)
    TextView dialogShareWechat;
    @Bind(R.id.dialog_share_friend)
    TextView dialogShareFriend;
    @Bind(R.id.dialog_share_sine)
    TextView dialogShareSine;
    @Bind(R.id.dialog_share_photo)
    TextView dialogSharePhoto;
    @Bind(R.id.dialog_share_copy)
    TextView dialogShareCopy;
    @Bind(R.id.dialog_share_cancel)
    Button dialogShareCancel;

    /**
     * A platform click assigns this just before share() starts, which is what lets shareListener's
     * callbacks call dismiss() on it.
     */
    private ProgressDialog dialog;
    private Context context;

    /**
     * The title serves as both the share text and the link title, and it is also what the copy
     * control puts on the clipboard.
     */
    private String title;
    /**
     * Despite its name, url is only used as the thumbnail image source; the link itself is the
     * fixed address given to UMWeb.
     */
    private String url;
    private String description;


    public DialogShare(View contentView, String title, String url, String description, Context context,int w, int h) {
        super(contentView, context,w, h);
        // Binding must come before the setOnClickListener calls below, because the @Bind fields
        // are null until then.
        ButterKnife.bind(this, contentView);
        this.context=context;
        this.title=title;
        this.url=url;
        this.description=description;


        dialogShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share runs only when the QQ client check passes; otherwise a toast says the
                // app is not installed. In both cases dismiss() closes this panel afterwards.
                if (Util.isQQClientAvailable(context)) {
                    dialog=new ProgressDialog(context);
                    UMWeb web = new UMWeb("https://www.sharelink.example");
                    web.setTitle(title);
                    // Casting context to Activity means the panel must be built with an Activity
                    // context; any other Context fails here with a ClassCastException.
                    web.setThumb(new UMImage((Activity) context, url));
                    web.setDescription(description);
                    // withText and setTitle both carry title, and setCallback wires shareListener
                    // so that the ProgressDialog created above is dismissed in each of its
                    // callbacks.
                    new ShareAction((Activity) context).withText(title).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
                }else{
                    Toast.makeText(context,"没有安装qq",Toast.LENGTH_SHORT).show();
                }
                dismiss();
            }
        });
        dialogShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.isWeixinAvilible(context)){
                    dialog=new ProgressDialog(context);
                    UMWeb web = new UMWeb("https://www.sharelink.example");
                    web.setTitle(title);
                    web.setThumb(new UMImage((Activity) context, url));
                    web.setDescription(description);
                    new ShareAction((Activity) context).withText(title).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                }else {
                    Toast.makeText(context,"没有安装微信",Toast.LENGTH_SHORT).show();
                }
                dismiss();

            }
        });
        dialogShareFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same WeChat check as the previous handler; only the platform
                // differs, WEIXIN_CIRCLE instead of WEIXIN.
                if(Util.isWeixinAvilible(context)) {
                    dialog=new ProgressDialog(context);
                    UMWeb web = new UMWeb("https://www.sharelink.example");
                    web.setTitle(title);
                    web.setThumb(new UMImage((Activity) context, url));
                    web.setDescription(description);
                    new ShareAction((Activity) context).withText(title).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                }else {
                    Toast.makeText(context,"没有安装微信",Toast.LENGTH_SHORT).show();
                }
                dismiss();

            }
        });
        dialogShareSine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.isWeiboInstalled(context)){
                    dialog=new ProgressDialog(context);
                    UMWeb web = new UMWeb("https://www.sharelink.example");
                    web.setTitle(title);
                    web.setThumb(new UMImage((Activity) context, url));
                    web.setDescription(description);
                    new ShareAction((Activity) context).withText(title).withMedia(web).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
                }else {
                    Toast.makeText(context,"没有安装新浪微博",Toast.LENGTH_SHORT).show();
                }
                dismiss();

            }
        });
        dialogShareCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the title is copied, not the link or the description.
                cm.setText(title);
                Toast.makeText(context,"复制成功，可以发给朋友们了。",Toast.LENGTH_LONG).show();
                dismiss();

            }
        });
        dialogSharePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(context,"保存成功。",Toast.LENGTH_LONG).show();
                dismiss();

            }
        });
        dialogShareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });


    }

    //分享结果的回调
    private UMShareListener shareListener = new UMShareListener() {
        // onStart closes the ProgressDialog before the result arrives; onResult, onError and
        // onCancel each repeat the dismiss and add a toast for their outcome.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            dialog.dismiss();
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            dialog.dismiss();
            Toast.makeText(context, "成功了", Toast.LENGTH_LONG).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dialog.dismiss();
            // The error toast appends t.getMessage() straight after the prefix, so a null message
            // shows as the text null.
            Toast.makeText(context, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dialog.dismiss();
            Toast.makeText(context, "取消了", Toast.LENGTH_LONG).show();
        }
    };
}
