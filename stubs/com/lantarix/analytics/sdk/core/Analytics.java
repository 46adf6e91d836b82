package com.lantarix.analytics.sdk.core;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics SDK com.lantarix.analytics.sdk (outside this app, not served by any
 * registry). track writes the event to the log and sends it nowhere.
 */
public class Analytics {

    private static final String TAG = "Analytics";

    public static void track(EventBuilder event) {
        Log.d(TAG, event.eventName + " " + event.properties);
    }

    public static class EventBuilder {

        private String eventName;
        private Map<String, String> properties;

        public EventBuilder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public EventBuilder setProperties(Map<String, String> properties) {
            this.properties = properties;
            return this;
        }
    }
}
