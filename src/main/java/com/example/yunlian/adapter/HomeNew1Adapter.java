/*
 * Shows BestGoodsBean products in a RecyclerView, each row with a Picasso-loaded thumbnail, the
 * shop price and the market price struck through. Callers fill the adapter with setDate or
 * addDate, which copy items into the adapter's own list and trigger a full redraw. RecyclerView
 * then calls onCreateViewHolder to inflate rows and onBindViewHolder to fill them by position. A
 * tap on a row's background layout hands that row's bean to the registered OnItemClickListener.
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
import com.example.yunlian.bean.HomeIndexBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeNew1Adapter extends RecyclerView.Adapter<HomeNew1Adapter.MyViewHolder> {
    /**
     * Read when a tap happens rather than when a row is bound, so a listener set or cleared after
     * binding still takes effect; while it is null, taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Backing list for every row: RecyclerView position n is element n here, and both getItemCount
     * and onBindViewHolder read it.
     */
    List<HomeIndexBean.DataBean.BestGoodsBean> dateList = new ArrayList<>();

    private Context mContext;

    public HomeNew1Adapter(Context mContext) {
        this.mContext = mContext;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Clears first and then copies, so a null argument leaves the adapter empty and throws from
     * addAll. notifyDataSetChanged rebinds every visible row.
     */
    public void setDate(List<HomeIndexBean.DataBean.BestGoodsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items, e.g. 10 rows plus 5 new gives 15; it still refreshes the
     * whole list rather than sending an insert notice.
     */
    public void addDate(List<HomeIndexBean.DataBean.BestGoodsBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();

    }

    /**
     * Returns the live list, not a copy; edits made through it do not show until a notify method
     * runs.
     */
    public List<HomeIndexBean.DataBean.BestGoodsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final   HomeIndexBean.DataBean.BestGoodsBean  dataBean   = dateList.get(position);
        // The placeholder fills the image view while the thumbnail loads.
        Picasso.with(mContext).load(dateList.get(position).getGoods_thumb())
                .placeholder(R.mipmap.banner_defult).into(holder.homeNewItemPrductImage);



        holder.homeNewItemPrductPrice.setText(dataBean.getShop_price());
        // 中间线
        holder.homeNewItemPrductOriginalPrice.setPaintFlags(holder.homeNewItemPrductOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The strike-through flag set just above is ORed into the current flags, so rebinding a
        // recycled row any number of times leaves the flags as they were after the first bind.
        holder.homeNewItemPrductOriginalPrice.setText(dataBean.getMarket_price());


        // A new listener replaces the old one on each bind, so a recycled row reports the bean it
        // currently shows; dataBean is final so the anonymous class can capture it.
        holder.homeBglinear.setOnClickListener(new View.OnClickListener() {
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
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_new_prduct, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * Looks up the child views once per inflated row, so binding needs no further findViewById
     * calls; homeBglinear is the tap target.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        ImageView homeNewItemPrductImage;
        TextView homeNewItemPrductPrice;
        TextView homeNewItemPrductOriginalPrice;
        LinearLayout homeNewItemLinear;
        LinearLayout homeBglinear;


        public MyViewHolder(View itemView) {
            super(itemView);
            homeNewItemPrductImage = (ImageView) itemView.findViewById(R.id.home_new_item_prduct_image);
            homeNewItemPrductPrice = (TextView) itemView.findViewById(R.id.home_new_item_prduct_price);
            homeNewItemPrductOriginalPrice = (TextView) itemView.findViewById(R.id.home_new_item_prduct_original_price);
            homeNewItemLinear = (LinearLayout) itemView.findViewById(R.id.home_new_item_linear);
            homeBglinear = (LinearLayout) itemView.findViewById(R.id.home_new_item_bg_linear);

        }
    }

    /**
     * Receives the bean of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(HomeIndexBean.DataBean.BestGoodsBean dataBean);
    }
}
