/*
 * Checks the statement screen reached from each of the three balance screens, then its date-range
 * filter and its paging. The date test hands the picker's result back to the statement by hand.
 * The paging test first makes sixteen stored-value gifts through the server call, so the
 * receiver's statement has one row more than a page holds.
 */
package com.example.yunlian.money;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.person.AccountActivity;
import com.example.yunlian.activity.person.ChooseTimeActivity;
import com.example.yunlian.activity.person.RedIntegralActivity;
import com.example.yunlian.activity.person.ValueCardActivity;
import com.example.yunlian.activity.person.WhiteIntegralActivity;

import org.junit.Test;

import java.io.IOException;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Balances and statements of stored value, red packets and white points. */
public class StatementTest extends AppTest {

    private static RecyclerView list(AccountActivity account) {
        return (RecyclerView) account.findViewById(R.id.account_listview);
    }

    /** Label and amount of statement row n. */
    private static String row(AccountActivity account, int n) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so n must be
        // a row on screen.
        View row = list(account).findViewHolderForAdapterPosition(n).itemView;
        // Joins the label and the amount with one space, so "购买" and "+2000.00" give "购买
        // +2000.00".
        return text(row, R.id.item_acount_write_order_number) + " " + text(row, R.id.item_acount_write_order_state);
    }

    /**
     * Reads a TextView inside any view, such as a statement row, not only inside an activity.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens a balance screen, checks its balance and opens its statement. */
    private static AccountActivity statement(Class<? extends Activity> screen, int balanceId, String balance, int detailsId) {
        Activity activity = open(screen);
        // The balance is checked on the balance screen before its details link is tapped.
        assertEquals(balance, text(activity, balanceId));
        tap(activity, detailsId);
        return follow(activity, AccountActivity.class);
    }

    @Test
    public void eachBalanceOpensItsStatementOfThisMonth() {
        login("13800000001", "abc123");
        AccountActivity account = statement(ValueCardActivity.class, R.id.value_crad_jifen, "2000", R.id.value_card_message_tv);
        assertEquals("储值卡明细", text(account, R.id.title_tv));
        // All 2000 of this user's stored value shows as income, with nothing spent.
        assertEquals("收入：2000.00    支出：0.00", text(account, R.id.account_total_textvie));
        assertEquals("购买 +2000.00", row(account, 0));

        account = statement(RedIntegralActivity.class, R.id.red_integral_jifen, "500", R.id.red_integral_message_tv);
        assertEquals("红包明细", text(account, R.id.title_tv));
        assertEquals("积分转红包 +500", row(account, 0));

        account = statement(WhiteIntegralActivity.class, R.id.write_integral_jifen, "300", R.id.write_integral_message_tv);
        assertEquals("积分明细", text(account, R.id.title_tv));
        assertEquals("购买 +300", row(account, 0));
    }

    private static void turn(ChooseTimeActivity choose, String button, int times) {
        View picker = choose.findViewById(R.id.number_np_year);
        // Looks up the platform's id of the named button, "increment" or "decrement", which is
        // then found inside the year picker; getIdentifier gives 0 when no such id exists.
        int id = Resources.getSystem().getIdentifier(button, "id", "android");
        for (int i = 0; i < times; i++) {
            picker.findViewById(id).performClick();
        }
    }

    @Test
    public void theDateRangeMustBeCompleteAndInOrderAndAnEmptyRangeHasNoStatement() {
        login("13800000001", "abc123");
        AccountActivity account = open(AccountActivity.class, new Intent().putExtra("detailType", "valueCard"));
        tap(account, R.id.account_time_textvie);
        Intent pick = started(account);
        ChooseTimeActivity choose = open(ChooseTimeActivity.class, pick);
        tap(choose, R.id.title_right_tv);
        assertEquals("请选择时间", toast());

        Calendar c = Calendar.getInstance();
        // Today's date one year back, written as the screen writes it: Calendar.MONTH counts from
        // zero, hence the +1, and no part is zero-padded.
        String lastYear = (c.get(Calendar.YEAR) - 1) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
        // One decrement sets the start to a year ago. The picker keeps its value when the end
        // field takes focus, so the next decrement puts the end two years back, before the start.
        turn(choose, "decrement", 1);
        choose.findViewById(R.id.choose_end_time_et).requestFocus();
        turn(choose, "decrement", 1);
        tap(choose, R.id.title_right_tv);
        assertEquals("结束时间小于开始时间，请重新选择", toast());

        // One increment brings the end level with the start, a one-day range, which is accepted.
        turn(choose, "increment", 1);
        tap(choose, R.id.title_right_tv);
        // The chosen range reaches the statement only when the picker's result code and intent are
        // handed back to it together with the intent that started the picker.
        shadowOf(account).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        settle();
        assertEquals(lastYear + "至" + lastYear, text(account, R.id.account_time_textvie));
        // A day a year back has no rows, so the list is hidden and the empty text names the
        // stored-value statement.
        assertEquals("还没有储值卡明细", text(account, R.id.progress_info_tv));
        assertEquals(View.GONE, list(account).getVisibility());
    }

    @Test
    public void statementsComeInPagesOf15AndTheNextLoadsAtTheEnd() throws IOException {
        login("13800000003", "abc123");
        // Sixteen gifts of 1 from this user to user id 2, each with the pay password, and each one
        // a separate statement row for the receiver.
        for (int i = 0; i < 16; i++) {
            call("sendUserMoney", "token", token(), "to_user_id", "2", "amount", "1", "change_desc", "", "password", "654321");
        }

        login("13800000002", "abc123");
        AccountActivity account = open(AccountActivity.class, new Intent().putExtra("detailType", "valueCard"));
        // The first page holds 15 of the 16 rows, with a friend's gift of 1.00 first.
        assertEquals(15, list(account).getAdapter().getItemCount());
        assertEquals("好友赠送 +1.00", row(account, 0));
        // Scrolling far past the end reaches the last row, which loads the next page with the one
        // remaining row.
        list(account).scrollBy(0, 100000);
        settle();
        assertEquals(16, list(account).getAdapter().getItemCount());
    }
}
