package com.lantarix.base.util;

import android.net.Uri;

public class UriUtil {

    /**
     * Uri.parse that takes null as the empty string.
     */
    public static Uri parse(String uri) {
        return Uri.parse(uri == null ? "" : uri);
    }
}
