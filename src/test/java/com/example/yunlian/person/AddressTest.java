/*
 * Exercises the address list, its add form with region wheels, its edit form and its delete
 * button, and the order screen's use of the list as an address picker. Adding goes through the
 * list's add button, so the form gets the intent the list starts. In edit mode each row shows edit
 * and delete buttons. When the order screen starts the list, tapping a row ends it with a result;
 * the test hands that result back to the order screen, which then charges the order and records
 * the chosen consignee.
 */
package com.example.yunlian.person;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.activity.person.AddAddressActivity;
import com.example.yunlian.activity.person.AddressActivity;
import com.example.yunlian.activity.person.AddressWriteActivity;
import com.example.yunlian.activity.person.OrderDetailActivity;
import com.example.yunlian.activity.person.OrderListActivity;
import com.example.yunlian.activity.person.ValueCardActivity;
import com.example.yunlian.activity.shoppingcar.MakeSureOrderActivity;
import com.example.yunlian.activity.shoppingcar.MakeSurePayActivity;
import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.view.wheel.WheelView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delivery addresses, and picking one on the order screen. */
public class AddressTest extends AppTest {

    /**
     * The pull-to-refresh view wraps a plain ListView, and rows and adapter are read from that
     * inner list.
     */
    private static ListView rows(AddressActivity list) {
        return ((PullToRefreshListView) list.findViewById(R.id.address_listview)).getRefreshableView();
    }

    /**
     * Reads the bean behind a row from the adapter rather than from the row's views, so fields not
     * shown on screen can be checked.
     */
    private static AddressListBean.DataBean address(AddressActivity list, int row) {
        return (AddressListBean.DataBean) rows(list).getAdapter().getItem(row);
    }

    /** Taps a button of a row of the list in edit mode. */
    private static void tapInRow(AddressActivity list, int row, int id) {
        // getChildAt counts the views on screen, so row must be a visible row.
        rows(list).getChildAt(row).findViewById(id).performClick();
        settle();
    }

    /** Adds an address through the list's add button, the form and the region wheels. */
    private static AddAddressActivity add(String name, String phone, int province, String street) {
        AddressActivity list = open(AddressActivity.class);
        tap(list, R.id.address_add);
        AddAddressActivity form = open(AddAddressActivity.class, started(list));
        type(form, R.id.address_write_consignee, name);
        type(form, R.id.address_write_phone, phone);
        type(form, R.id.address_write_street, street);
        tap(form, R.id.address_write_city_linear);
        ((WheelView) popup(R.id.address_province_wheel)).setCurrentItem(province);
        // button1 is the platform's positive-button id, which confirms the region dialog.
        popup(android.R.id.button1).performClick();
        tap(form, R.id.address_write_save);
        return form;
    }

    @Test
    public void addEditAndDeleteAddresses() {
        login("13800000001", "abc123");
        AddAddressActivity form = add("李四", "13912345678", 2, "科技路8号");
        assertEquals("广东广州天河区", text(form, R.id.address_write_city));
        assertTrue(form.isFinishing());
        assertEquals("添加地址成功", toast());

        AddressActivity list = open(AddressActivity.class);
        // The one existing address plus the new one.
        assertEquals(2, rows(list).getAdapter().getCount());
        assertEquals("广东广州天河区科技路8号", // the default address stays first
                ((TextView) rows(list).getChildAt(1).findViewById(R.id.item_address_community_tv)).getText().toString());

        tap(list, R.id.title_right_tv);
        // Edits the new address, second in the list, and makes it the default in the form.
        tapInRow(list, 1, R.id.item_address_write_tv);
        AddressWriteActivity edit = open(AddressWriteActivity.class, started(list));
        assertEquals("广东广州天河区", text(edit, R.id.address_write_city));
        type(edit, R.id.address_write_consignee, "李四四");
        tap(edit, R.id.address_write_if_defult);
        tap(edit, R.id.address_write_save);
        assertTrue(edit.isFinishing());
        assertEquals("用户地址修改成功", toast());

        list = open(AddressActivity.class);
        // Once made the default, the edited address moves to the first row.
        assertEquals("李四四", address(list, 0).getConsignee());
        assertEquals("1", address(list, 0).getIs_def());
        assertEquals("天河区", address(list, 0).getDistrict_name());
        tap(list, R.id.title_right_tv);
        tapInRow(list, 1, R.id.item_address_delete_tv);
        assertEquals("地址删除成功", toast());
        // Deleting the second row, now the older address, leaves one row on screen and one after a
        // fresh load.
        assertEquals(1, rows(list).getAdapter().getCount());
        assertEquals(1, rows(open(AddressActivity.class)).getAdapter().getCount());
    }

