/*
 * Shows sellers near a location in a pull-to-refresh list, with three header buttons that open
 * filter popups. initTitle sets up the title bar and its search box, and initContent wires the
 * headers, the MerchentAdapter and the refresh gesture. onResume then fetches data with
 * loadSeachDate when MainActivity.getSeach is 1 and with loadDate otherwise, and onPause resets
 * that flag. Both loaders POST to the same endpoint, parse the reply into CategoryNear and hand
 * its seller list to the adapter, while the loading view shows progress or an empty-state message.
 * The header clicks share the state, allCate and sequen fields, which give each popup its current
 * label and mode.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.adapter.MerchentAdapter;
import com.example.yunlian.bean.CategoryNear;
import com.example.yunlian.bean.MoreSortChild;
import com.example.yunlian.bean.ProductBean;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CatePopupWindowView;
import com.example.yunlian.view.CityPopupWindowView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class MainMerchantFragment extends BaseFragment {
    @Bind(R.id.rob_merchant_all_tv)
    TextView robMerchantAllTv;
    @Bind(R.id.rob_merchant_all_iamge)
    ImageView robMerchantAllIamge;
    @Bind(R.id.rob_merchant_all)
    RelativeLayout robMerchantAll;
    @Bind(R.id.rob_merchant_near_tv)
    TextView robMerchantNearTv;
    @Bind(R.id.rob_merchant_near_iamge)
    ImageView robMerchantNearIamge;
    @Bind(R.id.rob_merchant_near)
    RelativeLayout robMerchantNear;
    @Bind(R.id.rob_merchant_sequen_tv)
    TextView robMerchantSequenTv;
    @Bind(R.id.rob_merchant_sequen_image)
    ImageView robMerchantSequenImage;
    @Bind(R.id.rob_merchant_sequen)
    RelativeLayout robMerchantSequen;
    @Bind(R.id.merchant_recyclerview)
    PullToLoadRecyclerView merchantRecyclerview;
    @Bind(R.id.mine_merchat_linear)
    LinearLayout mineMerchatLinear;

    /**
     * Holds the layout inflated in onCreateCachedView, against which the annotated fields are
     * bound.
     */
    View view;



    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Assigned only in initTitle, but dereferenced in onResume, so initTitle must have run before
     * the fragment resumes.
     */
    private TitleView titleView;
    MerchentAdapter merchentAdapter;
    private ArrayList<ProductBean> mDateList;
    /**
     * Mode passed to CatePopupWindowView as an int. The all-categories header sets it to "1" and
     * the sequence header sets it to "3" before building their popups, so its value must stay
     * parseable by Integer.parseInt.
     */
    private String state = "1";
    private String[] defaultPopItemNames = {"首    页", "分    类", "购物车", "我    的"};
    private int[] defaultPopResIds = {R.drawable.more_home, R.drawable.more_classification,
            R.drawable.more_cart, R.drawable.more_mine};

    /**
     * Inflates the merchant layout without a parent and binds the annotated fields to it, so they
     * are usable as soon as this returns.
     */
    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_merchant, null);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Binds the annotated fields again, this time against whatever root view the superclass
     * returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initTitle(View view) {
        ((BaseActivity) getActivity()).setTitleVisibility(View.VISIBLE);
        // The passed view is cast to TitleView, so a view of any other type throws
        // ClassCastException here.
        titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        // Only the search box and the right image are shown. Tapping the search box opens the
        // search screen through IntentClassChangeUtils.
        titleView.setSearchVisibility(View.VISIBLE,"请输入店铺名称");
        titleView.setRightImageVisibility(View.VISIBLE);
        titleView.setRightTextVisibility(View.GONE);
        titleView.setMoreBtnVisibility(View.GONE);
        titleView.setOnSeachEditClickListener(new TitleView.OnSeachClickListener() {
            @Override
            public void onSeachClick(View view) {
                IntentClassChangeUtils.startSearchActivity(getActivity());
            }
        });
        titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick(View v) {

            }
        });
        titleView.setOnMoreBtnItemClickListener(new TitleView.OnMoreBtnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    @Override
    public void initContent(View view) {
        robMerchantAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header's current text is stored in allCate and handed to the popup together
                // with mode 1. Picking an item only rewrites this header's label; it does not
                // reload the list.
                state = "1";
                allCate = robMerchantAllTv.getText().toString();
                final CatePopupWindowView rankPopupWindowView = new CatePopupWindowView(getActivity(), allCate, Integer.parseInt(state));
                rankPopupWindowView.showPopupWindow(robMerchantAll, robMerchantAllIamge, robMerchantAllTv);
                rankPopupWindowView.setColorChange(robMerchantAllTv, robMerchantAllIamge);
                rankPopupWindowView.setLister(new CatePopupWindowView.OnItemClickCallback() {
                    @Override
                    public void onItemClick(MoreSortChild name) {
                        robMerchantAllTv.setText(name.getTitle());
                    }
                });
            }
        });
        robMerchantSequen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the all-categories header, but with mode 3 and the sequen field,
                // so the two popups keep separate current labels.
                state = "3";
                sequen = robMerchantSequenTv.getText().toString();
                final CatePopupWindowView rankPopupWindowView = new CatePopupWindowView(getActivity(), sequen, Integer.parseInt(state));
                rankPopupWindowView.showPopupWindow(robMerchantSequen, robMerchantSequenImage, robMerchantSequenTv);
                rankPopupWindowView.setColorChange(robMerchantSequenTv, robMerchantSequenImage);
                rankPopupWindowView.setLister(new CatePopupWindowView.OnItemClickCallback() {
                    @Override
                    public void onItemClick(MoreSortChild name) {
                        robMerchantSequenTv.setText(name.getTitle());
                    }
                });
            }
        });
        robMerchantNear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh city popup is built on each tap and anchored to this header's layout,
                // image and text.
                final CityPopupWindowView cityPopupWindowView = new CityPopupWindowView(getActivity());
                cityPopupWindowView.showPopupWindow(robMerchantNear, robMerchantNearIamge, robMerchantNearTv);
                cityPopupWindowView.setLister(new CityPopupWindowView.OnItemClickCallback() {
                    @Override
                    public void onItemClick(String name) {

                    }
                });
            }
        });
        // Loading more at the bottom is off and only pull-to-refresh is on, so each fetch replaces
        // the whole list. A refresh always calls loadDate, even when the screen was resumed in
        // search mode.
        merchantRecyclerview.setLoadEnable(false);
        merchantRecyclerview.setRefreshEnable(true);
        merchentAdapter = new MerchentAdapter(getActivity());
        // A GridLayoutManager with a span count of 1 lays the rows out as a single column.
        merchantRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        merchantRecyclerview.setAdapter(merchentAdapter);
        merchentAdapter.setmOnItemClickListener(new MerchentAdapter
                .OnItemClickListener() {
            @Override
            public void onItemClick(CategoryNear.DataBean.SellersBean sellersBean) {
                // Sellers whose supplier id is the string "0" are not opened. Any other id is
                // passed to the shop detail screen.
                if (!sellersBean.getSupplier_id().equals("0")){
                    IntentClassChangeUtils.startShoppingDetail(getActivity(),sellersBean.getSupplier_id());
                }
            }
        });
        merchantRecyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                loadDate();
            }
        });
    }

    /**
     * Posts the longitude and latitude held in Define.IntentParams with distance "10", and shows
     * the loading view until a reply arrives. It runs on resume and on each pull-to-refresh, and
     * its result replaces the adapter's data rather than appending to it.
     */
    public void loadDate() {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.categoryNearSeller())
                .addParams("lng", Define.IntentParams.Longitude)
                .addParams("lat", Define.IntentParams.Latitude)
                .addParams("distance", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // After onDestroyView, ButterKnife.unbind has set loading to null, so a
                        // late failure returns here before touching any views.
                        if (loading == null) return;
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                        merchantRecyclerview.completeRefresh();
                    }

                    //返回成功执行逻辑
                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            // Progress and the refresh indicator stop first, so they end even when
                            // the body is empty, is not valid JSON, or fails to parse.
                            loading.hide();
                            merchantRecyclerview.completeRefresh();
                            if (UiUtils.isStringEmpty(s))return;
                            if (JsonParse.isGoodJson(s)) {
                                CategoryNear categoryNear = JsonParse.getFromMessageJson(s, CategoryNear.class);
                                // An empty seller list is still given to the adapter so that rows
                                // from an earlier load disappear; the loading view then switches
                                // to its no-sellers message and image. A non-empty list is simply
                                // shown.
                                if (categoryNear.getData().getSellers().size() == 0) {
                                    merchentAdapter.setDate(categoryNear.getData().getSellers());
                                    merchantRecyclerview.setAdapter(merchentAdapter);
                                    loading.setLoadError("没有附近商家", R.mipmap.loding_no_date);
                                } else {
                                    merchentAdapter.setDate(categoryNear.getData().getSellers());
                                    merchantRecyclerview.setAdapter(merchentAdapter);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Handles the request and its reply the same way as loadDate, but for a search. It sends
     * MainActivity.getSeachTiaoJian as keywords with fixed lng and lat values and no distance
     * parameter. Only onResume calls it, and only when MainActivity.getSeach is 1.
     */
    public void loadSeachDate() {
        loading.showLoading();
        OkHttpUtils
                .post()
                .url(NetUtil.categoryNearSeller())
                .addParams("lng", "108.9083948225")
                .addParams("lat", "34.2452180850 ")
                .addParams("keywords", MainActivity.getSeachTiaoJian)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (loading == null) return;
                        loading.hide();
                        UiUtils.toast("网络请求失败");
                        merchantRecyclerview.completeRefresh();
                    }

                    //返回成功执行逻辑
                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            loading.hide();
                            merchantRecyclerview.completeRefresh();
                            if (UiUtils.isStringEmpty(s))return;
                            if (JsonParse.isGoodJson(s)) {
                                CategoryNear categoryNear = JsonParse.getFromMessageJson(s, CategoryNear.class);
                                if (categoryNear.getData().getSellers().size() == 0) {
                                    merchentAdapter.setDate(categoryNear.getData().getSellers());
                                    merchantRecyclerview.setAdapter(merchentAdapter);
                                    loading.setLoadError("没有附近商家", R.mipmap.loding_no_date);
                                } else {
                                    merchentAdapter.setDate(categoryNear.getData().getSellers());
                                    merchantRecyclerview.setAdapter(merchentAdapter);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        titleView.setRightTextVisibility(View.GONE);
        titleView.setRightText("");
        // The list reloads every time the fragment becomes visible. Search results appear only on
        // the resume that directly follows the flag being set to 1, because onPause sets it back
        // to 0.
        if (MainActivity.getSeach==1) {
            loadSeachDate();
        } else {
            loadDate();
        }
    }

    @Override
    public void onPause() {
        // Resetting the flag before the base pause means a later resume falls back to loadDate
        // unless something sets the flag to 1 again.
        MainActivity.getSeach = 0;
        super.onPause();
    }

    /**
     * Labels read from the all-categories and sequence headers when their popups open. Only the
     * click handlers write and read them.
     */
    private String allCate, sequen;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound field to null, so callbacks still in flight afterwards see null views.
        ButterKnife.unbind(this);
    }
}
