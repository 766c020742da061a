/*
 * Builds a full-width popup holding one list of four sort titles taken from allType, shown under
 * an anchor view. Picking a row passes its MoreSortChild to the registered OnItemClickCallback and
 * dismisses the popup. The three-argument showPopupWindow highlights a label and arrow when it
 * opens the popup. setColorChange installs a dismiss listener that restores them on any dismissal.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.adapter.SelectSupplierAdapter;
import com.example.yunlian.bean.MoreSortChild;

import java.util.ArrayList;
import java.util.List;

public class CatePopupWindowView {
    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private ListView rankLeftList;
    private SelectSupplierAdapter arearightAdapter;
    private String titleName;
    private int CID;

    String[] allCateType = {"全部分类", "家用电器", "手机数码"};
    String[] allType = {"智能排序", "价格最低", "价格最高", "最新发布"};

    private OnItemClickCallback lister = null;

    /**
     * All setup happens here: the layout is inflated, the popup configured, the adapter and click
     * listener attached and the rows filled, so the instance can be shown as soon as it is built.
     */
    public CatePopupWindowView(Context context, String titleName, int CID) {
        this.context = context;
        this.CID = CID;
        this.titleName = titleName;

        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dailog_rank_leftlist, null);
        popupWindow = new PopupWindow(contentView);
        DisplayMetrics dm2 = context.getResources().getDisplayMetrics();
        int screenHeight = dm2.heightPixels;
        int screenWidth = dm2.widthPixels;
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is the full display height in pixels rather than the list's content height, for
        // example 1920 on a 1080x1920 screen.
        popupWindow.setHeight(screenHeight);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(
                context.getResources().getColor(R.color.color_0000ffff));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.update();
        rankLeftList = (ListView) contentView.findViewById(R.id.dailog_rank_leftlist);
        arearightAdapter = new SelectSupplierAdapter(context);
        rankLeftList.setAdapter(arearightAdapter);
        rankLeftList.setOnItemClickListener(areaItemListener);

        ArrayList<MoreSortChild> dateList = new ArrayList<>();

        // One MoreSortChild is made per allType entry, in array order, so list position 0 holds
        // the first title.
        for (int i = 0; i < allType.length; i++) {
            MoreSortChild moreSortChild = new MoreSortChild();
            moreSortChild.setTitle(allType[i]);
            dateList.add(moreSortChild);
        }
        disPlay(dateList);

    }

    /**
     * Replaces any earlier dismiss listener; on each dismissal, from a row tap, a toggle or
     * otherwise, it resets the arrow to ico_xiala and the label to color_6666666 in normal weight.
     */
    public void setColorChange(final TextView tv, final ImageView iv) {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv.setImageResource(R.mipmap.ico_xiala);
                tv.setTextColor(context.getResources().getColor(R.color.color_6666666));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });

    }

    /**
     * Toggle: shows the popup flush under parent when hidden, and dismisses it when showing.
     */
    public void showPopupWindow(View parent) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(parent, 0, 0);
        } else popupWindow.dismiss();
    }

    /**
     * Opening sets the arrow to up_icon and the label to bold color_f02b2b; the dismiss branch
     * restores nothing here and leaves that to the listener from setColorChange.
     */
    public void showPopupWindow(View parent, ImageView iv, TextView tv) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(parent, 0, 0);
            iv.setImageResource(R.mipmap.up_icon);
            tv.setTextColor(context.getResources().getColor(R.color.color_f02b2b));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else popupWindow.dismiss();
    }

    public void setLister(OnItemClickCallback lister) {
        this.lister = lister;
    }


    private void disPlay(List<MoreSortChild> dataList) {
        arearightAdapter.setData(dataList, titleName);
    }

    public interface OnItemClickCallback {
        void onItemClick(MoreSortChild sortChild);
    }

    AdapterView.OnItemClickListener areaItemListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
            // lister stays null until setLister is called, and the popup is dismissed either way.
            MoreSortChild rankEntity = (MoreSortChild) arearightAdapter.getItem(position);
            if (lister != null) lister.onItemClick(rankEntity);
            popupWindow.dismiss();
        }
    };

}
