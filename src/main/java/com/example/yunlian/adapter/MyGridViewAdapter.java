/*
 * Shows one page of the home menu as centred text cells; the page is a slice of the whole menu
 * list that starts at curIndex * pageSize. getCount, getItem and getItemId all use that same start
 * offset. Example: with pageSize 8, position 0 on page 2 is list index 16. getView reuses recycled
 * TextViews and rebinds each click to the current item, reporting it only when a listener is set.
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
import com.example.yunlian.bean.HomeIndexBean;

import java.util.List;

/**
 * One page of the home menu grid: the items from curIndex × pageSize on, at most pageSize of
 * them. Tapping one reports it.
 */
public class MyGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<HomeIndexBean.DataBean.IndexMenuBean> list;
    /**
     * The page index and page size are fixed for each instance, so each page of the grid needs its
     * own adapter.
     */
    private int curIndex;
    private int pageSize;
    private OnItemClickListener mOnItemClickListener;

    public MyGridViewAdapter(Context context, List<HomeIndexBean.DataBean.IndexMenuBean> list, int curIndex, int pageSize) {
        this.context = context;
        this.list = list;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getCount() {
        // The last page may be short. Example: 19 items, pageSize 8, curIndex 2 gives min(8, 19 -
        // 16) = 3 cells.
        return Math.min(pageSize, list.size() - curIndex * pageSize);
    }

    @Override
    public HomeIndexBean.DataBean.IndexMenuBean getItem(int position) {
        return list.get(curIndex * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's index in the whole list, so ids stay distinct across pages.
        return curIndex * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The grid only hands back views that this method built, so the cast to TextView holds.
        TextView textView = (TextView) convertView;
        // Styling is applied only when a new view is made; recycled views keep it.
        if (textView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13);
            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
            textView.setHeight(BaseActivity.getDensity_int(60));
        }
        // The item is final so the click listener below can capture it.
        final HomeIndexBean.DataBean.IndexMenuBean item = getItem(position);
        textView.setText(item.getMenu_name());
        // The click listener is replaced on every bind, so a recycled view reports the item it now
        // shows and not an older one.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setmOnItemClickListener has been called.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item);
                }
            }
        });
        return textView;
    }

    public interface OnItemClickListener {
        void onItemClick(HomeIndexBean.DataBean.IndexMenuBean indexMenuBean);
    }
}
