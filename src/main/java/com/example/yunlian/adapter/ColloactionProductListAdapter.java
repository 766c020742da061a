/*
 * Shows collected products in a RecyclerView using the item_collocation_product_list row. setDate
 * replaces the backing list and addDate extends it, and both then refresh the whole list.
 * onCreateViewHolder inflates a row, and MyViewHolder finds its views by id once. onBindViewHolder
 * sets a divider by position, loads the thumbnail, sets the name, shop price and struck-through
 * market price, and sends row and delete taps to the optional OnItemClickListener.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.CollectionProductBean;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ColloactionProductListAdapter extends RecyclerView.Adapter<ColloactionProductListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The adapter owns this list. getDate hands out the list itself, so a change made through it
     * shows only after a notify call.
     */
    List<CollectionProductBean.DataBean.ListsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private boolean isList;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ColloactionProductListAdapter(Context context, boolean isList) {
        mContext = context;
        this.isList = isList;
    }

    /**
     * The items are copied, so the caller's list can change afterwards without affecting the rows.
     * A null argument throws at addAll, after the clear.
     */
    public void setDate(List<CollectionProductBean.DataBean.ListsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    /**
     * Appends and redraws everything. For example, 20 rows plus 10 fetched items gives
     * getItemCount 30.
     */
    public void addDate(List<CollectionProductBean.DataBean.ListsBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<CollectionProductBean.DataBean.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // lineTv is null when the row layout has no item_classify_list_line view, and then the
        // divider step is skipped.
        if (holder.lineTv != null) {
            // Odd positions hide the divider and even ones show it: positions 0 and 2 show it, 1
            // and 3 hide it. Both branches set the visibility because holders are reused across
            // positions.
            if (position % 2 != 0) {
                holder.lineTv.setVisibility(View.GONE);
            } else {
                holder.lineTv.setVisibility(View.VISIBLE);
            }
        }
        final CollectionProductBean.DataBean.ListsBean dataBean = dateList.get(position);
        // An empty thumbnail address starts no load; any pending load is cancelled and the
        // default image is shown.
        if (!UiUtils.isStringEmpty(dataBean.getGoods_thumb())) {
            Picasso.with(mContext).load(dataBean.getGoods_thumb())
                    .placeholder(R.mipmap.icon_defult)
                    .into(holder.itemProductImage);
        } else {
            Picasso.with(mContext).cancelRequest(holder.itemProductImage);
            holder.itemProductImage.setImageResource(R.mipmap.icon_defult);
        }
        holder.titleTv.setText(dataBean.getGoods_name());
        holder.itemProductPrice.setText(dataBean.getShop_price());
        holder.itemProductOldPrice.setText(dataBean.getMarket_price());
        // Strike-through is added to the paint flags to mark the market price as the old one.
        holder.itemProductOldPrice.setPaintFlags(holder.itemProductOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A tap reports the item captured at this bind. The null check lets rows work when no
        // listener has been set.
        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
        // A delete tap reports the same captured item through onDeletClick, again only when a
        // listener is set.
        holder.deletBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeletClick(dataBean);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_collocation_product_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView lineTv;
        TextView itemProductOldPrice;
        TextView itemProductSales;
        TextView itemProductHighPraise;
        ImageView itemProductImage;
        TextView itemProductPrice;
        LinearLayout itemLinear;
        Button deletBtn;

        /**
         * Each view is looked up once per holder and reused on every bind. findViewById gives null
         * for an id the layout lacks, and of these views onBindViewHolder allows that only for
         * lineTv.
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
            deletBtn = (Button) view.findViewById(R.id.item_product_delet);
        }
    }

    /**
     * Both callbacks receive the ListsBean of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(CollectionProductBean.DataBean.ListsBean item);

        void onDeletClick(CollectionProductBean.DataBean.ListsBean item);
    }
}
