/*
 * Lists sellers from CategoryNear data. Each row shows the seller's name, round value,
 * description, bracketed district name, sort number and logo. The holder's views are filled by
 * ButterKnife through @Bind fields. setDate and addDate load the adapter's list with a full
 * refresh, and onBindViewHolder reads it by position. A tap on the row's linear layout passes the
 * seller to the OnItemClickListener.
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
import com.example.yunlian.bean.CategoryNear;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MerchentAdapter extends RecyclerView.Adapter<MerchentAdapter.MyViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * Rows in display order; position n shows element n.
     */
    List<CategoryNear.DataBean.SellersBean>dateList=new ArrayList<>();
    private Context mContext;

    public MerchentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Clears before copying, so a null argument empties the list and then throws from addAll; the
     * refresh covers every visible row.
     */
    public void setDate(List<CategoryNear.DataBean.SellersBean> date){
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }
    /**
     * Appends, e.g. 20 sellers plus 10 more gives 30 rows, with a full refresh.
     */
    public void addDate(List<CategoryNear.DataBean.SellersBean>dataBeen){
        dateList.addAll(dataBeen);
        notifyDataSetChanged();

    }
    /**
     * The returned list is the adapter's own; edits through it appear only after a notify call.
     */
    public List<CategoryNear.DataBean.SellersBean>getDate(){
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder,int position) {
        final   CategoryNear.DataBean.SellersBean dataBean = dateList.get(position);
        holder.itemProductTitle.setText(dataBean.getSupplier_name());




        holder.itemMerchmentMeter.setText(dataBean.getRound());
        holder.itemMerchmentDescribe.setText(dataBean.getSupplier_desc());
        // Java string concatenation writes a null district as "null", so it shows "[null]"; a
        // district "A" shows "[A]".
        holder.itemMerchmentArea.setText("[" + dataBean.getDistrict_name()  + "]");
        // Goes through Integer and toString so setText receives text, e.g. 7 becomes "7"; if
        // getSort returns a String, it must parse as an integer or valueOf throws.
        String getSort = Integer.valueOf(dataBean.getSort()).toString();
        holder.itemMerchmentNumber.setText(getSort);
        Picasso.with(mContext).load(dataBean.getLogo())
                .placeholder(R.mipmap.banner_defult)
                .into(holder.shoppingIcon);

        // Set afresh on each bind so a recycled row reports the seller it now shows; the listener
        // field is read only when the tap happens.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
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
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view  = LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false);
        MyViewHolder myViewHolder=new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_merchment_describe)
        TextView itemMerchmentDescribe;

        @Bind(R.id.item_merchment_meter)
        TextView itemMerchmentMeter;

        @Bind(R.id.item_merchment_area)
        TextView itemMerchmentArea;

        @Bind(R.id.item_merchment_number)
        TextView itemMerchmentNumber;


        @Bind(R.id.item_product_title)
        TextView itemProductTitle;


        @Bind(R.id.item_shopping_icon)
        ImageView shoppingIcon;

        @Bind(R.id.item_shopping_linear)
        LinearLayout linearLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run after super and before any bind; it fills every @Bind field and fails if
            // item_product lacks one of the ids.
            ButterKnife.bind(this,itemView);

        }
    }
    /**
     * Receives the seller shown in the tapped row.
     */
    public interface OnItemClickListener{
        void onItemClick(CategoryNear.DataBean.SellersBean dataBean);
    }
}
