/*
 * Binds a list of cities to rows built in code, each a letter header above a name. The
 * SectionIndexer methods map a city to the char of its sort letter, and map a letter back to its
 * first position. getView uses that round trip to decide which rows show a header, so the list
 * must be grouped by letter, as PinyinComparator orders it.
 */
package com.example.yunlian.sortlistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.example.yunlian.bean.LocationAddress;

import java.util.List;

/**
 * City list sorted by letter: the first city of each letter gets a letter header above it, and a
 * tap on a city reports its name.
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {

    private final Context context;
    /**
     * Replaced whole by updateListView, not copied. Every sort letter must be non-empty, because
     * both indexer methods read its first char.
     */
    private List<LocationAddress.ChildsBeanXX.ChildsBeanX> list;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String city);
    }

    public SortAdapter(Context context, List<LocationAddress.ChildsBeanXX.ChildsBeanX> list) {
        this.context = context;
        this.list = list;
    }

    public void updateListView(List<LocationAddress.ChildsBeanXX.ChildsBeanX> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        if (convertView == null) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            TextView letter = new TextView(context);
            letter.setBackgroundColor(0xFFF0F2F5);
            letter.setPadding(padding, padding / 2, padding, padding / 2);
            TextView name = new TextView(context);
            name.setPadding(padding, padding, padding, padding);
            name.setTextSize(15);
            name.setTextColor(0xFF333333);
            row.addView(letter);
            row.addView(name);
            convertView = row;
        }
        TextView letter = (TextView) ((ViewGroup) convertView).getChildAt(0);
        TextView name = (TextView) ((ViewGroup) convertView).getChildAt(1);
        final LocationAddress.ChildsBeanXX.ChildsBeanX city = list.get(position);
        // Only the first city of a letter shows the letter header.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            letter.setVisibility(View.VISIBLE);
            letter.setText(city.getSortLetters());
        } else {
            letter.setVisibility(View.GONE);
        }
        name.setText(city.getRegion_name());
        // The listener is set on the name view, not the row, and is set again at each bind, so a
        // recycled row reports its current city.
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(city.getRegion_name());
                }
            }
        });
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * The section is the letter's char value, e.g. 'B'. Returns -1 when no city has that letter.
     */
    @Override
    public int getPositionForSection(int section) {
        // Scans from the top on every call, comparing the upper-cased first char with the section
        // value.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first char as it is, without upper-casing; e.g. "C" gives 67.
        return list.get(position).getSortLetters().charAt(0);
    }
}
