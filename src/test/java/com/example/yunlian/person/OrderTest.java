/*
 * Follows orders from purchase to review through the order list on the Mine tab. Orders are bought
 * either from the cart or through the product page's buy-now call, paid with the pay password,
 * then confirmed on the awaiting-receipt tab. After that, the completed tab offers a review
 * button. A review needs text and may carry pictures picked on the phone through the last cell of
 * its grid. A second submit for the same item is refused, and the list of my reviews shows the
 * review's text, product, author and pictures.
 */
package com.example.yunlian.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.activity.classifyActivity.ProductDetailActivity;
import com.example.yunlian.activity.person.EvaluationListActivity;
import com.example.yunlian.activity.person.EvaluationSuccessActivity;
import com.example.yunlian.activity.person.OrderDetailActivity;
import com.example.yunlian.activity.person.OrderListActivity;
import com.example.yunlian.activity.person.PublishEvaluationActivity;
import com.example.yunlian.activity.shoppingcar.MakeSureOrderActivity;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;

/** Tracking orders, reviewing a bought item, my reviews. */
public class OrderTest extends AppTest {
    /**
     * All the order list's tabs share this one list view.
     */
    private static final int ROWS = R.id.order_list_listview;

    /** Buys one of a product with the product page's buy-now call and the pay password. */
    private static void buy(String goodsId) {
        ProductDetailActivity page = product(goodsId);
        // Calls the page's buy-now method directly with the goods id, an empty second argument and
        // quantity "1"; settle lets its result start the order screen.
        page.loadNowBuy(goodsId, "", "1");
        settle();
        pay(follow(page, MakeSureOrderActivity.class), "123456");
    }

    /** Buys a product, confirms its receipt and opens its review page from the 已完成 tab. */
    private static PublishEvaluationActivity boughtAndReceived(String goodsId) {
        buy(goodsId);
        OrderListActivity orders = fromMine(R.id.mine_my_daishouhuo_linear, OrderListActivity.class);
        // The order just bought is row 0 of the awaiting-receipt tab, and its receipt is confirmed
        // here.
        tapIn(orders, ROWS, 0, R.id.item_order_again_btn);
        tap(orders, R.id.order_list_complete_linear);
        tapIn(orders, ROWS, 0, R.id.item_order_state_btn);
        return follow(orders, PublishEvaluationActivity.class);
    }

    /** Picks a picture on the phone through the "+" cell. */
    private static void addPicture(PublishEvaluationActivity page, int width) throws IOException {
        RecyclerView cells = (RecyclerView) page.findViewById(R.id.publish_evalution_recyclerView);
        // The "+" cell is the last cell, after any pictures already added.
        cells.getChildAt(cells.getChildCount() - 1).performClick();
        pickPicture(page, width);
    }

