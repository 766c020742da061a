/*
 * Checks a shop's page on a phone-sized screen: its name and home list, the all-goods tab with its
 * price ordering and layout switch, the new-goods tab, the category screen and the follow icon
 * with its fan count. Lists are read through their adapters, so order and counts come from the
 * data the adapter holds. Rows are clicked through their view holders, and the intents they start
 * are checked. Following needs a login, and a stale token must be dropped without stopping the
 * page.
 */
package com.example.yunlian.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.account.LoginActivity;
import com.example.yunlian.activity.classifyActivity.ClassifyListActivity;
import com.example.yunlian.activity.merchment.ShoppingClassflyActivity;
import com.example.yunlian.activity.merchment.ShoppingDetailActivity;
import com.example.yunlian.adapter.ShoppingNewListAdapter;
import com.example.yunlian.bean.ShoppingNewBean;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A shop's page, its tabs, categories and follow icon (a phone-sized screen, as ./start has). */
@Config(qualifiers = "w360dp-h640dp")
public class ShopTest extends AppTest {

    private static RecyclerView list(Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    private static List<String> names(Activity activity, int id) {
        List<String> names = new ArrayList<>();
        // The adapter is cast to ShoppingNewListAdapter, so only lists using that adapter can be
        // read. Names come in getDate's order, which is the order the tests compare.
        for (ShoppingNewBean.DataBean goods : ((ShoppingNewListAdapter) list(activity, id).getAdapter()).getDate()) {
            names.add(goods.getGoods_name());
        }
        return names;
    }

    private static int followIcon(Activity activity) {
        // The drawable is compared by the resource Robolectric records it was created from, so
        // focus_on and focused can be told apart without comparing bitmaps.
        return shadowOf(((ImageView) activity.findViewById(R.id.shopping_is_guanzhu)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aShopShowsItsGoodsInEachTabAndItsCategories() {
        ShoppingDetailActivity shop = shop("1");
        assertEquals("秦味坊旗舰店", text(shop, R.id.shopping_detail_name));
        assertEquals(3, list(shop, R.id.shopping_home_recyclerview).getAdapter().getItemCount());

        tap(shop, R.id.shopping_all_product_linear);
        tap(shop, R.id.shopping_all_price_linear);
        assertEquals(Arrays.asList("陕北红枣", "水晶饼礼盒", "紫阳富硒茶"), names(shop, R.id.shipping_home_recyclerview));
        // The first tap on the price header gives one order and the second reverses it, as the two
        // lists show.
        tap(shop, R.id.shopping_all_price_linear);
        assertEquals(Arrays.asList("紫阳富硒茶", "水晶饼礼盒", "陕北红枣"), names(shop, R.id.shipping_home_recyclerview));
        // The list layout still opens a product from its rows.
        tap(shop, R.id.shopping_all_layout_image);
        // After the reversed sort, row 0 is 紫阳富硒茶, and clicking it starts the detail page with
        // productDetailId 103.
        list(shop, R.id.shipping_home_recyclerview).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("103", started(shop).getStringExtra("productDetailId"));

        tap(shop, R.id.shopping_new_product_linear);
        assertEquals(Arrays.asList("紫阳富硒茶", "陕北红枣", "水晶饼礼盒"), names(shop, R.id.shipping_new_recyclerview));

        tap(shop, R.id.shopping_detail_classly);
        // The started intent opens the category screen. It lists 3 categories, and row 2 passes
        // "121" as productId to the goods list.
        ShoppingClassflyActivity categories = open(ShoppingClassflyActivity.class, started(shop));
        RecyclerView rows = list(categories, R.id.shopping_detail_recyvlerview);
        assertEquals(3, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent goods = started(categories);
        assertEquals(ClassifyListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("121", goods.getStringExtra("productId"));
    }

    @Test
    public void followingAShopCountsOnceAndNeedsALogin() {
        ShoppingDetailActivity shop = shop("2");
        // Logged out, the follow tap only shows the toast and starts the login screen.
        tap(shop, R.id.shopping_is_guanzhu);
        assertEquals("您还没有登录，请先登录", toast());
        assertEquals(LoginActivity.class.getName(), started(shop).getComponent().getClassName());

        login("13800000003", "abc123");
        shop = shop("2");
        assertEquals(R.mipmap.focus_on, followIcon(shop));
        // The fan count is read from the screen and must parse as an integer. Every later check is
        // relative to it, so the test does not depend on the starting number.
        int fans = Integer.parseInt(text(shop, R.id.shopping_detail_fans));
        tap(shop, R.id.shopping_is_guanzhu);
        assertEquals("添加关注成功", toast());
        assertEquals(R.mipmap.focused, followIcon(shop));
        assertEquals(String.valueOf(fans + 1), text(shop, R.id.shopping_detail_fans));
        // A second tap is refused with 已关注, and the count stays at fans + 1.
        tap(shop, R.id.shopping_is_guanzhu);
        assertEquals("已关注", toast());
        assertEquals(String.valueOf(fans + 1), text(shop, R.id.shopping_detail_fans));

        // A freshly opened page reads both the icon and the count back from the server.
        shop = shop("2");
        assertEquals(R.mipmap.focused, followIcon(shop));
        assertEquals(String.valueOf(fans + 1), text(shop, R.id.shopping_detail_fans));
    }

    @Test
    public void aStaleLoginIsDroppedAndTheShopLoadsWithoutIt() {
        login("13800000001", "abc123");
        staleToken();
        ShoppingDetailActivity shop = shop("3");
        assertFalse(loggedIn());
        assertEquals("悦居酒店", text(shop, R.id.shopping_detail_name));
    }
}
