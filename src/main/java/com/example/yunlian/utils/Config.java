/*
 * Holds app-wide values computed once, when the class is first touched: screen size from the
 * default display, a screenshot path under the app data directory, and a photo directory that is
 * created if missing. Loading it needs BaseApplication's instance to exist already.
 */
package com.example.yunlian.utils;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.example.yunlian.application.BaseApplication;

import java.io.File;

public class Config {
    public static final String DATABASE_PATH = "/database/";
    public static final int SCREEN_WIDTH;
    public static final int SCREEN_HEIGHT;
    public static final String SCREENSHOT_PATH;
    public static final String PHOTO_PATH;

    static {
        Display display = ((WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        // The values are fixed at class load, so a later rotation does not change them.
        SCREEN_WIDTH = display.getWidth();
        SCREEN_HEIGHT = display.getHeight();
        // getDataPath picks external or internal storage depending on whether external media is
        // mounted.
        String basePath = ContextUtil.getDataPath();
        SCREENSHOT_PATH = basePath + "/screenshot/";
        PHOTO_PATH = ContextUtil.getPhotoPath(BaseApplication.getInstance());
        File file = new File(PHOTO_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
