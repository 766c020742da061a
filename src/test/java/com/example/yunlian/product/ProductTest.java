/*
 * Drives the product detail screen against the server that the helper calls reach, checking what
 * it shows, where its buttons lead and what the server holds afterwards. Server state is built
 * first through raw call requests, with review logging in, buying, paying, confirming and judging,
 * and is read back the same way, so the screen's counts can be compared with known data. Screen
 * steps go through tap, the spec dialog's popup views and the intents the page starts. The helpers
 * pick, first and collectColor only read or poke views and JSON replies. The tests depend on data
 * the server already holds for the given users and goods ids.
 */
package com.example.yunlian.product;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.account.LoginActivity;
import com.example.yunlian.activity.classifyActivity.ProductDetailActivity;
import com.example.yunlian.activity.classifyActivity.ProductEvalutaionActivity;
import com.example.yunlian.activity.shoppingcar.MakeSureOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A product page, its collect button and its spec dialog. */
public class ProductTest extends AppTest {

    /**
     * Gives the class name of the screen the activity started. It throws a NullPointerException
     * when started gives null or an intent without a component, so it suits only the explicit
     * intents a test expects.
     */
    private static String startedClass(Activity activity) {
        return started(activity).getComponent().getClassName();
    }

    /**
     * The colour is read at run time, not compared with a fixed value. The collect test records
     * the colour before the first tap as grey and the one after it as red, then compares other
     * pages against those two.
     */
    private static int collectColor(Activity page) {
        return ((TextView) page.findViewById(R.id.product_detail_collect)).getCurrentTextColor();
    }

    /** Taps value n of spec group g in the dialog. */
    private static void pick(int g, int n) {
        // g and n count from 0. Each child of the linear layout is one spec group holding its own
        // tag view, and the n-th child of that tag view is the value. For product 101, pick(0, 1)
        // then pick(1, 1) makes the dialog show "枣泥,12枚".
        ViewGroup groups = (ViewGroup) popup(R.id.dialog_product_specifications_linear);
        ((ViewGroup) groups.getChildAt(g).findViewById(R.id.dialog_product_specifications_tagview)).getChildAt(n).performClick();
    }

    /**
     * With list null, the reply's data member is the array itself. Otherwise data is an object and
     * list names the array inside it, as with "lists" for the order list. Only row 0 is read, so
     * an empty array throws, and the value must be a JSON primitive for getAsString.
     */
    private static String first(JsonObject reply, String list, String key) {
        return (list == null ? reply.getAsJsonArray("data") : reply.getAsJsonObject("data").getAsJsonArray(list))
                .get(0).getAsJsonObject().get(key).getAsString();
    }

    /** User 1 buys goods 101 with that spec, pays, confirms receipt and reviews it. */
    private static void review(String spec, String hide, String content) throws IOException {
        // The calls run in this order because each one uses ids from the ones before: the token
        // from login, the cart row from buyNow, the address id, and the order id that submitOrder
        // returns as data.
        String token = call("loginUser", "username", "13800000001", "password", "abc123").getAsJsonObject("data").get("token").getAsString();
        String cart = first(call("buyNow", "token", token, "id", "101", "spec", spec, "num", "1"), null, "rec_id");
        String address = first(call("getAddress", "token", token), null, "address_id");
        String order = call("submitOrder", "token", token, "addr_id", address, "cart_id", cart, "pay_pwd", "123456").get("data").getAsString();
        // The reviewed row is the first row of page 1 of the status 0 list, so the test relies on
        // that row belonging to the order just placed.
        String item = first(call("getOrderList", "token", token, "status", "0", "page", "1"), "lists", "rec_id");
        call("orderConfirm", "token", token, "id", order);
        // The ratings 5, 5 and 4 and the empty image list are fixed. hide goes in as
        // hide_username: "0" in the first review and "1" in the second.
        call("orderJudge", "token", token, "order_id", order, "rec_id", item, "id_value", "101", "content", content,
                "server", "5", "send", "5", "shipping", "4", "hide_username", hide, "images", "");
    }

