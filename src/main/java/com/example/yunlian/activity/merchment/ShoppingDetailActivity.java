/*
 * Shows one shop's detail screen. It reads the shop id from the launching intent, builds a
 * three-tab FragmentTabHost and a banner carousel, then posts the id to the store-index endpoint.
 * When the user is logged in, the saved token goes with the request. A successful reply fills the
 * banner, logo, name, fan count and follow icon from the parsed ShoppingDetailBean, and the bean
 * is also stored in a static field before ShoppingHomeFragment.setDate() is called. The shop id
 * and the progress bar are likewise kept in static fields, which onResume reassigns. When the
 * server rejects the token, the screen clears the login state and reloads without a token. The
 * follow icon posts a follow request and bumps the shown fan count on success.
 */
package com.example.yunlian.activity.merchment;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.MyPagerAdapter;
import com.example.yunlian.bean.HomeIndexBean;
import com.example.yunlian.bean.ShoppingDetailBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.fragment.ShoppingAllProductFragment;
import com.example.yunlian.fragment.ShoppingHomeFragment;
import com.example.yunlian.fragment.ShoppingNewProductFragment;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.IconHintView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 店铺详情界面
 */
public class ShoppingDetailActivity extends BaseActivity {
    @Bind(R.id.title_shopping_left_iv)
    ImageView titleLeftIv;//左侧返回图标
    @Bind(R.id.title_search_edt)
    EditText titleSearchEdt;//搜索框
    /**
     * Each constant is used both as the tab's tag and as its indicator label. The three header
     * click handlers switch tabs by these same tags, so a renamed tag must match in both places.
     */
    public static final String SHOPPING_HOME_TAB = "SHOPPING_HOME_TAB";
    public static final String ALL_PRODUCT_TAB = "ALL_PRODUCT_TAB";
    public static final String NEW_PRODUCT_TAB = "NEW_PRODUCT_TAB";
    @Bind(R.id.shopping_detial_home_image)
    ImageView shoppingDetialHomeImage;//首页图标
    @Bind(R.id.shopping_all_product_image)
    ImageView shoppingAllProductImage;//全部商品图标
    @Bind(R.id.shopping_new_product_image)
    ImageView shoppingNewProductImage;//最新上架图标
    @Bind(R.id.shopping_detail_classly)
    ImageView shoppingDetailClassly;//商品分类图像
    @Bind(android.R.id.tabhost)
    public FragmentTabHost mTabHost;
    @Bind(R.id.shopping_detial_home_linear)
    LinearLayout shoppingDetialHomeLinear;//商铺首页
    @Bind(R.id.shopping_all_product_linear)
    LinearLayout shoppingAllProductLinear;//全部宝贝
    @Bind(R.id.shopping_new_product_linear)
    LinearLayout shoppingNewProductLinear;//最新上架
    @Bind(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @Bind(R.id.shopping_deatil_realtabcontent)
    FrameLayout shoppingDeatilRealtabcontent;
    @Bind(R.id.shopping_detail_all_classly)
    TextView shoppingDetailAllClassly;//所有分类商品
    @Bind(R.id.shopping_detail_baokuan_classly)
    TextView shoppingDetailBaokuanClassly;//爆款分类
    @Bind(R.id.shopping_detail_viewpager)
    RollPagerView shoppingDetailViewpager;//轮播图
    @Bind(R.id.shopping_detail_icon)
    ImageView shoppingDetailIcon;//头像
    @Bind(R.id.shopping_detail_name)
    TextView shoppingDetailName;//商铺名字
    @Bind(R.id.shopping_detail_fans)
    TextView shoppingDetailFans;//粉丝数量
    @Bind(R.id.shopping_root_linear)
    LinearLayout shoppingRootLinear;//商品详情根布局
    @Bind(R.id.shopping_is_guanzhu)
    ImageView shoppingIsGuanzhu;  //是否关注
    @Bind(R.id.shopping_root_title_linear)
    LinearLayout shoppingRootTitleLinear;//标题栏
    /**
     * Static, so code outside this instance can reach the current screen's bar. initView fills it
     * from R.id.loading, and onResume points it back at this instance's bar.
     */
    public static MyProgressBar loading;
    /**
     * Overwritten by every successful detail response, in either load path, just before
     * ShoppingHomeFragment.setDate() runs.
     */
    public static ShoppingDetailBean shoppingDetailBean;//店铺详情数据类型
    /**
     * Static; onCreate sets it from the "shoppId" extra.
     */
    public static String getShoppId;
    /**
     * A per-instance copy of the id. The static getShoppId holds whatever the most recent onCreate
     * stored, and onResume restores it from this field.
     */
    private String shoppId;//本界面的商铺id
    private MyProgressBar progressBar;//本界面的进度条
    private MyPagerAdapter myPagerAdapter;
    private UserInfo userInfo;//用户
    private boolean isLogin;//是否登录
    /**
     * Stays empty unless onCreate finds the login flag set. It is sent only by loadDate.
     */
    private String token = "";//用户唯一标识


    /**
     * The steps run in order. Binding comes before any field is touched. The root layout is hidden
     * until data arrives. initView runs before either load because both loads use progressBar and
     * myPagerAdapter, which it creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_detail);
        ButterKnife.bind(this);
        setTitleVisibility(View.GONE);
        // In the token path the root becomes visible only on a success reply. In the no-token path
        // it becomes visible on any reply.
        shoppingRootLinear.setVisibility(View.GONE);//将商品详情界面布局隐藏
        getShoppId = getIntent().getStringExtra("shoppId");//获取商铺id
        shoppId = getShoppId;
        isLogin = PreUtils.getBoolean(this, "login", false);//获取是否登录
        initView();//初始化控件
        // When logged in, userInfo is read from stored preferences and its token is used. userInfo
        // is only assigned here, so loadFouseDate depends on this branch having run.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);//获取用户类型
            token = userInfo.getData().getToken();//用户唯一标示
            //开始加载有用户名的数据
            loadDate();
        } else {
            //开始加载无用户名的数据
            loadNoTokenDate();
        }

    }

    /**
     * When returning from another screen that changed the statics, this resets the shared id and
     * progress bar to this shop's values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Back on this screen, the fragments' shared id and bar are this shop's again.
        getShoppId = shoppId;
        loading = progressBar;
    }

    /**
     * Makes the title view visible with the arrow icon on the left and a fixed title text.
     * onCreate still hides the title bar via setTitleVisibility(View.GONE), and loadDate shows it
     * again only on its no-detail branch.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView tv = (TitleView) titleView;
        tv.setVisibility(View.VISIBLE);//设置标题栏可视化
        tv.setLeftImage(R.mipmap.arrow);//设置左侧图像
        tv.setTitle("店铺详情");//设置标题
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // progressBar and the static loading start as the same object. Each request later captures
        // progressBar into a local final, so its callbacks hide the bar of this instance.
        loading = (MyProgressBar) findViewById(R.id.loading);
        progressBar = loading;
        //设置轮播图相关属性
        myPagerAdapter = new MyPagerAdapter(this, shoppingDetailViewpager);
        shoppingDetailViewpager.setHintView(new IconHintView(this, R.drawable.view_page_line, R.drawable.view_page_dian, 30));
        shoppingDetailViewpager.setHintPadding(0, 0, 0, 20);

        //设置Fragment TabHost
        mTabHost.setup(this, getSupportFragmentManager(), R.id.shopping_deatil_realtabcontent);
        // Each tab is added with a null argument bundle, so the fragments get no shop id through
        // arguments.
        mTabHost.addTab(mTabHost.newTabSpec(SHOPPING_HOME_TAB).setIndicator(SHOPPING_HOME_TAB),
                ShoppingHomeFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec(ALL_PRODUCT_TAB).setIndicator(ALL_PRODUCT_TAB),
                ShoppingAllProductFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec(NEW_PRODUCT_TAB).setIndicator(NEW_PRODUCT_TAB),
                ShoppingNewProductFragment.class, null);
        // The screen opens on the home tab.
        mTabHost.setCurrentTabByTag(SHOPPING_HOME_TAB);

        /**
         * 店铺首页点击监听
         */
        shoppingDetialHomeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each header handler shows only its own indicator image and switches to the tab
                // with the matching tag. The other images are set INVISIBLE, which keeps their
                // space so the header does not shift.
                shoppingDetialHomeImage.setVisibility(View.VISIBLE);
                shoppingAllProductImage.setVisibility(View.INVISIBLE);
                shoppingNewProductImage.setVisibility(View.INVISIBLE);
                mTabHost.setCurrentTabByTag(SHOPPING_HOME_TAB);
            }
        });
        /**
         * 全部商品点击监听
         */
        shoppingAllProductLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shoppingDetialHomeImage.setVisibility(View.INVISIBLE);
                shoppingAllProductImage.setVisibility(View.VISIBLE);
                shoppingNewProductImage.setVisibility(View.INVISIBLE);
                mTabHost.setCurrentTabByTag(ALL_PRODUCT_TAB);
            }
        });
        /**
         * 最新上架点击监听
         */
        shoppingNewProductLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shoppingDetialHomeImage.setVisibility(View.INVISIBLE);
                shoppingAllProductImage.setVisibility(View.INVISIBLE);
                shoppingNewProductImage.setVisibility(View.VISIBLE);
                mTabHost.setCurrentTabByTag(NEW_PRODUCT_TAB);
            }
        });
        /**
         *左侧图像的点击监听
         */
        titleLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /**
         * 关注图标点击监听
         */
        shoppingIsGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLogin can be switched off by the token-rejection branch of loadDate. After
                // that, a tap goes to login instead of sending a follow request.
                if (isLogin) {
                    loadFouseDate(shoppId);//关注店铺接口
                } else {
                    UiUtils.toast("您还没有登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(ShoppingDetailActivity.this);//跳转到登录界面
                }
            }
        });

        /**
         * 商品分类的点击监听
         */
        shoppingDetailClassly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shop classification screen, passing this instance's shop id rather
                // than the static one.
                IntentClassChangeUtils.startShoppingDetailClassify(ShoppingDetailActivity.this, shoppId);//跳转至商铺分类界面
            }
        });
        /**
         * 所有商品的点击监听
         */
        shoppingDetailAllClassly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        /**
         * 爆款的点击监听
         */
        shoppingDetailBaokuanClassly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * 加载带token的详情数据
     */
    public void loadDate() {
        // Captured in a final local so the anonymous callback can use it.
        final MyProgressBar loading = progressBar;
        loading.showLoading();//显示正在加载进度条
        OkHttpUtils.post()//
                .url(NetUtil.homeStoreIndex())//
                .addParams("id", shoppId)//
                .addParams("token", token)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast is shown. The root layout stays
                        // hidden, because loadDate reveals it only on a success reply.
                        loading.hide();//隐藏正在加载进度条
                        UiUtils.toast("网络请求失败");//显示错误提示
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();//隐藏正在加载进度条
                        try {//添加异常监听器
                            // A reply that is empty or is not valid JSON gets no branch: only the
                            // bar is hidden and the root stays hidden.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // A plain substring test on the whole body. Any reply containing
                                // the word success takes this branch.
                                if (response.contains("success")) {
                                    shoppingRootLinear.setVisibility(View.VISIBLE);//将根布局设置可视
                                    shoppingDetailBean = JsonParse.getFromMessageJson(response, ShoppingDetailBean.class);//解析Json数据
                                    // Runs after the static bean is assigned, so the fragment
                                    // reads the new data and not the previous shop's.
                                    ShoppingHomeFragment.setDate();//发送数据
                                    List<HomeIndexBean.DataBean.AdListsBean> dateList = new ArrayList<>();//广告集合
                                    // Each banner's src becomes the image of one AdListsBean. For
                                    // example, three banners give a three-item carousel list. An
                                    // empty banner list gives the adapter an empty list.
                                    for (int i = 0; i < shoppingDetailBean.getData().getBanner().size(); i++) {
                                        HomeIndexBean.DataBean.AdListsBean adListsBean = new HomeIndexBean.DataBean.AdListsBean();//广告实体类
                                        adListsBean.setImage(shoppingDetailBean.getData().getBanner().get(i).getSrc());//获取SRC
                                        dateList.add(adListsBean);//添加到广告集合中
                                    }
                                    myPagerAdapter.setDate(dateList);//向Adapter传送数据集合
                                    shoppingDetailViewpager.setAdapter(myPagerAdapter);//设置轮播图适配器
                                    //加载商铺头像
                                    Picasso.with(ShoppingDetailActivity.this).load(shoppingDetailBean.getData().getShop_logo()).placeholder(R.mipmap.banner_defult).into(shoppingDetailIcon);
                                    //加载商铺名字和粉丝数量
                                    shoppingDetailFans.setText(shoppingDetailBean.getData().getFans());//设置粉丝数量显示
                                    shoppingDetailName.setText(shoppingDetailBean.getData().getShop_name());//设置商铺名字
                                    // A follow value of 0 shows the focus_on icon and 1 shows the
                                    // focused icon. Any other value leaves the icon as it was.
                                    if (shoppingDetailBean.getData().getFollow() == 0) {
                                        shoppingIsGuanzhu.setImageResource(R.mipmap.focus_on);
                                    } else if (shoppingDetailBean.getData().getFollow() == 1) {
                                        shoppingIsGuanzhu.setImageResource(R.mipmap.focused);
                                    }
                                } else if (response.contains("\\u6ca1\\u6709\\u66f4\\u591a\\u4e86...")) {
                                    // The root layout stays hidden on this branch, so the title
                                    // bar, with its arrow icon, is shown along with the load-error
                                    // view.
                                    setTitleVisibility(View.VISIBLE);//设置标题栏可视化
                                    loading.setLoadError("没有店铺详情", R.mipmap.loding_no_date);//设置没有店铺详情显示
                                } //添加用户身份验证属否正确的判断
                                else if (response.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                                    PreUtils.putBoolean(ShoppingDetailActivity.this, "login", false);//设置没有登录
                                    isLogin = false;
                                    UserInfo userInfo = new UserInfo();
                                    PreUtils.setUserToShare(ShoppingDetailActivity.this, userInfo);
                                    loadNoTokenDate();
                                } else {//添加错误提示显示
                                    // Any other valid JSON reply is read as an error bean, and its
                                    // msg is shown as a toast.
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);//解析Json数据
                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();

                        }

                    }
                });
    }

    /**
     * 加载数据
     */
    public void loadNoTokenDate() {
        final MyProgressBar loading = progressBar;
        loading.showLoading();//显示正在加载进度条
        OkHttpUtils.post()//
                .url(NetUtil.homeStoreIndex())//
                .addParams("id", shoppId)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();//隐藏正在加载进度条
                        UiUtils.toast("网络请求失败");//显示错误提示
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.hide();//隐藏正在加载进度条
                        // The root is shown even for empty, invalid or error replies, so the
                        // header can appear with no data in it.
                        shoppingRootLinear.setVisibility(View.VISIBLE);//将根布局设置可视
                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                if (response.contains("success")) {
                                    shoppingDetailBean = JsonParse.getFromMessageJson(response, ShoppingDetailBean.class);//解析Json数据
                                    ShoppingHomeFragment.setDate();//发送数据
                                    List<HomeIndexBean.DataBean.AdListsBean> dateList = new ArrayList<>();//广告集合
                                    for (int i = 0; i < shoppingDetailBean.getData().getBanner().size(); i++) {
                                        HomeIndexBean.DataBean.AdListsBean adListsBean = new HomeIndexBean.DataBean.AdListsBean();//广告实体类
                                        adListsBean.setImage(shoppingDetailBean.getData().getBanner().get(i).getSrc());//获取SRC
                                        dateList.add(adListsBean);//添加到广告集合中
                                    }
                                    myPagerAdapter.setDate(dateList);//向Adapter传送数据集合
                                    shoppingDetailViewpager.setAdapter(myPagerAdapter);//设置轮播图适配器
                                    //加载商铺头像
                                    Picasso.with(ShoppingDetailActivity.this).load(shoppingDetailBean.getData().getShop_logo()).placeholder(R.mipmap.banner_defult).into(shoppingDetailIcon);
                                    //加载商铺名字和粉丝数量
                                    shoppingDetailFans.setText(shoppingDetailBean.getData().getFans());//设置粉丝数量显示
                                    shoppingDetailName.setText(shoppingDetailBean.getData().getShop_name());//设置商铺名字
                                    Log.e("yunlian", shoppingDetailBean.getData().getFollow() + "======guanzhu==========================");
                                    if (shoppingDetailBean.getData().getFollow() == 0) {
                                        shoppingIsGuanzhu.setImageResource(R.mipmap.focus_on);
                                    } else if (shoppingDetailBean.getData().getFollow() == 1) {
                                        shoppingIsGuanzhu.setImageResource(R.mipmap.focused);
                                    }

                                } else if (response.contains("\\u6ca1\\u6709\\u66f4\\u591a\\u4e86...")) {
                                    loading.setLoadError("没有店铺详情", R.mipmap.loding_no_date);//设置没有店铺详情显示
                                } else {
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);//解析Json数据
                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();

                        }
                    }
                });
    }

    /**
     * 关注数据加载
     */
    public void loadFouseDate(String supplier_id) {
        final MyProgressBar loading = progressBar;
        loading.showLoading();
        OkHttpUtils.post()//
                .url(NetUtil.followShopInsert())//
                .addParams("supplier_id", supplier_id)//
                .addParams("token", userInfo.getData().getToken())//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");//显示错误提示
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Every reply is logged before it is parsed.
                        Log.e("yunlian", response + "==========关注===========");
                        loading.hide();//隐藏正在加载进度条
                        try {
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                // Each valid reply is shown to the user through its msg, whether
                                // the follow succeeded or not.
                                ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                                UiUtils.toast(shoppingErroeBean.getMsg());
                                // Only an exact match with this literal message changes the
                                // screen. For example, a fan count of 12 becomes 13 and the icon
                                // switches to focused.
                                if (shoppingErroeBean.getMsg().equals("添加关注成功")) {
                                    shoppingIsGuanzhu.setImageResource(R.mipmap.focused);
                                    // If the fan text is not a whole number, parseInt throws. The
                                    // icon has already switched to focused, and the catch below
                                    // shows a data-format toast.
                                    int getFace = Integer.parseInt(shoppingDetailFans.getText().toString());
                                    getFace++;
                                    shoppingDetailFans.setText(String.valueOf(getFace));
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });
    }
}
