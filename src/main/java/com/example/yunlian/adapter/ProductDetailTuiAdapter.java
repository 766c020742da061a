/*
 * Lists TuiGoodsListsBean goods from a ProductDetailBean in a RecyclerView, as either list rows or
 * table cells, chosen once by the isList constructor flag. Each row shows a thumbnail, name,
 * current price, struck-through market price and a sold count. A tap on the row's layout passes
 * its bean to the OnItemClickListener if one is set. setDate replaces the adapter's own list and
 * addDate appends to it, each followed by a full redraw. The holder finds its views with
 * findViewById instead of ButterKnife.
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
import com.example.yunlian.bean.ProductDetailBean;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailTuiAdapter extends RecyclerView.Adapter<ProductDetailTuiAdapter.MyViewHolder> {


    private Context mContext;
    /**
     * Fixed at construction and read only in onCreateViewHolder, so every row of one adapter uses
     * the same layout.
     */
    private boolean isList;

    public ProductDetailTuiAdapter(Context context, boolean isList) {
        mContext = context;
        this.isList = isList;
    }


    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ProductDetailBean.DataBean.TuiGoodsListsBean dataBean);
    }

    List<ProductDetailBean.DataBean.TuiGoodsListsBean> dateList = new ArrayList<>();

    public void setDate(List<ProductDetailBean.DataBean.TuiGoodsListsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }


    public void addDate(List<ProductDetailBean.DataBean.TuiGoodsListsBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<ProductDetailBean.DataBean.TuiGoodsListsBean> getDate() {
        return dateList;
    }


    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // lineTv is null when the inflated layout has no item_classify_list_line view. Where it
        // exists, the separator shows on even positions and hides on odd ones: position 0 shows
        // it, 1 hides it, 2 shows it. Both branches set the visibility, so a recycled holder never
        // keeps its old state.
        if (holder.lineTv != null) {
            if (position % 2 != 0) {
                holder.lineTv.setVisibility(View.GONE);
            } else {
                holder.lineTv.setVisibility(View.VISIBLE);
            }
        }
        final ProductDetailBean.DataBean.TuiGoodsListsBean dataBean = dateList.get(position);
        // Loading is skipped for an empty thumbnail URL, and the image view shows the default icon.
        if (!UiUtils.isStringEmpty(dataBean.getGoods_thumb()))
            Picasso.with(mContext).load(dataBean.getGoods_thumb()).placeholder(R.mipmap.icon_defult).into(holder.itemProductImage);
        else {
            // Cancelling stops a load still pending for the holder's previous item from replacing
            // the default icon later.
            Picasso.with(mContext).cancelRequest(holder.itemProductImage);
            holder.itemProductImage.setImageResource(R.mipmap.icon_defult);
        }
        holder.titleTv.setText(dataBean.getGoods_name());
        // Both prices are shown exactly as the bean returns them, with no currency sign added.
        holder.itemProductPrice.setText(dataBean.getShop_price());
        holder.itemProductOldPrice.setText(dataBean.getMarket_price());
        // The strike-through flag is added to the paint's other flags, and it runs again on every
        // bind.
        holder.itemProductOldPrice.setPaintFlags(holder.itemProductOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A goods_number of 120 shows 已售120.
        holder.itemProductSales.setText("已售" + dataBean.getGoods_number());
        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });

        // A View holds only one click listener, so this call replaces the one set just above. Both
        // forward the same bean.
        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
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
        View view;
        // Both layouts feed the same MyViewHolder, so each needs the ids looked up there. Only
        // lineTv is checked for null before use.
        if (isList) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_list, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_table, parent, false);
        }
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView titleTv;

        LinearLayout itemLinear;

        TextView lineTv;

        ImageView itemProductImage;

        TextView itemProductPrice;

        TextView itemProductOldPrice;

        TextView itemProductSales;

        TextView itemProductHighPraise;

        /**
         * findViewById returns null for any id the inflated layout lacks. Every field except
         * lineTv is used in onBindViewHolder without a null check.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            this.titleTv = (TextView) itemView.findViewById(R.id.item_classify_list_title);
            this.itemLinear = (LinearLayout) itemView.findViewById(R.id.itemLinear);
            this.lineTv = (TextView) itemView.findViewById(R.id.item_classify_list_line);
            this.itemProductImage = (ImageView) itemView.findViewById(R.id.item_product_image);
            this.itemProductPrice = (TextView) itemView.findViewById(R.id.item_product_price);
            this.itemProductOldPrice = (TextView) itemView.findViewById(R.id.item_product_old_price);
            this.itemProductSales = (TextView) itemView.findViewById(R.id.item_product_sales);
            this.itemProductHighPraise = (TextView) itemView.findViewById(R.id.item_product_high_praise);
        }
    }
}
