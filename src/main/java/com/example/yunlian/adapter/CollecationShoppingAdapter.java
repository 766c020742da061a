/*
 * Shows collected merchants in a RecyclerView, one item_product row each. Callers either replace
 * the backing list with setDate or append to it with addDate, and both methods redraw the whole
 * list. onCreateViewHolder inflates a row, and MyViewHolder fills its fields through ButterKnife.
 * onBindViewHolder shows the supplier name, address and shop name, hides two text views and the
 * delete button, and loads the logo with Picasso. Taps on the row go to the optional
 * OnItemClickListener.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.CollectionMerchantBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CollecationShoppingAdapter extends RecyclerView.Adapter<CollecationShoppingAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The adapter owns this list. getDate returns the list itself, not a copy, so a change made
     * through it is not drawn until the next notify call.
     */
    List<CollectionMerchantBean.DataBean.ListsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public CollecationShoppingAdapter(Context context) {
        mContext = context;
    }

    /**
     * The items are copied, so later changes to the caller's list do not reach the adapter. A null
     * argument throws at addAll, after the list has already been cleared.
     */
    public void setDate(List<CollectionMerchantBean.DataBean.ListsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    /**
     * Appends, for example for paging: 10 rows plus 5 new items gives 15 rows. The whole list is
     * redrawn, not only the new range.
     */
    public void addDate(List<CollectionMerchantBean.DataBean.ListsBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<CollectionMerchantBean.DataBean.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CollectionMerchantBean.DataBean.ListsBean dataBean = dateList.get(position);
        holder.itemProductTitle.setText(dataBean.getSupplier_name());
        holder.itemMerchmentMeter.setText(dataBean.getAddress());
        holder.itemMerchmentDescribe.setText(dataBean.getShop_name());
        // Both views are hidden again on every bind, so a recycled holder cannot keep whatever
        // state an earlier bind left.
        holder.itemMerchmentArea.setVisibility(View.INVISIBLE);
        holder.itemMerchmentNumber.setVisibility(View.INVISIBLE);
        String logo = dataBean.getShop_logo();
        // A null or blank logo, such as "  ", is passed to Picasso as null. A null path starts no
        // request and shows the placeholder instead.
        Picasso.with(mContext).load(logo == null || logo.trim().isEmpty() ? null : logo)
                .placeholder(R.mipmap.banner_defult)
                .into(holder.shoppingIcon);
        holder.deletBtn.setVisibility(View.GONE);
        // dataBean is captured at each bind, and the new listener replaces the one left by the
        // holder's earlier position. A tap therefore always reports the item now shown.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_shopping_linear)
        LinearLayout linearLayout;
        @Bind(R.id.item_product_title)
        TextView itemProductTitle;
        @Bind(R.id.item_merchment_number)
        TextView itemMerchmentNumber;
        @Bind(R.id.item_merchment_describe)
        TextView itemMerchmentDescribe;
        @Bind(R.id.item_merchment_meter)
        TextView itemMerchmentMeter;
        @Bind(R.id.item_merchment_area)
        TextView itemMerchmentArea;
        @Bind(R.id.item_shopping_icon)
        ImageView shoppingIcon;
        @Bind(R.id.item_merchemnt_btn)
        Button deletBtn;

        public MyViewHolder(View view) {
            super(view);
            // This must run before onBindViewHolder reads the @Bind fields, because it fills them
            // through the generated ViewBinder.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each callback receives the item bound to the tapped row. The adapter calls it only when a
     * listener has been set.
     */
    public interface OnItemClickListener {
        void onItemClick(CollectionMerchantBean.DataBean.ListsBean item);

        void onDeletClick(CollectionMerchantBean.DataBean.ListsBean item);
    }
}
