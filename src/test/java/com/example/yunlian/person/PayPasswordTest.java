/*
 * Drives the pay-password screens through the test base's helpers. A user opens pay settings,
 * whose button label tells whether a pay password exists, and steps through the old, new and
 * repeated six-digit fields; the toast and whether the screen is finishing are then checked. The
 * reset path reads the SMS code the server issued and submits it with the new password. change and
 * reset return their screen so callers can check whether it closed, and change expects a pay
 * password to exist already.
 */
package com.example.yunlian.person;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.account.LoginActivity;
import com.example.yunlian.activity.person.ForgetPasswordOneActivity;
import com.example.yunlian.activity.person.PayPasswordActivity;
import com.example.yunlian.activity.person.PaySettingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Setting or changing the pay password, and resetting it by SMS. */
public class PayPasswordTest extends AppTest {

    /**
     * Needs the id to exist on the activity, since findViewById's result is used without a null
     * check; only VISIBLE counts, so INVISIBLE and GONE both read as hidden.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Settles after typing so the screen can move to its next step before the next field is typed;
     * as the tests show, the step changes once six digits are in.
     */
    private static void enter(PayPasswordActivity screen, int id, String digits) {
        type(screen, id, digits);
        settle();
    }

    /**
     * The label check fails unless the user already has a pay password. No submit tap follows the
     * third field, so typing it is what sends the change.
     */
    private static PayPasswordActivity change(String old, String password, String again) {
        PaySettingActivity setting = open(PaySettingActivity.class);
        assertEquals("修改支付密码", text(setting, R.id.pay_setting_update));
        tap(setting, R.id.pay_setting_update);
        PayPasswordActivity screen = follow(setting, PayPasswordActivity.class);
        enter(screen, R.id.pay_original_password_edt, old);
        enter(screen, R.id.pay_new_password_edt, password);
        enter(screen, R.id.pay_agine_password_edt, again);
        return screen;
    }

    /**
     * Types all three fields and taps verify once; the checks run in the order code, password,
     * confirmation, match, then the server, as the last test traces.
     */
    private static ForgetPasswordOneActivity reset(String code, String password, String again) {
        ForgetPasswordOneActivity screen = open(ForgetPasswordOneActivity.class);
        type(screen, R.id.forget_password_code_edittext, code);
        type(screen, R.id.forget_password_pay_password_edittext, password);
        type(screen, R.id.forget_password_makesure_password_edittext, again);
        tap(screen, R.id.forget_password_one_verify);
        return screen;
    }

    @Test
    public void setThePayPassword() {
        login("13800000002", "abc123");
        PaySettingActivity setting = open(PaySettingActivity.class);
        // This account has no pay password yet, so the label offers setting one and the
        // old-password field stays hidden.
        assertEquals("设置支付密码", text(setting, R.id.pay_setting_update));
        tap(setting, R.id.pay_setting_update);
        PayPasswordActivity screen = follow(setting, PayPasswordActivity.class);
        assertFalse(shown(screen, R.id.pay_original_password_edt));
        enter(screen, R.id.pay_new_password_edt, "555555");
        enter(screen, R.id.pay_agine_password_edt, "555555");
        assertEquals("设置成功", toast());
        assertTrue(screen.isFinishing());
        // A freshly opened settings screen now offers changing, so the new state holds beyond this
        // screen.
        assertEquals("修改支付密码", text(open(PaySettingActivity.class), R.id.pay_setting_update));
    }

    @Test
    public void changeThePayPassword() {
        login("13800000001", "abc123");
        // The first try mismatches, 246810 against 246811, and the screen closes even so.
        PayPasswordActivity screen = change("123456", "246810", "246811");
        assertEquals("两次密码不一致", toast());
        assertTrue(screen.isFinishing());
        change("123456", "246810", "246810");
        assertEquals("设置成功", toast());
        // The success above made 246810 current, so the old value 123456 no longer matches.
        change("123456", "135790", "135790");
        assertEquals("原支付密码错误", toast());
    }

    @Test
    public void eachStepNeedsSixDigitsAndSendingALogin() {
        // Five digits keep the screen on the old-password step, and the new-password field stays
        // hidden.
        PayPasswordActivity screen = open(PayPasswordActivity.class, new Intent().putExtra("payPasswordState", "0"));
        enter(screen, R.id.pay_original_password_edt, "12345");
        assertTrue(shown(screen, R.id.pay_original_password_edt));
        assertFalse(shown(screen, R.id.pay_new_password_edt));

        // This test never logs in, which is why the login prompt below is expected.
        screen = open(PayPasswordActivity.class, new Intent().putExtra("payPasswordState", "9"));
        enter(screen, R.id.pay_new_password_edt, "555555");
        enter(screen, R.id.pay_agine_password_edt, "555555");
        assertEquals("您还没有登录，请先登录", toast());
        assertEquals(LoginActivity.class.getName(), started(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void resetThePayPasswordBySms() {
        login("13800000003", "abc123");
        PaySettingActivity setting = open(PaySettingActivity.class);
        tap(setting, R.id.pay_setting_forget);
        ForgetPasswordOneActivity screen = follow(setting, ForgetPasswordOneActivity.class);
        tap(screen, R.id.forget_password_getcode_btn);
        assertEquals("发送成功", toast());
        // Uses the code the server recorded for this phone under the pay purpose after the send
        // above.
        screen = reset(server.smsCode("pay", "13800000003"), "135790", "135790");
        assertEquals("成功设置支付密码，请牢记", toast());
        assertTrue(screen.isFinishing());
        // Passing 135790 as the old password shows that the reset replaced it.
        change("135790", "112233", "112233");
        assertEquals("设置成功", toast());
    }

    @Test
    public void theResetFormIsCheckedBeforeAndByTheServer() {
        login("13800000001", "abc123");
        // Each call leaves exactly one thing wrong, so each toast pins one check in order. The
        // code 123456 was never sent, so only the server can reject it, and the form stays open.
        reset("", "135790", "135790");
        assertEquals("请输入验证码", toast());
        reset("123456", "", "135790");
        assertEquals("请输入支付密码", toast());
        reset("123456", "135790", "");
        assertEquals("请再次输入支付密码", toast());
        reset("123456", "135790", "135791");
        assertEquals("两次输入的密码不一致", toast());
        ForgetPasswordOneActivity screen = reset("123456", "135790", "135790");
        assertEquals("验证码错误", toast());
        assertFalse(screen.isFinishing());
    }
}
