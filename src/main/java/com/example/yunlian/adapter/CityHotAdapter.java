/*
 * A RecyclerView adapter that keeps its own copy of the city names. setDate replaces them and
 * redraws. onCreateViewHolder inflates item_city_hot, whose root must itself be a TextView.
 * onBindViewHolder writes the name and sets a click listener that passes that name to the
 * listener, if one is set.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yunlian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of city names (hot cities or recent picks). Tapping one reports its name.
 */
public class CityHotAdapter extends RecyclerView.Adapter<CityHotAdapter.MyViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts empty, so getItemCount is 0 until setDate is called.
     */
    private List<String> dateList = new ArrayList<>();
    private Context mContext;

    public CityHotAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Copies the names in place of the old ones.
     */
    public void setDate(List<String> date) {
        // Clearing and then copying means later edits to the caller's list don't show. A null list
        // makes ArrayList.addAll throw NullPointerException.
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final String city = dateList.get(position);
        holder.cityTv.setText(city);
        // Holders are reused, so the listener is set again on every bind, and it captures the name
        // of the row being bound.
        holder.cityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(city);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_city_hot, parent, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView cityTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The cast fails with ClassCastException if the item layout's root is not a TextView.
            cityTv = (TextView) itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String city);
    }
}
