/*
 * Popup that shows a title and offers a confirm button and a close image, forwarding each tap to
 * onBtnClickListener. The constructor binds the views, sets the title text once and attaches both
 * click handlers, so the title is fixed at construction.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogRegistered extends DialogBase {

    @Bind(R.id.dialog_registered_inhput)
    Button registeredInputBtn;
    @Bind(R.id.dialog_registered_close)
    ImageView registeredCloseImage;
    @Bind(R.id.dialog_registered_title)
    TextView titleTv;

    private onBtnClickListener listener;
    private Context context;
    private String title;
    public DialogRegistered(View contentView,final Context context,String title, int width, int height) {
        super(contentView, context,width, height);
        ButterKnife.bind(this,contentView);
        this.title=title;
        titleTv.setText(title);
        // Both handlers call the listener first and dismiss afterwards; while no listener is set,
        // a tap neither reports nor closes the dialog, including the close image.
        registeredInputBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.btnMakeSure();
                    dismiss();
                }
            }
        });
        registeredCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.btnClose();
                    dismiss();
                }
            }
        });
    }

    /**
     * The handlers read this field at click time, so it may be set after construction but must be
     * set before the user taps.
     */
    public void setBtnClickListener(onBtnClickListener listener) {
        this.listener = listener;
    }


    public interface onBtnClickListener {
        void btnMakeSure();
        void btnClose();
    }
}
