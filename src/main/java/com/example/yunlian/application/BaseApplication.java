/*
 * Keeps process-wide state for the app and keeps a logged-in user's token fresh. onCreate stores
 * the application context and screen size in static fields, then loadGetToken reads the saved
 * login flag and, when it is set, sends the stored token to a refresh URL. A reply containing 1001
 * saves the new token and schedules the next refresh through Timer, a reply containing 1000 clears
 * the login flag and the saved user, and a network error also reschedules. loadGetToken reads the
 * static context, so it works only after onCreate has assigned it.
 */
package com.example.yunlian.application;

import android.content.Context;
import android.os.Handler;
import android.os.StrictMode;
import android.support.multidex.MultiDexApplication;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.example.yunlian.bean.TokenBean;
import com.example.yunlian.bean.TokenErrorBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.umeng.socialize.PlatformConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The instance initializer registers the social-platform keys with PlatformConfig when the
 * Application object is constructed, before onCreate runs.
 */
public class BaseApplication extends MultiDexApplication {
    {
        // 微信appID与appSecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // 新浪微博 appKey appSecret
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://a.app.qq.com");
        // QQ和Qzone appID appKey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    //“终于判断是否登陆”
    public static boolean isLogin;

    public static Context context;
    private static BaseApplication instance = null;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before init() because the static token refresh reads context for its
        // preferences.
        context = getApplicationContext();

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm with the default display's size in pixels, which is copied into the public
        // static fields so other classes can read the resolution without a Context.
        wm.getDefaultDisplay().getMetrics(dm);
        sScreenWidth = dm.widthPixels;
        sScreenHeight = dm.heightPixels;

       init();
    }

    private void init() {
        // instance is set before the first refresh, so getInstance() returns this object from here
        // on.
        instance = this;
        loadGetToken();
    }

    private void startStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectCustomSlowCalls()
                .detectDiskReads().detectDiskWrites().detectNetwork()
                .penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects().detectLeakedClosableObjects()
                .penaltyLog().build());
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    private AMapLocationClient locationClient = null;

    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    private static final String GET_LNG_LAT_URL = "http://restapi.amap.com/v3/geocode/geo";

    private static final String KEY = "YOUR_AMAP_KEY";

    private static final String OUTPUT= "JSON";

    //定时器
    static Handler handler=new Handler();
    /**
     * Each run refreshes the token and then re-posts itself for two hours later (2*60*60*1000 =
     * 7,200,000 ms).
     */
    static Runnable runnable=new Runnable() {
        @Override
        public void run() {
            loadGetToken();
            handler.postDelayed(this, 2*60*60*1000);//每2小时执行一次runnable.
        }
    };

    /**
     * Schedules one refresh two hours from now. Both the callbacks and the runnable itself
     * reschedule, so removing any queued runnable first keeps at most one copy pending.
     */
    public static void Timer(){
        // 先移除已排队的刷新，避免重复排队
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 2*60*60*1000);//2小时后执行runnable.
    }

    //初始化内容是否完成
    private volatile boolean isInit = false;

    /*
    * 返回初始化内容是否完成
    * @return true 初始化完成
    *
    * */
    public boolean isInit(){
        return isInit;
    }
    public static int sScreenWidth, sScreenHeight;// 分辨率大小

    public static void loadGetToken() {
        // isLogin is re-read from preferences on every call. When it is false, no request is sent
        // and no callback reschedules, and only the runnable's own repost keeps the cycle going.
        isLogin = PreUtils.getBoolean(context, "login", false);
        if (isLogin) {
            // The saved user object supplies the current token that is sent to the refresh
            // endpoint.
            final UserInfo userInfo = (UserInfo) PreUtils.getUserFromShare(context);

            OkHttpUtils.get()
                    .url(NetUtil.getToke(userInfo.getData().getToken()))
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {

                            Log.e("yunlian", "网络请求失败");
                            Timer();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("yunlian", "=========BaseApplication===============");

                            try {
                                if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                    // The reply is classified by substring, not by a parsed code
                                    // field. 1001 is tested first, so a body containing both
                                    // strings takes the refresh branch.
                                    if (response.contains("1001")) {
                                        TokenBean tokenBean = JsonParse.getFromMessageJson(response, TokenBean.class);

                                        // Only the token inside the saved user is replaced, and
                                        // then the whole user is written back, so its other fields
                                        // survive the refresh.
                                        userInfo.getData().setToken(tokenBean.getData().getToken());
                                        PreUtils.setUserToShare(context, userInfo);

                                        // Only this branch and onError call Timer. After a 1000
                                        // reply, no callback schedules another refresh.
                                        Timer();
                                        Log.e("yunlian", "=========1001===============");
                                    } else if (response.contains("1000")) {
                                        TokenErrorBean tokenErrorBean = JsonParse.getFromMessageJson(response, TokenErrorBean.class);
                                        //保存登录状态
                                        PreUtils.putBoolean(context, "login", false);
                                        // An empty UserInfo overwrites the saved user, so the old
                                        // token is no longer stored.
                                        UserInfo user_null = new UserInfo();
                                        PreUtils.setUserToShare(context, user_null);
                                        Log.e("yunlian", "=========1000===============");
                                    }
                                }
                            } catch (Exception e) {
                                // Parse errors are only logged. A failure before Timer is reached
                                // leaves nothing scheduled by this callback.
                                e.fillInStackTrace();
                                Log.e("yunlian", "数据错误");
                            }
                        }
                    });
        }
    }
}
