/*
 * A BaseAdapter over the caller's PersionBean list. getView builds each row in code as a centred
 * TextView, with no layout file, and reuses convertView when the list offers one. Every bind sets
 * the row's name and picks its colours from the bean's isChick flag.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.PersionBean;

import java.util.List;

/**
 * Left-hand list of first-level categories. The chosen one is drawn white with red text.
 */
public class ClassifyAdapter extends BaseAdapter {
    private Context context;
    private List<PersionBean> list;

    /**
     * Keeps the caller's list, whose chosen flags the caller changes before notifyDataSetChanged().
     */
    public ClassifyAdapter(Context context, List<PersionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every view this adapter hands out is a TextView.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            // Sets the height to 50dp in pixels: at density 2.0 that is 50 × 2 + 0.5 = 100.5,
            // which truncates to 100 px.
            textView.setHeight(BaseActivity.getDensity_int(50));
        }
        PersionBean info = list.get(position);
        textView.setText(info.getNameString());
        // Both branches set both colours, so a recycled view never keeps the colours of the row it
        // showed before.
        if (info.isChick()) {
            textView.setBackgroundColor(context.getResources().getColor(R.color.white));
            textView.setTextColor(context.getResources().getColor(R.color.word_f02b2b));
        } else {
            textView.setBackgroundColor(context.getResources().getColor(R.color.color_f0f2f5));
            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        return textView;
    }
}
