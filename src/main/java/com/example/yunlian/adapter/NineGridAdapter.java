package com.example.yunlian.adapter;

import android.content.Context;
import android.view.View;

/**
 * Feeds view.NineGridLayout: the layout asks getCount() for the number of cells and getView(i,
 * convertView) for each cell's view, passing back the view it showed there before (or null).
 */
public abstract class NineGridAdapter {

    /**
     * The subclasses keep the context themselves.
     */
    public NineGridAdapter(Context context) {
    }

    public abstract int getCount();

    public abstract String getUrl(int position);

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);

    public abstract View getView(int position, View convertView);
}
