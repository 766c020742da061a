/*
 * Drives the account screens as a user would, against the class's test server: login with its
 * field checks and saved accounts, registration, password reset over three screens, logout with
 * the dropped token refused, the Mine tab summary and the back key on the main screen. SMS codes
 * are read back from the server with smsCode. The server keeps its state across the tests of the
 * class, so each test that changes an account uses its own phone number. The logins meant to
 * succeed use abc123 on numbers the server already knows.
 */
package com.example.yunlian.account;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.activity.account.ForgetUserPasswordActivity;
import com.example.yunlian.activity.account.LoginActivity;
import com.example.yunlian.activity.account.RegisteredActivity;
import com.example.yunlian.activity.account.RegisteredCodeActivity;
import com.example.yunlian.activity.account.RegisteredPasswordActivity;
import com.example.yunlian.activity.account.RegistereRuleActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.LoginSaveAccountBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.PreUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, saved accounts, register, reset password, log out, Mine summary, and exit. */
public class AccountTest extends AppTest {

    private static List<LoginSaveAccountBean.LoginSaveAccountItem> saved() {
        return ((LoginSaveAccountBean) PreUtils.getUserAccountShare(BaseApplication.context)).getDateBean();
    }

    /**
     * JUnit makes a new instance for each test, so this list holds only the screens of the running
     * test.
     */
    private final List<Activity> counting = new ArrayList<>();

    /** Taps a code button; a sent code starts the screen's 60 s countdown on a timer thread. */
    private void sendCode(Activity activity, int button) {
        // The screen is recorded before the tap, whether or not the server sends a code;
        // stopCountdowns skips screens whose timer stayed null.
        counting.add(activity);
        tap(activity, button);
    }

    /** Stops the countdowns, so no tick reaches the views of a later test. */
    @After
    public void stopCountdowns() throws ReflectiveOperationException {
        for (Activity activity : counting) {
            // Reads the private field named timer on the screen's own class; a screen without it
            // makes the teardown throw.
            Field timer = activity.getClass().getDeclaredField("timer");
            timer.setAccessible(true);
            if (timer.get(activity) != null) {
                ((Timer) timer.get(activity)).cancel();
            }
        }
        // Runs any tick posted to the main looper before the cancel, so it lands now and not in
        // the next test.
        settle();
    }

