/*
 * Checks the start-up of the manifest's BaseApplication under Robolectric: its screen size, its
 * stored instance and a logged-out state. It then checks that loadGetToken replaces the token of a
 * real login and drops a login whose token the server does not know.
 */
package com.example.yunlian;

import com.example.yunlian.application.BaseApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppTest {

    @Test
    public void theApplicationFromTheManifestStartsLoggedOut() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertTrue(BaseApplication.sScreenWidth > 0 && BaseApplication.sScreenHeight > 0);
        assertEquals(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        assertFalse(BaseApplication.isLogin);
    }

    @Test
    public void aStoredLoginGetsAFreshTokenAndAStaleOneIsDropped() {
        login("13800000001", "abc123");
        String token = token();

        BaseApplication.loadGetToken();
        // settle also waits for the token call's okhttp thread, so the new token is stored before
        // it is read.
        settle();
        assertNotEquals(token, token());
        assertTrue(loggedIn());

        staleToken();
        BaseApplication.loadGetToken();
        settle();
        assertFalse(loggedIn());
    }
}
