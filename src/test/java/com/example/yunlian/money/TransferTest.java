/*
 * Covers gifts of stored value from one user to another, and conversion of red packets into stored
 * value. A gift goes from the phone-entry screen to a recipient screen, then an optional note
 * dialog, then the pay-password dialog. The balances of both sides are read afterwards from the
 * stored-value screen. A conversion passes the amount through the pay password and adds it to
 * stored value less a 13 percent fee.
 */
package com.example.yunlian.money;

import android.widget.EditText;
import android.widget.TextView;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.person.RedIntegralActivity;
import com.example.yunlian.activity.person.RedIntegralTurnAddActivity;
import com.example.yunlian.activity.person.ValueCardActivity;
import com.example.yunlian.activity.person.ValueCardTurnAddActivity;
import com.example.yunlian.activity.person.ValueCardTurnAddNextActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Giving stored value, and red packets to stored value. */
public class TransferTest extends AppTest {

    /**
     * Types the phone and follows the next button to the recipient screen; the phone must belong
     * to a known user, or no screen follows.
     */
    private static ValueCardTurnAddNextActivity recipient(String phone) {
        ValueCardTurnAddActivity turn = open(ValueCardTurnAddActivity.class);
        type(turn, R.id.value_card_phone_et, phone);
        tap(turn, R.id.value_card_next_btn);
        return follow(turn, ValueCardTurnAddNextActivity.class);
    }

    /**
     * Fills the note dialog, which the remark button opens, and confirms it.
     */
    private static void note(String text) {
        ((EditText) popup(R.id.dialog_value_card_turn_input)).setText(text);
        tapPopup(R.id.dialog_value_card_turn_makesure);
    }

    /**
     * Opens a new stored-value screen on each call, so the balance is read fresh for whoever is
     * logged in.
     */
    private static String balance() {
        return text(open(ValueCardActivity.class), R.id.value_crad_jifen);
    }

    @Test
    public void storedValueGoesToTheUserOfThePhone() {
        login("13800000001", "abc123");
        ValueCardTurnAddNextActivity next = recipient("13800000002");
        assertEquals("李四", text(next, R.id.value_card_next_user_name));
        assertEquals("13800000002", text(next, R.id.value_card_next_account));
        type(next, R.id.value_card_next_amount_et, "150");
        tap(next, R.id.value_card_next_remak);
        note("生日快乐");
        tap(next, R.id.value_card_next_make_sure);
        assertEquals("储值卡转增 ￥150", ((TextView) popup(R.id.dialog_pay_passwword)).getText().toString());
        payPassword("123456");
        assertEquals("转赠成功", toast());
        // 2000 less the 150 given leaves 1850, and the receiver, who has 150 afterwards, started
        // at 0.
        assertEquals("1850", balance());
        login("13800000002", "abc123");
        assertEquals("150", balance());
    }

    @Test
    public void aTransferNeedsAKnownPhoneAnAmountANoteIfOneIsAddedAndThePayPassword() {
        login("13800000001", "abc123");
        ValueCardTurnAddActivity turn = open(ValueCardTurnAddActivity.class);
        tap(turn, R.id.value_card_next_btn);
        assertEquals("请输入对方手机", toast());
        // Five digits are refused as a malformed account, with a toast of its own.
        type(turn, R.id.value_card_phone_et, "12345");
        tap(turn, R.id.value_card_next_btn);
        assertEquals("账号输入不正确", toast());
        type(turn, R.id.value_card_phone_et, "13900000009");
        // Drains every screen already recorded as started, so the null checked below reflects only
        // what the next tap starts.
        while (started(turn) != null) {
            // Screens started before (the login's) are not the ones looked for.
        }
        tap(turn, R.id.value_card_next_btn);
        // A well-formed phone that matches no user starts no recipient screen.
        assertNull(started(turn));

        ValueCardTurnAddNextActivity next = recipient("13800000003");
        tap(next, R.id.value_card_next_make_sure);
        assertEquals("请输入转增金额", toast());
        tap(next, R.id.value_card_next_remak);
        // A note dialog confirmed empty is refused, so a note is required once the dialog is
        // opened.
        note("");
        assertEquals("请输入备注说明", toast());
        type(next, R.id.value_card_next_amount_et, "150");
        tap(next, R.id.value_card_next_make_sure);
        payPassword("111111");
        assertEquals("支付密码错误", toast());
        // The wrong password leaves the balance at 2000.
        assertEquals("2000", balance());
    }

    @Test
    public void redPacketsBecomeStoredValueLessTheFee() {
        login("13800000003", "abc123");
        RedIntegralTurnAddActivity convert = open(RedIntegralTurnAddActivity.class);
        assertEquals("可用红包：100(平台收取13%手续费)", text(convert, R.id.red_integral_turn_amount_tv));
        tap(convert, R.id.red_integral_turn_all_tv);
        assertEquals("100", text(convert, R.id.red_integral_turn_amount_et));
        tap(convert, R.id.red_integral_turn_next_make_sure);
        payPassword("654321");
        assertEquals("转换成功", toast());
        assertTrue(convert.isFinishing());
        assertEquals("0", text(open(RedIntegralActivity.class), R.id.red_integral_jifen));
        // All 100 red packets less the 13 percent fee add 87, so stored value ends at 387, that is
        // 300 before plus 87.
        assertEquals("387", balance());
    }

    @Test
    public void convertingNeedsAnAmountWithinTheRedBalance() {
        login("13800000003", "abc123");
        RedIntegralTurnAddActivity convert = open(RedIntegralTurnAddActivity.class);
        // With no amount typed, the confirm button starts disabled.
        assertFalse(convert.findViewById(R.id.red_integral_turn_next_make_sure).isEnabled());
        type(convert, R.id.red_integral_turn_amount_et, "9999");
        tap(convert, R.id.red_integral_turn_next_make_sure);
        payPassword("654321");
        // An amount over the red balance is refused only after the pay password, and the screen
        // stays open.
        assertEquals("红包余额不足", toast());
        assertFalse(convert.isFinishing());
        // Tapping this icon empties the amount, which disables the button again.
        tap(convert, R.id.red_integral_turn_cloose_image);
        assertFalse(convert.findViewById(R.id.red_integral_turn_next_make_sure).isEnabled());
    }
}
