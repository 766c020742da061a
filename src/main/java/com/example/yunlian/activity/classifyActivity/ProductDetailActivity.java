/*
 * Shows one product's detail page: it fetches the product record, its reviews and an HTML
 * description over HTTP, then fills a banner, price block, shop card, review list and
 * recommendation grid, and lets the user favourite the product, add it to the cart or buy it.
 * onCreate reads the product id from the intent and the login flag from preferences, then picks
 * the token or no-token detail request; the review and description requests are issued right after
 * without waiting for it. productDetailBean, set when a detail response parses, is the shared
 * state the click handlers read, so those buttons depend on that response having arrived. The
 * scroll offset drives a fading title bar and a four-tab indicator whose thresholds come from
 * measured section heights.
 */
package com.example.yunlian.activity.classifyActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.EvaluateAdapter;
import com.example.yunlian.adapter.MyEvaluateListAdapter;
import com.example.yunlian.adapter.MyPagerAdapter;
import com.example.yunlian.adapter.ProductDetailTuiAdapter;
import com.example.yunlian.bean.AddShoppingBean;
import com.example.yunlian.bean.EvaluationBean;
import com.example.yunlian.bean.HomeIndexBean;
import com.example.yunlian.bean.ProductDetailBean;
import com.example.yunlian.bean.ShoppingCarListBean;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogProductCanShu;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.GradationScrollView;
import com.example.yunlian.view.MyGridLayoutManager;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jude.rollviewpager.RollPagerView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements the scroll listener so onScrollChanged receives the GradationScrollView offset; the
 * listener is registered only after the banner's first layout pass, once the banner height is
 * known.
 */
