/*
 * The picked state lives only in the caller's rows, as each GoodsDetailsBean's childSelected flag;
 * a shop's check and isSelectedAll are worked out from those flags. Clicks change the flags, then
 * selectionChanged recomputes isSelectedAll, redraws and reports the totals. The quantity buttons
 * go through changeNum, which writes the new number into the row and reports it. Quantities and
 * prices are strings, parsed again each time a total is summed.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The cart: one group per shop, one child per cart row. A row's check marks it for checkout or
 * delete, a shop's check marks all its rows, and the select-all icon (getAdapterOnClickListener)
 * marks every row. Each change reports the picked count (sum of quantities) and price
 * (whole yuan) to OnSelectedAllListner; "-" and "+" change a row's quantity and report it to
 * OnSubAddListner.
 */
public class GoodsExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * True while every row is picked.
     */
    public boolean isSelectedAll;
    private Context context;
    /**
     * Empty until refreshDatas, so every count is 0 before then. After that it is the caller's own
     * list, not a copy.
     */
    private ArrayList<GoodsBean> dateList = new ArrayList<>();
    private OnItemLinearClickListener onItemLinearClickListener;
    private OnSelectedAllListner onSelectedAllListner;
    private OnSubAddListner onSubAddListner;

    public GoodsExpandableListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemLinearClickListener onItemLinearClickListener) {
        this.onItemLinearClickListener = onItemLinearClickListener;
    }

    public void setOnSelectedAllListner(OnSelectedAllListner onSelectedAllListner) {
        this.onSelectedAllListner = onSelectedAllListner;
    }

    public void setSubAddListner(OnSubAddListner onSubAddListner) {
        this.onSubAddListner = onSubAddListner;
    }

    /**
     * Shows the given groups, keeping the caller's list. Nothing is picked in fresh groups.
     */
    public void refreshDatas(ArrayList<GoodsBean> dateList) {
        // Only this flag is reset here. Each row's picked state still comes from its bean, and
        // isSelectedAll is worked out again at the next selectionChanged.
        this.dateList = dateList;
        isSelectedAll = false;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so a caller that edits it must call notifyDataSetChanged itself.
     */
    public List<GoodsBean> getDateList() {
        return dateList;
    }

    /**
     * Draws a check icon picked or not.
     */
    public void selectedItem(boolean isSelect, ImageView imageView) {
        // setSelected keeps the view's selected state in step with the icon that is drawn.
        imageView.setSelected(isSelect);
        imageView.setImageResource(isSelect ? R.mipmap.round_y : R.mipmap.round_n);
    }

    /**
     * For the select-all icon: picks every row, or none when all are picked.
     */
    public View.OnClickListener getAdapterOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any unpicked row makes the click pick everything: with 3 rows and 2 picked,
                // isSelectedAll is false, so all 3 become picked. Only when all are picked does
                // the click clear them.
                boolean select = !isSelectedAll;
                for (GoodsBean group : dateList) {
                    setGroupSelected(group, select);
                }
                selectionChanged();
            }
        };
    }

    /**
     * A shop with no rows counts as picked, since the loop never returns false.
     */
    private boolean isGroupSelected(GoodsBean group) {
        for (GoodsBean.GoodsDetailsBean child : group.getGoods()) {
            if (!child.isChildSelected()) {
                return false;
            }
        }
        return true;
    }

    private void setGroupSelected(GoodsBean group, boolean select) {
        for (GoodsBean.GoodsDetailsBean child : group.getGoods()) {
            child.setChildSelected(select);
        }
    }

    /**
     * Counts units, not rows: picked rows with quantities 2 and 3 give 5. A goodsNum that is null
     * or not a whole number makes parseInt throw NumberFormatException.
     */
    private int getSelectedCount() {
        int count = 0;
        for (GoodsBean group : dateList) {
            for (GoodsBean.GoodsDetailsBean child : group.getGoods()) {
                if (child.isChildSelected()) {
                    count += Integer.parseInt(child.getGoodsNum());
                }
            }
        }
        return count;
    }

    /**
     * Each picked row adds price times quantity in BigDecimal, so no binary rounding builds up.
     * intValue then drops the fraction: 19.90 × 3 = 59.70 is reported as 59. A price string
     * BigDecimal cannot parse throws NumberFormatException.
     */
    private int getSelectedPrice() {
        BigDecimal price = BigDecimal.ZERO;
        for (GoodsBean group : dateList) {
            for (GoodsBean.GoodsDetailsBean child : group.getGoods()) {
                if (child.isChildSelected()) {
                    price = price.add(new BigDecimal(child.getGoodsPrice()).multiply(BigDecimal.valueOf(Integer.parseInt(child.getGoodsNum()))));
                }
            }
        }
        return price.intValue();
    }

    private void selectionChanged() {
        // An empty cart gives false, so select-all is never shown as on with nothing in the cart.
        // The && skips isGroupSelected for every group after the first one that is not fully
        // picked.
        boolean all = !dateList.isEmpty();
        for (GoodsBean group : dateList) {
            all = all && isGroupSelected(group);
        }
        isSelectedAll = all;
        // isSelectedAll is set before the redraw and the report, so both see the new value.
        notifyDataSetChanged();
        if (onSelectedAllListner != null) {
            onSelectedAllListner.isSelectedAll(getSelectedCount(), getSelectedPrice(), isSelectedAll);
        }
    }

    private void changeNum(GoodsBean.GoodsDetailsBean child, int num) {
        // The bean and the view change even when no listener is set.
        child.setGoodsNum(String.valueOf(num));
        notifyDataSetChanged();
        if (onSubAddListner != null) {
            onSubAddListner.subAddOnClick(String.valueOf(num), child.getRec_id());
            onSubAddListner.subAddUpdateOnClick(getSelectedCount(), getSelectedPrice());
        }
    }

    @Override
    public int getGroupCount() {
        return dateList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getGoods() is read with no null check here and in every loop, so each shop needs a list,
        // even an empty one.
        return dateList.get(groupPosition).getGoods().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dateList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dateList.get(groupPosition).getGoods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, which fits hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_group, parent, false);
        }
        final GoodsBean group = dateList.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.goods_group_name)).setText(group.getShopName());
        ImageView check = (ImageView) convertView.findViewById(R.id.goods_group_check);
        // Drawn from the rows each time, so a shop's check always matches its rows.
        selectedItem(isGroupSelected(group), check);
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the shop as a whole: if all its rows are picked they are all cleared,
                // otherwise all are picked.
                setGroupSelected(group, !isGroupSelected(group));
                selectionChanged();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_child, parent, false);
        }
        final GoodsBean group = dateList.get(groupPosition);
        final GoodsBean.GoodsDetailsBean child = group.getGoods().get(childPosition);
        ImageView check = (ImageView) convertView.findViewById(R.id.goods_child_check);
        selectedItem(child.isChildSelected(), check);
        // Picasso rejects an empty path but accepts null, showing the placeholder instead.
        Picasso.with(context).load(UiUtils.isStringEmpty(child.getGoodsUrl()) ? null : child.getGoodsUrl())
                .placeholder(R.mipmap.icon_defult)
                .into((ImageView) convertView.findViewById(R.id.goods_child_image));
        ((TextView) convertView.findViewById(R.id.goods_child_name)).setText(child.getGoodsName());
        ((TextView) convertView.findViewById(R.id.goods_child_attr)).setText(child.getGoods_attr());
        ((TextView) convertView.findViewById(R.id.goods_child_price)).setText("¥" + child.getGoodsPrice());
        TextView oriPrice = (TextView) convertView.findViewById(R.id.goods_child_ori_price);
        oriPrice.setText("¥" + child.getGoodsOriPrice());
        // The strike-through flag is ORed onto the view's existing paint flags, keeping the rest.
        oriPrice.setPaintFlags(oriPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) convertView.findViewById(R.id.goods_child_num)).setText(child.getGoodsNum());
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this row flips; selectionChanged then works out the shop check and
                // isSelectedAll from all the rows.
                child.setChildSelected(!child.isChildSelected());
                selectionChanged();
            }
        });
        convertView.findViewById(R.id.goods_child_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity never goes below 1; a row leaves the cart only by delete.
                int num = Integer.parseInt(child.getGoodsNum());
                if (num > 1) {
                    changeNum(child, num - 1);
                }
            }
        });
        convertView.findViewById(R.id.goods_child_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is checked here: 3 becomes 4 and goes straight to changeNum.
                changeNum(child, Integer.parseInt(child.getGoodsNum()) + 1);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemLinearClickListener != null) {
                    // Passes the shop and the row's index within it, not the row itself.
                    onItemLinearClickListener.onItemClick(group, childPosition);
                }
            }
        });
        return convertView;
    }

    public interface OnItemLinearClickListener {
        void onItemClick(GoodsBean dataBean, int position);

        void onDeletClick(GoodsBean dataBean);

        void onWriteClick(GoodsBean dataBean);
    }

    public interface OnSelectedAllListner {
        /**
         * count is the number of units picked, getPrice the whole yuan of the picked rows, and
         * isSelect the new isSelectedAll.
         */
        void isSelectedAll(int count, int getPrice, boolean isSelect);
    }

    public interface OnSubAddListner {
        /**
         * count is the row's new quantity as text and recId is that row's rec_id.
         * subAddUpdateOnClick follows with the picked totals.
         */
        void subAddOnClick(String count, String recId);

        void subAddUpdateOnClick(int count, int price);
    }
}
