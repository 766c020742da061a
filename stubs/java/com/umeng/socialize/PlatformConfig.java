// Stand-in for the UMeng share SDK's PlatformConfig (not served by any registry). There is no
// share service in this build, so the platform keys the app registers are not kept.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String id, String secret) {
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
    }

    public static void setQQZone(String id, String key) {
    }
}
