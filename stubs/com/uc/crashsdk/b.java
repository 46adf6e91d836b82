package com.uc.crashsdk;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the UC crash SDK's internal class b (not served by any registry), with the
 * members that the first commit's c (the SDK's activity-lifecycle tracker) uses: the map of
 * activity states it keeps and the two notices it sends. The stand-in writes no crash reports,
 * so the notices change nothing.
 */
public final class b {

    /**
     * Activity to state (1 foreground, 2 not). Weak keys, so a tracked activity is not kept alive.
     */
    static final Map<Object, Object> R = new WeakHashMap<>();

    private b() {
    }

    /**
     * Called before each change of R; the map needs no set-up.
     */
    static void access$3000() {
    }

    /**
     * The app went to the foreground (true) or the background (false).
     */
    static void a(boolean isForeground) {
    }

    /**
     * The last tracked activity is gone.
     */
    static void t() {
    }
}
