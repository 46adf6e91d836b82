package com.midenia.framework.util;

import android.os.Build;

/**
 * Small parsing and platform helpers.
 */
public class CommonUtils {

    /**
     * Before Android 6 a runtime grant always reads as granted, so only AppOps (from Android 4.4)
     * tells whether the user turned a permission off.
     */
    public static boolean needsAppOpsCheck() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * Null, blank or non-numeric text gives 0.
     */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Null, blank or non-numeric text gives 0.
     */
    public static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
