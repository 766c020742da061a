package com.example.yunlian.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.yunlian.bean.LoginSaveAccountBean;
import com.example.yunlian.bean.UserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's SharedPreferences: flags, the logged-in user and the saved accounts (both as JSON),
 * and history lists.
 */
public class PreUtils {

    private static final String NAME = "config";
    private static final String USER = "userInfo";
    private static final String ACCOUNTS = "userAccount";
    /** Joins the entries of a history list. */
    private static final String SEPARATOR = "#";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void setUserToShare(Context context, UserInfo userInfo) {
        sp(context).edit().putString(USER, new Gson().toJson(userInfo)).apply();
    }

    /**
     * The stored UserInfo, or null if none was ever stored.
     */
    public static Object getUserFromShare(Context context) {
        String json = sp(context).getString(USER, null);
        return json == null ? null : JsonParse.getFromMessageJson(json, UserInfo.class);
    }

    public static void setUserAccountShare(Context context, LoginSaveAccountBean accounts) {
        sp(context).edit().putString(ACCOUNTS, new Gson().toJson(accounts)).apply();
    }

    /**
     * The stored LoginSaveAccountBean, or null if none was ever stored.
     */
    public static Object getUserAccountShare(Context context) {
        String json = sp(context).getString(ACCOUNTS, null);
        return json == null ? null : JsonParse.getFromMessageJson(json, LoginSaveAccountBean.class);
    }

    /**
     * The list stored under key. With nothing stored it holds one empty entry, which callers
     * take to mean "no history".
     */
    public static ArrayList<String> getSharedPreference(Context context, String key) {
        String joined = sp(context).getString(key, "");
        return new ArrayList<>(Arrays.asList(joined.split(SEPARATOR)));
    }

    public static void setSharedPreference(Context context, String key, ArrayList<String> list) {
        sp(context).edit().putString(key, TextUtils.join(SEPARATOR, list)).apply();
    }

    public static void removeSheach(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
