/*
 * Shows picked local pictures as a grid of fixed-height cells, with one "+" cell after the last
 * picture until selectMax pictures are picked. getItemCount and getItemViewType decide where the
 * "+" goes: it is the cell at index list.size(), and that cell exists only while the list is
 * shorter than selectMax. onCreateViewHolder builds either a styled TextView or a plain ImageView
 * in code. onBindViewHolder either routes a "+" tap to the listener or loads the picture file with
 * Picasso. The list object is shared with the caller, so the caller changes it and then notifies
 * the adapter.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunlian.activity.BaseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of the picked pictures, followed by a "+" cell while fewer than selectMax are picked.
 * Tapping "+" asks the listener to pick more.
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two view-type tags are returned by getItemViewType and checked again in
     * onCreateViewHolder and onBindViewHolder.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private Context mContext;
    private onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Starts at 9 and applies from the next getItemCount call after setSelectMax.
     */
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Keeps the caller's list; call notifyDataSetChanged() after changing it.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: 3 pictures give 4 cells (3 pictures and the "+"), while 9
        // pictures give 9 cells and no "+".
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Index list.size() is one past the last picture, so it is only asked for when
        // getItemCount added the extra cell.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_ADD) {
            TextView addTv = new TextView(mContext);
            addTv.setText("+");
            addTv.setTextSize(30);
            addTv.setTextColor(Color.GRAY);
            addTv.setGravity(Gravity.CENTER);
            addTv.setBackgroundColor(Color.rgb(0xf1, 0xf1, 0xf1));
            view = addTv;
        } else {
            view = new ImageView(mContext);
        }
        // Cells get a 4-unit margin on each side and a 76-unit height, both converted by
        // BaseActivity.getDensity_int. The width fills the grid column.
        int margin = BaseActivity.getDensity_int(4);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, BaseActivity.getDensity_int(76));
        lp.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(lp);
        // The support ViewHolder is abstract, so an empty anonymous subclass is made; the item
        // view itself is the whole cell.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The click listener is set again on each bind, so a reused "+" cell always calls the
            // current listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            // The cast holds because TYPE_PICTURE cells are always built as ImageView. fit()
            // scales the image to the laid-out cell, and centerCrop() fills it while cropping the
            // overflow.
            Picasso.with(mContext).load(new File(list.get(position).getPath())).fit().centerCrop()
                    .into((ImageView) holder.itemView);
        }
    }
}
