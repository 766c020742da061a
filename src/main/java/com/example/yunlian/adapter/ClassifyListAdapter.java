/*
 * Shows goods from ClassifyListBean ListsBean entries either as a list or as a grid. The
 * constructor's isList flag makes this choice once, by picking the row layout that every holder is
 * inflated from. Each bind fills in the first goods image, the name, the shop price, a
 * struck-through market price and a sales line built from goods_number, and routes taps on the row
 * container to the optional listener with that item's bean. setDate replaces the adapter's own
 * list and addDate appends to it, each followed by a full rebind.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.ClassifyListBean;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ClassifyListAdapter extends RecyclerView.Adapter<ClassifyListAdapter.MyViewHolder> {
    private Context mContext;
    List<ClassifyListBean.DataBean.ListsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Fixed at construction. Switching between list and grid needs a new adapter, because holders
     * already created keep their inflated layout.
     */
    private boolean isList;

    public ClassifyListAdapter(Context context, boolean isList) {
        this.mContext = context;
        this.isList = isList;
    }

    public ClassifyListAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(ClassifyListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ClassifyListBean.DataBean.ListsBean dataBean);
    }

    public void setDate(List<ClassifyListBean.DataBean.ListsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    public void addDate(List<ClassifyListBean.DataBean.ListsBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<ClassifyListBean.DataBean.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // lineTv is null when the inflated layout has no item_classify_list_line view, so the
        // divider logic runs only for layouts that include it.
        if (holder.lineTv != null) {
            // Odd positions hide the line and even ones show it: position 0 shows, 1 hides, 2
            // shows. Both branches set visibility because a recycled holder keeps its previous
            // state.
            if (position % 2 != 0) {
                holder.lineTv.setVisibility(View.GONE);
            } else {
                holder.lineTv.setVisibility(View.VISIBLE);
            }

        }


        final ClassifyListBean.DataBean.ListsBean dataBean = dateList.get(position);
        // Only the first goods image is shown; the list always holds one. An empty URL shows the
        // placeholder instead.
        if (!UiUtils.isStringEmpty(dataBean.getGoods_images().get(0).getImg_url())) {
            Picasso.with(mContext).load(dataBean.getGoods_images().get(0).getImg_url()).placeholder(R.mipmap.icon_defult).into(holder.itemProductImage);
        } else {
            Picasso.with(mContext).cancelRequest(holder.itemProductImage);
            holder.itemProductImage.setImageResource(R.mipmap.icon_defult);
        }
        holder.titleTv.setText(dataBean.getGoods_name());
        holder.itemProductPrice.setText(dataBean.getShop_price());
        holder.itemProductOldPrice.setText(dataBean.getMarket_price());
        // Strike-through is added to the paint's existing flags, and this runs on every bind.
        holder.itemProductOldPrice.setPaintFlags(holder.itemProductOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The sales line is the fixed prefix followed by goods_number; a value of 12 gives the
        // prefix, then 12.
        holder.itemProductSales.setText("已售" + dataBean.getGoods_number());
        // A tap anywhere on the row container reports this item's bean.
        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
    }

    @Override
    public ClassifyListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (isList) {
            // viewType is ignored: isList alone picks item_classify_list or item_classify_table,
            // and the same holder class reads both.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_list, parent, false);
            ClassifyListAdapter.MyViewHolder myViewHolder = new ClassifyListAdapter.MyViewHolder(view);
            return myViewHolder;
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_table, parent, false);
            ClassifyListAdapter.MyViewHolder myViewHolder = new ClassifyListAdapter.MyViewHolder(view);
            return myViewHolder;

        }

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView lineTv;
        TextView itemProductPrice, itemProductOldPrice, itemProductSales, itemProductHighPraise;
        LinearLayout itemLinear;
        ImageView itemProductImage;

        /**
         * The holder looks up the same ids in either layout. findViewById returns null for any id
         * a layout lacks, which is how lineTv can end up null.
         */
        public MyViewHolder(View view) {
            super(view);
            titleTv = (TextView) view.findViewById(R.id.item_classify_list_title);
            itemLinear = (LinearLayout) view.findViewById(R.id.itemLinear);
            lineTv = (TextView) view.findViewById(R.id.item_classify_list_line);
            itemProductImage = (ImageView) view.findViewById(R.id.item_product_image);
            itemProductPrice = (TextView) view.findViewById(R.id.item_product_price);
            itemProductOldPrice = (TextView) view.findViewById(R.id.item_product_old_price);
            itemProductSales = (TextView) view.findViewById(R.id.item_product_sales);
            itemProductHighPraise = (TextView) view.findViewById(R.id.item_product_high_praise);
        }
    }
}
