/*
 * Lists shops from BrandShoppingBean ListsBean entries in a RecyclerView; each row shows the shop
 * logo, the supplier name and the shop notice. setDate replaces the adapter's own list and addDate
 * appends to it, and both then request a full rebind. onCreateViewHolder inflates
 * item_brand_shopping, and its holder looks up the four views once. onBindViewHolder fills those
 * views from the bean and makes the whole row container, not only the logo, report taps to the
 * optional listener.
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
import com.example.yunlian.bean.BrandShoppingBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BrandShoppingAdapter extends RecyclerView.Adapter<BrandShoppingAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The adapter owns this list, filled only by copying from setDate or addDate; getItemCount is
     * its size.
     */
    List<BrandShoppingBean.DataBean.ListsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public BrandShoppingAdapter(Context context) {
        this.mContext = context;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BrandShoppingBean.DataBean.ListsBean dataBean);
    }

    public void setDate(List<BrandShoppingBean.DataBean.ListsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    /**
     * Existing rows keep their positions, and the new items follow them in the given order.
     */
    public void addDate(List<BrandShoppingBean.DataBean.ListsBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<BrandShoppingBean.DataBean.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final BrandShoppingBean.DataBean.ListsBean dataBean = dateList.get(position);
        // Picasso shows banner_defult until the shop logo loads, so once the new load starts a
        // reused row no longer shows the previous shop's picture.
        Picasso.with(mContext).load(dataBean.getShop_logo()).placeholder(R.mipmap.banner_defult).into(holder.iconImage);
        // TextView.setText shows empty text for a null name or notice rather than failing.
        holder.titleTv.setText(dataBean.getSupplier_name());
        holder.describeTv.setText(dataBean.getShop_notice());

        // The listener is attached to the row's LinearLayout, so a tap anywhere on the row counts.
        holder.item_shopping_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });


    }

    @Override
    public BrandShoppingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_shopping, parent, false);
        BrandShoppingAdapter.MyViewHolder myViewHolder = new BrandShoppingAdapter.MyViewHolder(view);
        return myViewHolder;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_shopping_linear;
        ImageView iconImage;
        TextView titleTv;
        TextView describeTv;

        /**
         * Each view is looked up once per holder, and later binds reuse these references.
         */
        public MyViewHolder(View view) {
            super(view);
            iconImage = (ImageView) view.findViewById(R.id.item_shopping_icon);
            titleTv = (TextView) view.findViewById(R.id.item_product_title);
            describeTv = (TextView) view.findViewById(R.id.item_merchment_describe);
            item_shopping_linear = (LinearLayout) view.findViewById(R.id.item_shopping_linear);
        }
    }
}
