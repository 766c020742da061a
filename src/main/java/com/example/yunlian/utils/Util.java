package com.example.yunlian.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Static helpers: number and date text, images for upload, checks for installed apps.
 */
public class Util {

    /**
     * A score such as "4.85" with one decimal: "4.9".
     */
    public static String getOne(String score) {
        return String.format("%.1f", Double.parseDouble(score));
    }

    /**
     * Unix seconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String dateToStr(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(Long.parseLong(seconds) * 1000L));
    }

    public static Bitmap getBitemapFromFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The bitmap as JPEG, in Base64 on one line, for form uploads.
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * An 11-digit phone number with the middle four digits hidden: 138****5678.
     */
    public static String settingPhone(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static boolean isEmpty(List<String> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isWeiboInstalled(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
