/*
 * Robolectric tests drive the search screen and the product list. Words typed in the title box
 * start either the product list or the merchant tab, each word is kept in a history that can be
 * replayed or, after a confirmation dialog, cleared. The product list is paged 15 at a time,
 * sorted, switched to a grid and refreshed by a pull. The private helpers run a search through the
 * title menu, open a category list and fake a drag, and the row helpers come from BrowseTest.
 */
package com.example.yunlian.browse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.activity.classifyActivity.ClassifyListActivity;
import com.example.yunlian.activity.classifyActivity.ProductDetailActivity;
import com.example.yunlian.activity.merchment.SearchActivity;
import com.example.yunlian.utils.PreUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.example.yunlian.browse.BrowseTest.rows;
import static com.example.yunlian.browse.BrowseTest.shown;
import static com.example.yunlian.browse.BrowseTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searching with its history, and a product list sorted and paged. The seed's
 * 美食 channel (id 1) holds 16 goods, one more than a page.
 */
public class SearchTest extends AppTest {
    /**
     * Positions of the 店铺 and 产品 entries among the children of the title menu's pop_layout; search
     * clicks the child at the given position.
     */
    private static final int SHOP = 0, PRODUCT = 2;

    /** Types the text in the title box and picks 店铺 or 产品 from the title menu. */
    private static void search(SearchActivity search, String text, int which) {
        type(search, R.id.title_search_edt, text);
        tap(search, R.id.title_news);
        ((ViewGroup) popup(R.id.pop_layout)).getChildAt(which).performClick();
        settle();
    }

    /**
     * Opens category catId with an empty search term, as a category list rather than search
     * results.
     */
    private static ClassifyListActivity list(String catId) {
        return open(ClassifyListActivity.class, new Intent().putExtra("productId", catId).putExtra("seachTiaojian", ""));
    }

