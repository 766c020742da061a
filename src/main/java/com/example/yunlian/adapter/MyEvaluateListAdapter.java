/*
 * Shows user comments in a RecyclerView, each row with the commenter's name, avatar, text, date
 * and a grid of attached images. setDate or addDate fill dateList, and getItemCount limits how
 * many comments are shown according to isProduct. onBindViewHolder builds a fresh ItemImageAdapter
 * per row from that comment's image URLs and hands it to the row's NineGridLayout. Avatars and
 * grid images load through Picasso with a placeholder icon, and a click on the row's product block
 * goes to an optional listener.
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
import com.example.yunlian.bean.EvaluationBean;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.NineGridLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateListAdapter extends RecyclerView.Adapter<MyEvaluateListAdapter.MyViewHolder> {


    /**
     * Holds the comments in the order they were added. getDate returns this same list, so edits
     * made through it skip notifyDataSetChanged.
     */
    List<EvaluationBean.DataBean.CommentsBean> dateList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    // true shows every comment, false at most three
    private boolean isProduct;


    public MyEvaluateListAdapter(Context mContext,boolean isProduct) {
        this.mContext = mContext;
        this.isProduct = isProduct;

    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * Replaces the contents and redraws. A null argument throws from addAll after the clear,
     * leaving the list empty.
     */
    public void setDate(List<EvaluationBean.DataBean.CommentsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    public void addDate(List<EvaluationBean.DataBean.CommentsBean> dataBeen) {
        dateList.addAll(dataBeen);
        notifyDataSetChanged();
    }

    public List<EvaluationBean.DataBean.CommentsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        // With isProduct false the count is capped at three: 5 comments give 3 rows and 2 give 2.
        // With isProduct true, 5 give 5. Either way the count never exceeds dateList.size(), so
        // get(position) in onBindViewHolder stays in range.
        return isProduct?dateList.size():(dateList.size()>3?3:dateList.size());
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        EvaluationBean.DataBean.CommentsBean dataBean = dateList.get(position);

        // A new image adapter is made on every bind. When the comment has no images, its list
        // stays null and getCount returns 0, so the grid gets an adapter with no items.
        ItemImageAdapter adapter = new ItemImageAdapter(mContext);


        if (!UiUtils.isListEmpty(dataBean.getC_imgs())){

            if (dataBean.getC_imgs().size() != 0){

                adapter.setDate(dataBean.getC_imgs());
            }

        }

        holder.itemEvaluateName.setText(dataBean.getUser_name());

        if (!UiUtils.isStringEmpty(dataBean.getHeadimg())){

            Picasso.with(mContext).load(dataBean.getHeadimg())
                    .placeholder(R.mipmap.evaluate_icon)
                    .into(holder.itemEvaluateImage);
        } else {
            // Cancelling first stops a Picasso load started for this recycled view's earlier row
            // from replacing the placeholder later.
            Picasso.with(mContext).cancelRequest(holder.itemEvaluateImage);
            holder.itemEvaluateImage.setImageResource(R.mipmap.evaluate_icon);
        }

        holder.itemEvaluateDescribe.setText(dataBean.getContent());
        holder.itemEvaluateDate.setText(dataBean.getAdd_time());

        holder.nineGridLayout.setDefaultHeight(60);
        holder.nineGridLayout.setDefaultWidth(60);

        holder.nineGridLayout.setAdapter(adapter);


        // The product block is hidden on every row. The handler attached below forwards a click to
        // mOnItemClickListener without a position.
        holder.itemEvaluateProductLinear.setVisibility(View.GONE);

        holder.itemEvaluateProductLinear.setOnClickListener(new View.OnClickListener() {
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
        View view = (LayoutInflater.from(mContext).inflate(R.layout.item_my_evaluate_list, parent, false));

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick();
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
     * Supplies image URLs to NineGridLayout through the NineGridAdapter methods. Its own dateList
     * is separate from the outer adapter's field of the same name and shadows it.
     */
    public class ItemImageAdapter extends NineGridAdapter {

        private List<String> dateList;
        private Context context;

        public ItemImageAdapter(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Private, yet the enclosing adapter can call it because the class is nested. Each call
         * makes a new list and copies the URLs into it.
         */
        private void setDate(List<String> date) {
            dateList = new ArrayList<>();
            dateList.addAll(date);
        }

        @Override
        public int getCount() {
            return dateList == null ? 0 : dateList.size();
        }

        @Override
        public String getUrl(int position) {
            // Goes through getItem, so an adapter that was never filled yields null instead of
            // throwing. A position outside a filled list still throws IndexOutOfBoundsException.
            return getItem(position) == null ? null : dateList.get(position);
        }

        @Override
        public Object getItem(int position) {
            return dateList == null ? null : dateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView) {
            ImageView iv;
            if (convertView == null || !(convertView instanceof ImageView)) {
                iv = new ImageView(context);
            } else {
                iv = (ImageView) convertView;
            }
            // FIT_XY stretches each image to its cell regardless of aspect ratio. The background
            // is set transparent on every call, so a reused view does not keep an earlier
            // background.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

            if (!UiUtils.isStringEmpty(dateList.get(position))){

                Picasso.with(context).load(dateList.get(position))
                        .placeholder(R.mipmap.evaluate_icon)
                        .into(iv);
            } else {
                // Cancelling keeps an earlier load into this reused ImageView from overwriting the
                // placeholder.
                Picasso.with(context).cancelRequest(iv);
                iv.setImageResource(R.mipmap.evaluate_icon);
            }
            return iv;
        }
    }
}
