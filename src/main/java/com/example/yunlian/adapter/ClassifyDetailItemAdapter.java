/*
 * Fills the nested grid inside each ClassifyDetailAdapter row with sub-category tiles, each
 * showing a name and an image. The parent adapter creates one instance per row, loads the children
 * with addDate and registers a listener. A tap on a tile's container then reaches that listener
 * with the clicked view and the tile's bean. setDate, addDate and getDate follow the same replace,
 * append and live-list rules as the other list adapters in this package.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.ClassifyFragmentBean;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDetailItemAdapter extends RecyclerView.Adapter<ClassifyDetailItemAdapter.MyViewHolder> {
    private Context mContext;
    List<ClassifyFragmentBean.DataBean.CateTreeBean.CatTreeBeanX.CatTreeBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ClassifyDetailItemAdapter(Context context) {
        this.mContext = context;
    }

    public ClassifyDetailItemAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(ClassifyDetailItemAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ClassifyFragmentBean.DataBean.CateTreeBean.CatTreeBeanX.CatTreeBean dataBean);
    }

    public void setDate(List<ClassifyFragmentBean.DataBean.CateTreeBean.CatTreeBeanX.CatTreeBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    public void addDate(List<ClassifyFragmentBean.DataBean.CateTreeBean.CatTreeBeanX.CatTreeBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<ClassifyFragmentBean.DataBean.CateTreeBean.CatTreeBeanX.CatTreeBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final ClassifyFragmentBean.DataBean.CateTreeBean.CatTreeBeanX.CatTreeBean dataBean = dateList.get(position);

        holder.titleTv.setText(dataBean.getName());
        // Only an image URL that UiUtils.isStringEmpty judges non-empty is sent to Picasso, with
        // icon_defult shown while it loads.
        if (!UiUtils.isStringEmpty(dataBean.getImg())) {
            Picasso.with(mContext).load(dataBean.getImg()).placeholder(R.mipmap.icon_defult).into(holder.ivCashPic);
        } else {
            // Cancelling first matters for recycled holders: a load still running for the previous
            // tile could finish later and replace the default icon with the wrong image.
            Picasso.with(mContext).cancelRequest(holder.ivCashPic);
            holder.ivCashPic.setImageResource(R.mipmap.icon_defult);
        }
        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The view passed on is the tapped tile container; ClassifyDetailAdapter's
                    // listener uses only the bean's id.
                    mOnItemClickListener.onItemClick(view, dataBean);
                }
            }
        });
    }

    @Override
    public ClassifyDetailItemAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_item_detail, parent, false);
        ClassifyDetailItemAdapter.MyViewHolder myViewHolder = new ClassifyDetailItemAdapter.MyViewHolder(view);
        return myViewHolder;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        ImageView ivCashPic;
        LinearLayout itemLinear;

        /**
         * All three views are resolved once here. An id missing from the layout leaves its field
         * null, and the first bind that uses it fails.
         */
        public MyViewHolder(View view) {
            super(view);
            titleTv = (TextView) view.findViewById(R.id.item_classify_item_detail_title);
            ivCashPic = (ImageView) view.findViewById(R.id.item_classify_item_detail_image);
            itemLinear = (LinearLayout) view.findViewById(R.id.item_classify_item_linear);
        }
    }
}
