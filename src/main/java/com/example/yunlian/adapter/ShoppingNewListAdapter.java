/*
 * Shows new goods (ShoppingNewBean.DataBean) in a RecyclerView as either list rows or grid cells,
 * chosen once by the isList flag in the constructor. onCreateViewHolder inflates the layout for
 * that mode, and both layouts feed one holder that looks up its views by id. onBindViewHolder sets
 * the divider, then the image, loading the thumbnail only when it is non-empty and otherwise
 * showing a default icon, then the name, prices and sold count. It also routes a tap on the row
 * container to the listener. setDate replaces the items and addDate appends to them, and each call
 * is followed by notifyDataSetChanged.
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
import com.example.yunlian.bean.ShoppingNewBean;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ShoppingNewListAdapter extends RecyclerView.Adapter<ShoppingNewListAdapter.MyViewHolder> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set only by the constructor, so one adapter never mixes list rows and grid cells.
     */
    private boolean isList;

    public interface OnItemClickListener {
        void onItemClick(ShoppingNewBean.DataBean item);
    }

    public ShoppingNewListAdapter(Context context, boolean isList) {
        mContext = context;
        this.isList = isList;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Initialized where it is declared, so getItemCount returns 0 before any data arrives. getDate
     * returns this same list, not a copy.
     */
    List<ShoppingNewBean.DataBean> dateList = new ArrayList<>();

    public void setDate(List<ShoppingNewBean.DataBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    public void addDate(List<ShoppingNewBean.DataBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<ShoppingNewBean.DataBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder;
        // The layout is chosen per adapter, not per viewType, so every holder in one adapter has
        // the same shape.
        if (isList) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_list, parent, false);
            myViewHolder = new MyViewHolder(view);
        } else {

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_table, parent, false);
            myViewHolder = new MyViewHolder(view);
        }
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Set on every bind because holders are recycled: the divider is visible at even positions
        // (0, 2, …) and gone at odd ones (1, 3, …). findViewById gives null when the layout lacks
        // this id, which is why lineTv is null-checked.
        if (holder.lineTv != null) {
            if (position % 2 != 0) {
                holder.lineTv.setVisibility(View.GONE);
            } else {
                holder.lineTv.setVisibility(View.VISIBLE);
            }
        }
        final ShoppingNewBean.DataBean dataBean = dateList.get(position);
        // An empty thumbnail starts no load and shows icon_defult. Otherwise
        // icon_defult shows until the image arrives.
        if(!UiUtils.isStringEmpty(dataBean.getGoods_thumb())){
            Picasso.with(mContext)
                    .load(dataBean.getGoods_thumb())
                    .placeholder(R.mipmap.icon_defult)
                    .into(holder.itemProductImage);
        } else {
            // The holder may come from a row whose image request is still running. Cancelling it
            // stops that old image from later replacing the default icon set on the next line.
            Picasso.with(mContext).cancelRequest(holder.itemProductImage);
            holder.itemProductImage.setImageResource(R.mipmap.icon_defult);
        }

        holder.titleTv.setText(dataBean.getGoods_name());
        holder.itemProductPrice.setText(dataBean.getShop_price());
        holder.itemProductOldPrice.setText(dataBean.getMarket_price());
        // Strike-through is added to the paint's flags, so the market price is drawn struck out.
        holder.itemProductOldPrice.setPaintFlags(holder.itemProductOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The sold count is shown as a fixed prefix followed by the goods number.
        holder.itemProductSales.setText("已售" + dataBean.getGoods_number());


        // The listener is replaced on every bind, so a tap reports the item this holder shows now.
        // A null mOnItemClickListener, checked at tap time, makes taps do nothing.
        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });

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
         * Views are looked up once for each inflated row, not on every bind. Any id missing from
         * the chosen layout leaves its field null.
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
