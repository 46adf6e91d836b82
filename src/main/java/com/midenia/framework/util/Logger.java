/*
 * Writes messages to the Android log under one fixed tag, with the caller's tag, when given,
 * placed before the marker prefix from buildMsg. Every method is gated on the constant ENABLE,
 * which is false, so all calls do nothing.
 */
package com.midenia.framework.util;

import android.util.Log;

/**
 * 日志打印工具类
 */
@SuppressWarnings("unused")
public class Logger {

    public static final boolean ENABLE = false;
    private static final boolean ENABLE_DETAIL = false;

    private static final String TAG = "Lantarix";

    private static String buildMsg(String msg) {
        return "() ] ___ " + msg;
    }

    public static void i(String msg) {
        if (ENABLE) {
            Log.i(TAG, buildMsg(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (ENABLE) {
            Log.i(TAG, tag + " " + buildMsg(msg));
        }
    }

    public static void d(String msg) {
        if (ENABLE) {
            Log.d(TAG, buildMsg(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (ENABLE) {
            Log.d(TAG, tag + " " + buildMsg(msg));
        }
    }

    public static void d(Object msg) {
        d(String.valueOf(msg));
    }

    public static void e(String msg) {
        if (ENABLE) {
            Log.e(TAG, buildMsg(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (ENABLE) {
            Log.e(TAG, tag + " " + buildMsg(msg));
        }
    }

    public static void e(String message, Exception e) {
        if (ENABLE) {
            Log.e(TAG, buildMsg(message));
            // The stack trace goes to standard error instead of through Log, so it does not carry
            // the fixed tag.
            e.printStackTrace();
        }
    }

    public static void v(String tag, String msg) {
        if (ENABLE) {
            Log.v(TAG, tag + " " + buildMsg(msg));
        }
    }

    public static void v(String msg) {
        // Passes the fixed tag as the caller tag, so the logged text starts with that tag a second
        // time.
        v(TAG, msg);
    }

}
