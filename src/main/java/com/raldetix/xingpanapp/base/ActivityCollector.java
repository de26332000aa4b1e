package com.raldetix.xingpanapp.base;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The live ABaseActivity screens, added in onCreate and removed in onDestroy, so that a screen can
 * ask whether another one is still alive.
 */
public class ActivityCollector {
    private static final Map<Activity, Class<?>> activities = new LinkedHashMap<>();

    public static void addActivity(Activity activity, Class<?> clz) {
        activities.put(activity, clz);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static boolean isActivityExist(Class<?> clz) {
        for (Map.Entry<Activity, Class<?>> e : activities.entrySet()) {
            if (e.getValue() == clz && !e.getKey().isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
