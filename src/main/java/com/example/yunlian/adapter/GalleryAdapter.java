/*
 * Shows image paths in a grid of item_gallery cells through CommonAdapter and lets the user pick
 * images by tapping them. The chosen paths live in mSelectedImage, which convert checks on every
 * bind so a reused cell shows the right tick and overlay. type selects the mode: 1 has no limit
 * and calls the optional listener on each added image, 2 caps the selection at nine and shows a
 * toast beyond that. For any other type a tap does nothing.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.yunlian.R;
import com.example.yunlian.utils.Util;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GalleryAdapter extends CommonAdapter<String> {

    private OnGallyItemClickListener onGallyItemClickListener;
    /**
     * Kept in tap order. contains and remove compare paths with equals, so repeated paths in the
     * data share a single selected state.
     */
    public List<String> mSelectedImage = new LinkedList<>();
    private int type;
    private Context context;

    public GalleryAdapter(int type, Context context, List<String> mDatas) {
        super(context, mDatas, R.layout.item_gallery);
        this.type = type;
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, final String item) {
        // The cell is reset to the unselected look first, since it may be reused from another
        // path. The check at the end restores the ticked look for chosen paths.
        helper.setImageResource(R.id.item_image_iv, R.drawable.pictures_no);
        helper.setImageResource(R.id.item_select_ibtn, R.drawable.picture_unselected);
        helper.setImageByPath(R.id.item_image_iv, item);
        final ImageView mImageView = (ImageView) helper.getView(R.id.item_image_iv);
        final ImageView mSelect = (ImageView) helper.getView(R.id.item_select_ibtn);
        // Clears any overlay a previous path left on a reused cell.
        mImageView.setColorFilter(null);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a chosen path unselects it in both modes. Only adding an image differs
                // between the two modes.
                if (type == 1) {
                    if (mSelectedImage.contains(item)) {
                        mSelectedImage.remove(item);
                        mSelect.setImageResource(R.drawable.picture_unselected);
                        mImageView.setColorFilter(null);
                    } else {
                        mSelectedImage.add(item);
                        mSelect.setImageResource(R.drawable.pictures_selected);
                        mImageView.setColorFilter(Color.parseColor("#77000000"));
                        if (onGallyItemClickListener != null) {
                            onGallyItemClickListener.onItemClick();
                        }
                        Log.e("yunlian", "===mSelectedImage===========");
                    }
                } else if (type == 2) {
                    if (mSelectedImage.contains(item)) {
                        mSelectedImage.remove(item);
                        mSelect.setImageResource(R.drawable.picture_unselected);
                        mImageView.setColorFilter(null);
                    } else if (mSelectedImage.size() < 9) {
                        mSelectedImage.add(item);
                        mSelect.setImageResource(R.drawable.pictures_selected);
                        mImageView.setColorFilter(Color.parseColor("#77000000"));
                    } else {
                        Toast.makeText(context, "最多可以选择9张", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        // 已经选择过的图片，显示出选择过的效果
        if (mSelectedImage.contains(item)) {
            mSelect.setImageResource(R.drawable.pictures_selected);
            mImageView.setColorFilter(Color.parseColor("#77000000"));
        }
    }

    /**
     * 获得已选择的图片
     */
    public ArrayList<String> getSelectedImages() {
        // Returns a copy, so callers can change it without touching the adapter's selection.
        return new ArrayList<>(mSelectedImage);
    }

    /**
     * 设置已选择的图片列表
     */
    public void setSelectedImage(List<String> selectedImage) {
        // Replaces the selection, which stays empty when Util.isEmpty accepts the argument. No
        // refresh happens here, so visible cells change on their next bind.
        mSelectedImage.clear();
        if (!Util.isEmpty(selectedImage)) {
            mSelectedImage.addAll(selectedImage);
        }
    }

    public GalleryAdapter.OnGallyItemClickListener getmOnItemClickListener() {
        return onGallyItemClickListener;
    }

    public void setmOnItemClickListener(GalleryAdapter.OnGallyItemClickListener onGallyItemClickListener) {
        this.onGallyItemClickListener = onGallyItemClickListener;
    }

    /**
     * Called with no arguments, only when an image is added in type 1.
     */
    public interface OnGallyItemClickListener {
        void onItemClick();
    }
}
