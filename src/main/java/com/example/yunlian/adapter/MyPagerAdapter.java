/*
 * Supplies banner pages to a looping RollPagerView, one ImageView per AdListsBean in dateList,
 * with images loaded by Picasso. setDate replaces the whole list and notifies the pager.
 * getRealCount gives the looping base class the number of distinct pages.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.yunlian.R;
import com.example.yunlian.bean.HomeIndexBean;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends LoopPagerAdapter {
    private List<HomeIndexBean.DataBean.AdListsBean> dateList = new ArrayList<HomeIndexBean.DataBean.AdListsBean>();
    private Context context;

    public MyPagerAdapter(Context context, RollPagerView viewPager) {
        super(viewPager);
        this.context=context;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach the pager until setDate is called again.
     */
    public void setDate(List<HomeIndexBean.DataBean.AdListsBean> dateList) {
        this.dateList.clear();
        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }

    @Override public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        // A new view is made on every call. When the image is null, the plain ImageView is
        // returned with no load, scale type or layout params applied.
        if(dateList.get(position).getImage() != null){
            Picasso.with(context).load(dateList.get(position).getImage()).placeholder(R.mipmap.banner_defult).into(view);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setPadding(0,0,0,0);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    @Override
    public int getRealCount() {
        return dateList.size();
    }

}