    @Test
    public void aProductShowsItsTaggedNameReviewsDescriptionAndRecommendations() throws IOException {
        // The two reviews make the count read "2人评价" and give the review list 2 rows, one with the
        // user name shown and one with it hidden.
        review("1|3", "0", "玫瑰味很香");
        review("2|4", "1", "枣泥偏甜");
        ProductDetailActivity page = product("101");
        // Its shop has is_ziying 0: the name starts with the picture of resource 2131558601.
        Spanned name = (Spanned) ((TextView) page.findViewById(R.id.product_detail_name_tv)).getText();
        // The whole name holds exactly one ImageSpan, the picture prefix, and the name text
        // follows it after a space.
        assertEquals(1, name.getSpans(0, name.length(), ImageSpan.class).length);
        assertTrue(name.toString().endsWith(" 水晶饼礼盒"));
        assertEquals("68.00", text(page, R.id.product_detail_price));
        assertEquals("2人评价", text(page, R.id.product_detail_pingjia));
        assertEquals("秦味坊旗舰店", text(page, R.id.product_shopping_name));
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.product_detail_evaluation_recyclerview)).getAdapter().getItemCount());
        // The description is checked through the data of the last loadDataWithBaseURL call that
        // Robolectric's WebView shadow recorded.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.product_detail_webView)).getLastLoadDataWithBaseURL().data.contains("传统工艺"));

        tap(page, R.id.product_evaluate_all_btn);
        // The started intent is handed to open, so the review screen gets the extras the page
        // sent. getChildCount above 0 checks that rows were laid out, not just counted by the
        // adapter.
        ProductEvalutaionActivity all = open(ProductEvalutaionActivity.class, started(page));
        RecyclerView list = (RecyclerView) all.findViewById(R.id.product_evalutate_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(list.getChildCount() > 0);

        RecyclerView tui = (RecyclerView) page.findViewById(R.id.product_recommend_recyclerview);
        assertEquals(2, tui.getAdapter().getItemCount());
        // Position 1 of the two recommendations is product 103. The page finishes itself and
        // passes the id as the productDetailId extra of the screen it starts.
        tui.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(page.isFinishing());
        assertEquals("103", started(page).getStringExtra("productDetailId"));
    }

    @Test
    public void aStaleLoginIsDroppedAndTheProductLoadsWithoutIt() {
        login("13800000001", "abc123");
        staleToken();
        // The name of 202 is compared in full. loggedIn turning false shows the page dropped the
        // stale token while the product still loaded.
        ProductDetailActivity page = product("202");
        assertFalse(loggedIn());
        assertEquals("有机小油菜", text(page, R.id.product_detail_name_tv));
    }

    @Test
    public void collectingAndUncollectingChangeTheIconAndTheCollection() {
        login("13800000001", "abc123");
        ProductDetailActivity page = product("103");
        // Two pages of 103 are open at once. older keeps the state it loaded, which is what the
        // later tap on it exercises.
        ProductDetailActivity older = product("103");
        int grey = collectColor(page);
        tap(page, R.id.product_detail_collect);
        assertEquals("收藏成功", toast());
        int red = collectColor(page);
        // A page opened after the collect reads the collected state back from the server, so its
        // colour matches red.
        assertEquals(red, collectColor(product("103")));
        // A page opened before still offers to collect; the server refuses a second time.
        tap(older, R.id.product_detail_collect);
        assertEquals("已收藏该商品", toast());
        assertEquals(grey, collectColor(older));
        tap(page, R.id.product_detail_collect);
        assertEquals("取消成功", toast());
        assertEquals(grey, collectColor(page));
        assertEquals(grey, collectColor(product("103")));
    }

    @Test
    public void aLoggedOutUserIsSentToLogInToCollectAddOrBuy() {
        ProductDetailActivity page = product("102");
        tap(page, R.id.product_detail_collect);
        // The collect toast uses a full-width comma and the dialog's toast an ASCII one, so each
        // assertion pins a different message in the app.
        assertEquals("您还没登录，请先登录", toast());
        assertEquals(LoginActivity.class.getName(), startedClass(page));
        for (int button : new int[]{R.id.product_add_shopping, R.id.product_buy}) {
            tap(page, button);
            // Both buttons open the same spec dialog. With no spec or count touched, the login
            // check still decides both the toast and the next screen.
            tapPopup(R.id.dialog_product_can_shu_btn);
            assertEquals("您还没有登录,请先登录", toast());
            assertEquals(LoginActivity.class.getName(), startedClass(page));
        }
    }

    @Test
    public void theSpecDialogAddsTheChosenSpecsAndCountToTheCart() throws IOException {
        login("13800000002", "abc123");
        ProductDetailActivity page = product("101");
        tap(page, R.id.product_add_shopping);
        tapPopup(R.id.dialog_product_can_shu_btn);
        // Pressing confirm before picking anything gives 请选择产品规格, which differs by one word from
        // the 请选择商品规格 shown for a part spec in the next test.
        assertEquals("请选择产品规格", toast());
        tapPopup(R.id.tv_goods_subtraction);
        // The count starts at 1, so one press on minus is refused. After the one press on plus
        // below it is 2, as the cart row shows.
        assertEquals("数量不能小于1", toast());
        pick(0, 1);
        pick(1, 1);
        assertEquals("枣泥,12枚", ((TextView) popup(R.id.dialog_canshu_choose_shuxing)).getText().toString());
        tapPopup(R.id.tv_goods_add);
        tapPopup(R.id.dialog_product_can_shu_btn);
        assertEquals("加入购物车成功", toast());
        // Row 0 of the cart is read straight from the server with the logged-in token. The chosen
        // values come back joined as "口味:枣泥 规格:12枚".
        JsonObject row = call("getShoppingCar", "token", token()).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("口味:枣泥 规格:12枚", row.get("goods_attr").getAsString());
        assertEquals("2", row.get("goods_number").getAsString());
    }

    @Test
    public void theServerRefusesAPartSpecAndMoreThanTheStock() {
        login("13800000003", "abc123");
        tap(product("101"), R.id.product_add_shopping);
        pick(0, 0);
        tapPopup(R.id.dialog_product_can_shu_btn);
        // Only group 0 was picked, and the toast is 请选择商品规格, not the 请选择产品规格 given when nothing at
        // all is picked.
        assertEquals("请选择商品规格", toast());
        tap(product("202"), R.id.product_buy);
        // Starting at 1, five presses on plus ask for 6 units of 202, and confirming that gives
        // the stock toast.
        for (int i = 0; i < 5; i++) {
            tapPopup(R.id.tv_goods_add);
        }
        tapPopup(R.id.dialog_product_can_shu_btn);
        assertEquals("库存不足", toast());
    }

    @Test
    public void buyingNowOpensTheOrderWithItsCartRowAndTotal() throws IOException {
        login("13800000001", "abc123");
        ProductDetailActivity page = product("102");
        tap(page, R.id.product_buy);
        tapPopup(R.id.tv_goods_add);
        tapPopup(R.id.dialog_product_can_shu_btn);
        // The order screen gets the count and the total as string extras. 2 units for "78.0" means
        // 39.0 each, written with one decimal.
        Intent order = started(page);
        assertEquals(MakeSureOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("2", order.getStringExtra("makeSureOrderTotal"));
        assertEquals("78.0", order.getStringExtra("makeSureOrderTotalPrice"));
        // makeSureOrderId is passed back to addCarOrder to show that the server holds a row for
        // goods 102 with 2 units.
        JsonObject row = call("addCarOrder", "token", token(), "id", order.getStringExtra("makeSureOrderId"))
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("102", row.get("goods_id").getAsString());
        assertEquals("2", row.get("goods_number").getAsString());

        page = product("511");
        tap(page, R.id.product_buy);
        tapPopup(R.id.tv_goods_add);
        tapPopup(R.id.tv_goods_add);
        tapPopup(R.id.dialog_product_can_shu_btn);
        // Three units of 511 (1 plus two presses) give "29.7". The exact text fixes the total's
        // format as well as its value.
        assertEquals("29.7", started(page).getStringExtra("makeSureOrderTotalPrice"));
    }
}
