/*
 * Lists article titles from MoreAgreementBean, with one TextView per row. setDate replaces and
 * addDate appends items in the adapter's list, and each is followed by a full refresh.
 * onBindViewHolder writes a title and makes the title view clickable, passing both the view and
 * its article to the OnItemClickListener.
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
import com.example.yunlian.bean.MoreAgreementBean;

import java.util.ArrayList;
import java.util.List;

public class MoreAgreementAdapter extends RecyclerView.Adapter<MoreAgreementAdapter.MyViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * Article rows in order; the item count is its size.
     */
    List<MoreAgreementBean.DataBean.IndexArticlesBean> dateList = new ArrayList<>();
    private Context mContext;
    public MoreAgreementAdapter(Context mContext) {
        this.mContext = mContext;
    }
    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    /**
     * Cleared first, so a null argument leaves no rows and throws from addAll.
     */
    public void setDate(List<MoreAgreementBean.DataBean.IndexArticlesBean> date){
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }
    /**
     * Adds to the end and redraws all rows.
     */
    public void addDate(List<MoreAgreementBean.DataBean.IndexArticlesBean>dataBeen){
        dateList.addAll(dataBeen);
        notifyDataSetChanged();

    }
    public List<MoreAgreementBean.DataBean.IndexArticlesBean>getDate(){
        return dateList;
    }
    @Override
    public int getItemCount() {
        return dateList.size();
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder,int position) {
        final   MoreAgreementBean.DataBean.IndexArticlesBean dataBean = dateList.get(position);
        holder.itemMoreTitleTv.setText(dataBean.getTitle());
        // The listener sits on the title TextView rather than the whole row, so only taps on the
        // title count; it is replaced on each bind so a recycled row reports its current article.
        holder.itemMoreTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // v is the tapped title view itself.
                    mOnItemClickListener.onItemClick(v,dataBean);
                }
            }
        });

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(mContext).inflate(R.layout.item_more_agreement, parent, false);
        MyViewHolder myViewHolder=new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_more_title_tv)
        TextView itemMoreTitleTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills itemMoreTitleTv before onBindViewHolder can use it.
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view, MoreAgreementBean.DataBean.IndexArticlesBean dataBean);
    }
}
