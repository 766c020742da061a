/*
 * Supplies one single-line TextView per notice title to the ticker view. setDate replaces the
 * adapter's own copy of the notices and asks the view to redraw. getView builds a styled TextView
 * once and afterwards only changes its text when the view is recycled.
 */
package com.example.yunlian.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.AdverNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * Home notices for view.RollingAdverView: one line of text per notice title.
 */
public class RollingViewAdapter extends BaseAdapter {
    /**
     * The adapter owns this list and it is never null; callers only change it through setDate.
     */
    private List<AdverNotice> dateList = new ArrayList<>();

    /**
     * Copies the notices in place of the old ones.
     */
    public void setDate(List<AdverNotice> date) {
        // The list is cleared and then refilled, so later changes to the caller's list do not
        // reach the adapter. notifyDataSetChanged then makes the ticker read the new count and
        // rows.
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dateList.size();
    }

    @Override
    public Object getItem(int position) {
        return dateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across setDate calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        // Styling is applied only to new views. Single-line mode with END ellipsizing cuts a long
        // title off with "…" so it does not wrap.
        if (textView == null) {
            textView = new TextView(parent.getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(13);
            textView.setTextColor(parent.getResources().getColor(R.color.color_333333));
            textView.setGravity(Gravity.CENTER_VERTICAL);
        }
        textView.setText(dateList.get(position).getTitle());
        return textView;
    }
}
