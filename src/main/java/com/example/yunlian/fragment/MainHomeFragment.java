/*
 * Builds the home screen fragment. It inflates and binds the home layout, then configures the
 * banner, the notice roller, a paged menu grid and three product grids. It then fetches the home
 * index with a GET request and fills each section from the parsed HomeIndexBean. A region list
 * read from a bundled city asset turns the shown city name into Define.IntentParams.cityCode, both
 * on resume and after the city picker returns. The title row fades from transparent to opaque as
 * the scroll view moves, over a distance taken from the banner's measured height.
 */
package com.example.yunlian.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.CitySeachActivity;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.adapter.HomeChaojiPinPaiAdapter;
import com.example.yunlian.adapter.HomeNew1Adapter;
import com.example.yunlian.adapter.HomeNew2Adapter;
import com.example.yunlian.adapter.MyGridViewAdapter;
import com.example.yunlian.adapter.MyPagerAdapter;
import com.example.yunlian.adapter.MyViewPagerAdapter;
import com.example.yunlian.adapter.RollingViewAdapter;
import com.example.yunlian.bean.AdverNotice;
import com.example.yunlian.bean.HomeIndexBean;
import com.example.yunlian.bean.LocationAddress;
import com.example.yunlian.bean.ProductListBean;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.GradationScrollView;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.RecyclerViewItemDecoration;
import com.example.yunlian.view.RollingAdverView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.IconHintView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页
 */
public class MainHomeFragment extends BaseFragment {
    /**
     * Root layout inflated in onCreateCachedView and returned from it.
     */
    View view;
    private RollingViewAdapter rollingViewAdapter;
    private List<ProductListBean> listDatas;
    private int currentPage;// 当前页面
    private int totalPage; // 定义总页数
    /**
     * With 23 menu items, initViewPage makes ceil(23 / 10) = 3 grid pages.
     */
    private int mPageSize = 10;//每页显示的最大的数量
    private List<View> viewPagerList;//GridView作为一个View对象添加到ViewPager集合中
    /**
     * Sized to totalPage in initViewPage, but filled with views only when there is more than one
     * page.
     */
    private ImageView[] ivPoints;//小圆点图片的集合
    /**
     * Scroll distance in pixels over which the title row fades in. It is set once, to 60% of the
     * banner height, after the first layout pass, and is 0 until then.
     */
    private int height;//手势滑动变化透明度需要
    private HomeNew1Adapter homeNew1Adapter;
    private HomeNew2Adapter homeNew2Adapter;
    private HomeChaojiPinPaiAdapter homeChaojiPinPaiAdapter;
    /**
     * Last parsed home index response. onResume uses it to refill the notice roller, and it stays
     * null until a response parses.
     */
    private HomeIndexBean homeIndexBean;
    private MyPagerAdapter myPagerAdapter;
    private String cityCode, provinceCode, areaCode;


    @Bind(R.id.home_viewpager)
    RollPagerView rollPagerView;

    @Bind(R.id.viewPager)
    ViewPager viewPager;

    @Bind(R.id.points)
    ViewGroup points;

    @Bind(R.id.jdadver)
    RollingAdverView tbView;

    @Bind(R.id.shipping_new1_recyclerview)
    PullToLoadRecyclerView new1RecyclerView;

    @Bind(R.id.shipping_new2_recyclerview)
    PullToLoadRecyclerView new2RecyclerView;

    @Bind(R.id.shipping_chaojipinpai_recyclerview)
    PullToLoadRecyclerView chaojipinpaiRecyclerView;

    @Bind(R.id.home_nsvb)
    GradationScrollView homeNsvb;

    @Bind(R.id.home_title_linear)
    LinearLayout homeTitleLinear;

    @Bind(R.id.home_title_address)
    TextView homeTitleAddress;

    @Bind(R.id.home_title_seach)
    EditText homeTitleSeach;

    @Bind(R.id.home_title_scan)
    ImageView homeTitleSao;


