/*
 * Drives a RecyclerView list of card rows inflated from item_my_back_list. Each bind writes a
 * fixed literal into the name view and connects the row container's click to an optional listener.
 * getItemCount returns the constant 2, so the view shows two rows whatever setDate or addDate put
 * in dateList.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.ClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MyBackCardListAdapter extends RecyclerView.Adapter<MyBackCardListAdapter.MyViewHolder> {


    /**
     * setDate and addDate copy elements into this list. getDate returns the live instance, and
     * changes made through it trigger no redraw.
     */
    List<ClassifyDetailBean.DetailItemBean> dateList = new ArrayList<>();
    private Context mContext;
    /**
     * Null until setmOnItemClickListener is called. Clicks are checked against null, so they are
     * ignored before a listener is set.
     */
    private OnItemClickListener mOnItemClickListener;


    public MyBackCardListAdapter(Context mContext) {
        this.mContext = mContext;

    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * Clears, copies, then notifies. With null input, addAll throws after the clear, leaving the
     * list empty and unredrawn.
     */
    public void setDate(List<ClassifyDetailBean.DetailItemBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    public void addDate(List<ClassifyDetailBean.DetailItemBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<ClassifyDetailBean.DetailItemBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Every row gets the same literal name. The icon, card-type and number views are not
        // written here, so they show what the layout provides.
        holder.itemBackListName.setText("建设银行");
        holder.itemBackListLinear.setOnClickListener(new View.OnClickListener() {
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
        // Inflated without attaching; RecyclerView attaches the row itself.
        View view = (LayoutInflater.from(mContext).inflate(R.layout.item_my_back_list, parent, false));

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_back_list_icon)
        ImageView itemBackListIcon;
        @Bind(R.id.item_back_list_name)
        TextView itemBackListName;
        @Bind(R.id.item_back_list_cardway)
        TextView itemBackListCardway;
        @Bind(R.id.item_back_list_number)
        TextView itemBackListNumber;
        @Bind(R.id.item_back_list_linear)
        LinearLayout itemBackListLinear;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
