package com.example.yunlian.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yunlian.R;

/**
 * Drop-down menu of the title bar's more button, built from a PopNewsView. A tap on a row closes
 * the menu and reports what PopNewsView reports for that row: its icon res id, or its index when
 * no icons are given.
 */
public class PopView extends PopupWindow {

    private PopItemOnclick popItemOnclick;

    public interface PopItemOnclick {
        void setOnclickLister(int position);
    }

    /**
     * textSize is in sp and applies to every row's text.
     */
    public PopView(Context context, String[] names, int[] resIds, int textSize) {
        super(new PopNewsView(context, names, resIds), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        PopNewsView newsView = (PopNewsView) getContentView();
        ViewGroup rows = (ViewGroup) newsView.findViewById(R.id.pop_layout);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = (TextView) rows.getChildAt(i).findViewById(R.id.txt_news);
            if (text != null) {
                text.setTextSize(textSize);
            }
        }
        newsView.setPopItemClickLister(new PopNewsView.PopItemClick() {
            @Override
            public void setPopItemClickLister(int tag) {
                dismiss();
                if (popItemOnclick != null) {
                    popItemOnclick.setOnclickLister(tag);
                }
            }
        });
    }

    public void showPop(TextView anchor) {
        showAsDropDown(anchor);
    }

    public void setPopItemOnclick(PopItemOnclick popItemOnclick) {
        this.popItemOnclick = popItemOnclick;
    }
}
