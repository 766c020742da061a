/*
 * Changes the login password and checks each field rule. The helper fills all three fields and
 * taps confirm. It returns the same screen, so one screen can be submitted again and again. Only
 * an accepted change closes the screen, and after it only the new password logs in.
 */
package com.example.yunlian.person;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.person.LoginPasswordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Changing the login password. */
public class LoginPasswordTest extends AppTest {

    /**
     * The screen is reused, so each call overwrites all three fields.
     */
    private static LoginPasswordActivity submit(LoginPasswordActivity screen, String old, String password, String again) {
        type(screen, R.id.login_passwoed_original, old);
        type(screen, R.id.login_passwoed_new, password);
        type(screen, R.id.login_passwoed_again, again);
        tap(screen, R.id.login_password_makesure);
        return screen;
    }

    @Test
    public void changeTheLoginPassword() {
        login("13800000003", "abc123");
        LoginPasswordActivity screen = submit(open(LoginPasswordActivity.class), "abc123", "xyz789", "xyz789");
        assertEquals("修改成功", toast());
        assertTrue(screen.isFinishing());

        login("13800000003", "abc123");
        // The old password is refused once the change is accepted.
        assertEquals("密码错误", toast());
        login("13800000003", "xyz789");
        assertEquals("登录成功", toast());
    }

    @Test
    public void theFieldsAreCheckedBeforeAndByTheServer() {
        login("13800000001", "abc123");
        LoginPasswordActivity screen = open(LoginPasswordActivity.class);
        submit(screen, "", "xyz789", "xyz789");
        assertEquals("请输入原密码", toast());
        submit(screen, "abc", "xyz789", "xyz789");
        assertEquals("原密码格式不正确", toast());
        submit(screen, "abc123", "", "xyz789");
        assertEquals("请新输入原密码", toast());
        submit(screen, "abc123", "xyz789", "xyz780");
        assertEquals("两次输入的密码不一致", toast());
        // A well-formed but wrong original password is refused with its own toast, and the screen
        // stays open through every refusal.
        submit(screen, "abc124", "xyz789", "xyz789");
        assertEquals("原密码错误", toast());
        submit(screen, "abc123", "xyz", "xyz");
        assertEquals("密码格式不正确", toast());
        assertFalse(screen.isFinishing());
    }
}
