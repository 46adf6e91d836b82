/*
 * Compares an int with zero and returns true only for 0.
 */
package com.midenia.framework.util;

public class NumberUtil {

    public static boolean isZero(int value) {
        return value == 0;
    }
}
