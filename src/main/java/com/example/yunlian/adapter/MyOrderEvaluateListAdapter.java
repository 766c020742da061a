/*
 * Shows evaluations as RecyclerView rows, each with the logged-in user's name and avatar, the
 * comment text and date, an image grid, and an optional product strip. Data enters dateList
 * through setDate or addDate. onBindViewHolder reads one ListsBean per position and loads the
 * stored user from PreUtils for every row. It also builds a fresh ItemImageAdapter over that row's
 * image URLs for the NineGridLayout. The isProduct flag, fixed at construction, decides whether
 * the product strip shows, and taps on the strip go to the single OnItemClickListener.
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
import com.example.yunlian.bean.MyOrderEvaluateListBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.NineGridLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyOrderEvaluateListAdapter extends RecyclerView.Adapter<MyOrderEvaluateListAdapter.MyViewHolder> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The row source: getItemCount returns its size, so rows appear only after setDate or addDate.
     * getDate exposes this live list.
     */
    List<MyOrderEvaluateListBean.DataBean.ListsBean> dateList =new ArrayList<MyOrderEvaluateListBean.DataBean.ListsBean>();
    /**
     * Set once per adapter. true shows the product strip in every row, false hides it in every
     * row.
     */
    private boolean isProduct;

    public MyOrderEvaluateListAdapter(Context context, boolean isProduct) {
        this.mContext = context;
        this.isProduct = isProduct;
    }
    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Clears before copying, so an empty list empties the view. A null list throws from addAll
     * after the clear has already run.
     */
    public void setDate(List<MyOrderEvaluateListBean.DataBean.ListsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    /**
     * Appends the next batch. Duplicates are not removed, and notifyDataSetChanged redraws all
     * rows.
     */
    public void addDate(List<MyOrderEvaluateListBean.DataBean.ListsBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<MyOrderEvaluateListBean.DataBean.ListsBean> getDate(){
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public MyOrderEvaluateListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_evaluate_list, parent, false);
        MyOrderEvaluateListAdapter.MyViewHolder myViewHolder = new MyOrderEvaluateListAdapter.MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyOrderEvaluateListAdapter.MyViewHolder holder, int position) {
        // RecyclerView passes positions below getItemCount, which is dateList.size(), so this get
        // stays in range.
        MyOrderEvaluateListBean.DataBean.ListsBean dataBean = dateList.get(position);

        //设置九宫格布局
        ItemImageAdapter adapter = new ItemImageAdapter(mContext);
        // When isListEmpty reports the images list as empty, setDate is skipped and the new
        // adapter's list stays null. getCount then returns 0.
        if(!UiUtils.isListEmpty(dataBean.getImages())){
            if(dataBean.getImages().size()!=0){
                adapter.setDate(dataBean.getImages());
            }
        }

        // The name and avatar come from the stored user, not from dataBean, so every row shows the
        // same person.
        final UserInfo userInfo = (UserInfo) PreUtils.getUserFromShare(mContext);
        holder.itemEvaluateName.setText(userInfo.getData().getUsers_info().getUser_name());

        if(!UiUtils.isStringEmpty(userInfo.getData().getUsers_info().getPhoto())){
            Picasso.with(mContext).load(userInfo.getData().getUsers_info().getPhoto()).placeholder(R.mipmap.icon_defult).into(holder.itemEvaluateImage);
        }
        holder.itemEvaluateDescribe.setText(dataBean.getContent());
        // The date text is written when non-empty and cleared otherwise.
        if(!UiUtils.isStringEmpty(dataBean.getComment_time())){
            holder.itemEvaluateDate.setText(UiUtils.setDate(dataBean.getComment_time()));
        }else{
            holder.itemEvaluateDate.setText("");
        }

        //设置商品名
        holder.itemEvaluateProductName.setText(dataBean.getGoods_name());
        //设置商品价格
        holder.itemEvaluateProductPrice.setText(dataBean.getGoods_price());
        //设置订单详情中的图标
        if(!UiUtils.isStringEmpty(dataBean.getGoods_img())){
            // Picasso shows the placeholder while the image loads. The else branch cancels any
            // pending load on this recycled view first, so a late result from an earlier row
            // cannot replace the default icon.
            Picasso.with(mContext).load(dataBean.getGoods_img()).placeholder(R.mipmap.icon_defult).into(holder.orderDetailProductItemIcon);
        }else{
            Picasso.with(mContext).cancelRequest(holder.orderDetailProductItemIcon);
            holder.orderDetailProductItemIcon.setImageResource(R.mipmap.icon_defult);
        }

        // The default cell height and width are applied on every bind. After that, setAdapter
        // gives the grid this row's own ItemImageAdapter in place of the one from the holder's
        // previous bind.
        holder.nineGridLayout.setDefaultHeight(60);
        holder.nineGridLayout.setDefaultWidth(60);
        holder.nineGridLayout.setAdapter(adapter);

        // Visibility is set in both branches because holders are recycled. With GONE the strip
        // also takes up no space.
        if(isProduct){
            holder.itemEvaluateProductLinear.setVisibility(View.VISIBLE);
        }else{
            holder.itemEvaluateProductLinear.setVisibility(View.GONE);
        }

        // The listener is read at tap time. The callback gets no position, so it only signals that
        // a product strip was tapped.
        holder.itemEvaluateProductLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick();
                }
            }
        });
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_evaluate_image)
        CircleImageView itemEvaluateImage;
        @Bind(R.id.item_evaluate_name)
        TextView itemEvaluateName;
        @Bind(R.id.item_evaluate_date)
        TextView itemEvaluateDate;
        @Bind(R.id.item_evaluate_type)
        TextView itemEvaluateType;
        @Bind(R.id.item_evaluate_package)
        TextView itemEvaluatePackage;
        @Bind(R.id.item_evaluate_describe)
        TextView itemEvaluateDescribe;
        @Bind(R.id.nine_grid_layout)
        NineGridLayout nineGridLayout;
        @Bind(R.id.order_detail_product_item_icon)
        ImageView orderDetailProductItemIcon;
        @Bind(R.id.item_evaluate_product_name)
        TextView itemEvaluateProductName;
        @Bind(R.id.item_evaluate_product_name2)
        TextView itemEvaluateProductName2;
        @Bind(R.id.item_evaluate_product_price)
        TextView itemEvaluateProductPrice;
        @Bind(R.id.item_evaluate_product_linear)
        LinearLayout itemEvaluateProductLinear;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Supplies one row's image URLs to the NineGridLayout. Until setDate is called its list is
     * null, and getCount and getItem treat that as empty.
     */
    public class ItemImageAdapter extends NineGridAdapter {

        private Context context;
        private List<String> dateList;

        public ItemImageAdapter(Context context) {
            super(context);
            this.context=context;
        }

        /**
         * Copies into a new list, so later changes to the caller's list are not seen.
         */
        private void setDate(List<String> date){
            dateList = new ArrayList<String>();
            dateList.addAll(date);
        }
        @Override
        public int getCount() {
            // Returns 0 while the list is null, which is the case for a row without images.
            return dateList == null ? 0 : dateList.size();
        }

        @Override
        public String getUrl(int position) {
            // Uses getItem for the null check, then reads the same entry. A position outside the
            // list throws from get.
            return getItem(position) == null ? null : dateList.get(position);
        }

        @Override
        public Object getItem(int position) {
            return dateList == null ? null : dateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so an id names the same URL only while the list is
            // unchanged.
            return position;
        }

        @Override
        public View getView(int position, View view) {
            ImageView iv;
            // Reuses the passed view only when it is already an ImageView. Otherwise a new one is
            // made, as on a first call where view is null.
            if(view != null && view instanceof ImageView){
                iv = (ImageView) view;
            }else{
                iv = new ImageView(context);
            }
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            // An empty URL skips loading and shows the placeholder.
            if(!UiUtils.isStringEmpty(dateList.get(position))){
                Picasso.with(context).load(dateList.get(position)).placeholder(R.mipmap.evaluate_icon).into(iv);
            }else{
                Picasso.with(context).cancelRequest(iv);
                iv.setImageResource(R.mipmap.evaluate_icon);
            }
            return iv;
        }
    }
}
