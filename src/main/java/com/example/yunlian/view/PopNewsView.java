/*
 * Popup menu body that builds one row per name, each with an optional icon, separated by thin
 * divider lines, inside the pop_layout container. Each row's view id is either its resource id or
 * its index, and a click reports that id to the PopItemClick listener. The XML constructor builds
 * only the empty container, because names stays null there.
 */
package com.example.yunlian.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;

public class PopNewsView extends LinearLayout {

    private LinearLayout newsLayout = null;
    private PopItemClick popItemClickLister = null;
    /**
     * Row labels; one row is built for each entry.
     */
    private String[] names = null;
    /**
     * Optional icon ids, indexed in step with names, so when given the array must be at least as
     * long as names.
     */
    private int[] resIds = null;
    private int tag;

    public interface PopItemClick {
        void setPopItemClickLister(int tag);
    }

    public PopNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        findViews();
        addItem();
    }

    public PopNewsView(Context context, String[] names, int[] resIds) {
        super(context);
        this.names = names;
        this.resIds = resIds;
        findViews();
        addItem();
    }

    private void findViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.pop_news, this);
        newsLayout = (LinearLayout) findViewById(R.id.pop_layout);
    }

    @SuppressLint("InflateParams")
    private void addItem() {
        // no items when inflated from XML
        if (names == null) {
            return;
        }

        // All four item margins use the same value from BaseActivity.getDensity_int(10).
        int paddingLeft = BaseActivity.getDensity_int(10);
        int paddingRight = BaseActivity.getDensity_int(10);
        int paddingTop = BaseActivity.getDensity_int(10);
        int paddingBottom = BaseActivity.getDensity_int(10);

        for (int i = 0; i < names.length; i++) {

            View lineView = new View(getContext());
            lineView.setBackgroundResource(R.color.color_f1f1f1);
            // Dividers are 1 px high with 10 px raw side margins, unlike the items, whose margins
            // come from getDensity_int.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(10, 0, 10, 0);
            // Dividers go before every row except the first, so 3 names give 2 dividers.
            if (i != 0) {
                newsLayout.addView(lineView, lp);
            }

            View itemViews = LayoutInflater.from(getContext()).inflate(R.layout.pop_news_item, null);
            // The id doubles as the click result: with resIds the listener gets resIds[i], without
            // it gets the index, e.g. 0, 1 or 2 for three names.
            itemViews.setId(resIds != null ? resIds[i] : i);
            ImageView iconNews = (ImageView) itemViews.findViewById(R.id.icon_news);
            TextView txtNews = (TextView) itemViews.findViewById(R.id.txt_news);

            if (resIds != null) {

                try {
                    // A missing drawable is ignored, and the icon is still made visible below,
                    // only without a background.
                    iconNews.setBackgroundResource(resIds[i]);
                } catch (Resources.NotFoundException e) {
                }

                iconNews.setVisibility(View.VISIBLE);
            } else {
                iconNews.setVisibility(View.GONE);
            }

            txtNews.setText(names[i]);

            itemViews.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set after the rows are
                    // built.
                    if (popItemClickLister != null) {
                        popItemClickLister.setPopItemClickLister(v.getId());
                    }
                }
            });
            LayoutParams lp1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp1.setMargins(paddingLeft, paddingTop, paddingRight, paddingBottom);
            newsLayout.addView(itemViews, lp1);

        }
    }

    public PopItemClick getPopItemClickLister() {
        return popItemClickLister;
    }

    public void setPopItemClickLister(PopItemClick popItemClickLister) {
        this.popItemClickLister = popItemClickLister;
    }
}
