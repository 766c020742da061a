/*
 * Shows a RecyclerView of orders with one goods line per row: supplier name, goods image, name,
 * unit price, count, and an order total that includes shipping. setDate replaces the adapter's own
 * list and addDate appends to it, each followed by a full redraw. Each bind attaches three click
 * handlers, one for the whole row, one for the state button and one for the again button. Each
 * handler forwards the row's bean to the OnItemClickListener when one is set. The state button is
 * shown only for certain shipping statuses and goods ids.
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
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> {

    private Context mContext;

    public OrderListAdapter(Context context) {
        mContext = context;
    }


    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(OrderListBean.DataBean.ListsBean dataBean);

        void onStateBtnClick(OrderListBean.DataBean.ListsBean dataBean);

        void onAgainBtnClick(OrderListBean.DataBean.ListsBean dataBean);
    }

    /**
     * getDate hands out this same list, so changes made from outside need an explicit notify call.
     */
    List<OrderListBean.DataBean.ListsBean> dateList = new ArrayList<>();

    public void setDate(List<OrderListBean.DataBean.ListsBean> date) {
        // A null argument throws after the old rows have already been cleared.
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }


    public void addDate(List<OrderListBean.DataBean.ListsBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<OrderListBean.DataBean.ListsBean> getDate() {
        return dateList;
    }


    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The bean is final so the click handlers below can capture it. Each bind replaces the
        // handlers, so a recycled row reports its current order.
        final OrderListBean.DataBean.ListsBean dataBean = dateList.get(position);
        holder.itemOrderLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
        holder.itemOrderName.setText(dataBean.getSupplier_name());
        holder.orderDetailProductItemPrice.setText("￥" + dataBean.getGoods_price());
        // For a goods_number of 3, this line reads 共3件商品，需付款： and the quantity line below reads
        // x3.
        holder.itemOrderTotal.setText("共" + dataBean.getGoods_number() + "件商品，需付款：");
        holder.numberText.setText("x" + dataBean.getGoods_number());
        // With an order_amount of 59.00 and a shipping_fee of 10.00, this shows ￥59.00(含运费：10.00).
        // Both values are printed as returned, without formatting.
        holder.itemOrderPriceTotal.setText("￥" + dataBean.getOrder_amount() + "(含运费：" + dataBean.getShipping_fee() + ")");
        holder.orderDetailProductItemName.setText(dataBean.getGoods_name());
        // contains matches the digit anywhere in the status, so a status of 2 and a status of 12
        // both count. Status 2 with goods id 100 shows the button. Status 2 with goods id 293 or
        // 294 hides it. Status 1 hides it for any goods.
        if (dataBean.getShipping_status().contains("2")) {
            if (dataBean.getGoods_id().equals("293")||dataBean.getGoods_id().equals("294")) {
                holder.itemOrderStateBtn.setVisibility(View.GONE);
            } else {
                holder.itemOrderStateBtn.setVisibility(View.VISIBLE);
            }
        } else {
            holder.itemOrderStateBtn.setVisibility(View.GONE);
        }
        // Loading is skipped for an empty image URL, and the image view then shows the placeholder.
        if (UiUtils.isStringEmpty(dataBean.getGoods_img()) == false)
            Picasso.with(mContext).load(dataBean.getGoods_img()).placeholder(R.mipmap.icon_defult).into(holder.orderDetailProductItemIcon);
        else {
            // Cancelling matters on a recycled holder: a load still pending for the holder's
            // previous order would otherwise replace the default icon when it finishes.
            Picasso.with(mContext).cancelRequest(holder.orderDetailProductItemIcon);
            holder.orderDetailProductItemIcon.setImageResource(R.mipmap.icon_defult);
        }
        // The handler is attached even while the button is GONE, so it works as soon as a later
        // bind shows the button.
        holder.itemOrderStateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onStateBtnClick(dataBean);
                }
            }
        });
        holder.getItemOrderAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAgainBtnClick(dataBean);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // only supplies the layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_order_name)
        TextView itemOrderName;
        @Bind(R.id.item_order_state)
        TextView itemOrderState;
        @Bind(R.id.order_detail_product_item_icon)
        ImageView orderDetailProductItemIcon;
        @Bind(R.id.order_detail_product_item_name)
        TextView orderDetailProductItemName;
        @Bind(R.id.order_detail_product_item_price)
        TextView orderDetailProductItemPrice;
        @Bind(R.id.item_order_total)
        TextView itemOrderTotal;
        @Bind(R.id.item_order_price_total)
        TextView itemOrderPriceTotal;
        @Bind(R.id.item_order_state_btn)
        Button itemOrderStateBtn;
        @Bind(R.id.item_order_again_btn)
        Button getItemOrderAgainBtn;
        @Bind(R.id.item_order_linear)
        LinearLayout itemOrderLinear;
        @Bind(R.id.item_order_number)
        TextView numberText;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
