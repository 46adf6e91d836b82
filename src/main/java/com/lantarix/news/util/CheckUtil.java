/*
 * Null-safe emptiness checks on any Collection, each passing straight to the matching DeviceUtils
 * method so both classes give the same answer.
 */
package com.lantarix.news.util;

import java.util.Collection;

/**
 * Null-safe collection checks, the same as DeviceUtils'.
 */
public class CheckUtil {

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return DeviceUtils.isCollectionEmpty(collection);
    }

    public static boolean isCollectionNotEmpty(Collection<?> collection) {
        return DeviceUtils.isCollectionNotEmpty(collection);
    }
}