    private static void back(Activity activity) {
        // Both halves of a press are sent, since Activity's default back handling acts on the up
        // after seeing the down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    @Test
    public void logInWithPhoneAndPassword() {
        LoginActivity login = login("13800000001", "abc123");
        assertTrue(ShadowToast.showedToast("登录成功"));
        assertTrue(loggedIn());
        UserInfo user = (UserInfo) PreUtils.getUserFromShare(BaseApplication.context);
        assertEquals("1", user.getData().getUsers_info().getUser_id());
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The login helper leaves the remember box unticked, so the account is saved with an empty
        // password, as the last check shows.
        assertEquals("13800000001", saved().get(0).getUser_account());
        assertEquals("", saved().get(0).getUser_password());
    }

    @Test
    public void loginChecksItsFieldsAndShowsTheServersRefusal() {
        LoginActivity login = open(LoginActivity.class);
        // The button stays disabled until both fields have text. The checks then run on tap, in
        // the order shown: a ten-digit account, then a three-character password, then a
        // well-formed pair the server refuses.
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        type(login, R.id.login_account_et, "1380000000");
        type(login, R.id.login_password_et, "abc123");
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
        tap(login, R.id.login_btn);
        assertEquals("账户名不正确", toast());
        type(login, R.id.login_account_et, "13800000001");
        type(login, R.id.login_password_et, "abc");
        tap(login, R.id.login_btn);
        assertEquals("密码格式不正确", toast());
        type(login, R.id.login_password_et, "abc999");
        tap(login, R.id.login_btn);
        assertEquals("密码错误", toast());
        assertFalse(loggedIn());
        // No failed attempt opens another screen.
        assertNull(started(login));
    }

    @Test
    public void pickASavedAccount() {
        LoginActivity first = open(LoginActivity.class);
        type(first, R.id.login_account_et, "13800000001");
        type(first, R.id.login_password_et, "abc123");
        // Ticking remember-password makes the stored entry keep abc123, which the picked row later
        // fills in.
        tap(first, R.id.login_check_rember_password);
        tap(first, R.id.login_btn);
        // Saved a minute earlier, so the next login is the newer one.
        LoginSaveAccountBean accounts = (LoginSaveAccountBean) PreUtils.getUserAccountShare(BaseApplication.context);
        accounts.getDateBean().get(0).setSetTime("2020-01-01 00:00:00");
        PreUtils.setUserAccountShare(BaseApplication.context, accounts);
        login("13800000003", "abc123");

        LoginActivity login = open(LoginActivity.class);
        // The screen opens with the newest entry; its password is empty because the second login
        // did not tick remember.
        assertEquals("13800000003", text(login, R.id.login_account_et));
        assertEquals("", text(login, R.id.login_password_et));
        tap(login, R.id.login_password_other_account);
        ListView list = (ListView) popup().getContentView();
        assertEquals(2, list.getAdapter().getCount());
        // Builds row 1, the older account, and clicks the row view itself, so its own listener
        // does the picking.
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals("13800000001", text(login, R.id.login_account_et));
        assertEquals("abc123", text(login, R.id.login_password_et));
        // The picked account is now the newest: the screen opens with it.
        assertEquals("abc123", text(open(LoginActivity.class), R.id.login_password_et));
    }

    @Test
    public void atMostFiveAccountsAreKeptAndTheOldestGoes() {
        // Seeds five accounts whose set times rise with i, so 13700000001 is the oldest.
        List<LoginSaveAccountBean.LoginSaveAccountItem> items = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            LoginSaveAccountBean.LoginSaveAccountItem item = new LoginSaveAccountBean.LoginSaveAccountItem();
            item.setUser_account("1370000000" + i);
            item.setUser_password("");
            item.setSetTime("2020-01-0" + i + " 00:00:00");
            items.add(item);
        }
        LoginSaveAccountBean accounts = new LoginSaveAccountBean();
        accounts.setDateBean(items);
        PreUtils.setUserAccountShare(BaseApplication.context, accounts);
        login("13800000001", "abc123");
        List<String> phones = new ArrayList<>();
        for (LoginSaveAccountBean.LoginSaveAccountItem item : saved()) {
            phones.add(item.getUser_account());
        }
        // The sixth login keeps the count at five by dropping the oldest entry, not the newest or
        // the one just added.
        assertEquals(5, phones.size());
        assertTrue(phones.contains("13800000001"));
        assertFalse(phones.contains("13700000001"));
    }

    @Test
    public void registerANewAccount() {
        RegisteredActivity reg = open(RegisteredActivity.class);
        type(reg, R.id.register_phone, "13911112222");
        sendCode(reg, R.id.register_code_btn);
        assertEquals("发送成功", toast());
        // The code comes from the server's record of what it sent for this purpose and phone, not
        // from the screen.
        type(reg, R.id.register_code, server.smsCode("register", "13911112222"));
        type(reg, R.id.regoster_password, "pass99");
        type(reg, R.id.register_password_again, "pass99");
        // YL0001 is the code the Mine tab shows for 13800000001.
        type(reg, R.id.register_user, "YL0001");
        tap(reg, R.id.regidter_checked);
        tap(reg, R.id.register_finish_btn);
        assertEquals("恭喜您！注册成功！", ((TextView) popup(R.id.dialog_registered_title)).getText().toString());
        // The popup's button, not a back press, moves on to LoginActivity and finishes the screen.
        popup(R.id.dialog_registered_inhput).performClick();
        assertEquals(LoginActivity.class.getName(), started(reg).getComponent().getClassName());
        assertTrue(reg.isFinishing());
        // A real login with the new password proves the account exists on the server.
        login("13911112222", "pass99");
        assertTrue(loggedIn());
    }