    private static String first(ClassifyListActivity list) {
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.classify_list_recyclerview);
        // The first text line of row 0 is the product name, which the sort checks compare.
        return shown(recycler.findViewHolderForAdapterPosition(0).itemView).split("\n")[0];
    }

    /** A finger pulls the list down from its top. */
    private static void pull(View v) {
        // All three events share one timestamp; the finger drags 990 pixels down, from y 10 to y
        // 1000, a long pull from the top.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 1000, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 1000, 0));
        settle();
    }

    @Test
    public void searchingForAProductOrAShopOpensItsResultsAndKeepsTheWords() {
        SearchActivity search = open(SearchActivity.class);
        // Five seeded hot words fill the tag container in order.
        assertEquals("红枣\n猕猴桃\n茶\n酒店\n奶瓶\n", shown(search.findViewById(R.id.container)));
        search(search, "红枣", PRODUCT);
        Intent products = started(search);
        assertEquals("红枣", products.getStringExtra("seachTiaojian"));
        assertTrue(shown(open(ClassifyListActivity.class, products).getWindow().getDecorView()).contains("陕北红枣\n39.00"));

        search(search, "秦味坊", SHOP);
        Intent shops = started(search);
        // A shop search reuses MainActivity: seach set to 1 opens it on the merchant tab with only
        // the matching shops, the two 秦味坊 branches.
        assertEquals(1, shops.getIntExtra("seach", 0));
        MainActivity main = open(MainActivity.class, shops);
        assertTrue(main.findViewById(R.id.merchant_recyclerview).isShown());
        assertEquals(2, rows(main, R.id.merchant_recyclerview));

        search(search, "红枣", PRODUCT);
        started(search);
        // Searching 红枣 again still leaves two entries, so a repeated word adds no duplicate.
        assertEquals("红枣\n秦味坊\n", shown(search.findViewById(R.id.container_history)));
        search = open(SearchActivity.class);
        // Replaying the shop word from history opens the product list with it, not the merchant
        // tab.
        tapRow(search.findViewById(R.id.container_history), 1);
        assertEquals("秦味坊", extra(search, ClassifyListActivity.class, "seachTiaojian"));
        tapRow(search.findViewById(R.id.container), 1);
        assertEquals("猕猴桃", extra(search, ClassifyListActivity.class, "seachTiaojian"));
    }

    @Test
    public void anEmptySearchIsRefusedAndAShopSearchWithoutMatchSaysSo() {
        SearchActivity search = open(SearchActivity.class);
        // An empty word is refused with a toast naming the kind of search, and no screen is
        // started.
        search(search, "", PRODUCT);
        assertEquals("请输入需要搜索的产品名", toast());
        search(search, "", SHOP);
        assertEquals("请输入需要搜索的店铺名", toast());
        assertNull(started(search));

        // A shop search without a match shows the empty text in the merchant loading area.
        MainActivity main = open(MainActivity.class, new Intent().putExtra("seach", 1).putExtra("seachTiaojian", "火锅"));
        assertEquals("没有附近商家", shown(main.findViewById(R.id.loading)).trim());
    }

    @Test
    public void aProductListPagesSortsAndRefreshes() {
        ClassifyListActivity list = list("1");
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.classify_list_recyclerview);
        // The first load shows 15 of channel 1's 16 goods, scrolling to the end loads the 16th,
        // and a further scroll finds no more page and keeps 16.
        assertEquals(15, recycler.getAdapter().getItemCount());
        recycler.scrollBy(0, 100000);
        settle();
        assertEquals(16, recycler.getAdapter().getItemCount());
        recycler.scrollBy(0, 100000);
        settle();
        assertEquals(16, recycler.getAdapter().getItemCount());

        // A price sort reloads from the first page, back to 15 items; tapping price again reverses
        // the order and puts another product first.
        tap(list, R.id.classify_list_price_linear);
        assertEquals(15, recycler.getAdapter().getItemCount());
        assertEquals("石榴汁", first(list));
        recycler.scrollBy(0, 100000);
        settle();
        assertEquals(16, recycler.getAdapter().getItemCount());
        tap(list, R.id.classify_list_price_linear);
        assertEquals("紫阳富硒茶", first(list));
        tap(list, R.id.classify_list_new_tv);
        assertEquals("紫阳富硒茶", first(list));
        tap(list, R.id.classify_list_update_tv);
        assertEquals("水晶饼礼盒", first(list));

        // After the layout switch, which shows a two-column grid and reloads the first page, the
        // recycler is looked up again.
        tap(list, R.id.classify_list_layout_image);
        recycler = (RecyclerView) list.findViewById(R.id.classify_list_recyclerview);
        assertEquals(2, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        assertEquals(15, recycler.getAdapter().getItemCount());
        recycler.scrollBy(0, 100000);
        settle();
        assertEquals(16, recycler.getAdapter().getItemCount());
        // The grid is scrolled back to the top before the pull; the refresh drops the list back to
        // one page of 15.
        recycler.scrollToPosition(0);
        settle();
        pull(recycler);
        assertEquals(15, recycler.getAdapter().getItemCount());

        tapRow(recycler, 0);
        assertEquals("101", extra(list, ProductDetailActivity.class, "productDetailId"));
    }

    @Test
    public void aListWithoutGoodsSaysSo() {
        // Category "0" holds no goods, so the list shows its empty text instead.
        assertEquals("没有商品", text(list("0"), R.id.progress_info_tv));
    }

    @Test
    public void clearingTheHistoryAsksFirst() {
        SearchActivity search = open(SearchActivity.class);
        search(search, "茶", PRODUCT);
        search(search, "酒店", SHOP);
        // The delete icon only asks; the history is untouched until the positive button is
        // pressed.
        tap(search, R.id.seach_delet);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("确定要删除全部历史记录？", shadowOf(dialog).getMessage().toString());
        // Cancelling keeps both entries.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("茶\n酒店\n", shown(search.findViewById(R.id.container_history)));

        tap(search, R.id.seach_delet);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("", shown(search.findViewById(R.id.container_history)));
        // Clearing empties the stored seachHistory preference as well as the view, so a newly
        // opened search screen shows no history either.
        assertFalse(PreUtils.getSharedPreference(search, "seachHistory").contains("茶"));
        assertEquals("", shown(open(SearchActivity.class).findViewById(R.id.container_history)));
    }
}