    @Test
    public void anAddressPickedOnTheOrderScreenTakesTheOrderWhichChargesTheAmountShown() {
        login("13800000003", "abc123");
        addToCart("511", "1"); // 9.90, with 15.00 shipping
        MainActivity main = cart();
        tap(main, R.id.iv_check_all);
        tap(main, R.id.shopping_acount);
        MakeSureOrderActivity order = follow(main, MakeSureOrderActivity.class);
        // This user has no address yet, so the order screen shows its no-address row.
        assertEquals(View.VISIBLE, order.findViewById(R.id.make_sure_no_address).getVisibility());

        tap(order, R.id.make_sure_no_address);
        // Keeps the intent the order screen starts, both to open the list as a picker and to send
        // the list's result back; the addresses are added before the list is opened with it.
        Intent pick = started(order);
        add("王五", "13700001111", 3, "文三路5号");
        // The first address added to an empty list becomes the default and stays first, so 赵六 is
        // row 1.
        add("赵六", "13600000000", 1, "人民路3号");
        AddressActivity list = open(AddressActivity.class, pick);
        rows(list).getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        shadowOf(order).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("赵六", text(order, R.id.make_sure_order_name));
        assertEquals("陕西西安雁塔区人民路3号", text(order, R.id.make_sure_order_address));
        pay(order, "654321");
        // 9.90 plus 15.00 shipping is shown as ￥24, and the stored-value balance then reads 276.
        assertEquals("￥24", text(follow(order, MakeSurePayActivity.class), R.id.make_sure_pay_price));
        assertEquals("276", text(open(ValueCardActivity.class), R.id.value_crad_jifen));
        OrderListActivity orders = fromMine(R.id.mine_my_order_linear, OrderListActivity.class);
        // The consignee in the order detail shows that the pick reached the stored order, not only
        // the screen.
        tapIn(orders, R.id.order_list_listview, 0, R.id.item_order_linear);
        assertEquals("赵六", text(follow(orders, OrderDetailActivity.class), R.id.order_detail_user_name));

        // A new order screen shows the default address, the list's first.
        order = open(MakeSureOrderActivity.class, new Intent().putExtra("makeSureOrderId", "0"));
        assertEquals("王五", text(order, R.id.make_sure_order_name));
    }

    @Test
    public void theFormChecksItsFieldsInOrderBeforeSending() {
        login("13800000002", "abc123");
        AddressActivity list = open(AddressActivity.class);
        tap(list, R.id.address_add);
        AddAddressActivity form = open(AddAddressActivity.class, started(list));
        // Each step fills one more field than the step before, and the toast names the first field
        // still missing or wrong; "1391234567" has ten digits and fails the format check. The
        // region is never picked, so the last step stops there.
        String[][] steps = {{"", "", "", "请输入收货人姓名"}, {"李四", "", "", "请输入电话号码"},
                {"李四", "1391234567", "", "电话格式不正确"}, {"李四", "13912345678", "", "请输入详细地址"},
                {"李四", "13912345678", "科技路8号", "请选择所在地区"}};
        for (String[] s : steps) {
            type(form, R.id.address_write_consignee, s[0]);
            type(form, R.id.address_write_phone, s[1]);
            type(form, R.id.address_write_street, s[2]);
            tap(form, R.id.address_write_save);
            assertEquals(s[3], toast());
            assertFalse(form.isFinishing());
        }
        // Nothing was saved, and this user has no address.
        assertEquals("用户没有地址信息", text(open(AddressActivity.class), R.id.progress_info_tv));
    }

    @Test
    public void aRefusedEditOrDeleteIsToastedAndChangesNothing() {
        login("13800000001", "abc123");
        AddressActivity list = open(AddressActivity.class);
        int count = rows(list).getAdapter().getCount();
        // Only the local bean changes, and both the delete and the edit form below use this id.
        address(list, 0).setAddress_id("0"); // a row the server does not have
        tap(list, R.id.title_right_tv);
        tapInRow(list, 0, R.id.item_address_delete_tv);
        assertEquals("地址不存在", toast());
        // The refused delete keeps the row.
        assertEquals(count, rows(list).getAdapter().getCount());

        tapInRow(list, 0, R.id.item_address_write_tv);
        // The edit form opened from that row carries the same id, so saving it is refused too and
        // the form stays open.
        AddressWriteActivity edit = open(AddressWriteActivity.class, started(list));
        tap(edit, R.id.address_write_save);
        assertEquals("地址不存在", toast());
        assertFalse(edit.isFinishing());
    }
}
