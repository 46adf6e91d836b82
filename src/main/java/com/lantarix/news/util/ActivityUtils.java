/*
 * Resolves a live Activity from any Context by unwrapping ContextWrapper layers, and builds
 * activity launches and window brightness on that lookup. getActivity feeds startActivitySafely,
 * which falls back to a new-task launch when no usable Activity is found. restoreBrightness reads
 * a saved percentage and hands it to setBrightness, which checks isActivityDestroyed first, so a
 * finishing or destroyed Activity is handled like none.
 */
package com.lantarix.news.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

public class ActivityUtils {

    public static Activity getActivity(Context context) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            // Walks base contexts until one is an Activity or the chain ends in a non-wrapper; a
            // finishing or destroyed match is still turned into null below.
            while (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
            }
        }
        if (isActivityDestroyed(activity)) {
            activity = null;
        }
        return activity;
    }

    public static void startActivitySafely(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivity(context);
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; setFlags replaces
            // any flags the caller had already put on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    public static void startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        if (activity == null || intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return null == activity || activity.isFinishing() || activity.isDestroyed();
    }

    public static void restoreBrightness(Activity activity) {
        //恢复屏幕亮度
        int brightness = SharedPrefs.getInstance().getInt("appBrightness", -1);
        // The default -1 means no saved value, so the window keeps its current brightness.
        if (0 <= brightness && brightness <= 100) {
            setBrightness(activity, brightness);
        }
    }

    public static void setBrightness(Activity activity, int brightness) {
        if (isActivityDestroyed(activity)) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Converts a 0–100 percentage to the 0.0–1.0 window scale, e.g. 60 becomes 0.6f.
        lp.screenBrightness = brightness / 100f;
        //应用属性
        window.setAttributes(lp);
    }
}
