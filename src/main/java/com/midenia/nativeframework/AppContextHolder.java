/*
 * Holds the application Context for package use; getContext returns null until init receives a
 * non-null Context.
 */
package com.midenia.nativeframework;

import android.content.Context;

public class AppContextHolder {

    private static Context context;

    public static void init(Context c) {
        if (null == c) {
            return;
        }
        context = c.getApplicationContext();
    }

    static Context getContext() {
        return context;
    }
}
