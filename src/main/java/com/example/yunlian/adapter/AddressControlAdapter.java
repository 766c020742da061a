/*
 * Shows five placeholder address rows with no data behind them, using the same row layout as the
 * address list. getView reuses rows through a tagged holder, hides the default badge and
 * right-aligns the phone text. It forwards taps on the default-check, edit and delete views to a
 * single listener set with setItemCLickLinstener.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

public class AddressControlAdapter extends BaseAdapter {
    private Context context;


    public AddressControlAdapter(Context context) {
        this.context=context;
    }

    @Override
    public int getCount() {
        // The row count is fixed at 5 and getItem returns null, so rows keep whatever text the
        // layout defines.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AddressViewHolder mHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_address_item, null);
            mHolder = new AddressViewHolder(convertView);
            convertView.setTag(mHolder);
        }else{
            mHolder= (AddressViewHolder) convertView.getTag();
        }
        // Applied on every call, so fresh and recycled rows look the same.
        mHolder.defultTextView.setVisibility(View.GONE);
        mHolder.phoneTextView.setGravity(Gravity.RIGHT);


        // The callbacks take no arguments, so the listener cannot tell which of the five rows was
        // tapped. With no listener set, taps are ignored.
        mHolder.defultChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickLinstener!=null){
                    itemClickLinstener.itemOnClick();
                }
            }
        });

        mHolder.writeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickLinstener!=null){
                    itemClickLinstener.itemWriteOnClick();
                }
            }
        });

        mHolder.deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickLinstener!=null){
                    itemClickLinstener.itemDeleteOnClick();
                }
            }
        });
        return convertView;
    }
    /**
     * Stays null until setItemCLickLinstener is called. Each click handler reads it at click time,
     * so a listener set after the rows are shown still gets taps.
     */
    private ItemClickLinstener itemClickLinstener;
    // set Linstener
    public void setItemCLickLinstener(ItemClickLinstener itemCLickLinstener){
        itemClickLinstener=itemCLickLinstener;
    }
    //定义接口
    public interface ItemClickLinstener{
        //定义方法
        void itemOnClick();
        void itemWriteOnClick();
        void itemDeleteOnClick();
    }
    /**
     * Unlike AddressAdapter's holder, this one also binds the default-check view.
     */
    class AddressViewHolder {
        @Bind(R.id.item_address_name_tv)
        TextView nameTextView;
        @Bind(R.id.item_address_phone_tv)
        TextView phoneTextView;
        @Bind(R.id.item_address_community_tv)
        TextView communityTextView;
        @Bind(R.id.item_address_defult_tv)
        TextView defultTextView;
        @Bind(R.id.item_address_linear)
        LinearLayout linearLayout;

        @Bind(R.id.item_address_defult_checked)
        TextView defultChecked;

        @Bind(R.id.item_address_write_tv)
        TextView writeTextView;
        @Bind(R.id.item_address_delete_tv)
        TextView deleteTextView;

        AddressViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
