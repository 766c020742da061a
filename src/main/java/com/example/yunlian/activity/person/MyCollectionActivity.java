/*
 * Shows the user's collections in two tabs, merchants and products, hosted by a FragmentTabHost.
 * onCreate binds the views, registers one fragment class per tab, selects the merchant tab and
 * styles its labels. The two clickable areas switch tabs and restyle both labels and both bars.
 * The tab host and the four styled views are shared state that each handler updates together, so
 * the highlight follows the current tab.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.fragment.CollectionMerchantFragment;
import com.example.yunlian.fragment.CollectionProductFragment;
import com.example.yunlian.view.TitleView;

public class MyCollectionActivity extends BaseActivity {

    /**
     * The tag strings identify the tabs for setCurrentTabByTag and also serve as the indicator
     * labels passed to setIndicator.
     */
    public static final String MERCHANT_TAB = "MERCHANT_TAB";
    public static final String PRODUCT_TAB = "PRODUCT_TAB";

    @Bind(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @Bind(R.id.realtabcontent)
    FrameLayout realtabcontent;
    @Bind(android.R.id.tabs)
    TabWidget tabs;
    @Bind(android.R.id.tabhost)
    FragmentTabHost tabhost;
    @Bind(R.id.collection_merchant_tv)
    TextView collectionMerchantTv;
    @Bind(R.id.collection_product_tv)
    TextView collectionProductTv;
    @Bind(R.id.collection_merchant_linear)
    LinearLayout collectionMerchantLinear;
    @Bind(R.id.collection_product_linear)
    LinearLayout collectionProductLinear;
    @Bind(R.id.collection_merchant)
    TextView collectionMerchant;
    @Bind(R.id.collection_product)
    TextView collectionProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        // setup must run before addTab. It tells the host to place each tab's fragment in
        // realtabcontent using the support fragment manager.
        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // Tabs are registered by fragment class with null arguments; FragmentTabHost creates each
        // fragment when its tab is first shown.
        tabhost.addTab(tabhost.newTabSpec(MERCHANT_TAB).setIndicator(MERCHANT_TAB), CollectionMerchantFragment.class, null);
        tabhost.addTab(tabhost.newTabSpec(PRODUCT_TAB).setIndicator(PRODUCT_TAB), CollectionProductFragment.class, null);
        // Initial styling matches the merchant tab selected just below. The merchant label and its
        // bar use word_f02b2b; the product label uses word_737373 and its bar is transparent.
        collectionProductTv.setBackgroundColor(getResources().getColor(R.color.transparent));
        collectionMerchantTv.setBackgroundColor(getResources().getColor(R.color.word_f02b2b));
        collectionMerchant.setTextColor(getResources().getColor(R.color.word_f02b2b));
        collectionProduct.setTextColor(getResources().getColor(R.color.word_737373));
        tabhost.setCurrentTabByTag(MERCHANT_TAB);
        collectionMerchantLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler switches the tab by tag and then sets all four views, so the
                // styling doesn't depend on which tab was showing before.
                tabhost.setCurrentTabByTag(MERCHANT_TAB);
                collectionMerchant.setTextColor(getResources().getColor(R.color.word_f02b2b));
                collectionProduct.setTextColor(getResources().getColor(R.color.word_737373));
                collectionProductTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                collectionMerchantTv.setBackgroundColor(getResources().getColor(R.color.word_f02b2b));
            }
        });
        collectionProductLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabhost.setCurrentTabByTag(PRODUCT_TAB);
                collectionMerchant.setTextColor(getResources().getColor(R.color.word_737373));
                collectionProduct.setTextColor(getResources().getColor(R.color.word_f02b2b));
                collectionMerchantTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                collectionProductTv.setBackgroundColor(getResources().getColor(R.color.word_f02b2b));


            }
        });

    }


    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView tv = (TitleView) view;
        tv.setTitle("我的收藏");
        tv.setLeftImage(R.mipmap.arrow);
    }

}
