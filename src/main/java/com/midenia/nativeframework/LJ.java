/*
 * Loads native library lj when the class initializes, and exposes native methods plus getC, which
 * returns the stored application Context.
 */
package com.midenia.nativeframework;

import android.content.Context;

public class LJ {

    static {
        System.loadLibrary("lj");
    }

    public static Context getC() {
        return AppContextHolder.getContext();
    }

    public static native String getS();

    public static native String getK();

    public static native String getT(String s);
}
