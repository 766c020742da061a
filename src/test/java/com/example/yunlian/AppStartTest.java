package com.example.yunlian;

import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.PreUtils;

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
        UserInfo user = (UserInfo) PreUtils.getUserFromShare(BaseApplication.context);
        String token = user.getData().getToken();

        BaseApplication.loadGetToken();
        settle();
        String fresh = ((UserInfo) PreUtils.getUserFromShare(BaseApplication.context)).getData().getToken();
        assertNotEquals(token, fresh);
        assertTrue(PreUtils.getBoolean(BaseApplication.context, "login", false));

        user.getData().setToken("stale");
        PreUtils.setUserToShare(BaseApplication.context, user);
        BaseApplication.loadGetToken();
        settle();
        assertFalse(PreUtils.getBoolean(BaseApplication.context, "login", false));
    }
}