    @Bind(R.id.home_more_brand)
    TextView homeMoreBrand;

    @Bind(R.id.loading)
    MyProgressBar loading;

    @Bind(R.id.home_root_linear)
    LinearLayout homeRootLinear;

    @Bind(R.id.home_more_agreess)
    TextView homeMoreAgreess;

    private List<AdverNotice> mDatas = new ArrayList<AdverNotice>();
    /**
     * Parsed region tree from the city asset; only its first entry is searched when mapping a city
     * name to a code.
     */
    private ArrayList<LocationAddress> locationAddressList;

    /**
     * Binds the fields to whatever root view BaseFragment returns, so they refer to the view
     * actually displayed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no container layout params apply. Fields are bound before
        // initView and the request start because both use them.
        view = inflater.inflate(R.layout.fragment_main_home, null);
        ButterKnife.bind(this, view);
        initView();
        // The home data request starts only here, so it runs when this view is created, not on
        // every resume.
        loadHomeInedxt();
        //获取以前的定位
        Log.e("yunlian", Define.IntentParams.Location + "=======FGDFGFG=============定位");

        return view;
    }

    /**
     * Hides the host activity's shared title bar, since this layout has its own title row with
     * address, search and scan views.
     */
    @Override
    public void initTitle(View view) {
        ((BaseActivity) getActivity()).setTitleVisibility(View.GONE);
    }


