/*
 * Shows brand logos from AllBrandBean TjListsBean entries in a RecyclerView, inflating the same
 * single-image row layout as the ListsBean brand adapter. Data arrives through setDate, which
 * replaces the list, or addDate, which appends to it; both call notifyDataSetChanged, so every
 * visible row is rebound. Each bind loads the row's logo with Picasso and sends a tap on the image
 * to the optional OnItemClickListener, passing that row's bean.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.yunlian.R;
import com.example.yunlian.bean.AllBrandBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AllBrandTuiJianAdapter extends RecyclerView.Adapter<AllBrandTuiJianAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The adapter owns this list and getItemCount reports its size, so an empty list shows no
     * rows.
     */
    List<AllBrandBean.DataBean.TjListsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public AllBrandTuiJianAdapter(Context context) {
        this.mContext = context;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(AllBrandBean.DataBean.TjListsBean dataBean);
    }

    public void setDate(List<AllBrandBean.DataBean.TjListsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    /**
     * Appending still triggers a full refresh rather than an insert notification, so all visible
     * rows rebind.
     */
    public void addDate(List<AllBrandBean.DataBean.TjListsBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<AllBrandBean.DataBean.TjListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Captured as final for the click handler. Each bind replaces the image's listener, so a
        // recycled holder always reports the bean it currently shows.
        final AllBrandBean.DataBean.TjListsBean dataBean = dateList.get(position);
        Picasso.with(mContext).load(dateList.get(position).getBrand_logo()).placeholder(R.mipmap.banner_defult).into(holder.iconImage);

        holder.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
    }

    @Override
    public AllBrandTuiJianAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chaojipinpai, parent, false);
        AllBrandTuiJianAdapter.MyViewHolder myViewHolder = new AllBrandTuiJianAdapter.MyViewHolder(view);
        return myViewHolder;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;

        public MyViewHolder(View view) {
            super(view);
            iconImage = (ImageView) view.findViewById(R.id.item_chaojipinpai_image);
        }
    }
}
