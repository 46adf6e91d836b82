package com.lantarix.news.analytics;

import android.content.Context;

/**
 * Analytics set-up of the main process (App.onCreate). Events are sent by UserAction.commit
 * through the analytics SDK, whose stand-in needs no set-up; init only keeps the application
 * context for the module.
 */
public class AnalyticsHelper {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
