/*
 * Shows hot-goods brand logos in a RecyclerView, one item_chaojipinpai image per entry. setDate
 * replaces the list and addDate extends it, each redrawing the whole list. onBindViewHolder loads
 * the item's brand logo with Picasso, showing a placeholder until it loads, and reports taps on
 * the image to the optional OnItemClickListener.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.yunlian.R;
import com.example.yunlian.bean.HomeIndexBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeChaojiPinPaiAdapter extends RecyclerView.Adapter<HomeChaojiPinPaiAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The adapter owns this list, and getDate returns it directly rather than as a copy.
     */
    List<HomeIndexBean.DataBean.HotGoodsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public HomeChaojiPinPaiAdapter(Context context) {
        mContext = context;
    }

    /**
     * The items are copied in, so later changes to the caller's list do not show. A null argument
     * throws after the clear.
     */
    public void setDate(List<HomeIndexBean.DataBean.HotGoodsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    /**
     * Appends and redraws all rows. For example, 4 logos plus 4 more gives 8 cells.
     */
    public void addDate(List<HomeIndexBean.DataBean.HotGoodsBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<HomeIndexBean.DataBean.HotGoodsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final HomeIndexBean.DataBean.HotGoodsBean dataBean = dateList.get(position);
        // The item is looked up again by position; it is the same object as dataBean.
        Picasso.with(mContext).load(dateList.get(position).getBrand_logo())
                .placeholder(R.mipmap.banner_defult)
                .into(holder.iconImage);
        // The captured item is reported only when a listener is set. Each bind replaces the
        // listener, so a reused holder reports its current item.
        holder.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chaojipinpai, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;

        /**
         * The image view is found once per holder and reused on every bind.
         */
        public MyViewHolder(View view) {
            super(view);
            iconImage = (ImageView) view.findViewById(R.id.item_chaojipinpai_image);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HomeIndexBean.DataBean.HotGoodsBean item);
    }
}
