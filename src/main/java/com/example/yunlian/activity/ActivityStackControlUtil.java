package com.example.yunlian.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every open BaseActivity so the app can close them all at once.
 */
public class ActivityStackControlUtil {

    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static void finishProgram() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
