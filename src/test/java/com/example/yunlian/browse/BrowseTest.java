/*
 * Robolectric tests drive the home page, city picker, news, brands, nearby merchants and category
 * tree against the seeded test server, checking row counts, shown texts and the ids each tap
 * passes to the next screen. The static helpers shown, rows and tapRow turn a view tree into text,
 * count adapter rows and tap the view in a row that holds the click listener; SearchTest imports
 * them too. Two tests change process-wide state, the static Define.IntentParams.Location and the
 * yunlian.port system property, and restore it in finally blocks so later tests see the defaults.
 */
package com.example.yunlian.browse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.AgreementDetailActivity;
import com.example.yunlian.activity.CitySeachActivity;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.activity.MoreAgreementActivity;
import com.example.yunlian.activity.classifyActivity.ClassifyListActivity;
import com.example.yunlian.activity.classifyActivity.ProductDetailActivity;
import com.example.yunlian.activity.merchment.AllBrandsActivity;
import com.example.yunlian.activity.merchment.BrandsShoppingActivity;
import com.example.yunlian.activity.merchment.ShoppingDetailActivity;
import com.example.yunlian.fragment.MainClassifFragment;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.PreUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page, the city, the news, brands, nearby merchants and the
 * category tree, on the seed's 5 categories, 4 brands, 5 shops and 3 articles.
 */
public class BrowseTest extends AppTest {

    /** All texts shown under the view, one a line. */
    static String shown(View v) {
        // Walks the tree depth-first, pre-order: a view's own text comes before its children's, so
        // a row with visible TextViews "A" and "B" yields "A\nB\n".
        StringBuilder b = new StringBuilder();
        // A hidden or gone view returns nothing, and because the recursion stops here its whole
        // subtree is skipped; an empty but visible TextView still adds a bare "\n".
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Buttons and edit boxes are TextView subclasses, so their text is included too.
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('\n');
        }
        // The instanceof test sits in the loop condition, so a plain View ends the loop before any
        // cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /**
     * Counts the adapter's items, not the rows laid out on screen, so rows beyond the visible area
     * count; the view with that id must be a RecyclerView or the cast fails.
     */
    static int rows(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Finds the view that takes a tap: the view itself if it has a click listener, else the first
     * descendant with one in depth-first order, else the view itself again, on which no listener
     * runs.
     */
    private static View clickable(View v) {
        for (int i = 0; !v.hasOnClickListeners() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            // A child's search returns the child itself when nothing below it has a listener, so
            // this check decides whether to go on to the next sibling.
            if (c.hasOnClickListeners()) {
                return c;
            }
        }
        return v;
    }

    /** Taps row n of a list where its adapter takes the tap (the row or a view in it). */
    static void tapRow(View list, int n) {
        // A RecyclerView row is found by adapter position and must already be bound, or the holder
        // is null and this throws; for other lists getChildAt counts laid-out children, so n is
        // relative to the first row on screen.
        View row = list instanceof RecyclerView ? ((RecyclerView) list).findViewHolderForAdapterPosition(n).itemView
                : ((ViewGroup) list).getChildAt(n);
        clickable(row).performClick();
        settle();
    }

    /**
     * Root view of whichever fragment fills the tab container at the moment, used to read the
     * right side of the category tab after it changes.
     */
    private static View tab(FragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.realtabcontent).getView();
    }

