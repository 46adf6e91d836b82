/*
 * Wraps android.util.Log behind the compile-time constant ENABLE, which is false, so every method
 * here returns without logging. The methods that log under TAG, and every d and e variant, pass
 * the text through buildMsg; the two-argument v and i log the text unchanged.
 */
package com.lantarix.news.util;

import com.lantarix.base.bridge.BridgeHandler;

public class LogUtil implements BridgeHandler {
    /**
     * Because this is a constant false, the compiler drops the guarded calls, and arguments such
     * as obj in d(Object) are never dereferenced.
     */
    public static final boolean ENABLE = false;
    private static final String TAG = "LantarixNews";

    public static void v(final String str) {
        if (ENABLE) {
            android.util.Log.v(TAG, buildMsg(str));
        }
    }

    public static void v(final String tag, final String str) {
        if (ENABLE) {
            android.util.Log.v(tag, str);
        }
    }

    public static void i(final String str) {
        if (ENABLE) {
            android.util.Log.i(TAG, buildMsg(str));
        }
    }

    public static void i(final String tag, final String str) {
        if (ENABLE) {
            android.util.Log.i(tag, str);
        }
    }

    public static void d(final String str) {
        if (ENABLE) {
            android.util.Log.d(TAG, buildMsg(str));
        }
    }

    public static void d(final Object obj) {
        if (ENABLE) {
            android.util.Log.d(TAG, buildMsg(obj.toString()));
        }
    }

    public static void d(final String tag, final String str) {
        if (ENABLE) {
            android.util.Log.d(tag, buildMsg(str));
        }
    }

    public static void e(String msg) {
        if (ENABLE) {
            android.util.Log.e(TAG, buildMsg(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (ENABLE) {
            android.util.Log.e(tag, buildMsg(msg));
        }
    }


    public static void e(String msg, Exception e) {
        if (ENABLE) {
            android.util.Log.e(TAG, buildMsg(msg), e);
        }
    }

    private static final boolean ENABLE_DETAIL = false;

    /**
     * Prefixes every message with the same fixed marker, so these lines can be picked out of the
     * log output.
     */
    private static String buildMsg(String msg) {
        return "() ] ___ " + msg;
    }
}
