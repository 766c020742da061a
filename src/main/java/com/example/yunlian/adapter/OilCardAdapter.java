/*
 * Drives a list-style AdapterView of bank card rows, each showing a bank name and a card number
 * passed through UiUtils.getHideBankCardNum. setData copies the given beans into the adapter's own
 * list and redraws. getView either reuses a recycled row together with the ViewHolder kept in its
 * tag, or inflates a new row. Taps and long presses on a row's root layout go to the
 * OnItemClickListening set by setOnItemClickListening, along with that row's bean.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.BackCardBean;
import com.example.yunlian.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class OilCardAdapter extends BaseAdapter {

    private Context context;
    private List<BackCardBean.DataBean> date = new ArrayList<>();

    public OilCardAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BackCardBean.DataBean> date) {
        // The old rows are cleared first, so a null argument throws from addAll after they are
        // already gone.
        this.date.clear();
        this.date.addAll(date);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return date.size();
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
        // Row ids are simply positions, so they shift whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A null convertView means no recycled row is available. The new holder is stored as the
        // view's tag so later calls can skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_oil_card, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final BackCardBean.DataBean dataBean = date.get(position);
        mHolder.nameTextView.setText(dataBean.getBank_name());
        mHolder.numberTextView.setText(UiUtils.getHideBankCardNum(dataBean.getBank_num()));
        Log.e("yunlian",UiUtils.getHideBankCardNum(dataBean.getBank_num())+"============银行卡号");
        // Both listeners are set again on every getView and capture this position's bean, so a
        // recycled row never reports the card it showed before.
        mHolder.rootLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListening!=null){
                    onItemClickListening.onItemClick(dataBean);
                }
            }
        });
        mHolder.rootLinear.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListening!=null){
                    onItemClickListening.onLongClick(dataBean);
                }
                // Returning true consumes the long press, so no normal click follows when the
                // finger lifts.
                return true;
            }
        });
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.item_oil_card_linear)
        LinearLayout rootLinear;
        @Bind(R.id.item_back_number)
        TextView numberTextView;
        @Bind(R.id.item_back_name)
        TextView nameTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    private OnItemClickListening onItemClickListening;

    public void setOnItemClickListening(OnItemClickListening onItemClickListening) {
        this.onItemClickListening = onItemClickListening;
    }

    /**
     * With no listener set, taps do nothing and long presses are still consumed.
     */
    public interface OnItemClickListening {
        void onItemClick(BackCardBean.DataBean dataBean);
        void onLongClick(BackCardBean.DataBean dataBean);
    }
}