    @Test
    public void homeShowsMenuNoticesBrandsAndGoodsAndEachLeadsOn() {
        MainActivity main = open(MainActivity.class);
        // The first page of the menu pager is an AdapterView with ten entries; entry 9 switches
        // tabs instead of starting a screen, as checked at the end.
        View menu = ((ViewPager) main.findViewById(R.id.viewPager)).getChildAt(0);
        assertEquals(10, ((AdapterView<?>) menu).getCount());
        assertTrue(shown(main.findViewById(R.id.jdadver)).contains("平台新版上线，购物更便捷"));
        // Four super-brand rows, one for each of the seed's four brands.
        assertEquals(4, rows(main, R.id.shipping_chaojipinpai_recyclerview));
        assertEquals(3, rows(main, R.id.shipping_new1_recyclerview));
        assertEquals(6, rows(main, R.id.shipping_new2_recyclerview));
        // Prices print with two decimals; the first two goods show 68.00 then 88.00.
        assertTrue(shown(main.findViewById(R.id.shipping_new1_recyclerview)).startsWith("68.00\n88.00"));

        tapRow(menu, 0);
        // The first menu entry passes category id "1", the 美食 channel, as productId.
        assertEquals("1", extra(main, ClassifyListActivity.class, "productId"));
        tapRow(main.findViewById(R.id.shipping_chaojipinpai_recyclerview), 3);
        // Brand row 3 carries brand id "4", the last of the four.
        assertEquals("4", extra(main, BrandsShoppingActivity.class, "BrandShoppingId"));
        tapRow(main.findViewById(R.id.shipping_new2_recyclerview), 0);
        assertEquals("202", extra(main, ProductDetailActivity.class, "productDetailId"));
        tap(main, R.id.home_more_agreess);
        assertEquals(MoreAgreementActivity.class.getName(), started(main).getComponent().getClassName());
        tap(main, R.id.home_more_brand);
        assertEquals(AllBrandsActivity.class.getName(), started(main).getComponent().getClassName());
        tapRow(menu, 9);
        // No screen is started here: the last menu entry puts the category fragment in the main
        // tab container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.realtabcontent) instanceof MainClassifFragment);
    }

