package com.lantarix.news.util;

/**
 * Integer flags from the server: 1 is true and 0 is false, as DeviceUtils reads them.
 */
public class ValueUtils {

    public static boolean isValueTrue(int value) {
        return DeviceUtils.isValueTrue(value);
    }

    public static boolean isValueFalse(int value) {
        return DeviceUtils.isValueFalse(value);
    }
}
