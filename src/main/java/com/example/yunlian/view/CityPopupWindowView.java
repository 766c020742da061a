/*
 * Shows a two-pane drop-down under an anchor view, with a left list of area entries and a right
 * list of the selected entry's children, while the activity window or a given view is dimmed. The
 * constructor builds six entries, each carrying the same six titles as children, and selects the
 * first. A left tap reports the entry's title and closes the popup when its child list counts as
 * empty; otherwise it loads those children into the right list. A right tap reports the child's
 * title. The dismiss listener restores full opacity to the window and to any view faded by
 * showPopAtLocation.
 */
package com.example.yunlian.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.adapter.SelectAreaAdapter;
import com.example.yunlian.adapter.SelectSupplierAdapter;
import com.example.yunlian.bean.MoreSortChild;
import com.example.yunlian.bean.MoreSortEntity;
import com.handmark.pulltorefresh.library.internal.Utils;

import java.util.ArrayList;

public class CityPopupWindowView {
    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private ListView areaLeftList;
    private SelectAreaAdapter areaLeftAdapter;
    private ListView areaRightList;
    private SelectSupplierAdapter arearightAdapter;
    private RadioGroup selectArea_rgoup;
    private int CID;
    /**
     * Set by showPopAtLocation so that the dismiss listener can restore that view's alpha however
     * the popup closes.
     */
    private View fadedView;

    private ArrayList<MoreSortEntity> dataList = new ArrayList<MoreSortEntity>();
    private AreaSelectEntity areaSelectEntity = null;

    String[] allType = {"附近", "高新区", "未央区", "莲湖区", "雁塔区", "长安区"};
    private OnItemClickCallback lister = null;

    /**
     * Toggles the popup: window alpha drops to 0.4 on show and returns to 1 on dismiss.
     */
    public void showPopupWindow(View parent) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(parent, 0, 0);
            backGroundAlpha(0.4f);
        } else {
            popupWindow.dismiss();
            backGroundAlpha(1f);
        }
    }

    /**
     * Opening swaps the arrow to up_icon but leaves the window alpha unchanged; dismissing resets
     * alpha to 1.
     */
    public void showPopupWindow(View parent, ImageView iv, TextView tv) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(parent, 0, 0);
            iv.setImageResource(R.mipmap.up_icon);
        } else {
            popupWindow.dismiss();
            backGroundAlpha(1f);
        }
    }

    /**
     * The popup drops under view while contextView is faded to 0.1 and remembered in fadedView; on
     * the dismiss branch, contextView is restored before the popup closes.
     */
    public void showPopAtLocation(View view, View parnt, int gravity, View contextView) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view, 0, 0);
            fadedView = contextView;
            backButtonGroundAlpha(0.1f, contextView);
        } else {
            backButtonGroundAlpha(1f, contextView);
            popupWindow.dismiss();
        }
    }

    public void backGroundAlpha(float alp) {
        // The cast requires context to be an Activity; alpha is set on the whole window's
        // attributes, so 0.4 dims that window's content.
        WindowManager.LayoutParams lParams = ((Activity) context).getWindow().getAttributes();
        lParams.alpha = alp;
        ((Activity) context).getWindow().setAttributes(lParams);
    }

    /**
     * Changes only the given view's alpha and leaves the window's alpha untouched.
     */
    public void backButtonGroundAlpha(float alp, View view) {
        view.setAlpha(alp);
    }

    public CityPopupWindowView(Context context) {
        this.context = context;
        CID = CID;
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dailog_selectarea, null);
        popupWindow = new PopupWindow(contentView);
        DisplayMetrics dm2 = context.getResources().getDisplayMetrics();
        int screenHeight = dm2.heightPixels;
        int screenWidth = dm2.widthPixels;
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full width but content height, so the popup is only as tall as its two lists need.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.update();
        // Runs on every dismissal, including ones the toggle methods did not cause, so the dimming
        // is undone in each case.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backGroundAlpha(1f);
                if (fadedView != null) {
                    backButtonGroundAlpha(1f, fadedView);
                }
            }
        });
        areaLeftList = (ListView) contentView.findViewById(R.id.dailog_area_leftlist);
        areaLeftAdapter = new SelectAreaAdapter(context);
        areaLeftList.setAdapter(areaLeftAdapter);
        areaLeftList.setOnItemClickListener(areaItemListener);

        areaRightList = (ListView) contentView.findViewById(R.id.dailog_area_rightlist);
        arearightAdapter = new SelectSupplierAdapter(context);
        areaRightList.setAdapter(arearightAdapter);
        areaRightList.setOnItemClickListener(areaRightItemListener);

        // The outer and inner loops both run over allType, so each of the six entries gets the
        // same six children, 36 MoreSortChild objects in all.
        for (int i = 0; i < allType.length; i++) {
            MoreSortEntity moreSortEntity = new MoreSortEntity();
            ArrayList<MoreSortChild> dateChild = new ArrayList<MoreSortChild>();
            for (int j = 0; j < allType.length; j++) {
                MoreSortChild moreSortChild = new MoreSortChild();
                moreSortChild.setTitle(allType[j]);
                dateChild.add(moreSortChild);
            }
            moreSortEntity.setTitle(allType[i]);
            moreSortEntity.setDateChild(dateChild);
            dataList.add(moreSortEntity);
        }
        disPlay(dataList);
    }

    public void setLister(OnItemClickCallback lister) {
        this.lister = lister;
    }

    /**
     * Starts with entry 0 highlighted on the left and its children and title on the right; an
     * empty dataList would make get(0) throw.
     */
    private void disPlay(ArrayList<MoreSortEntity> dataList) {
        areaLeftAdapter.setData(dataList);
        arearightAdapter.setData(dataList.get(0).getDateChild(), dataList.get(0).getTitle());
        areaLeftAdapter.setSelectItemId(0);
    }

    public interface OnItemClickCallback {
        void onItemClick(String categoriesNumber);
    }

    private class AreaSelectEntity {
        public String categoriesNumber;
        public String categoriesName;
        public int categoriesId;
        public int icon;

        public int categoriesPosition;
        public int categoriesDetailId;
        public int categoriesDetailPosition;
    }

    AdapterView.OnItemClickListener areaItemListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
            // The tapped row is marked selected before its entry is checked.
            areaLeftAdapter.setSelectItemId(position);
            MoreSortEntity areaEntitiy = (MoreSortEntity) areaLeftAdapter.getItem(position);
            // When Utils.isStringEmpty treats the child list as empty, the entry's own title is
            // the result and the popup closes; otherwise the right list is refilled and the popup
            // stays open.
            if (Utils.isStringEmpty(areaEntitiy.getDateChild())) {
                if (lister != null) {
                    lister.onItemClick(areaEntitiy.getTitle());
                }
                popupWindow.dismiss();
                backGroundAlpha(1f);
            } else arearightAdapter.setData(areaEntitiy.getDateChild(), areaEntitiy.getTitle());
        }
    };

    AdapterView.OnItemClickListener areaRightItemListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // A right-list tap passes the tapped child's title to lister and closes the popup.
            if (lister != null) {
                lister.onItemClick(((MoreSortChild) arearightAdapter.getItem(arg2)).getTitle());
            }
            // Dismissing also fires the dismiss listener, which resets the same alpha.
            popupWindow.dismiss();
            backGroundAlpha(1f);
        }
    };
}
