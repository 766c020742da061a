/*
 * Offers a choice between taking a picture from the gallery and using the camera. Each option
 * forwards the tap to the registered OnBtnClickListener and then closes the dialog. The
 * constructor builds an image Uri, binds the views and wires both click handlers, in that order.
 * REQUEST_CAMERA and REQUEST_GALLERY are two distinct public codes for callers to use. The dialog
 * itself does not read them.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.Config;

import java.io.File;
import java.util.ArrayList;

public class DialogPhoto extends DialogBase {
    public static final int REQUEST_CAMERA = 10000;
    public static final int REQUEST_GALLERY = 10001;

    @Bind(R.id.dialog_photo)
    TextView dialogPhoto;
    @Bind(R.id.dialog_camer)
    TextView dialogCamer;
    private Context context;
    private OnBtnClickListener listener;

    private ArrayList<String> selectedGalleryPics;
    private Window window = null;
    private Uri mImageUri;

    public DialogPhoto(View view, Context context, int width, int height) {
        super(view, context, width, height);
        // The file name is the current time in milliseconds plus ".jpg". A clock value of 123456
        // gives Config.PHOTO_PATH + "123456.jpg". Uri.fromFile only builds the Uri and does not
        // create the file.
        mImageUri = Uri.fromFile(new File(Config.PHOTO_PATH + System.currentTimeMillis() + ".jpg"));
        this.context = context;
        ButterKnife.bind(this, view);
        initContextView();
    }

    private void initContextView() {
        dialogPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog only closes when a listener exists. Without one, tapping the gallery
                // label leaves it open.
                if (listener != null) {
                    listener.btnPhoto();
                    dismiss();
                }

            }
        });

        dialogCamer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera label calls btnCamer, and the gallery label above calls btnPhoto.
                // Both are then followed by dismiss.
                if (listener != null) {
                    listener.btnCamer();
                    dismiss();
                }

            }
        });

    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnBtnClickListener {
        void btnCamer();

        void btnPhoto();

    }


}
