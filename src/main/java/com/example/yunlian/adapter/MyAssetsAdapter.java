/*
 * Shows a fixed run of 15 rows from the item_my_assets layout, each with the same label in its
 * name field. Its list methods follow the other adapters: setDate and addDate store
 * ClassifyDetailBean.DetailItemBean items and trigger a full refresh, and getDate returns the
 * stored list. The row count and row text are constant values, and views come from ButterKnife
 * @Bind fields.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.ClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MyAssetsAdapter extends RecyclerView.Adapter<MyAssetsAdapter.MyViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the items given to setDate and addDate, in order.
     */
    List<ClassifyDetailBean.DetailItemBean> dateList = new ArrayList<>();

    private Context mContext;
    public MyAssetsAdapter(Context mContext) {
        this.mContext = mContext;
    }
    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    /**
     * Clears before copying, so a null argument empties the list and then throws.
     */
    public void setDate(List<ClassifyDetailBean.DetailItemBean> date){
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }
    public void addDate(List<ClassifyDetailBean.DetailItemBean>dataBeen){
        dateList.addAll(dataBeen);
        notifyDataSetChanged();

    }
    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<ClassifyDetailBean.DetailItemBean>getDate(){
        return dateList;
    }
    @Override
    public int getItemCount() {
        // A constant, so RecyclerView always asks for positions 0 through 14, whatever dateList
        // holds.
        return 15;
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Only the name view is set; the money, date and state views keep the text the layout
        // gives them.
        holder.itemMyAsseteBalanceName.setText("提现金额");
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(mContext).inflate(R.layout.item_my_assets, parent, false);
        MyViewHolder myViewHolder=new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * The four fields are filled by ButterKnife.bind in the constructor and stay null before it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_my_assete_balance_name)
        TextView itemMyAsseteBalanceName;

        @Bind(R.id.item_my_assete_balance_money)
        TextView itemMyAsseteBalanceMoney;

        @Bind(R.id.item_my_assete_date)
        TextView itemMyAsseteDate;


        @Bind(R.id.item_my_assete_state)
        TextView itemMyAsseteState;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Takes the tapped view and its item.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, ClassifyDetailBean.DetailItemBean dataBean);
    }
}