    /**
     * Prepares adapters, layout managers and listeners without data. loadHomeInedxt later supplies
     * the lists and attaches the adapters, and the root content stays hidden until a response
     * arrives.
     */
    public void initView() {
        homeRootLinear.setVisibility(View.GONE);
        myPagerAdapter = new MyPagerAdapter(getActivity(), rollPagerView);
        rollingViewAdapter = new RollingViewAdapter();
        // Parses the city asset now so locationAddressList is filled before onResume reads it.
        initJsonData();//获取省市区json

        //中间图标
        rollPagerView.setHintView(new IconHintView(getActivity(), R.drawable.view_page_line, R.drawable.view_page_dian, 30));
        rollPagerView.setHintPadding(0, 0, 0, 40);
        //超级品牌
        homeChaojiPinPaiAdapter = new HomeChaojiPinPaiAdapter(getActivity());
        // Four columns for the brand grid, with the manager's scrolling turned off, as for the two
        // three-column grids below.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getActivity(), 4);
        gridLayoutManager.setScrollEnabled(false);
        chaojipinpaiRecyclerView.setLayoutManager(gridLayoutManager);

        //热销宝贝
        homeNew1Adapter = new HomeNew1Adapter(getActivity());
        // Brand clicks open the brand shopping screen by brand id, while the two product grids
        // open product detail by goods id.
        homeChaojiPinPaiAdapter.setmOnItemClickListener(new HomeChaojiPinPaiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeIndexBean.DataBean.HotGoodsBean goodsBean) {
                IntentClassChangeUtils.startBrandsShoppingActivty(getActivity(), goodsBean.getBrand_id());
            }
        });
        MyGridLayoutManager gridLayoutManager1 = new MyGridLayoutManager(getActivity(), 3);
        gridLayoutManager1.setScrollEnabled(false);
        RecyclerViewItemDecoration decorationTuiJian = new RecyclerViewItemDecoration(5);
        new1RecyclerView.addItemDecoration(decorationTuiJian);
        new1RecyclerView.setLayoutManager(gridLayoutManager1);
        homeNew1Adapter.setmOnItemClickListener(new HomeNew1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeIndexBean.DataBean.BestGoodsBean bestGoodsBean) {
                IntentClassChangeUtils.startProductDetail(getActivity(), bestGoodsBean.getGoods_id());
            }
        });


        //新奇特
        homeNew2Adapter = new HomeNew2Adapter(getActivity());
        MyGridLayoutManager gridLayoutManager2 = new MyGridLayoutManager(getActivity(), 3);
        gridLayoutManager2.setScrollEnabled(false);
        RecyclerViewItemDecoration decorationTuiJian1 = new RecyclerViewItemDecoration(5);
        new2RecyclerView.addItemDecoration(decorationTuiJian1);
        new2RecyclerView.setLayoutManager(gridLayoutManager2);
        homeNew2Adapter.setmOnItemClickListener(new HomeNew2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeIndexBean.DataBean.NewGoodsBean newGoodsBean) {
                IntentClassChangeUtils.startProductDetail(getActivity(), newGoodsBean.getGoods_id());
            }
        });


        // Called last, after every view and adapter it relies on exists.
        listenerClick();
    }

    /**
     * Wires the agreement link and defers the title-fade setup until the banner has been laid out
     * and has a real height.
     */
    private void listenerClick() {
        homeMoreAgreess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentClassChangeUtils.startMoreAgreementActivity(getActivity());
            }
        });

        //获取轮播组件的高度
        ViewTreeObserver vto = rollPagerView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the height is read on the first layout only; otherwise every
                // later layout pass would replace the scroll listener again.
                rollPagerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //这里获取到控件的高度
                height = (int) (rollPagerView.getHeight() * 0.6);

                // The scroll listener is attached only now, so height is already measured when it
                // divides; before the first layout the title keeps its initial look.
                homeNsvb.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
                        // There are three ranges of offset y. At or above the top, the background
                        // is transparent with white text and the writedown and write_saoyisao
                        // icons. In (0, height], background and text alpha grow linearly; for
                        // example, height 300 and y 150 give alpha 127. Beyond height, both are
                        // fully opaque with the icon_down and classify_sao icons. The middle range
                        // keeps whichever icons an end range last set.
                        if (y <= 0) {
                            homeTitleLinear.setBackgroundColor(Color.argb(0, 220, 220 ,220));
                            homeTitleAddress.setTextColor(Color.WHITE);
                            Drawable drawable=getResources().getDrawable(R.mipmap.home_title_writedown);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            homeTitleAddress.setCompoundDrawables(null, null, drawable, null);
                            homeTitleSao.setImageResource(R.mipmap.home_title_write_saoyisao);
                        } else if (y > 0 && y <= height) {
                            // The float cast keeps the fraction; integer division would give 0 for
                            // every y below height.
                            float scale = (float) y / height;
                            float alpha = (255 * scale);
                            homeTitleLinear.setBackgroundColor(Color.argb((int) alpha, 220, 220 ,220));
                            homeTitleAddress.setTextColor(Color.argb((int) alpha, 0, 0, 0));

                        } else {
                            homeTitleLinear.setBackgroundColor(Color.argb(255, 220, 220 ,220));
                            homeTitleAddress.setTextColor(Color.BLACK);
                            Drawable drawable=getResources().getDrawable(R.mipmap.icon_down);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            homeTitleAddress.setCompoundDrawables(null, null, drawable, null);
                            homeTitleSao.setImageResource(R.mipmap.classify_sao);
                        }
                    }
                });

            }
        });

    }


    /**********
     * 初始化顶部viewpager
     **********/
    public void initViewPage(List<HomeIndexBean.DataBean.IndexMenuBean> listDatas) {
        // Builds the menu pager from the index_menu list: one GridView per page, a dot indicator
        // when there are several pages, and a page listener that moves the selected dot.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        //作为ViewPager每一页显示的
        totalPage = (int) Math.ceil(listDatas.size() * 1.0 / mPageSize);
            viewPagerList = new ArrayList<>();
            for (int i = 0; i < totalPage; i++) {
                GridView gridView = (GridView) inflater.inflate(R.layout.viewpage_grid, viewPager, false);
                // Each grid adapter receives the whole list together with its page index and the
                // page size.
                MyGridViewAdapter myGridViewAdapter = new MyGridViewAdapter(getActivity(), listDatas, i, mPageSize);
                gridView.setAdapter(myGridViewAdapter);
                myGridViewAdapter.setmOnItemClickListener(new MyGridViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(HomeIndexBean.DataBean.IndexMenuBean indexMenuBean) {
                        // Dispatch uses the exact menu_name text, so a name not in this chain does
                        // nothing on click. Eight names open the classify list with the item's
                        // cate_num and an empty second argument. The first opens the top-up
                        // screen. The last switches MainActivity's tab host and radio group,
                        // through their static fields, to the classify tab.
                        if (indexMenuBean.getMenu_name().equals("在线购买")) {
                            IntentClassChangeUtils.startTopUpActivity(getActivity());
                        } else if (indexMenuBean.getMenu_name().equals("美食")) {
                            IntentClassChangeUtils.startClassifyList(getActivity(), String.valueOf(indexMenuBean.getCate_num()), "");
                        } else if (indexMenuBean.getMenu_name().equals("三农")) {
                            IntentClassChangeUtils.startClassifyList(getActivity(), String.valueOf(indexMenuBean.getCate_num()), "");
                        } else if (indexMenuBean.getMenu_name().equals("酒店")) {
                            IntentClassChangeUtils.startClassifyList(getActivity(), String.valueOf(indexMenuBean.getCate_num()), "");
                        } else if (indexMenuBean.getMenu_name().equals("旅游")) {
                            IntentClassChangeUtils.startClassifyList(getActivity(), String.valueOf(indexMenuBean.getCate_num()), "");
                        } else if (indexMenuBean.getMenu_name().equals("教育")) {
                            IntentClassChangeUtils.startClassifyList(getActivity(), String.valueOf(indexMenuBean.getCate_num()), "");
                        } else if (indexMenuBean.getMenu_name().equals("房产")) {
                            IntentClassChangeUtils.startClassifyList(getActivity(), String.valueOf(indexMenuBean.getCate_num()), "");
                        } else if (indexMenuBean.getMenu_name().equals("母婴用品")) {
                            IntentClassChangeUtils.startClassifyList(getActivity(), String.valueOf(indexMenuBean.getCate_num()), "");
                        } else if (indexMenuBean.getMenu_name().equals("轻奢")) {
                            IntentClassChangeUtils.startClassifyList(getActivity(), String.valueOf(indexMenuBean.getCate_num()), "");
                        } else if (indexMenuBean.getMenu_name().equals("分类")) {
                            MainActivity.mTabHost.setCurrentTabByTag("Classif_TAB");
                            MainActivity.radiogroup.check(R.id.classify);
                        }
                    }
                });
                viewPagerList.add(gridView);
            }

        viewPager.setAdapter(new MyViewPagerAdapter(viewPagerList));

        // 下面圆点
        ivPoints = new ImageView[totalPage];

        //判断是否显示圆点
        if (totalPage > 1) {
            for (int i = 0; i < ivPoints.length; i++) {
                ImageView imageView = new ImageView(getActivity());
                // These 10x10 params are replaced by the wrap-content LinearLayout params passed
                // to addView below.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
                if (i == 0) {// 默认选中第一张图片
                    imageView.setBackgroundResource(R.mipmap.page__selected_indicator);
                } else {
                    imageView.setBackgroundResource(R.mipmap.page__normal_indicator);
                }
                ivPoints[i] = imageView;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutParams.leftMargin = 5;
                layoutParams.rightMargin = 5;
                points.addView(imageView, layoutParams);
            }
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Relies on ivPoints holding a view at every index, which holds when totalPage is
                // greater than 1.
                setImageBackground(arg0);
                currentPage = arg0;
            }
        });
        // Wired here, so the more-brands link responds only after a response with a non-empty menu
        // list has been handled.
        homeMoreBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentClassChangeUtils.startAllBrandsActivity(getActivity());
            }
        });

    }

    //获取网络数据
    private void loadHomeInedxt() {
        // Shows the spinner, requests NetUtil.homeIndex() and fills each section from the reply.
        loading.showLoading();
        OkHttpUtils.get()
                .url(NetUtil.homeIndex())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // loading is checked because the fragment's views may already be unbound
                        // when the request fails.
                        if (loading != null) {
                            loading.hide();
                        }
                        UiUtils.toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("yunlian", s + "================kkkkkkk");
                        try {
                            // The root layout is shown and the spinner hidden before parsing, so
                            // an empty or malformed body still reveals the layout, just with
                            // unfilled sections.
                            homeRootLinear.setVisibility(View.VISIBLE);
                            loading.hide();
                            if (!UiUtils.isStringEmpty(s)) {
                                if (JsonParse.isGoodJson(s)) {
                                    homeIndexBean = JsonParse.getFromMessageJson(s, HomeIndexBean.class);

                                    //设置广告公告
                                    if (!UiUtils.isListEmpty(homeIndexBean.getData().getIndex_articles())) {
                                        rollingViewAdapter.setDate(homeIndexBean.getData().getIndex_articles());
                                        tbView.setAdapter(rollingViewAdapter);
                                        tbView.start();
                                    }
                                    //设置首页轮播
                                    if (!UiUtils.isListEmpty(homeIndexBean.getData().getAd_lists())) {
                                        myPagerAdapter.setDate(homeIndexBean.getData().getAd_lists());
                                        rollPagerView.setAdapter(myPagerAdapter);
                                    }
                                    //设置首页功能标签
                                    if (!UiUtils.isListEmpty(homeIndexBean.getData().getIndex_menu())) {
                                        initViewPage(homeIndexBean.getData().getIndex_menu());
                                    }

                                    //设置超级品牌
                                    if (!UiUtils.isListEmpty(homeIndexBean.getData().getHot_goods())) {
                                        homeChaojiPinPaiAdapter.setDate(homeIndexBean.getData().getHot_goods());
                                        chaojipinpaiRecyclerView.setAdapter(homeChaojiPinPaiAdapter);
                                    }

                                    //设置热销宝贝
                                    if (!UiUtils.isListEmpty(homeIndexBean.getData().getBest_goods())) {
                                        homeNew1Adapter.setDate(homeIndexBean.getData().getBest_goods());
                                        new1RecyclerView.setAdapter(homeNew1Adapter);
                                    }

                                    //设置新奇特
                                    if (!UiUtils.isListEmpty(homeIndexBean.getData().getNew_goods())) {
                                        homeNew2Adapter.setDate(homeIndexBean.getData().getNew_goods());
                                        new2RecyclerView.setAdapter(homeNew2Adapter);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from parsing or filling views ends here. Sections
                            // filled before the failure stay in place, and a data-format toast is
                            // shown.
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }

    /**
     * 切换选中的圆点
     */
    private void setImageBackground(int selectItems) {
        // Marks only the dot at selectItems as selected and resets all others; with 3 pages and
        // selectItems 1, dots 0 and 2 get the normal image.
        for (int i = 0; i < ivPoints.length; i++) {
            if (i == selectItems) {
                ivPoints[i].setBackgroundResource(R.mipmap.page__selected_indicator);
            } else {
                ivPoints[i].setBackgroundResource(R.mipmap.page__normal_indicator);
            }
        }
    }

    @Override
    public void initContent(View view) {
        // Wires the title row: the scan icon, the search box and the city label.
        homeTitleSao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentClassChangeUtils.startScanActivity(getActivity());
            }
        });


        // The search box is made unfocusable and has no cursor, so a tap runs its click listener
        // and opens the search screen instead of starting text input.
        homeTitleSeach.setCursorVisible(false);
        homeTitleSeach.setFocusable(false);
        homeTitleSeach.setFocusableInTouchMode(false);
        homeTitleSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentClassChangeUtils.startSearchActivity(getActivity());
            }
        });

        homeTitleAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CitySeachActivity.class);
                // Uses request code 0. onActivityResult checks neither this code nor the result
                // code, so any returned data is treated as a city choice.
                startActivityForResult(intent, 0x0);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without a data intent changes nothing. Otherwise, the city extra, or the stored
        // location when the extra is absent, becomes the shown title and the new location.
        if (data != null) {
            String addStr = data.getStringExtra("city");
            if (addStr != null) {
                homeTitleAddress.setText(addStr);
            } else {
                //如果取回的值是空，设置回到定位的地方
                addStr = Define.IntentParams.Location;
                homeTitleAddress.setText(addStr);
            }
            // onResume, which runs right after this, sets the title from the location, so the
            // chosen city becomes the location.
            Define.IntentParams.Location = addStr;
            // Re-reads the asset before looking up the code. Only cities under the first list
            // entry are searched, by exact name, and the loops never break, so the last match
            // wins.
            initJsonData();
            LocationAddress provinceList = locationAddressList.get(0);
            for (int i = 0; i < provinceList.getChilds().size(); i++) {
                LocationAddress.ChildsBeanXX childsBeanXX1 = provinceList.getChilds().get(i);
                for (int j = 0; j < childsBeanXX1.getChilds().size(); j++) {
                    LocationAddress.ChildsBeanXX.ChildsBeanX childsBeanX = childsBeanXX1.getChilds().get(j);
                    if (childsBeanX.getRegion_name().equals(addStr)) {
                        Define.IntentParams.cityCode = childsBeanX.getRegion_id();
                    }
                }
            }

        }

    }

    /**
     * Loads the bundled city asset through the class loader and parses it into
     * locationAddressList. Any exception is printed and leaves the field as it was.
     */
    private void initJsonData() {//解析数据
        try {
            //用于存储json文件
            StringBuffer buffer = new StringBuffer();
            ClassLoader classLoader = getActivity().getClassLoader();
            InputStream dataStream = classLoader.getResourceAsStream("assets/city");
            int len = -1;
            byte[] buf = new byte[1024];
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The stream is read in 1024-byte chunks, which are collected and then decoded as
            // UTF-8 in one pass and appended.
            while ((len = dataStream.read(buf)) != -1) {
                bytes.write(buf, 0, len);
            }
            buffer.append(new String(bytes.toByteArray(), "utf-8"));
            dataStream.close();
            locationAddressList = JsonParse.jsonToArrayList(buffer.toString(), LocationAddress.class);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Removes every occurrence of 市 from the stored location before showing it, and uses the
        // fixed default city when nothing remains.
        String getCity = Define.IntentParams.Location.replace("市", "");
        if (UiUtils.isStringEmpty(getCity)) {
            homeTitleAddress.setText("西安");
        } else {
            homeTitleAddress.setText(getCity);
        }
        //根据当前城市名设置城市编码
        LocationAddress provinceList = locationAddressList.get(0);
        for (int i = 0; i < provinceList.getChilds().size(); i++) {
            LocationAddress.ChildsBeanXX childsBeanXX1 = provinceList.getChilds().get(i);
            for (int j = 0; j < childsBeanXX1.getChilds().size(); j++) {
                LocationAddress.ChildsBeanXX.ChildsBeanX childsBeanX = childsBeanXX1.getChilds().get(j);
                if (homeTitleAddress.getText().toString().contains(childsBeanX.getRegion_name())) {
                    Define.IntentParams.cityCode = childsBeanX.getRegion_id();
                }
            }
        }
        // The notice roller is stopped in onPause, so once a response has parsed it is re-fed and
        // restarted here.
        if (homeIndexBean != null) {
            rollingViewAdapter.setDate(homeIndexBean.getData().getIndex_articles());
            tbView.setAdapter(rollingViewAdapter);
            tbView.start();
        }
    }

    @Override
    public void onPause() {
        // Stopped before the base pause so the roller does not keep running while the fragment is
        // hidden.
        tbView.stop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound field is null, which is why the request's failure callback
        // checks loading before using it.
        ButterKnife.unbind(this);
    }
}
