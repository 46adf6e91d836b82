/*
 * Looks up colors, strings, string arrays, drawables and pixel dimensions by resource id, using
 * the application context held by ContextHolder unless getColor is given a context. Each call goes
 * straight to Resources, so an unknown id throws that class's NotFoundException.
 */
package com.midenia.framework.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.midenia.framework.ContextHolder;

public class ResUtils {

    public static int getColor(int resId) {
        return getColor(ContextHolder.getInstance().getContext(), resId);
    }

    public static int getColor(Context context, int resId) {
        return context.getResources().getColor(resId);
    }

    public static String getString(int resId) {
        return ContextHolder.getInstance().getContext().getResources().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return ContextHolder.getInstance().getContext().getResources().getStringArray(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextHolder.getInstance().getContext().getResources().getDrawable(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return ContextHolder.getInstance().getContext().getResources().getDimensionPixelSize(resId);
    }
}