    @Test
    public void registrationChecksItsFieldsAndAWrongCodeRegistersNobody() {
        RegisteredActivity reg = open(RegisteredActivity.class);
        // Three refusals of the code request on one screen: an empty phone, seven digits, and a
        // number the server already has.
        sendCode(reg, R.id.register_code_btn);
        assertEquals("请输入手机号码", toast());
        type(reg, R.id.register_phone, "1391111");
        sendCode(reg, R.id.register_code_btn);
        assertEquals("手机号码的格式不正确", toast());
        type(reg, R.id.register_phone, "13800000001");
        sendCode(reg, R.id.register_code_btn);
        assertEquals("该手机号已注册", toast());

        reg = open(RegisteredActivity.class);
        type(reg, R.id.register_phone, "13922223333");
        sendCode(reg, R.id.register_code_btn);
        assertEquals("发送成功", toast());
        type(reg, R.id.register_code, "12345"); // wrong: the server sends six digits
        type(reg, R.id.regoster_password, "pass99");
        // A mismatched repeat, an unticked agreement and a wrong code are reported in turn, each
        // blocking the next until fixed, so the repeat and the agreement are checked before the
        // code.
        type(reg, R.id.register_password_again, "pass98");
        tap(reg, R.id.register_finish_btn);
        assertEquals("密码输入不一致", toast());
        type(reg, R.id.register_password_again, "pass99");
        tap(reg, R.id.register_finish_btn);
        // The expected toast begins with a space and must match exactly.
        assertEquals(" 请选择已阅读示例出行协议", toast());
        tap(reg, R.id.regidter_checked);
        tap(reg, R.id.register_finish_btn);
        assertEquals("验证码错误", toast());

        reg = open(RegisteredActivity.class);
        type(reg, R.id.register_phone, "13922224444");
        // No code was ever sent for this phone, yet a six-digit guess is refused too.
        type(reg, R.id.register_code, "123456");
        type(reg, R.id.regoster_password, "pass99");
        type(reg, R.id.register_password_again, "pass99");
        tap(reg, R.id.regidter_checked);
        tap(reg, R.id.register_finish_btn);
        assertEquals("验证码错误", toast());
        // No success popup appeared at any point in this test.
        assertNull(popup());
        login("13922223333", "pass99");
        // The phone whose code was wrong was never registered.
        assertEquals("该手机号未注册", toast());
    }

    @Test
    public void theAgreementLinkShowsTheRegistrationRules() {
        RegisteredActivity reg = open(RegisteredActivity.class);
        tap(reg, R.id.register_agreement);
        RegistereRuleActivity rules = follow(reg, RegistereRuleActivity.class);
        WebView web = (WebView) rules.findViewById(R.id.agreement_webview);
        // The rules page is loaded into the web view from a string, read back through the shadow's
        // last loadDataWithBaseURL call.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("注册规则"));
    }

    @Test
    public void resetAForgottenPassword() {
        // Uses 13800000002 so the changed password does not break the abc123 logins of other tests
        // against the same server.
        ForgetUserPasswordActivity forget = open(ForgetUserPasswordActivity.class);
        type(forget, R.id.forget_user_password, "13800000002");
        tap(forget, R.id.forget_password_next_btn);
        RegisteredCodeActivity code = follow(forget, RegisteredCodeActivity.class);
        // The forgot screen passes the typed phone on to the code screen in its intent.
        assertEquals("13800000002", text(code, R.id.registered_code_phone));
        sendCode(code, R.id.registered_code_send_code_btn);
        assertEquals("发送成功", toast());
        type(code, R.id.registered_code_edit_code, server.smsCode("forget", "13800000002"));
        tap(code, R.id.registered_code_next_btn);
        assertEquals("验证码正确", toast());
        RegisteredPasswordActivity password = follow(code, RegisteredPasswordActivity.class);
        type(password, R.id.registered_password_edittext, "newpw9");
        type(password, R.id.registered_password_again_edittext, "newpw9");
        tap(password, R.id.registered_password_finish_btn);
        assertEquals("恭喜您！修改成功！", ((TextView) popup(R.id.dialog_registered_title)).getText().toString());
        popup(R.id.dialog_registered_inhput).performClick();
        assertEquals(LoginActivity.class.getName(), started(password).getComponent().getClassName());
        // The old password is refused and the new one logs in.
        login("13800000002", "abc123");
        assertEquals("密码错误", toast());
        login("13800000002", "newpw9");
        assertTrue(loggedIn());
    }

