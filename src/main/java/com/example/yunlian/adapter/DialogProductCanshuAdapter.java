/*
 * Shows a product's spec values as selectable labels in an AdapterView, using the
 * evaluate_grid_item layout. setItems keeps the given list and refreshes. getView reuses convert
 * views through a tagged ViewHolder and colors each label red when its value is chosen and gray
 * otherwise. A tap marks the tapped value as the only chosen one, then tells the listener.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.ProductDetailBean;
import com.example.yunlian.bean.ProductDetailBean.DataBean.SpeBean.ValuesBean;

import java.util.List;

public class DialogProductCanshuAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<ValuesBean> list;
    private OnItemClickListener onItemClickListener;

    public DialogProductCanshuAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ValuesBean item);
    }

    public List<ValuesBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list itself, not a copy, so the selection flags set by a tap are written
     * into that list.
     */
    public void setItems(List<ProductDetailBean.DataBean.SpeBean.ValuesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before setItems the list is null, which counts as zero items, so getItem is not asked
        // for anything yet.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and tagged only when no recycled view is passed in. Otherwise the
        // tagged holder saves the id lookup.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.evaluate_grid_item, null);
            holder.evaluate_tv = (TextView) convertView.findViewById(R.id.evaluate_tv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ValuesBean ee = (ValuesBean) getItem(position);
        holder.evaluate_tv.setText(ee.getLabel());
        // The color follows the item's own flag, so a recycled view always shows the current
        // selection.
        if (ee.isIs_choosed()) {
            holder.evaluate_tv.setBackgroundResource(R.drawable.button_red_hollow_bg);
            holder.evaluate_tv.setTextColor(context.getResources().getColor(R.color.word_f02b2b));
        } else {
            holder.evaluate_tv.setBackgroundResource(R.drawable.button_gray_board_bg);
            holder.evaluate_tv.setTextColor(context.getResources().getColor(R.color.color_6666666));
        }
        holder.evaluate_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the whole list, deciding the match with equals. For example, tapping the
                // second of three values sets their flags to false, true, false and calls the
                // listener once with that value. The listener must be set, or the tap throws.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(ee)) {
                        list.get(i).setIs_choosed(true);
                        notifyDataSetChanged();
                        onItemClickListener.onItemClick(list.get(i));
                    } else {
                        list.get(i).setIs_choosed(false);
                        notifyDataSetChanged();
                    }
                }
            }
        });
        return convertView;
    }

    private final class ViewHolder {
        private TextView evaluate_tv;
    }
}
