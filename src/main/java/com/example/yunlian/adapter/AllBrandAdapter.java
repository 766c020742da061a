/*
 * Shows brand logos from AllBrandBean ListsBean entries in a RecyclerView, one image per row.
 * Callers fill the adapter's own list through setDate, which replaces it, or addDate, which
 * appends to it; both trigger a full refresh, after which RecyclerView calls getItemCount,
 * onCreateViewHolder and onBindViewHolder. Tapping a logo hands that row's bean to the listener
 * registered with setmOnItemClickListener, if there is one.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.yunlian.R;
import com.example.yunlian.bean.AllBrandBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AllBrandAdapter extends RecyclerView.Adapter<AllBrandAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The adapter owns this list. setDate and addDate copy the given elements into it, so later
     * changes to the caller's list do not show here until they are passed in again.
     */
    List<AllBrandBean.DataBean.ListsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public AllBrandAdapter(Context context) {
        this.mContext = context;
    }

    public AllBrandAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(AllBrandAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick( AllBrandBean.DataBean.ListsBean dataBean);
    }

    /**
     * Clears first, then copies, so passing an empty list empties the view. A null list throws
     * from addAll after the clear has already run.
     */
    public void setDate(List<AllBrandBean.DataBean.ListsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    public void addDate(List<AllBrandBean.DataBean.ListsBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy. Edits made through it are not shown until a
     * notify call.
     */
    public List<AllBrandBean.DataBean.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AllBrandBean.DataBean.ListsBean dataBean = dateList.get(position);
        // The placeholder appears at once and stays until Picasso finishes loading the logo, so a
        // recycled row does not keep the previous logo while the new load runs.
        Picasso.with(mContext).load(dateList.get(position).getBrand_logo()).placeholder(R.mipmap.banner_defult).into(holder.iconImage);

        holder.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read when the tap happens, so a listener set after binding
                // still receives taps.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
    }

    @Override
    public AllBrandAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chaojipinpai, parent, false);
        AllBrandAdapter.MyViewHolder myViewHolder = new AllBrandAdapter.MyViewHolder(view);
        return myViewHolder;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;

        public MyViewHolder(View view) {
            super(view);
            iconImage = (ImageView) view.findViewById(R.id.item_chaojipinpai_image);
        }
    }
}