    @Test
    public void aChosenCityStaysOnHomeAndACityFromTheListIsRemembered() {
        // Built through a controller instead of opened, so the test can stop and restart
        // MainActivity around the delivered result.
        ActivityController<MainActivity> controller = build(MainActivity.class, null);
        MainActivity main = controller.get();
        try {
            tap(main, R.id.home_title_address);
            // The address tap starts the city picker for a result; the same request intent opens
            // the picker and later carries the result back.
            Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
            CitySeachActivity city = open(CitySeachActivity.class, request);
            // Picking hot city row 1 finishes the picker at once.
            tapRow(city.findViewById(R.id.hread_hot_recycler), 1);
            assertTrue(city.isFinishing());
            // The caller is paused and stopped while the picker is up, gets the result, and only
            // then restarts and resumes, the order the system uses.
            controller.pause().stop();
            shadowOf(main).receiveResult(request, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
            controller.restart().start().resume();
            settle();
            assertEquals("北京", text(main, R.id.home_title_address));
            // Picking a hot city leaves the first stored hotHistroy entry empty.
            assertEquals("", PreUtils.getSharedPreference(city, "hotHistroy").get(0));

            city = open(CitySeachActivity.class);
            ListView list = (ListView) city.findViewById(R.id.country_lvcountry);
            // "zzz" matches no city, while the Latin letters "bao" match 宝鸡.
            type(city, R.id.et_city_search2, "zzz");
            assertEquals(0, list.getCount());
            type(city, R.id.et_city_search2, "bao");
            settle();
            // The city name is the second text line of the first row.
            assertEquals("宝鸡", shown(list.getChildAt(0)).trim().split("\n")[1]);
            tapRow(list, 0);
            // Choosing a city from the list returns it in the "city" extra.
            assertEquals("宝鸡", shadowOf(city).getResultIntent().getStringExtra("city"));
            city = open(CitySeachActivity.class);
            // A newly opened picker shows 北京 in the location slot and exactly one recent city.
            assertEquals("北京", text(city, R.id.hread_location_address));
            assertEquals(1, ((RecyclerView) city.findViewById(R.id.hread_recent_recycler)).getAdapter().getItemCount());
        } finally {
            // The static location outlives this test; clearing it keeps the nearby-merchants test,
            // which expects no location, independent of run order.
            Define.IntentParams.Location = "";
        }
    }

    @Test
    public void theNewsListOpensAnArticleWithItsText() {
        MoreAgreementActivity news = open(MoreAgreementActivity.class);
        // Three rows, one for each seeded article.
        assertEquals(3, rows(news, R.id.agreement_recyclerview));
        tapRow(news.findViewById(R.id.agreement_recyclerview), 2);
        Intent intent = started(news);
        // Row 2 passes article id "3".
        assertEquals("3", intent.getStringExtra("MoreAgreementId"));
        AgreementDetailActivity article = open(AgreementDetailActivity.class, intent);
        // The article body is loaded into the WebView as an HTML string through
        // loadDataWithBaseURL, so its text is read back from the shadow, not from rendered views.
        String html = shadowOf((WebView) article.findViewById(R.id.agreement_detail_webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("储值卡充值说明") && html.contains("单笔最低100元"));
    }

    @Test
    public void brandsLeadToTheirShopsAndABrandWithoutShopsSaysSo() {
        AllBrandsActivity brands = open(AllBrandsActivity.class);
        // Two recommended brands and all four brands sit in separate recyclers.
        assertEquals(2, rows(brands, R.id.all_tuijian_brand_list_listview));
        assertEquals(4, rows(brands, R.id.all_brand_list_listview));
        tapRow(brands.findViewById(R.id.all_brand_list_listview), 0);
        Intent intent = started(brands);
        assertEquals("1", intent.getStringExtra("BrandShoppingId"));
        BrandsShoppingActivity shops = open(BrandsShoppingActivity.class, intent);
        String list = shown(shops.findViewById(R.id.brand_shopping_list_listview));
        // Each shop row shows the shop's name and then its promotion line.
        assertTrue(list.contains("秦味坊特产店\n全场满99包邮") && list.contains("秦味坊钟楼店\n新店开业九折"));
        tapRow(shops.findViewById(R.id.brand_shopping_list_listview), 1);
        // The second shop of brand 1 is shop id "5".
        assertEquals("5", extra(shops, ShoppingDetailActivity.class, "shoppId"));

        // Brand id 9 is outside the seed's four brands, so the shop list is empty and the progress
        // text says so.
        shops = open(BrandsShoppingActivity.class, new Intent().putExtra("BrandShoppingId", "9"));
        assertEquals("品牌没有店铺", text(shops, R.id.progress_info_tv));
    }

    @Test
    public void nearbyMerchantsWithoutALocationListEveryShop() {
        MainActivity main = open(MainActivity.class);
        // With no location set, the merchant tab lists all five seeded shops.
        tap(main, R.id.merchant);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.merchant_recyclerview);
        assertEquals(5, list.getAdapter().getItemCount());
        // Each row gives name, description, bracketed district and "1", then an empty TextView
        // that still adds a blank line.
        assertTrue(shown(list).startsWith("秦味坊特产店\n西安本地特产\n[雁塔区]\n1\n\n"));
        tapRow(list, 1);
        assertEquals("2", extra(main, ShoppingDetailActivity.class, "shoppId"));
    }

    @Test
    public void theCategoryTreeOpensAChannelOrASubCategory() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.classify);
        // The left list holds the five top categories in seed order; the right side follows the
        // one selected.
        ListView left = (ListView) main.findViewById(R.id.listview);
        assertEquals("美食\n三农\n酒店\n母婴用品\n轻奢\n", shown(left));
        assertTrue(shown(tab(main)).contains("进入美食频道\n地方特产\n糕点\n干货\n酒水饮料\n茶叶\n果汁\n"));
        // performItemClick with position and id 3 selects 母婴用品, the fourth category, without going
        // through touch events.
        left.performItemClick(left.getChildAt(3), 3, 3);
        settle();
        assertTrue(shown(tab(main)).contains("进入母婴用品频道\n宝宝用品\n奶瓶\n童装\n"));
        // The title row above the sub-categories opens the whole channel, category 7 for 母婴用品.
        tap(main, R.id.classify_title_linear);
        assertEquals("7", extra(main, ClassifyListActivity.class, "productId"));
        tapRow(main.findViewById(R.id.classify_detail_list), 1);
        // Sub-category row 1 opens its own list, id 712.
        assertEquals("712", extra(main, ClassifyListActivity.class, "productId"));
    }

    @Test
    public void withoutTheServerTheBrowsingScreensSaySo() {
        // Pointing the app at port 1, where no test server runs, makes the requests of the screens
        // below fail.
        System.setProperty("yunlian.port", "1");
        try {
            MainActivity main = open(MainActivity.class);
            assertEquals("网络请求失败", toast());
            // After the failed load the home content is not shown.
            assertFalse(main.findViewById(R.id.home_root_linear).isShown());
            MoreAgreementActivity news = open(MoreAgreementActivity.class);
            assertEquals("网络请求数据失败", text(news, R.id.progress_info_tv));
        } finally {
            // Restored to the test server's port so later tests reach it again.
            System.setProperty("yunlian.port", String.valueOf(server.port()));
        }
    }
}
