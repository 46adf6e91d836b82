/*
 * Measures and clears the app's internal and external cache directories, always through the
 * application context.
 */
package com.lantarix.news.util;

import android.content.Context;

public class CacheUtil {

    /**
     * Returns the sum, in the units FileUtils.getSize reports, of the internal cache dir and the
     * external cache dir.
     */
    public static long getCacheSize(Context context) {
        context = context.getApplicationContext();
        long sizeOfCache = 0;
        sizeOfCache += FileUtils.getSize(context.getCacheDir());
        sizeOfCache += FileUtils.getSize(context.getExternalCacheDir());
        return sizeOfCache;
    }

    public static void clearCache(Context context) {
        context = context.getApplicationContext();
        FileUtils.deleteSilently(context.getCacheDir());
        FileUtils.deleteSilently(context.getExternalCacheDir());
    }
}
