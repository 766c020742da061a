/*
 * Shows account change records in a RecyclerView in one of three display modes, chosen by a type
 * string: value card, red integral or white integral. Callers replace the rows with setDate or
 * append a page with addDate. Both calls also store the mode string and redraw the whole list.
 * onBindViewHolder reads the stored mode to choose which record fields fill each row, and turns a
 * code from the record into a fixed label and icon.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.AccountWriteBean;
import com.example.yunlian.bean.CollectionMerchantBean;

import java.util.ArrayList;
import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.MyViewHolder> {

    /**
     * Owned by the adapter: setDate and addDate copy entries into it rather than keeping the
     * caller's list.
     */
    List<AccountWriteBean.DataBean.ListsBean> dateList = new ArrayList<>();
    /**
     * One mode for all rows, replaced on every load. onBindViewHolder calls equals on it, so it
     * must be non-null once rows exist.
     */
    private String detailType;

    private Context mContext;

    public AccountListAdapter(Context context) {
        mContext = context;
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener {
        void onItemClick(CollectionMerchantBean.DataBean.ListsBean bean);

        void onDeletClick(CollectionMerchantBean.DataBean.ListsBean bean);
    }

    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Clearing first makes a new first page replace the old rows. An empty list leaves the adapter
     * empty, and a null list makes addAll throw.
     */
    public void setDate(List<AccountWriteBean.DataBean.ListsBean> date, String detailType) {
        dateList.clear();
        dateList.addAll(date);
        this.detailType = detailType;
        this.notifyDataSetChanged();
    }

    /**
     * Appends a page without clearing. Because a single mode field covers the whole list, a
     * different detailType here also changes how earlier rows render.
     */
    public void addDate(List<AccountWriteBean.DataBean.ListsBean> dataBeen, String detailType) {
        this.dateList.addAll(dataBeen);
        this.detailType = detailType;
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so changes made through it only appear after the caller
     * notifies the adapter.
     */
    public List<AccountWriteBean.DataBean.ListsBean> getDate() {
        return this.dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final AccountWriteBean.DataBean.ListsBean dataBean = dateList.get(position);
        if (detailType.equals("valueCard")) {//储值卡明细
            // The raw code is written first and then replaced by the label chosen below, since
            // every branch of that if-chain sets this text.
            holder.itemAcountWriteOrderNumber.setText(dataBean.getChange_type());
            holder.itemAcountWriteOrderDate.setText(dataBean.getChange_time());
            // The sign and the amount are joined with no space, so change_status "+" and
            // user_money "20.00" show as "+20.00".
            holder.itemAcountWriteOrderState.setText(dataBean.getChange_status() + dataBean.getUser_money());
            // Blanked so that text from a recycled row's earlier item does not stay visible.
            holder.nameTextView.setText("");
            // Code "4" is a transfer whose direction comes from change_status: "+" picks the
            // incoming label and icon, any other value picks the outgoing pair. Unlisted codes
            // fall to the generic label and icon.
            if(dataBean.getChange_type().equals("0")){
                holder.itemAcountWriteOrderNumber.setText("购买");
                holder.iconImage.setImageResource(R.mipmap.valuecard_chognzhi);
            }else if(dataBean.getChange_type().equals("1")){
                holder.itemAcountWriteOrderNumber.setText("储值卡兑出");
                holder.iconImage.setImageResource(R.mipmap.valuecard_tixian);
            }else if(dataBean.getChange_type().equals("4")){
                if(dataBean.getChange_status().equals("+")){
                    holder.itemAcountWriteOrderNumber.setText("好友赠送");
                    holder.iconImage.setImageResource(R.mipmap.valuecard_zhuanru);
                }else{
                    holder.itemAcountWriteOrderNumber.setText("赠送好友");
                    holder.iconImage.setImageResource(R.mipmap.valuecard_zhuanchu);
                }
            }else if(dataBean.getChange_type().equals("5")){
                holder.itemAcountWriteOrderNumber.setText("线下商家共享金");
                holder.iconImage.setImageResource(R.mipmap.valuecard_jinbi);
            }else{
                holder.itemAcountWriteOrderNumber.setText("其他");
                holder.iconImage.setImageResource(R.mipmap.account_other);
            }
        } else if (detailType.equals("redIntegral")) {//红包积分
            // In this mode change_type only serves as the prefix of the state text. The row label
            // comes from log_type, and the raw value is overwritten by the if-chain below.
            holder.itemAcountWriteOrderState.setText(dataBean.getChange_type() + dataBean.getRed_info());
            holder.nameTextView.setText("");
            holder.itemAcountWriteOrderNumber.setText(dataBean.getLog_type());
            if(dataBean.getLog_type().equals("1")){
                holder.itemAcountWriteOrderNumber.setText("积分转红包");
                holder.iconImage.setImageResource(R.mipmap.red_baizhuahong);
            }else if(dataBean.getLog_type().equals("2")){
                holder.itemAcountWriteOrderNumber.setText("储值卡兑出");
                holder.iconImage.setImageResource(R.mipmap.red_hongjifentichu);
            }else if(dataBean.getLog_type().equals("3")){
                holder.itemAcountWriteOrderNumber.setText("红包转储值卡");
                holder.iconImage.setImageResource(R.mipmap.red_hongzhuanchuzhi);
            }else{
                holder.itemAcountWriteOrderNumber.setText("其他");
                holder.iconImage.setImageResource(R.mipmap.account_other);
            }
        } else if (detailType.equals("whiteIntegral")) {//白积分
            // Mirrors the red branch but uses white_info, with log_type codes 1 to 5 mapped to
            // five labels and icons.
            holder.itemAcountWriteOrderState.setText(dataBean.getChange_type() + dataBean.getWhite_info());
            holder.nameTextView.setText("");
            if(dataBean.getLog_type().equals("1")){
                holder.itemAcountWriteOrderNumber.setText("购买");
                holder.iconImage.setImageResource(R.mipmap.white_integra_chongzhil);
            }else if(dataBean.getLog_type().equals("2")){
                holder.itemAcountWriteOrderNumber.setText("积分转红包");
                holder.iconImage.setImageResource(R.mipmap.white_integra_baijifenzhuanhong);
            }else if(dataBean.getLog_type().equals("3")){
                holder.itemAcountWriteOrderNumber.setText("赏金");
                holder.iconImage.setImageResource(R.mipmap.white_integra_xiaoffeizonge);
            }else if(dataBean.getLog_type().equals("4")){
                holder.itemAcountWriteOrderNumber.setText("线下消费");
                holder.iconImage.setImageResource(R.mipmap.white_integra_xianxiajiaoyi);
            }else if(dataBean.getLog_type().equals("5")){//手续费回赠
                holder.itemAcountWriteOrderNumber.setText("手续费回赠");
                holder.iconImage.setImageResource(R.mipmap.write_jifen_order_item);
            }else{
                holder.itemAcountWriteOrderNumber.setText("其他");
                holder.iconImage.setImageResource(R.mipmap.account_other);
            }
        }

    }


    /**
     * Inflating against the parent without attaching gives the row the parent's layout params,
     * while RecyclerView does the attaching itself.
     */
    @Override
    public AccountListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_account_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_acount_write_order_number)
        TextView itemAcountWriteOrderNumber;
        @Bind(R.id.item_acount_write_order_state)
        TextView itemAcountWriteOrderState;
        @Bind(R.id.item_acount_write_order_date)
        TextView itemAcountWriteOrderDate;
        @Bind(R.id.item_account_type_name)
        TextView nameTextView;
        @Bind(R.id.item_acount_write_icon)
        ImageView iconImage;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
