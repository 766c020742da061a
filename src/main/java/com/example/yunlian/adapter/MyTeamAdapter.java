/*
 * Feeds a RecyclerView with team member rows, each showing an avatar loaded by Picasso into a
 * CircleImageView and the user name. setDate replaces the adapter's own list and addDate appends
 * to it, and both are followed by notifyDataSetChanged. A click on a row's root layout passes that
 * row's MyListsBean to the listener set through setmOnItemClickListener, if one is set.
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
import com.example.yunlian.bean.MyListsBean;
import com.example.yunlian.view.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyTeamAdapter extends RecyclerView.Adapter<MyTeamAdapter.MyViewHolder> {


    private Context mContext;

    public MyTeamAdapter(Context context) {
        mContext=context;
    }


    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MyListsBean dataBean);
    }

    /**
     * The adapter's own list. getDate returns this same instance, so a caller that changes it must
     * call notifyDataSetChanged itself.
     */
    List<MyListsBean> dateList = new ArrayList<>();

    public void setDate(List<MyListsBean> date) {
        // The list is cleared first, so passing in the list from getDate empties it before the
        // copy and leaves no rows.
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }


    public void addDate(List<MyListsBean> dataBeen) {
        dateList.addAll(dataBeen);
        // Appends after the existing rows but still redraws every row.
        notifyDataSetChanged();
    }

    public List<MyListsBean> getDate() {
        return dateList;
    }


    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MyListsBean dataBean = dateList.get(position);
        Picasso.with(mContext).load(dataBean.getHeadimg()).placeholder(R.mipmap.banner_defult).into(holder.itemTeamCircleIcon);
        holder.itemTeamUserName.setText(dataBean.getUser_name());
        // A fresh listener is set on each bind and captures this position's bean, so a recycled
        // row reports its current item. The listener field is read at click time, so a listener
        // set after binding still applies.
        holder.itemRootLinear.setOnClickListener(new View.OnClickListener() {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_tema, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_team_circle_icon)
        CircleImageView itemTeamCircleIcon;
        @Bind(R.id.item_team_user_name)
        TextView itemTeamUserName;
        @Bind(R.id.item_root_linear)
        LinearLayout itemRootLinear;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
