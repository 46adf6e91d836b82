package com.midenia.framework.util;

/**
 * Integer flags from the server: 1 is on, 0 is off.
 */
public class FlagUtils {
    public static final int ON = 1;
    public static final int OFF = 0;

    public static boolean isOff(int flag) {
        return flag == OFF;
    }
}
