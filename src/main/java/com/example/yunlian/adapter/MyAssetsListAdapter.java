/*
 * Feeds a RecyclerView with asset rows. onCreateViewHolder inflates item_my_assets_list, and the
 * holder binds its views. onBindViewHolder then sets the name text to a fixed literal and attaches
 * a click handler that forwards to an optional listener. The row count is the constant 15,
 * whatever setDate and addDate have put in the list.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.ClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MyAssetsListAdapter extends RecyclerView.Adapter<MyAssetsListAdapter.MyViewHolder> {


    /**
     * The adapter owns this list: setDate and addDate copy elements into it. getDate hands out
     * this same instance, so edits made through getDate are not followed by notifyDataSetChanged.
     */
    List<ClassifyDetailBean.DetailItemBean> dateList = new ArrayList<>();
    private Context mContext;
    /**
     * Null until setmOnItemClickListener is called. The click handler checks for null, so rows can
     * be clicked safely before a listener is set.
     */
    private OnItemClickListener mOnItemClickListener;


    public MyAssetsListAdapter(Context mContext) {
        this.mContext = mContext;

    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * Clears before copying. A null argument makes addAll throw after the clear, which leaves the
     * list empty and skips the redraw.
     */
    public void setDate(List<ClassifyDetailBean.DetailItemBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    /**
     * Appends with no duplicate check, then redraws every row.
     */
    public void addDate(List<ClassifyDetailBean.DetailItemBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<ClassifyDetailBean.DetailItemBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return 15;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.itemListMyAsseteBalanceName.setText("提现");

        // Holders are recycled, so each bind replaces the handler left by the previous binding.
        // onItemClick receives no position.
        holder.itemListMyAsseteLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick();
                }

            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply, while RecyclerView itself
        // adds the row to the parent.
        View view = (LayoutInflater.from(mContext).inflate(R.layout.item_my_assets_list, parent, false));

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_list_my_assete_balance_name)
        TextView itemListMyAsseteBalanceName;
        @Bind(R.id.item_list_my_assete_date)
        TextView itemListMyAsseteDate;
        @Bind(R.id.item_list_my_assete_balance_value)
        TextView itemListMyAsseteBalanceValue;
        @Bind(R.id.item_list_my_assete_balance_money)
        TextView itemListMyAsseteBalanceMoney;
        @Bind(R.id.item_list_my_assete_linear)
        LinearLayout itemListMyAsseteLinear;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
