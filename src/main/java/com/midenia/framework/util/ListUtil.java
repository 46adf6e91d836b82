/*
 * Lets callers test a possibly null list for content in one call.
 */
package com.midenia.framework.util;

import java.util.List;

public class ListUtil {

    /**
     * Null or empty.
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