    @Test
    public void trackOrdersOpenOneAndConfirmReceipt() {
        login("13800000001", "abc123");
        addToCart("202", "1");
        addToCart("102", "1");
        MainActivity main = cart();
        tap(main, R.id.iv_check_all);
        tap(main, R.id.shopping_acount);
        MakeSureOrderActivity order = follow(main, MakeSureOrderActivity.class);
        // 202 and 102 together with 15.00 shipping come to ￥66.
        assertEquals("实付款：￥66", text(order, R.id.make_sure_order_real_pay));
        pay(order, "123456");

        // The Mine tab counts the paid order as awaiting receipt, not as awaiting payment.
        main = open(MainActivity.class);
        tap(main, R.id.my);
        assertEquals("1", text(main, R.id.mine_daishouhuo_number_tv));
        // The payment badge is hidden while the receipt count is 1.
        assertEquals(View.GONE, main.findViewById(R.id.mine_pay_number_tv).getVisibility());
        tap(main, R.id.home);

        OrderListActivity orders = fromMine(R.id.mine_my_order_linear, OrderListActivity.class);
        assertEquals("有机小油菜", textIn(orders, ROWS, 0, R.id.order_detail_product_item_name));
        assertEquals("田园鲜果蔬", textIn(orders, ROWS, 0, R.id.item_order_name));
        // Rows 0 and 1 name different shops, yet row 0 shows the whole 66.00 with shipping.
        assertEquals("￥66.00(含运费：15.00)", textIn(orders, ROWS, 0, R.id.item_order_price_total));
        assertEquals("秦味坊特产店", textIn(orders, ROWS, 1, R.id.item_order_name));
        // An order awaiting receipt shows no review button on the all-orders tab.
        assertEquals(View.GONE, ((ViewGroup) orders.findViewById(ROWS)).getChildAt(0)
                .findViewById(R.id.item_order_state_btn).getVisibility());

        tap(orders, R.id.order_list_receiving_linear);
        assertEquals("有机小油菜", textIn(orders, ROWS, 0, R.id.order_detail_product_item_name));
        tapIn(orders, ROWS, 0, R.id.item_order_again_btn);
        assertEquals("确认收货成功", toast());
        // The second row's button reports the order as already confirmed, so both rows belong to
        // the one order.
        tapIn(orders, ROWS, 1, R.id.item_order_again_btn);
        assertEquals("订单已确认收货", toast());
        tap(orders, R.id.order_list_complete_linear);
        assertEquals("有机小油菜", textIn(orders, ROWS, 0, R.id.order_detail_product_item_name));
        // Once received, the order shows the review button on the completed tab.
        assertEquals(View.VISIBLE, ((ViewGroup) orders.findViewById(ROWS)).getChildAt(0)
                .findViewById(R.id.item_order_state_btn).getVisibility());

        tapIn(orders, ROWS, 0, R.id.item_order_linear);
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        assertEquals("确认", text(detail, R.id.order_detail_state_name));
        assertEquals("张三", text(detail, R.id.order_detail_user_name));
        // The detail lists the second shop's 陕北红枣 as its second item, under the same 66.00 total.
        assertEquals("陕北红枣", textIn(detail, R.id.order_detail_product_item_linear, 1, R.id.order_detail_product_item_name));
        assertEquals("￥66.00", text(detail, R.id.order_detail_pay_total));
    }

    @Test
    public void reviewABoughtItemWithPicturesPickedOnThePhone() throws IOException {
        login("13800000001", "abc123");
        PublishEvaluationActivity page = boughtAndReceived("301");
        assertEquals("商务大床房", text(page, R.id.publish_evalution_describe));
        tap(page, R.id.title_right_tv);
        // Without text the review is refused.
        assertEquals("请输入评级内容", toast());

        type(page, R.id.publish_evalution_content, "房间干净，早餐丰富");
        tap(page, R.id.publish_evalution_anonymous);
        addPicture(page, 40);
        addPicture(page, 50);
        // Two pictures plus the "+" cell make three cells.
        assertEquals(3, ((ViewGroup) page.findViewById(R.id.publish_evalution_recyclerView)).getChildCount());
        tap(page, R.id.title_right_tv);
        assertEquals("评价成功", toast());
        assertEquals(EvaluationSuccessActivity.class.getName(), started(page).getComponent().getClassName());
        tap(page, R.id.title_right_tv);
        // Submitting the same page again is refused, so the item takes only one review.
        assertEquals("该商品已评价", toast());
    }

    @Test
    public void myReviewsShowEachReviewWithItsPictures() throws IOException {
        login("13800000001", "abc123");
        PublishEvaluationActivity page = boughtAndReceived("302");
        type(page, R.id.publish_evalution_content, "套房很大");
        addPicture(page, 60);
        tap(page, R.id.title_right_tv);

        EvaluationListActivity reviews = fromMine(R.id.mine_my_appraise_linear, EvaluationListActivity.class);
        int rows = R.id.evalutate_recyclerview;
        assertEquals("套房很大", textIn(reviews, rows, 0, R.id.item_evaluate_describe));
        assertEquals("家庭套房", textIn(reviews, rows, 0, R.id.item_evaluate_product_name));
        assertEquals("张三", textIn(reviews, rows, 0, R.id.item_evaluate_name));
        // The one picture picked shows as one cell of the nine-grid layout.
        assertEquals(1, ((ViewGroup) ((ViewGroup) reviews.findViewById(rows)).getChildAt(0)
                .findViewById(R.id.nine_grid_layout)).getChildCount());
    }

    @Test
    public void noOrdersAndNoReviewsYet() {
        login("13800000003", "abc123");
        // This user has no orders, so both the order list and the review list are empty.
        assertEquals("还没有购买的产品", text(fromMine(R.id.mine_my_order_linear, OrderListActivity.class), R.id.progress_info_tv));
        assertEquals("您好没有评价产品", text(fromMine(R.id.mine_my_appraise_linear, EvaluationListActivity.class), R.id.progress_info_tv));
    }
}
