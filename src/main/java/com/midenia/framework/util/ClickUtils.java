package com.midenia.framework.util;

import android.view.View;

/**
 * Guards against repeated taps. A tap counts as fast when it follows the last accepted one too
 * soon; a fast tap is not recorded, so the interval runs from the last accepted tap.
 */
public class ClickUtils {
    private static final long FAST_CLICK_INTERVAL = 500;
    private static final long DOUBLE_CLICK_INTERVAL = 1000;

    private static long lastClickTime;
    private static long lastDoubleClickTime;
    private static int lastDoubleClickId = View.NO_ID;

    /**
     * True for any tap within 500 ms of the last accepted one, whichever view it was on.
     */
    public static boolean isFastClick(View view) {
        long now = System.currentTimeMillis();
        if (lastClickTime > 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * True for a second tap on the same view within one second.
     */
    public static boolean isFastDoubleClick(View view) {
        long now = System.currentTimeMillis();
        int id = view == null ? View.NO_ID : view.getId();
        if (id == lastDoubleClickId && lastDoubleClickTime > 0 && now - lastDoubleClickTime < DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastDoubleClickTime = now;
        lastDoubleClickId = id;
        return false;
    }
}