public class ProductDetailActivity extends BaseActivity implements GradationScrollView.ScrollViewListener {
    /**
     * The four title-bar tabs (recommend, message, evaluate, baby) each have a container, an
     * indicator image and a name label. The tab click handlers and onScrollChanged switch all four
     * sets together so that one tab reads as selected.
     */
    @Bind(R.id.product_viewpage_title_recommend_linear)
    LinearLayout productViewpageTitleRecommendLinear;
    @Bind(R.id.product_viewpage_title_message_linear)
    LinearLayout productViewpageTitleMessageLinear;
    @Bind(R.id.product_viewpage_title_evaluate_linear)
    LinearLayout productViewpageTitleEvaluateLinear;
    @Bind(R.id.product_viewpage_title_baby_linear)
    LinearLayout productViewpageTitleBabyLinear;
    @Bind(R.id.product_viewpage_title_linear)
    LinearLayout productViewpageTitleLinear;
    @Bind(R.id.product_viewpage_title_recommend_image)
    ImageView productViewpageTitleRecommendImage;
    @Bind(R.id.product_viewpage_title_message_image)
    ImageView productViewpageTitleMessageImage;
    @Bind(R.id.product_viewpage_title_evaluate_image)
    ImageView productViewpageTitleEvaluateImage;
    @Bind(R.id.product_viewpage_title_baby_image)
    ImageView productViewpageTitleBabyImage;
    @Bind(R.id.product_viewpage_title_recommend_name)
    TextView productViewpageTitleRecommendName;
    @Bind(R.id.product_viewpage_title_message_name)
    TextView productViewpageTitleMessageName;
    @Bind(R.id.product_viewpage_title_evaluate_name)
    TextView productViewpageTitleEvaluateName;
    @Bind(R.id.product_viewpage_title_baby_name)
    TextView productViewpageTitleBabyName;
    /**
     * Receives goods_img through Picasso and is hidden or faded by colour filters in initView and
     * onScrollChanged.
     */
    @Bind(R.id.icon_iamge)
    ImageView iconIamge;
    /**
     * Title bar whose background fades in with scrolling; its height is subtracted in every scroll
     * target and threshold so a section lines up just below the bar rather than behind it.
     */
    @Bind(R.id.title_linear)
    LinearLayout titleLinear;
    @Bind(R.id.product_detail_home)
    TextView productDetailHome;
    @Bind(R.id.product_detail_collect)
    TextView productDetailCollect;
    @Bind(R.id.product_detail_kefu)
    TextView productDetailKefu;
    @Bind(R.id.product_detail_share)
    ImageView productDetailShare;
    @Bind(R.id.product_detail_sale)
    TextView productDetailSale;
    @Bind(R.id.product_add_shopping)
    TextView productAddShopping;
    @Bind(R.id.product_buy)
    TextView productBuy;
    @Bind(R.id.product_buy_linear)
    LinearLayout productBuyLinear;
    @Bind(R.id.product_shopping_icon)
    ImageView productShoppingIcon;
    @Bind(R.id.product_shopping_name)
    TextView productShoppingName;
    @Bind(R.id.product_shopping_guanzhu_number)
    TextView productShoppingGuanzhuNumber;
    @Bind(R.id.product_shopping_baby_number)
    TextView productShoppingBabyNumber;
    @Bind(R.id.product_shopping_baby_miaoshu)
    TextView productShoppingBabyMiaoshu;
    @Bind(R.id.product_shopping_baby_buyer)
    TextView productShoppingBabyBuyer;
    @Bind(R.id.product_shopping_baby_wuliu)
    TextView productShoppingBabyWuliu;
    /**
     * Shop card; its click opens the shop page unless the supplier id is "0".
     */
    @Bind(R.id.product_detail_shopping_linear)
    LinearLayout shoppingLinear;
    /**
     * Review list; initView turns off its pull-to-load and pull-to-refresh and gives it a layout
     * manager with scrolling disabled.
     */
    @Bind(R.id.product_detail_evaluation_recyclerview)
    PullToLoadRecyclerView shoppingEvaluationRecyclerview;
    @Bind(R.id.product_detail_evaluation_no_date)
    TextView productDetailEvaluationNoDate;
    /**
     * Shows the HTML description returned by the one-argument loadDate; configured in
     * loadGetmessage.
     */
    @Bind(R.id.product_detail_webView)
    WebView productDetailWebView;
    @Bind(R.id.product_recommend_recyclerview)
    PullToLoadRecyclerView productRecommendRecyclerview;
    /**
     * One progress indicator shared by every request in this class; each request shows it and each
     * response hides it, so the first response to arrive hides it even while another request is
     * still pending.
     */
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.gradationScrollView)
    GradationScrollView scrollview;
    @Bind(R.id.titlt_right_image)
    ImageView titltRightImage;
    @Bind(R.id.product_detail_name_tv)
    TextView productDetailNameTv;
    @Bind(R.id.product_detail_price)
    TextView productDetailPrice;
    @Bind(R.id.product_detail_old_price)
    TextView productDetailOldPrice;
    @Bind(R.id.product_detail_zhekou)
    TextView productDetailZhekou;
    @Bind(R.id.product_detail_pingjia)
    TextView productDetailPingjia;
    @Bind(R.id.product_detail_canshu)
    TextView productDetailCanshu;
    /**
     * Info block under the banner; its height is the first term after the banner in every tab
     * scroll target and threshold.
     */
    @Bind(R.id.product_detail_message1)
    LinearLayout productDetailMessage1;
    @Bind(R.id.product_evaluate_all)
    TextView productEvaluateAll;
    @Bind(R.id.iv_banner)
    RollPagerView ivBanner;
    @Bind(R.id.product_evaluate_all_btn)
    Button productEvaluateAllBtn;
    @Bind(R.id.product_evaluate_linear)
    LinearLayout productEvaluateLinear;
    @Bind(R.id.product_recommend_linear)
    LinearLayout productRecommendLinear;
    @Bind(R.id.product_detail_message_linear)
    LinearLayout productDetailMessageLinear;
    /**
     * Container for the "all reviews" button; shown only when the review request returns at least
     * one comment.
     */
    @Bind(R.id.product_evaluate_all_linear)
    LinearLayout allLinear;
    /**
     * Page root; the detail requests hide it while loading and show it again when any response
     * arrives, but not on a network error.
     */
    @Bind(R.id.product_root_linear)
    RelativeLayout rootlinear;
    @Bind(R.id.product_haopinglv)
    TextView haoPinLv;
    /**
     * Banner height, measured in onGlobalLayout. It stays 0 until then, which also keeps the 0 < y
     * <= height gradient branch of onScrollChanged from running.
     */
    private int height;
    /**
     * Backing list for MyFragmentPagerAdapter; getItem and getCount read it directly.
     */
    private List<Fragment> mFragments;
    private MyEvaluateListAdapter myEvaluateListAdapter;
    private EvaluateAdapter evaluateAdapter;
    private ProductDetailTuiAdapter classifyListAdapter;
    int[] image = {R.mipmap.product_detail_iamge, R.mipmap.classify_banner, R.mipmap.product_detail_iamge};
    private WebSettings mWebSettings;
    private MyPagerAdapter myPagerAdapter;
    private int getBabyHeight;
    private int getEvaluateHight;
    private int getRecommendHight;
    private int getMessageHight;
    private int currentPage;
    /**
     * Replaced in onCreate by the "productDetailId" intent extra, which is null when the extra is
     * absent.
     */
    private String productDetailId = "";
    /**
     * Null until a detail response parses; the shop, parameters, review, favourite, cart and buy
     * handlers all dereference it.
     */
    private ProductDetailBean productDetailBean;
    private UserInfo userInfo;
    /**
     * Token sent by loadAddCollocation; set only on the logged-in path of onCreate, so it stays ""
     * when the page opened logged out.
     */
    private String token = "";
    /**
     * Mirrors the server's is_collect flag: 0 means not favourited, 1 means favourited. The
     * favourite click adds on 0 and deletes on any other value; the add and delete responses
     * update it.
     */
    private int isCollcation;
    /**
     * Login flag read from the "login" preference; loadDate clears it when the response carries
     * the authentication error marker, after which cart, buy and favourite prompt for login.
     */
    private boolean isLlogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        setTitleVisibility(View.GONE);
        // The detail, review and description requests all use this id.
        productDetailId = getIntent().getStringExtra("productDetailId");
        isLlogin = PreUtils.getBoolean(ProductDetailActivity.this, "login", false);
        // Logged in: the stored user supplies the token for the detail request and, through
        // userInfo, for the cart, buy and delete-favourite requests. Logged out: userInfo stays
        // null.
        if (isLlogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(ProductDetailActivity.this);
            token = userInfo.getData().getToken();
            loadDate(productDetailId, token);
        } else {
            loadNoTokenDate(productDetailId);
        }
        // Makes the banner focusable and gives it focus before the lists and web view below it are
        // filled.
        ivBanner.setFocusable(true);
        ivBanner.setFocusableInTouchMode(true);
        ivBanner.requestFocus();
        // The detail request above is asynchronous; its response arrives after onCreate returns,
        // by which time initView has created myPagerAdapter and classifyListAdapter, which the
        // response handler fills.
        initView();
        listenerClick();
        // The review and description requests run independently of the detail request; their
        // results go into their own sections and do not read productDetailBean.
        loadEvaluation(productDetailId);
        loadGetmessage(productDetailId);
    }

    /**
     * 初始化 view
     */
    private void initView() {
        // Puts the header in the same state as the y <= 0 branch of onScrollChanged: transparent
        // bar, invisible icons and tab names.
        titleLinear.setBackgroundColor(Color.TRANSPARENT);
        // PorterDuff CLEAR erases every drawn pixel whatever the colour, so the icon is
        // effectively hidden until scrolling replaces this filter.
        iconIamge.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        productViewpageTitleBabyImage.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        productViewpageTitleEvaluateImage.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        productViewpageTitleMessageImage.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        productViewpageTitleRecommendImage.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        productViewpageTitleBabyName.setTextColor(Color.TRANSPARENT);
        productViewpageTitleEvaluateName.setTextColor(Color.TRANSPARENT);
        productViewpageTitleMessageName.setTextColor(Color.TRANSPARENT);
        productViewpageTitleRecommendName.setTextColor(Color.TRANSPARENT);
        // Only the baby indicator keeps VISIBLE (though colour-cleared), matching the tab that is
        // selected at the top of the page.
        productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
        productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
        productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);
        // Banner auto-advances every 5000 ms.
        ivBanner.setPlayDelay(5000);
        // The banner adapter is created empty here; the detail response fills it through setDate
        // and attaches it to the banner.
        myPagerAdapter = new MyPagerAdapter(ProductDetailActivity.this, ivBanner);
        evaluateAdapter = new EvaluateAdapter(ProductDetailActivity.this);
        shoppingEvaluationRecyclerview.setLoadEnable(false);
        shoppingEvaluationRecyclerview.setRefreshEnable(false);
        // Review adapter; the review response gives it the comments and attaches it to the list,
        // and its item click handler does nothing.
        myEvaluateListAdapter = new MyEvaluateListAdapter(ProductDetailActivity.this, false);
        //解决 recyclerview嵌套scrolleview 的不兼容问题
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(ProductDetailActivity.this, 1);
        gridLayoutManager.setScrollEnabled(false);
        shoppingEvaluationRecyclerview.setLayoutManager(gridLayoutManager);
        myEvaluateListAdapter.setmOnItemClickListener(new MyEvaluateListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {

            }
        });
        classifyListAdapter = new ProductDetailTuiAdapter(ProductDetailActivity.this, false);
        // Recommendation grid uses two columns with scrolling turned off, like the review list.
        MyGridLayoutManager gridLayoutManagerTuijian = new MyGridLayoutManager(ProductDetailActivity.this, 2);
        gridLayoutManagerTuijian.setScrollEnabled(false);
        productRecommendRecyclerview.setLayoutManager(gridLayoutManagerTuijian);
        classifyListAdapter.setmOnItemClickListener(new ProductDetailTuiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ProductDetailBean.DataBean.TuiGoodsListsBean dateBean) {
                // Finishing first replaces this page with the tapped product's page instead of
                // stacking another detail activity on top.
                finish();
                IntentClassChangeUtils.startProductDetail(ProductDetailActivity.this, dateBean.getGoods_id());
            }
        });
    }

    /**
     * 点击事件
     */
    private void listenerClick() {
        // Customer service and share only show a "coming soon" toast.
        productDetailKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.toast(" 正在开发,敬请期待");
            }
        });
        productDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.toast(" 正在开发,敬请期待");
            }
        });
        shoppingLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Supplier id "0" means no shop page is opened; any other id is passed on. Needs
                // productDetailBean, so a tap before the detail response arrives fails.
                if (!productDetailBean.getData().getShops_info().getSupplier_id().equals("0")) {
                    IntentClassChangeUtils.startShoppingDetail(ProductDetailActivity.this, productDetailBean.getData().getShops_info().getSupplier_id());
                }
            }
        });
        titltRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Opens the specification dialog from the parameters row with an empty button label; when
        // logged out, confirming here only shows a toast, while the cart and buy buttons also open
        // the login page.
        productDetailCanshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View contenView = ContextUtil.inflate(ProductDetailActivity.this, R.layout.dialog_product_can_shu,
                        null);
                // The dialog receives the whole product bean and reports the chosen id, spec and
                // quantity back through btnMkaeSure.
                DialogProductCanShu dialogProductCanShu = new DialogProductCanShu(contenView,
                        ProductDetailActivity.this, "", productDetailBean, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogProductCanShu.setPopAnim(R.style.MyPopupWindow_anim_style);
                dialogProductCanShu.showPopAtLocation(view,
                        Gravity.BOTTOM);
                dialogProductCanShu.setBtnClickListener(new DialogProductCanShu.OnBtnClickListener() {
                    @Override
                    public void btnMkaeSure(String id, String spec, String num) {
                        if (!isLlogin) {
                            UiUtils.toast("您还没有登录请先登录");
                        } else {
                            loadAddCar(id, spec, num);
                        }
                    }
                });
            }
        });

        // Waits for a layout pass so the banner has a real height, stores it in height, and only
        // then hooks up onScrollChanged, whose gradient divides by that height.
        final ViewTreeObserver vto = ivBanner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                titleLinear.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = ivBanner.getHeight();
                scrollview.setScrollViewListener(ProductDetailActivity.this);
            }
        });
        // The baby tab resets the header to its top-of-page look and scrolls to 0; that scroll
        // then reaches onScrollChanged's y <= 0 branch.
        productViewpageTitleBabyLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productViewpageTitleBabyImage.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                productViewpageTitleEvaluateImage.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                productViewpageTitleMessageImage.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                productViewpageTitleRecommendImage.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                productViewpageTitleBabyName.setTextColor(Color.TRANSPARENT);
                productViewpageTitleEvaluateName.setTextColor(Color.TRANSPARENT);
                productViewpageTitleMessageName.setTextColor(Color.TRANSPARENT);
                productViewpageTitleRecommendName.setTextColor(Color.TRANSPARENT);
                scrollview.smoothScrollTo(0, 0);
            }
        });
        // Target is the info block plus the banner minus the title bar; e.g. a 300 px info block,
        // a 500 px banner and a 100 px bar scroll to y = 700, the same sum as the first threshold
        // in onScrollChanged.
        productViewpageTitleEvaluateLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
                productViewpageTitleEvaluateImage.setVisibility(View.VISIBLE);
                productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
                productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);
                productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.word_f02b2b));
                productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.color_6666666));
                scrollview.smoothScrollTo(0, productDetailMessage1.getHeight() + ivBanner.getHeight() - titleLinear.getHeight());
            }
        });
        // Adds the review section's height to the evaluate target, so the message section's top
        // lands under the title bar.
        productViewpageTitleMessageLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
                productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
                productViewpageTitleMessageImage.setVisibility(View.VISIBLE);
                productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);
                productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.word_f02b2b));
                productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.color_6666666));
                scrollview.smoothScrollTo(0, productEvaluateLinear.getHeight() + productDetailMessage1.getHeight() + ivBanner.getHeight() - titleLinear.getHeight());
            }
        });
        // This target adds the WebView's height to the message target; the matching threshold in
        // onScrollChanged adds productDetailMessageLinear's height instead.
        productViewpageTitleRecommendLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
                productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
                productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
                productViewpageTitleRecommendImage.setVisibility(View.VISIBLE);
                productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.color_6666666));
                productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.word_f02b2b));
                scrollview.smoothScrollTo(0, productDetailWebView.getHeight() + productEvaluateLinear.getHeight() + productDetailMessage1.getHeight() + ivBanner.getHeight() - titleLinear.getHeight());
            }
        });
        // Opens the full review list for the goods id taken from productDetailBean.
        productEvaluateAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentClassChangeUtils.startProductEvalutaionActivity(ProductDetailActivity.this,

                        productDetailBean.getData().getGoods_id());
            }
        });
        productDetailHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Logged in: isCollcation decides between the add and delete requests, and each response
        // updates the flag and icon. Logged out: shows a toast and opens the login page.
        productDetailCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLlogin) {
                    if (isCollcation == 0) {
                        loadAddCollocation(productDetailBean.getData().getGoods_id());
                    } else {
                        loadDeletCollocation(productDetailBean.getData().getGoods_id());
                    }
                } else {
                    UiUtils.toast("您还没登录，请先登录");
                    IntentClassChangeUtils.startLoginActivity(ProductDetailActivity.this);
                }

            }
        });
        // Opens the specification dialog labelled for adding to the cart; its confirm callback
        // sends the chosen id, spec and quantity to loadAddCar, or sends the user to login.
        productAddShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View contenView = ContextUtil.inflate(ProductDetailActivity.this, R.layout.dialog_product_can_shu,
                        null);
                DialogProductCanShu dialogProductCanShu = new DialogProductCanShu(contenView,
                        ProductDetailActivity.this, "加入购物车", productDetailBean, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogProductCanShu.setPopAnim(R.style.MyPopupWindow_anim_style);
                dialogProductCanShu.showPopAtLocation(view,
                        Gravity.BOTTOM);
                dialogProductCanShu.setBtnClickListener(new DialogProductCanShu.OnBtnClickListener() {
                    @Override
                    public void btnMkaeSure(String id, String spec, String num) {
                        if (!isLlogin) {
                            UiUtils.toast("您还没有登录,请先登录");
                            IntentClassChangeUtils.startLoginActivity(ProductDetailActivity.this);
                        } else {
                            loadAddCar(id, spec, num);
                        }
                    }
                });
            }
        });
        // Same dialog labelled as a confirm button; a logged-in confirm goes to loadNowBuy, which
        // opens order confirmation on success.
        productBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View contenView = ContextUtil.inflate(ProductDetailActivity.this, R.layout.dialog_product_can_shu,
                        null);
                DialogProductCanShu dialogProductCanShu = new DialogProductCanShu(contenView,
                        ProductDetailActivity.this, "确定", productDetailBean, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogProductCanShu.setPopAnim(R.style.MyPopupWindow_anim_style);
                dialogProductCanShu.showPopAtLocation(view,
                        Gravity.BOTTOM);
                dialogProductCanShu.setBtnClickListener(new DialogProductCanShu.OnBtnClickListener() {
                    @Override
                    public void btnMkaeSure(String id, String spec, String num) {
                        if (!isLlogin) {
                            UiUtils.toast("您还没有登录,请先登录");
                            IntentClassChangeUtils.startLoginActivity(ProductDetailActivity.this);
                        } else {
                            loadNowBuy(id, spec, num);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {   //设置标题的背景颜色
            // This branch covers the top of the page and any negative offset, restoring the fully
            // transparent header set in initView.
            productDetailMessage1.setVisibility(View.VISIBLE);
            titleLinear.setBackgroundColor(Color.TRANSPARENT);
            iconIamge.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            productViewpageTitleBabyName.setTextColor(Color.TRANSPARENT);
            productViewpageTitleEvaluateName.setTextColor(Color.TRANSPARENT);
            productViewpageTitleMessageName.setTextColor(Color.TRANSPARENT);
            productViewpageTitleRecommendName.setTextColor(Color.TRANSPARENT);

            productViewpageTitleBabyImage.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            productViewpageTitleEvaluateImage.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            productViewpageTitleMessageImage.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            productViewpageTitleRecommendImage.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);


        } else if (y > 0 && y <= height) { //滑动距离小于banner图的高度时，背景和字体颜色随滑动渐变
            productDetailMessage1.setVisibility(View.VISIBLE);
            // Worked case: height 600 and y 150 give scale 0.25 and alpha 63.75, so the bar gets
            // argb(63, 245, 245, 245); at y = 600 the alpha reaches 255.
            float scale = (float) y / height;
            float alpha = (255 * scale);
            titleLinear.setBackgroundColor(Color.argb((int) alpha, 245, 245, 245));
            // Color.argb shifts the alpha into the top byte without range checks, so the negated
            // value leaves its low byte there; for alpha 63, -63 yields an alpha byte of 193.
            // DST_OUT then keeps icon pixels in proportion to how transparent that filter colour
            // is.
            iconIamge.setColorFilter(Color.argb((int) (-alpha), 255, 255, 255), PorterDuff.Mode.DST_OUT);

            // These black text colours are replaced a few lines below within this branch, so the
            // names end up in the fixed red and grey colours while the bar fades.
            productViewpageTitleBabyName.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            productViewpageTitleEvaluateName.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            productViewpageTitleMessageName.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            productViewpageTitleRecommendName.setTextColor(Color.argb((int) alpha, 0, 0, 0));

            productViewpageTitleBabyImage.setColorFilter(Color.argb((int) (-alpha), 255, 255, 255), PorterDuff.Mode.DST_OUT);
            productViewpageTitleEvaluateImage.setColorFilter(Color.argb((int) (-alpha), 255, 255, 255), PorterDuff.Mode.DST_OUT);
            productViewpageTitleMessageImage.setColorFilter(Color.argb((int) (-alpha), 255, 255, 255), PorterDuff.Mode.DST_OUT);
            productViewpageTitleRecommendImage.setColorFilter(Color.argb((int) (-alpha), 255, 255, 255), PorterDuff.Mode.DST_OUT);

            // Anywhere inside the banner range, the baby tab is shown as selected; the thresholds
            // after this if/else may override it.
            productViewpageTitleBabyImage.setVisibility(View.VISIBLE);
            productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
            productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
            productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);
            productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.word_f02b2b));
            productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.color_6666666));

        } else {     //滑动到banner下面设置普通颜色
            // Past the banner the bar is fully opaque.
            titleLinear.setBackgroundColor(Color.argb(255, 245, 245, 245));
            // A transparent colour with the default SRC_ATOP mode leaves the icon pixels
            // unchanged, undoing the CLEAR and DST_OUT filters from the other branches.
            iconIamge.setColorFilter(Color.TRANSPARENT);

            // This branch sets the four names to the same grey and leaves indicator visibility
            // alone; the thresholds below then pick the highlighted tab, and below the first
            // threshold the previous indicator state remains.
            productViewpageTitleBabyName.setTextColor(Color.argb(255, 102, 102, 102));
            productViewpageTitleEvaluateName.setTextColor(Color.argb(255, 102, 102, 102));
            productViewpageTitleMessageName.setTextColor(Color.argb(255, 102, 102, 102));
            productViewpageTitleRecommendName.setTextColor(Color.argb(255, 102, 102, 102));

            productViewpageTitleBabyImage.setColorFilter(Color.TRANSPARENT);
            productViewpageTitleEvaluateImage.setColorFilter(Color.TRANSPARENT);
            productViewpageTitleMessageImage.setColorFilter(Color.TRANSPARENT);
            productViewpageTitleRecommendImage.setColorFilter(Color.TRANSPARENT);
        }
        // These three threshold checks run in page order and each one overwrites the tab state set
        // before it. The deepest section whose top has been passed therefore wins. Each threshold
        // is the banner height plus the heights of the sections above it, minus the title bar
        // height; for example, a 600 px banner, a 400 px info block and a 120 px title bar put the
        // evaluate tab at y >= 880.
        if (y >= productDetailMessage1.getHeight() + height - titleLinear.getHeight()) {
            productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
            productViewpageTitleEvaluateImage.setVisibility(View.VISIBLE);
            productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
            productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);
            productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.word_f02b2b));
            productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.color_6666666));
        }
        // Adds the review section height to the previous threshold; with the existing example's
        // 880 px and an 800 px review section, the message tab wins from y = 1680.
        if (y >= productEvaluateLinear.getHeight() + productDetailMessage1.getHeight() + height - titleLinear.getHeight()) {
            productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
            productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
            productViewpageTitleMessageImage.setVisibility(View.VISIBLE);
            productViewpageTitleRecommendImage.setVisibility(View.INVISIBLE);
            productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.word_f02b2b));
            productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.color_6666666));
        }
        // Adds the description container's height on top, so the recommend tab wins only once the
        // description has scrolled past the title bar.
        if (y >= productDetailMessageLinear.getHeight() + productEvaluateLinear.getHeight() + productDetailMessage1.getHeight() + height - titleLinear.getHeight()) {
            productViewpageTitleBabyImage.setVisibility(View.INVISIBLE);
            productViewpageTitleEvaluateImage.setVisibility(View.INVISIBLE);
            productViewpageTitleMessageImage.setVisibility(View.INVISIBLE);
            productViewpageTitleRecommendImage.setVisibility(View.VISIBLE);
            productViewpageTitleBabyName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleEvaluateName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleMessageName.setTextColor(getResources().getColor(R.color.color_6666666));
            productViewpageTitleRecommendName.setTextColor(getResources().getColor(R.color.word_f02b2b));
        }
    }

    /**
     * 获取商品详情（登录后请求）
     *
     * @param productDetailId
     * @param token
     */
    public void loadDate(String productDetailId, String token) {
        // Shows the progress bar only when it is hidden, so a request started while another one is
        // showing it does not restart it.
        if (loading.getVisibility() == View.GONE) {
            loading.showLoading();
        }
        // On a network error only the progress bar is hidden, so the page body stays hidden and
        // only the toast is shown.
        rootlinear.setVisibility(View.GONE);
        OkHttpUtils.get().url(NetUtil.goodsGoodsDetail(productDetailId, token)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String s, int i) {
                loading.hide();
                rootlinear.setVisibility(View.VISIBLE);

                Log.e("yunlian", s + "=============lklkkkkkkkkkkkkkkk");
                try {
                    // Empty or malformed bodies are skipped without a message; the root is already
                    // visible again, so an empty page is shown.
                    if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                        // 响应中以转义形式出现的“用户身份验证错误”
                        if (s.contains("\\u7528\\u6237\\u8eab\\u4efd\\u9a8c\\u8bc1\\u9519\\u8bef")) {
                            //清空本地的登录token
                            PreUtils.putBoolean(ProductDetailActivity.this, "login", false);
                            // Local login state is cleared and the stored user replaced by an
                            // empty UserInfo, then the page reloads through the no-token request;
                            // later cart, buy and favourite taps see isLlogin false.
                            isLlogin = false;
                            UserInfo userInfo2 = new UserInfo();
                            PreUtils.setUserToShare(ProductDetailActivity.this, userInfo2);
                            loadNoTokenDate(productDetailId);
                        } else {
                            //解析数据
                            productDetailBean = JsonParse.getFromMessageJson(s, ProductDetailBean.class);
                            // Pictures are copied into banner ad beans, keeping id and URL,
                            // because MyPagerAdapter takes that type; an empty pictures list gives
                            // an empty banner.
                            List<HomeIndexBean.DataBean.AdListsBean> dateList = new ArrayList<>();
                            for (int j = 0; j < productDetailBean.getData().getPictures().size(); j++) {
                                HomeIndexBean.DataBean.AdListsBean adListsBean = new HomeIndexBean.DataBean.AdListsBean();
                                adListsBean.setAd_id(productDetailBean.getData().getPictures().get(j).getImg_id());
                                adListsBean.setImage(productDetailBean.getData().getPictures().get(j).getImg_url());
                                dateList.add(adListsBean);
                            }
                            myPagerAdapter.setDate(dateList);
                            ivBanner.setAdapter(myPagerAdapter);
                            if (!UiUtils.isStringEmpty(productDetailBean.getData().getGoods_img())) {
                                Picasso.with(ProductDetailActivity.this)
                                        .load(productDetailBean.getData().getGoods_img())
                                        .placeholder(R.mipmap.banner_defult) //加载中设置为默认图片
                                        .into(iconIamge);
                            }
                            // Products with is_ziying 0 get an inline image before the name; the
                            // img src is a numeric string that ProImageGetter parses as a drawable
                            // resource id.
                            if (productDetailBean.getData().getShops_info().getIs_ziying() == 0) {
                                String htmlTwo = "<img src=\"2131558601\"> " + productDetailBean.getData().getGoods_name();
                                productDetailNameTv.setText(Html.fromHtml(htmlTwo, new ProImageGetter(), null));
                            } else {
                                productDetailNameTv.setText(productDetailBean.getData().getGoods_name());
                            }

                            productDetailPrice.setText(productDetailBean.getData().getShop_price());
                            // ORs the strike-through flag into the existing paint flags so other
                            // flags on the old price are kept.
                            productDetailOldPrice.setPaintFlags(productDetailOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            productDetailOldPrice.setText(productDetailBean.getData().getMarket_price());
                            productDetailZhekou.setText("折扣：" + productDetailBean.getData().getZhekou());
                            productDetailPingjia.setText(productDetailBean.getData().getComments_num() + "人评价");
                            // Recommended goods from the same response go to the grid adapter,
                            // which is then attached to the recommendation list.
                            classifyListAdapter.addDate(productDetailBean.getData().getTui_goods_lists());
                            productRecommendRecyclerview.setAdapter(classifyListAdapter);
                            //店铺信息
                            if (!UiUtils.isStringEmpty(productDetailBean.getData().getShops_info().getShop_logo())) {
                                Picasso.with(ProductDetailActivity.this)
                                        .load(productDetailBean.getData().getShops_info().getShop_logo())
                                        .placeholder(R.mipmap.icon_defult) //加载中设置为默认图片
                                        .into(productShoppingIcon);
                            }
                            productShoppingName.setText(productDetailBean.getData().getShops_info().getShop_name());
                            productShoppingBabyNumber.setText(productDetailBean.getData().getShops_info().getStore_goods_num());
                            productShoppingGuanzhuNumber.setText(productDetailBean.getData().getShops_info().getGuanzhu_num());
                            // The three score labels take server, shipping and rank from
                            // shop_comments_fen, in that order, each passed through Util.getOne.
                            productShoppingBabyMiaoshu.setText(Util.getOne(productDetailBean.getData().getShop_comments_fen().getServer()));
                            productShoppingBabyBuyer.setText(Util.getOne(productDetailBean.getData().getShop_comments_fen().getShipping()));
                            productShoppingBabyWuliu.setText(Util.getOne(productDetailBean.getData().getShop_comments_fen().getRank()));
                            haoPinLv.setText("好评率：" + productDetailBean.getData().getShop_comments_fen().getHaoping());
                            Log.e("yunlian", productDetailBean.getData().getIs_collect() + "===================收藏");
                            // Values other than 0 and 1 leave the favourite button as the layout
                            // drew it, while the click handler still treats them as favourited.
                            isCollcation = productDetailBean.getData().getIs_collect();
                            if (isCollcation == 0) {
                                Drawable drawable = getResources().getDrawable(R.drawable.product_collot_nomal);
                                // setCompoundDrawables draws with the drawable's current bounds,
                                // so the bounds are set to its minimum size first; without this it
                                // would draw at zero size.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                productDetailCollect.setCompoundDrawables(null, drawable, null, null);
                                productDetailCollect.setTextColor(getResources().getColor(R.color.color_6666666));
                            } else if (isCollcation == 1) {
                                Drawable drawable = getResources().getDrawable(R.drawable.product_collect_select);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                productDetailCollect.setCompoundDrawables(null, drawable, null, null);
                                productDetailCollect.setTextColor(getResources().getColor(R.color.word_f02b2b));
                            }
                        }
                    }
                } catch (Exception e) {
                    UiUtils.toast("数据格式错误");
                }

            }
        });
    }

    /**
     * 获取商品详情（未登录请求）
     *
     * @param productDetailId
     */
    public void loadNoTokenDate(String productDetailId) {
        // Same flow as the token request, minus the authentication error check; the parsing and
        // view filling below mirror it step for step, so a change to one should be made in both.
        if (loading.getVisibility() == View.GONE) {
            loading.showLoading();
        }
        rootlinear.setVisibility(View.GONE);
        // Requested with the no-token URL; is_collect still decides the favourite icon below.
        OkHttpUtils.get().url(NetUtil.goodsNoTokenGoodsDetail(productDetailId)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String s, int i) {
                loading.hide();
                rootlinear.setVisibility(View.VISIBLE);

                Log.e("yunlian", s + "没有登录lklkkkkkkkkkkkkkkk");
                try {
                    if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                        //解析数据
                        productDetailBean = JsonParse.getFromMessageJson(s, ProductDetailBean.class);
                        List<HomeIndexBean.DataBean.AdListsBean> dateList = new ArrayList<>();
                        for (int j = 0; j < productDetailBean.getData().getPictures().size(); j++) {
                            HomeIndexBean.DataBean.AdListsBean adListsBean = new HomeIndexBean.DataBean.AdListsBean();
                            adListsBean.setAd_id(productDetailBean.getData().getPictures().get(j).getImg_id());
                            adListsBean.setImage(productDetailBean.getData().getPictures().get(j).getImg_url());
                            dateList.add(adListsBean);
                        }
                        myPagerAdapter.setDate(dateList);
                        ivBanner.setAdapter(myPagerAdapter);
                        if (!UiUtils.isStringEmpty(productDetailBean.getData().getGoods_img())) {
                            Picasso.with(ProductDetailActivity.this)
                                    .load(productDetailBean.getData().getGoods_img())
                                    .placeholder(R.mipmap.banner_defult) //加载中设置为默认图片
                                    .into(iconIamge);
                        }
                        if (productDetailBean.getData().getShops_info().getIs_ziying() == 0) {
                            String htmlTwo = "<img src=\"2131558601\"> " + productDetailBean.getData().getGoods_name();
                            productDetailNameTv.setText(Html.fromHtml(htmlTwo, new ProImageGetter(), null));
                        } else {
                            productDetailNameTv.setText(productDetailBean.getData().getGoods_name());
                        }
                        productDetailPrice.setText(productDetailBean.getData().getShop_price());
                        productDetailOldPrice.setPaintFlags(productDetailOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        productDetailOldPrice.setText(productDetailBean.getData().getMarket_price());
                        productDetailZhekou.setText("折扣：" + productDetailBean.getData().getZhekou());
                        productDetailPingjia.setText(productDetailBean.getData().getComments_num() + "人评价");
                        classifyListAdapter.addDate(productDetailBean.getData().getTui_goods_lists());
                        productRecommendRecyclerview.setAdapter(classifyListAdapter);
                        //店铺信息
                        if (!UiUtils.isStringEmpty(productDetailBean.getData().getShops_info().getShop_logo())) {
                            Picasso.with(ProductDetailActivity.this)
                                    .load(productDetailBean.getData().getShops_info().getShop_logo())
                                    .placeholder(R.mipmap.icon_defult) //加载中设置为默认图片
                                    .into(productShoppingIcon);
                        }
                        productShoppingName.setText(productDetailBean.getData().getShops_info().getShop_name());
                        productShoppingBabyNumber.setText(productDetailBean.getData().getShops_info().getStore_goods_num());
                        productShoppingGuanzhuNumber.setText(productDetailBean.getData().getShops_info().getGuanzhu_num());
                        productShoppingBabyMiaoshu.setText(Util.getOne(productDetailBean.getData().getShop_comments_fen().getServer()));
                        productShoppingBabyBuyer.setText(Util.getOne(productDetailBean.getData().getShop_comments_fen().getShipping()));
                        productShoppingBabyWuliu.setText(Util.getOne(productDetailBean.getData().getShop_comments_fen().getRank()));
                        haoPinLv.setText("好评率：" + productDetailBean.getData().getShop_comments_fen().getHaoping());
                        Log.e("yunlian", productDetailBean.getData().getIs_collect() + "===================收藏");
                        isCollcation = productDetailBean.getData().getIs_collect();
                        if (isCollcation == 0) {
                            Drawable drawable = getResources().getDrawable(R.drawable.product_collot_nomal);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            productDetailCollect.setCompoundDrawables(null, drawable, null, null);
                            productDetailCollect.setTextColor(getResources().getColor(R.color.color_6666666));
                        } else if (isCollcation == 1) {
                            Drawable drawable = getResources().getDrawable(R.drawable.product_collect_select);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            productDetailCollect.setCompoundDrawables(null, drawable, null, null);
                            productDetailCollect.setTextColor(getResources().getColor(R.color.word_f02b2b));
                        }
                    }
                } catch (Exception e) {
                    UiUtils.toast("数据格式错误");
                }
            }
        });
    }

    /**
     * 加载商品评价
     */
    public void loadEvaluation(String productDetailId) {
        // Shares the progress bar with the detail requests and hides it only if it is still
        // visible when this response arrives.
        if (loading.getVisibility() == View.GONE) {
            loading.showLoading();
        }
        OkHttpUtils.get().url(NetUtil.goodsDetailEvaluation(productDetailId)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                UiUtils.toast("网络请求失败");
                if (loading.getVisibility() == View.VISIBLE) {
                    loading.hide();
                }
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("yunlian", s + "===================评价");
                if (loading.getVisibility() == View.VISIBLE) {
                    loading.hide();
                }
                try {
                    if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                        // 响应中的中文以转义形式出现：“获取成功” / “没有更多了”
                        if (s.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                            EvaluationBean evaluationBean = JsonParse.getFromMessageJson(s, EvaluationBean.class);
                            if (evaluationBean.getData().getComments().size() == 0) {
                                productDetailEvaluationNoDate.setVisibility(View.VISIBLE);
                                allLinear.setVisibility(View.GONE);
                            } else {
                                productDetailEvaluationNoDate.setVisibility(View.GONE);
                                allLinear.setVisibility(View.VISIBLE);
                                myEvaluateListAdapter.setDate(evaluationBean.getData().getComments());
                                shoppingEvaluationRecyclerview.setAdapter(myEvaluateListAdapter);
                            }
                        } else if (s.contains("\\u6ca1\\u6709\\u66f4\\u591a\\u4e86")) {
                            productDetailEvaluationNoDate.setVisibility(View.VISIBLE);
                            allLinear.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // fillInStackTrace only records the current stack in the exception; nothing is
                    // logged, so the toast is the only sign of the failure.
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式不正确");
                }
            }
        });
    }

    /**
     * 加载商品详情信息
     *
     * @param productDetailId
     */
    public void loadGetmessage(String productDetailId) {
        // Configures the WebView's own settings object through a local variable; the mWebSettings
        // field is not assigned here.
        WebSettings mWebSettings = productDetailWebView.getSettings();
        mWebSettings.setUseWideViewPort(true);//支持viewport
        mWebSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        mWebSettings.setSupportZoom(true);//设置webview是否支持缩放
        mWebSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        // The cache is used whenever it has an entry, even an expired one, and the network only
        // otherwise.
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //优先使用缓存
        mWebSettings.setAllowFileAccess(false);//设置不可以访问文件
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        mWebSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Calls the one-argument loadDate overload, which fetches the HTML description, not the
        // product detail record.
        loadDate(productDetailId);

    }

    /**
     * 加载 商品详情文字页
     * @param id
     */

    public void loadDate(String id) {
        // Shows the progress bar unconditionally, unlike the detail and review requests, and hides
        // it on both outcomes.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getDetailMessage(id)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A failed description request hides the progress bar without telling the
                        // user.
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        loading.hide();
                        Log.e("yunlian", s + "===================详情");
                        try {
                            // With a null base URL the WebView uses about:blank as the base, so
                            // relative links and image paths in the body have nothing to resolve
                            // against.
                            productDetailWebView.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }

                    }
                });
    }

    /**
     * 加入购物车
     *
     * @param id
     * @param spec
     * @param num
     */
    public void loadAddCar(String id, String spec, String num) {
        // Sends id, spec and num from the dialog plus the token from userInfo; the callers reach
        // this only when isLlogin is true, which on this page means userInfo was loaded in
        // onCreate.
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.getAddCar())
                .addParams("id", id)
                .addParams("spec", spec)
                .addParams("num", num)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        UiUtils.toast("网络请求失败");
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                                AddShoppingBean shoppingBean = JsonParse.getFromMessageJson(s, AddShoppingBean.class);
                                // The server message is shown whatever the outcome; nothing on
                                // this page changes after adding to the cart.
                                UiUtils.toast(shoppingBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });

    }

    /**
     * 立即购买
     *
     * @param id
     * @param spec
     * @param num
     */
    public void loadNowBuy(String id, String spec, String num) {
        loading.showLoading();
        OkHttpUtils.post().url(NetUtil.buyNow())
                .addParams("id", id)
                .addParams("spec", spec)
                .addParams("num", num)
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        UiUtils.toast("网络请求失败");
                        loading.hide();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        loading.hide();
                        try {
                            if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                                // Success is detected by the "success" substring anywhere in the
                                // body; other well-formed bodies are parsed as an error bean and
                                // their message is shown.
                                if (s.contains("success")) {
                                    ShoppingCarListBean shoppingBean = JsonParse.getFromMessageJson(s, ShoppingCarListBean.class);
                                    // Only the first data row is used. A missing row, an
                                    // unparsable price or a non-numeric num throws and reaches the
                                    // format-error toast.
                                    Double getPrice = Double.valueOf(shoppingBean.getData().get(0).getGoods_price());
                                    int getnumber = Integer.valueOf(num);
                                    // Multiplies through BigDecimal so the product of price and
                                    // quantity is computed exactly before turning back into a
                                    // double; e.g. price "12.5" and num "3" give 37.5, passed on
                                    // as "37.5".
                                    getPrice = BigDecimal.valueOf(getPrice).multiply(BigDecimal.valueOf(getnumber)).doubleValue();
                                    // The order confirmation page receives the cart record id, the
                                    // quantity and the total, all as strings.
                                    IntentClassChangeUtils.startMakeSureOrder(ProductDetailActivity.this, shoppingBean.getData().get(0).getRec_id(), num+"", getPrice+"");
                                } else {
                                    ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(s,
                                            ShoppingErroeBean.class);
                                    UiUtils.toast(shoppingErroeBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            UiUtils.toast("数据格式错误");
                        }
                    }
                });

    }

    /**
     * 添加收藏
     * @param goods_id
     */

    public void loadAddCollocation(String goods_id) {
        loading.showLoading();
        // Sends the token field, which is set only when the page opened logged in; the delete
        // request takes its token from userInfo instead.
        OkHttpUtils.post().url(NetUtil.collocationProduct()).addParams("goods_id", goods_id).addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String s, int i) {
                loading.hide();
                try {
                    if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(s,
                                ShoppingErroeBean.class);
                        UiUtils.toast(shoppingErroeBean.getMsg());
                        // The state changes only when the message equals "收藏成功" exactly; any other
                        // message is shown but isCollcation and the icon stay as they were.
                        if (shoppingErroeBean.getMsg().equals("收藏成功")) {
                            isCollcation = 1;
                            Drawable drawable = getResources().getDrawable(R.drawable.product_collect_select);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            productDetailCollect.setCompoundDrawables(null, drawable, null, null);
                            productDetailCollect.setTextColor(getResources().getColor(R.color.word_f02b2b));
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }
            }
        });
    }

    /**
     * 删除收藏
     * @param goods_id
     */

    public void loadDeletCollocation(String goods_id) {
        loading.showLoading();
        // Requires userInfo, which the favourite click reaches only when isLlogin is true.
        OkHttpUtils.post().url(NetUtil.collocationgDeletProduct()).addParams("goods_id", goods_id)
                .addParams("token", userInfo.getData().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loading.hide();
                UiUtils.toast("网络请求失败");
            }

            @Override
            public void onResponse(String s, int i) {
                loading.hide();
                Log.e("yunlian", s + "===========================删除");
                try {
                    if (!UiUtils.isStringEmpty(s) && JsonParse.isGoodJson(s)) {
                        ShoppingErroeBean shoppingErroeBean = JsonParse.getFromMessageJson(s,
                                ShoppingErroeBean.class);
                        // Only the exact "取消成功" message resets isCollcation to 0 and the icon to
                        // normal; any other message is shown and the state stays favourited.
                        if (shoppingErroeBean.getMsg().equals("取消成功")) {
                            UiUtils.toast("取消成功");
                            isCollcation = 0;
                            Drawable drawable = getResources().getDrawable(R.drawable.product_collot_nomal);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            productDetailCollect.setCompoundDrawables(null, drawable, null, null);
                            productDetailCollect.setTextColor(getResources().getColor(R.color.color_6666666));

                        } else {
                            UiUtils.toast(shoppingErroeBean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }
            }
        });
    }

    /**
     * Fragment pager that serves entries of mFragments by position; getCount is the list size, so
     * the list must exist before a pager asks for items.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Stored by the constructor but not read by the two overridden methods.
         */
        private Context context;

        public MyFragmentPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * 根据资源id获取drawable中的图片
     */
    private final class ProImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            int id;
            // Html.fromHtml calls this while building the text, so a non-numeric src
            // (NumberFormatException) or an unknown id (Resources.NotFoundException) is thrown
            // inside the callers' try blocks.
            id = Integer.parseInt(source);
            Drawable drawable = getResources().getDrawable(id);
            // Sets the bounds to the intrinsic size so the inline image takes up space in the
            // text; a drawable with empty bounds would draw nothing.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }
    }
}
