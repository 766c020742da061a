/*
 * Shows a logout confirmation over a given content view, and a caller registers an
 * OnBtnClickListener to learn when the user confirms. The constructor binds the views and then
 * attaches click handlers. The confirm view reports to that listener and then closes the dialog,
 * and the cancel view only closes it.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * 退出登录的弹窗
 */
public class DialogCancelLogin extends DialogBase{
    private Context context;
    @Bind(R.id.dialog_choose_photo_album)
    TextView  dialogChoosePhotoAlbum;
    @Bind(R.id.dialog_choose_camera)
    TextView  dialogChooseCamera;//确定
    @Bind(R.id.dialog_choose_cancel)
    TextView dialogChooseCancel;//取消

    private OnBtnClickListener listener;
    public DialogCancelLogin(View contentView, Context context, int width, int height) {
        super(contentView, context, width, height);
        //绑定View
        ButterKnife.bind(this,contentView);
        this.context = context;
        // initContextView dereferences the bound views, so it has to run after the
        // ButterKnife.bind call above.
        initContextView();
    }
    private void initContextView() {
        dialogChooseCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on the confirm view does nothing and the dialog
                // stays open, so set the listener before showing the dialog.
                if (listener != null) {
                    // The listener is called before dismiss, the reverse of the order in
                    // DialogChoosePayWay.
                    listener.btnMakeSUre();
                    dismiss();
                }
            }
        });
        dialogChooseCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();

            }
        });
    }
    public  interface  OnBtnClickListener{
        void  btnMakeSUre();

    }
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }


}