    @Test
    public void passwordResetChecksThePhoneTheCodeAndTheRepeat() {
        ForgetUserPasswordActivity forget = open(ForgetUserPasswordActivity.class);
        assertFalse(forget.findViewById(R.id.forget_password_next_btn).isEnabled());
        // A seven-digit phone fails the format check.
        type(forget, R.id.forget_user_password, "1380000");
        tap(forget, R.id.forget_password_next_btn);
        assertEquals("账号格式不正确", toast());
        // The code and password screens are opened directly with their extras, skipping the steps
        // before them.
        RegisteredCodeActivity code = open(RegisteredCodeActivity.class, new Intent().putExtra("phone", "13712345678"));
        sendCode(code, R.id.registered_code_send_code_btn);
        assertEquals("该手机号未注册", toast());
        // The button keeps its label, so no countdown started for the refused number.
        assertEquals("获取验证码", text(code, R.id.registered_code_send_code_btn));

        code = open(RegisteredCodeActivity.class, new Intent().putExtra("phone", "13800000001"));
        sendCode(code, R.id.registered_code_send_code_btn);
        type(code, R.id.registered_code_edit_code, "12345"); // wrong: the server sends six digits
        tap(code, R.id.registered_code_next_btn);
        assertEquals("验证码错误", toast());
        assertNull(started(code));
        // The code sent for 13800000001 above is handed in as the code extra, so only the
        // mismatched repeat can fail.
        RegisteredPasswordActivity password = open(RegisteredPasswordActivity.class, new Intent()
                .putExtra("phone", "13800000001").putExtra("code", server.smsCode("forget", "13800000001")));
        type(password, R.id.registered_password_edittext, "newpw9");
        type(password, R.id.registered_password_again_edittext, "newpw8");
        tap(password, R.id.registered_password_finish_btn);
        assertEquals("输入的密码不一致", toast());
    }

    @Test
    public void theMineTabShowsTheAccountSummary() {
        login("13800000001", "abc123");
        // The values below are the test server's profile for 13800000001.
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.my);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_login_linear).getVisibility());
        assertEquals("张三", text(main, R.id.mine_my_user_name));
        assertEquals("推荐码：YL0001", text(main, R.id.mine_my_user_tuijian_ma));
        assertEquals("普通会员", text(main, R.id.mine_my_leave_title));
        assertEquals("2000", text(main, R.id.main_red_packet));
        assertEquals("300", text(main, R.id.main_white_integral));
        assertEquals("500", text(main, R.id.main_red_integral));
        tap(main, R.id.home); // leaving the tab stops its clock thread
    }

    @Test
    public void logOutAndTheOldTokenNoLongerServes() {
        // Uses 13800000003 because this test drops its token on the server; the user object is
        // kept to put it back later.
        login("13800000003", "abc123");
        UserInfo user = (UserInfo) PreUtils.getUserFromShare(BaseApplication.context);
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.my);
        tap(main, R.id.mine_my_logout_linear);
        // Cancel needs no settle: it makes no server call, and the login stays.
        popup(R.id.dialog_choose_cancel).performClick();
        assertTrue(loggedIn());
        tap(main, R.id.mine_my_logout_linear);
        // The confirm button carries the id dialog_choose_camera; tapPopup settles so the logout
        // call finishes.
        tapPopup(R.id.dialog_choose_camera);
        assertEquals("退出成功", toast());
        assertFalse(loggedIn());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_login_no_linear).getVisibility());
        assertEquals("0", text(main, R.id.main_red_packet));

        // The Mine tab with the dropped token: the server refuses it and the tab logs out.
        PreUtils.setUserToShare(BaseApplication.context, user);
        // Restoring both the user and the login flag makes the app believe it is still logged in.
        PreUtils.putBoolean(BaseApplication.context, "login", true);
        // Leaving and reopening the tab makes it fetch the profile with the dropped token.
        tap(main, R.id.home);
        tap(main, R.id.my);
        assertEquals("获取用户信息失败", toast());
        assertFalse(loggedIn());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_login_no_linear).getVisibility());
        tap(main, R.id.home);
    }

    @Test
    public void backOnAnotherTabGoesHomeAndOnHomeAsksForASecondPress() {
        // On the merchant tab, back returns to home without finishing; on home it only shows the
        // press-again toast.
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.merchant);
        back(main);
        assertTrue(((RadioButton) main.findViewById(R.id.home)).isChecked());
        assertFalse(main.isFinishing());
        back(main);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        // A second press within 2 s ends the process (System.exit), which a test cannot survive.
    }
}
