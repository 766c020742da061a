/*
 * Collects products and follows shops from their own pages, then checks the two lists on the
 * collection screen: their order, removal, and where each row leads. In both lists the latest
 * collection comes first.
 */
package com.example.yunlian.person;

import android.view.ViewGroup;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.classifyActivity.ProductDetailActivity;
import com.example.yunlian.activity.merchment.ShoppingDetailActivity;
import com.example.yunlian.activity.person.MyCollectionActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Collected shops and products. */
public class CollectionTest extends AppTest {

    /** Collects a product on its page and follows its shop on the shop's page. */
    private static void collect(String goodsId, String shopId) {
        // Each call touches two pages, so one call adds one row to each list.
        tap(product(goodsId), R.id.product_detail_collect);
        tap(shop(shopId), R.id.shopping_is_guanzhu);
    }

    @Test
    public void manageCollectedShopsAndProducts() {
        login("13800000001", "abc123");
        collect("102", "1");
        collect("202", "2");
        MyCollectionActivity mine = fromMine(R.id.mine_my_collect_linear, MyCollectionActivity.class);
        int shops = R.id.collection_merchant_recyclerview;
        // Shop 2, followed last, comes first; 秦味坊特产店 is second, and its tap opening shop id "1"
        // confirms that it is the first shop followed.
        assertEquals("田园鲜果蔬", textIn(mine, shops, 0, R.id.item_product_title));
        assertEquals("秦味坊特产店", textIn(mine, shops, 1, R.id.item_product_title));
        tapIn(mine, shops, 1, R.id.item_shopping_linear);
        assertEquals("1", extra(mine, ShoppingDetailActivity.class, "shoppId"));

        // Switches to the product list, which shares the screen with the shop list.
        tap(mine, R.id.collection_product_linear);
        int products = R.id.collection_product_recyclerview;
        assertEquals("有机小油菜", textIn(mine, products, 0, R.id.item_classify_list_title));
        // Removing the first product, the one collected last, leaves only 陕北红枣, and that row opens
        // product 102.
        tapIn(mine, products, 0, R.id.item_product_delet);
        assertEquals("取消成功", toast());
        assertEquals(1, ((ViewGroup) mine.findViewById(products)).getChildCount());
        assertEquals("陕北红枣", textIn(mine, products, 0, R.id.item_classify_list_title));
        tapIn(mine, products, 0, R.id.itemLinear);
        assertEquals("102", extra(mine, ProductDetailActivity.class, "productDetailId"));
    }

    @Test
    public void nothingCollectedYet() {
        login("13800000003", "abc123");
        MyCollectionActivity mine = fromMine(R.id.mine_my_collect_linear, MyCollectionActivity.class);
        // This user has collected nothing.
        assertEquals("没有收藏的商品", text(mine, R.id.progress_info_tv));
    }
}
