/*
 * Serves the words of a tag list. setItems stores the caller's list and redraws. getView inflates
 * evaluate_grid_item only when no view is recycled, then writes the word into its evaluate_tv.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yunlian.R;

import java.util.List;

/**
 * Word tags for a FlowTagView. Taps are left to the FlowTagView's own listener.
 */
public class EvaluateAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<String> list;

    public EvaluateAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself, so words the caller adds later show after
     * notifyDataSetChanged().
     */
    public void setItems(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list is null until setItems is called, and that counts as empty.
        return list == null ? 0 : list.size();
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
        if (convertView == null) {
            // With a null parent the root's layout_ attributes are dropped, so the FlowTagView
            // decides the tag's size.
            convertView = mInflater.inflate(R.layout.evaluate_grid_item, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.evaluate_tv);
        textView.setText(list.get(position));
        return convertView;
    }
}
