/*
 * Runs the cart tab of the main screen against the server. Rows are added through addToCart,
 * changed with the plus, minus and check controls of the expandable list, deleted in edit mode and
 * sent to checkout. Checkout starts the order-confirm screen, whose totals, address panel and
 * payment step are checked, and a correct pay password leads on to the pay screen. next scans the
 * intents an activity started for one screen class, so the tests can pass over any other intents
 * fired on the way.
 */
package com.example.yunlian.shoppingcar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.activity.shoppingcar.MakeSureOrderActivity;
import com.example.yunlian.activity.shoppingcar.MakeSurePayActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The cart, confirming an order and paying it. */
public class CartTest extends AppTest {

    /** The screen of the given class that the app opened last, if any (others are passed over). */
    private static Intent next(Activity activity, Class<?> screen) {
        // The loop expects started to hand over each started intent in turn and then null. Intents
        // for other screens, and ones without a component, are consumed and lost. null comes back
        // when nothing matched, which the tests use to show a screen was not opened.
        for (Intent i = started(activity); i != null; i = started(activity)) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void manageTheCart() {
        login("13800000003", "abc123");
        addToCart("202", "2");
        addToCart("102", "1");
        MainActivity main = cart();
        int list = R.id.expand_listview;
        // The expandable list flattens groups and children into one run of rows: row 0 is the
        // first shop's group, row 1 its goods 202, row 2 the second shop's group and row 3 its
        // goods 102.
        assertEquals("田园鲜果蔬", textIn(main, list, 0, R.id.goods_group_name));
        assertEquals("有机小油菜", textIn(main, list, 1, R.id.goods_child_name));
        assertEquals("秦味坊特产店", textIn(main, list, 2, R.id.goods_group_name));

        tapIn(main, list, 3, R.id.goods_child_add);
        assertEquals("修改成功", toast());
        // Plus on 102 makes it 2 and minus on 202 makes it 1. With all checked that is 1 + 2 = 3
        // units. Since one 202 alone later costs 12.00, the two of 102 account for 78.00 of the
        // 90.00.
        tapIn(main, list, 1, R.id.goods_child_sub);
        tap(main, R.id.iv_check_all);
        assertEquals("去结算(3)", text(main, R.id.shopping_acount));
        assertEquals("90.00", text(main, R.id.shopping_price_total));

        tap(main, R.id.title_right_tv);
        // title_right_tv switches to edit mode. With everything still checked, tapping row 1
        // unchecks 202, so delete removes only 102 and leaves one group with one child.
        tapIn(main, list, 1, R.id.goods_child_check);
        tap(main, R.id.shopping_delet);
        assertEquals("删除购物车成功", toast());
        assertEquals(2, ((ViewGroup) main.findViewById(list)).getChildCount());
        assertEquals("有机小油菜", textIn(main, list, 1, R.id.goods_child_name));
        assertEquals("1", textIn(main, list, 1, R.id.goods_child_num));

        tap(main, R.id.title_right_tv);
        // Out of edit mode, tapping row 1's check again selects the one 202 left, so checkout gets
        // 1 unit at 12.00.
        tapIn(main, list, 1, R.id.goods_child_check);
        tap(main, R.id.shopping_acount);
        Intent order = next(main, MakeSureOrderActivity.class);
        assertEquals("1", order.getStringExtra("makeSureOrderTotal"));
        assertEquals("12.00", order.getStringExtra("makeSureOrderTotalPrice"));
    }

    @Test
    public void anEmptyCartNothingPickedMoreThanTheStockAndNoAddress() {
        login("13800000002", "abc123");
        MainActivity main = cart();
        assertEquals("您的购物车空空如也，快去购物吧", text(main, R.id.progress_info_tv));

        addToCart("202", "5");
        main = cart();
        tap(main, R.id.shopping_acount);
        assertEquals("请选择需要购买的商品", toast());
        assertNull(next(main, MakeSureOrderActivity.class));
        // Five of 202 are in the cart, so plus on row 1 asks for six and is refused. The reloaded
        // cart still shows 5.
        tapIn(main, R.id.expand_listview, 1, R.id.goods_child_add);
        assertEquals("库存不足", toast());
        main = cart();
        assertEquals("5", textIn(main, R.id.expand_listview, 1, R.id.goods_child_num));

        tap(main, R.id.iv_check_all);
        tap(main, R.id.shopping_acount);
        MakeSureOrderActivity order = follow(main, MakeSureOrderActivity.class);
        // This user has no address, so the order screen shows the no-address panel and refuses to
        // submit.
        assertEquals(View.VISIBLE, order.findViewById(R.id.make_sure_no_address).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.make_sure_have_address).getVisibility());
        tap(order, R.id.make_sure_order_submit);
        assertEquals("还没有收货地址，请先添加收货地址", toast());
    }

    @Test
    public void confirmAnOrderAndPayWithThePayPassword() {
        login("13800000001", "abc123");
        addToCart("301", "1");
        MainActivity main = cart();
        // Checking the group on row 0 selects its goods, the single 301, which the order shows as
        // 共1件 at 314.
        tapIn(main, R.id.expand_listview, 0, R.id.goods_group_check);
        tap(main, R.id.shopping_acount);
        MakeSureOrderActivity order = follow(main, MakeSureOrderActivity.class);
        assertEquals("张三", text(order, R.id.make_sure_order_name));
        assertEquals("陕西西安雁塔区小寨路1号", text(order, R.id.make_sure_order_address));
        assertEquals("共1件", text(order, R.id.make_sure_order_account));
        assertEquals("实付款：￥314", text(order, R.id.make_sure_order_real_pay));

        pay(order, "111111");
        assertEquals("支付密码错误", toast());
        // A wrong password opens no pay screen. After the right one, the paid order has left the
        // cart empty, so the empty message is back.
        assertNull(next(order, MakeSurePayActivity.class));
        pay(order, "123456");
        assertEquals("￥314", text(follow(order, MakeSurePayActivity.class), R.id.make_sure_pay_price));
        assertEquals("您的购物车空空如也，快去购物吧", text(cart(), R.id.progress_info_tv));
    }
}
