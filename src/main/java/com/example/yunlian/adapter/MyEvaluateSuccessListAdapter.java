/*
 * Backs a RecyclerView of evaluation rows, each inflated from item_evaluation, with two click
 * targets that forward to a single listener. Callers fill dateList through setDate or addDate,
 * which copy the given items and refresh the view. They register the callbacks through
 * setmOnItemClickListener. Each click handler reads the listener field when the click happens, so
 * the listener can be set before or after rows are bound.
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
import com.example.yunlian.bean.ClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateSuccessListAdapter extends RecyclerView.Adapter<MyEvaluateSuccessListAdapter.MyViewHolder> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Owned by the adapter: setDate and addDate copy the caller's elements into it. getDate hands
     * out this same list, so edits made through it are not followed by notifyDataSetChanged.
     */
    List<ClassifyDetailBean.DetailItemBean> dateList =new ArrayList<ClassifyDetailBean.DetailItemBean>();

    public MyEvaluateSuccessListAdapter(Context context) {
        this.mContext = context;

    }

    public MyEvaluateSuccessListAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * onEvationClick is fired by the row's evaluation button and onItemClick by the row's linear
     * layout. Neither call carries a position or an item.
     */
    public interface OnItemClickListener {
        void onEvationClick();

        void onItemClick();
    }

    public void setmOnItemClickListener(MyEvaluateSuccessListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Replaces all rows. Clearing first means an empty list leaves no items, and a null list
     * throws from addAll after the old items are already gone.
     */
    public void setDate(List<ClassifyDetailBean.DetailItemBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items and keeps any duplicates. notifyDataSetChanged then redraws
     * every row, not just the new range.
     */
    public void addDate(List<ClassifyDetailBean.DetailItemBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<ClassifyDetailBean.DetailItemBean> getDate(){
        return dateList;
    }

    @Override
    public int getItemCount() {
        return 15;
    }

    @Override
    public MyEvaluateSuccessListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation, parent, false);
        MyEvaluateSuccessListAdapter.MyViewHolder myViewHolder = new MyEvaluateSuccessListAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyEvaluateSuccessListAdapter.MyViewHolder holder, int position) {

        // Holders are recycled, so both click listeners are set again on every bind. The null
        // check runs at click time, not at bind time.
        holder.evaluateSuccessItemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick();
                }
            }
        });

        holder.evaluateSuccessItemEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onEvationClick();
                }
            }
        });
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.evaluate_success_item_icon)
        ImageView evaluateSuccessItemIcon;
        @Bind(R.id.evaluate_success_item_name)
        TextView evaluateSuccessItemName;
        @Bind(R.id.evaluate_success_item_evaluation)
        Button evaluateSuccessItemEvaluation;
        @Bind(R.id.evaluate_success_item_linear)
        LinearLayout evaluateSuccessItemLinear;
        @Bind(R.id.evaluate_success_item_line)
        TextView evaluateSuccessItemLine;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
