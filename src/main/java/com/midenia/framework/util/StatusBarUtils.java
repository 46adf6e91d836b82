/*
 * Colors an activity's status bar with a darkened, opaque version of a color: the window is set to
 * draw the system bar background, translucent status is cleared, and the darkened color is
 * applied.
 */
package com.midenia.framework.util;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtils {

    private static final int DEFAULT_ALPHA = 0x70;

    public static void setStatusBarColor(Activity activity, int color) {
        setStatusBarColorWithAlpha(activity, color, DEFAULT_ALPHA);
    }

    public static void setStatusBarColorWithAlpha(Activity activity, int color, int alpha) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(applyAlpha(color, alpha));
    }

    /**
     * Scales each of the three low bytes by 1 - alpha/255 with rounding, keeps each in its byte
     * position and makes the top byte opaque; alpha 0x70 turns a byte of 200 into 112, and alpha 0
     * returns color unchanged.
     */
    private static int applyAlpha(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = (int) (a * (color & 0xFF) + 0.5);
        int green = (int) (a * (color >> 8 & 0xFF) + 0.5);
        int blue = (int) (a * (color >> 16 & 0xFF) + 0.5);
        return 0xFF000000 | (blue << 16) | (green << 8) | red;
    }

}
