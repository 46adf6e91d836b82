/*
 * Null-tolerant check for a page's data collection, and a long parser that passes through to
 * CommonUtils.parseLong.
 */
package com.midenia.framework.util;

import java.util.Collection;

/**
 * Helpers for data pages.
 */
public class DataUtils {

    public static boolean hasData(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static long parseLong(String value) {
        return CommonUtils.parseLong(value);
    }
}
