/*
 * Drives the bank-card cash-out screen in its two modes, chosen by the detailType extra:
 * "valueCard" for stored value and "redIntegral" for red packets. One test follows the whole path.
 * A card is chosen on the card list, an amount is typed, the pay-password dialog is answered, and
 * the message screen opens. The other test walks through each refusal in turn: first for a user
 * with no card, then for one who asks for more than the balance or types the wrong password.
 */
package com.example.yunlian.money;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.person.AddBackActivity;
import com.example.yunlian.activity.person.OilCardActivity;
import com.example.yunlian.activity.person.WithdrawalActivity;
import com.example.yunlian.activity.person.WitndrwalMessageActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Cashing out stored value or red packets to a bank card. */
public class CashOutTest extends AppTest {

    /**
     * Returns the controller rather than the activity, so a test can drive pause and resume
     * itself.
     */
    private static ActivityController<WithdrawalActivity> withdrawal(String detailType) {
        return build(WithdrawalActivity.class, new Intent().putExtra("detailType", detailType));
    }

    @Test
    public void storedValueGoesToTheChosenCard() {
        login("13800000001", "abc123");
        ActivityController<WithdrawalActivity> controller = withdrawal("valueCard");
        WithdrawalActivity cash = controller.get();
        assertEquals("储值卡兑出", text(cash, R.id.title_tv));
        assertEquals("中国银行", text(cash, R.id.withdraw_back_name));
        assertEquals("可用储值卡2000元", text(cash, R.id.withdraw_amount_remark));

        tap(cash, R.id.withdraw_bank_linear);
        OilCardActivity oil = follow(cash, OilCardActivity.class);
        cards(oil).getChildAt(1).performClick();
        settle();
        assertTrue(oil.isFinishing());
        // The picked card shows only after the cash screen is paused and resumed, so the test
        // drives that lifecycle by hand before reading the card's name and tail.
        controller.pause().resume();
        settle();
        assertEquals("建设银行", text(cash, R.id.withdraw_back_name));
        assertEquals("**** **** **** 0022", text(cash, R.id.withdraw_back_tail_number));

        type(cash, R.id.withdraw_amount_input, "300");
        tap(cash, R.id.withdraw_makesuew_btn);
        // The dialog shows 258.00 for the 300 typed, which is 42 less, while the balance below
        // drops by the full 300, from 2000 to 1700.
        assertEquals("红积分转储值卡 258.00", ((TextView) popup(R.id.dialog_pay_passwword)).getText().toString());
        payPassword("123456");
        assertEquals(WitndrwalMessageActivity.class.getName(), started(cash).getComponent().getClassName());
        assertEquals("可用储值卡1700元", text(cash, R.id.withdraw_amount_remark));
    }

    @Test
    public void cashingOutNeedsACardAnAmountWithinTheBalanceAndThePayPassword() {
        login("13800000003", "abc123");
        WithdrawalActivity cash = withdrawal("redIntegral").get();
        assertEquals("红包兑换", text(cash, R.id.title_tv));
        assertEquals("可兑换的红包100元", text(cash, R.id.withdraw_amount_remark));
        // This user has no card, so the button starts disabled and the add-card row is visible;
        // once an amount is typed, the tap only asks for a card.
        assertFalse(cash.findViewById(R.id.withdraw_makesuew_btn).isEnabled());
        assertEquals(View.VISIBLE, cash.findViewById(R.id.withdraw_no_bank_linear).getVisibility());
        type(cash, R.id.withdraw_amount_input, "50");
        tap(cash, R.id.withdraw_makesuew_btn);
        assertEquals("请添加银行卡", toast());
        tap(cash, R.id.withdraw_no_bank_linear);
        assertEquals(AddBackActivity.class.getName(), started(cash).getComponent().getClassName());

        login("13800000001", "abc123");
        cash = withdrawal("redIntegral").get();
        tap(cash, R.id.all_tixian);
        // The all button fills in the whole red-packet balance of 500, so 501 is one over it.
        assertEquals("500", text(cash, R.id.withdraw_amount_input));
        type(cash, R.id.withdraw_amount_input, "501");
        tap(cash, R.id.withdraw_makesuew_btn);
        payPassword("123456");
        // The balance refusal comes only after the pay password is typed, and the wrong password
        // that follows is reported the same way, by a toast.
        assertEquals("余额不足", toast());
        tap(cash, R.id.withdraw_makesuew_btn);
        payPassword("111111");
        assertEquals("支付密码错误", toast());
    }
}
