/*
 * Feeds a list of saved addresses to an AdapterView, one row per entry, with an optional edit
 * mode. setDate swaps in the caller's list and setIsWirite toggles each row's edit and delete bar;
 * both trigger a redraw. getView reuses rows through a holder kept as the view tag. It fills in
 * name, phone, default badge and full address, and forwards row, edit and delete taps to the
 * listener set with setmOnItemClickListener.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.AddressListBean;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount works before any data arrives. setDate keeps the caller's list
     * itself, not a copy, so passing null would make getCount throw.
     */
    private List<AddressListBean.DataBean> dateList = new ArrayList<>();
    /**
     * When true, getView shows the bar holding the edit and delete buttons on every row.
     */
    private boolean isWirite = false;
    private Context context;

    public AddressAdapter(Context context) {
        this.context=context;
        isWirite=isWirite;
    }
    public void setDate(List<AddressListBean.DataBean> dateList){
        this.dateList=dateList;
        notifyDataSetChanged();
    }

    public void setIsWirite(boolean isWirite){
        this.isWirite=isWirite;
        notifyDataSetChanged();
    }
    private OnItemLinearClickListener onItemLinearClickListener;

    public interface OnItemLinearClickListener{
        void onItemClick(AddressListBean.DataBean addressListBean,int position);
        void onWriteClick(AddressListBean.DataBean addressListBean);
        void onDeletClick(AddressListBean.DataBean addressListBean);

    }
    public OnItemLinearClickListener getmOnItemClickListener(){
        return onItemLinearClickListener;
    }

    public void setmOnItemClickListener(OnItemLinearClickListener onItemLinearClickListener ){
        this.onItemLinearClickListener=onItemLinearClickListener;
    }

    @Override
    public int getCount() {
        return dateList.size();
    }

    /**
     * BaseAdapter returns 0 here, so all rows share one view type and any recycled row fits.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public Object getItem(int position) {
        return dateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AddressViewHolder mHolder;
        // Only a fresh row is inflated and bound; a recycled row brings its holder back from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_address_item, null);
            mHolder = new AddressViewHolder(convertView);
            convertView.setTag(mHolder);
        }else{
            mHolder= (AddressViewHolder) convertView.getTag();
        }
        final AddressListBean.DataBean addressListBean=dateList.get(position);
        // Both visibility states are set every time, because a recycled row may still show the
        // previous entry's badge. Only is_def "1" counts as the default.
        if(addressListBean.getIs_def().equals("1")){
            mHolder.defultTextView.setVisibility(View.VISIBLE);
        }else{
            mHolder.defultTextView.setVisibility(View.GONE);
        }
        if(isWirite){
            mHolder.addressLinear.setVisibility(View.VISIBLE);
        }else{
            mHolder.addressLinear.setVisibility(View.GONE);
        }
        mHolder.nameTextView.setText(addressListBean.getConsignee());
        mHolder.phoneTextView.setText(addressListBean.getMobile());

        // Province, city, district and street text are joined with no separator.
        mHolder.communityTextView.setText(addressListBean.getProvince_name() + addressListBean.getCity_name()+addressListBean.getDistrict_name()
                +addressListBean.getAddress());

        // The listeners are replaced on every call, so the captured entry and position belong to
        // the row now shown. With no listener set, taps do nothing.
        mHolder.rootLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemLinearClickListener!=null){
                    onItemLinearClickListener.onItemClick(addressListBean,position);
                }
            }
        });
        mHolder.writeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemLinearClickListener!=null){
                    onItemLinearClickListener.onWriteClick(addressListBean);
                }
            }
        });

        mHolder.deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemLinearClickListener!=null){
                    onItemLinearClickListener.onDeletClick(addressListBean);
                }
            }
        });
        return convertView;
    }

    class AddressViewHolder {
        @Bind(R.id.item_address_name_tv)
        TextView nameTextView;
        @Bind(R.id.item_address_phone_tv)
        TextView phoneTextView;
        @Bind(R.id.item_address_community_tv)
        TextView communityTextView;
        @Bind(R.id.item_address_defult_tv)
        TextView defultTextView;

        @Bind(R.id.item_address_write_tv)
        TextView writeTextView;
        @Bind(R.id.item_address_delete_tv)
        TextView deleteTextView;
        @Bind(R.id.item_address_linear)
        LinearLayout addressLinear;

        @Bind(R.id.item_address_root_linear)
        LinearLayout rootLinear;

        /**
         * A plain field holder rather than a ViewHolder subclass; ButterKnife fills it from the
         * given row view.
         */
        AddressViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
