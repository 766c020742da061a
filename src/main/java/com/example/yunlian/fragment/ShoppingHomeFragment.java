/*
 * Shows a shop's goods in a non-paging two-column grid. The grid is filled from the goods list
 * held in ShoppingDetailActivity's static shoppingDetailBean, not from a request of its own. The
 * adapter and loading view sit in static fields so the static setDate can reach them. onResume
 * calls setDate whenever the bean is already set, and onDestroyView clears both fields so a later
 * call returns without work.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.merchment.ShoppingDetailActivity;
import com.example.yunlian.adapter.ShoppingHomeListAdapter;
import com.example.yunlian.bean.ShoppingDetailBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.GradationScrollView;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

/**
 * 店铺首页页面
 */
public class ShoppingHomeFragment extends Fragment {
    /**
     * Static so setDate can use it without an instance, which means one value is shared by every
     * instance of this fragment and the last view created wins.
     */
    static MyProgressBar loading;
    private static ShoppingHomeListAdapter shoppingHomeListAdapter;
    @Bind(R.id.shopping_home_recyclerview)
    PullToLoadRecyclerView shoppingHomeRecyclerview;
    @Bind(R.id.scrollview)
    GradationScrollView scrollview;
    public ShoppingHomeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shopping_home, null);
        ButterKnife.bind(this, view);
        loading = (MyProgressBar) view.findViewById(R.id.loading);
        initView();
        return view;
    }

    private void initView() {
        // Paging and pull-to-refresh are off because setDate hands over the whole goods list at
        // once.
        shoppingHomeRecyclerview.setLoadEnable(false);
        shoppingHomeRecyclerview.setRefreshEnable(false);
        shoppingHomeListAdapter = new ShoppingHomeListAdapter(getActivity(), false);
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getActivity(), 2);
        gridLayoutManager.setScrollEnabled(false);
        shoppingHomeRecyclerview.setLayoutManager(gridLayoutManager);
        shoppingHomeRecyclerview.setAdapter(shoppingHomeListAdapter);
        shoppingHomeListAdapter.setmOnItemClickListener(new ShoppingHomeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ShoppingDetailBean.DataBean.GoodsBean date) {
                //跳转到商品详情
                IntentClassChangeUtils.startProductDetail(getActivity(), date.getGoods_id());
            }
        });
    }

    public    static void setDate() {
        // Either field being null means no view exists yet or it was destroyed, so there is
        // nowhere to show the data.
        if (shoppingHomeListAdapter == null || loading == null) {
            return;
        }
        // A non-empty list replaces the adapter's items. An empty one hides the activity's spinner
        // and shows the no-products message in this fragment's loading view instead.
        if (ShoppingDetailActivity.shoppingDetailBean.getData().getGoods().size() != 0) {
            shoppingHomeListAdapter.setDate(ShoppingDetailActivity.shoppingDetailBean.getData().getGoods());
        } else {
            ShoppingDetailActivity.loading.hide();
            loading.setLoadError("店铺没有产品", R.mipmap.loding_no_date);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        loading = null;
        shoppingHomeListAdapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // ShoppingDetailActivity fills the bean, and setDate reads getData() on it without a
        // check, so the fill waits until the bean exists.
        if (ShoppingDetailActivity.shoppingDetailBean != null) {
            setDate();
        }
    }
}
