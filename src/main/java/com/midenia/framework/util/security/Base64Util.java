/*
 * Encodes strings to Base64 without line breaks and back, using the platform default charset for
 * the bytes; null or empty input gives "".
 */
package com.midenia.framework.util.security;

import android.text.TextUtils;
import android.util.Base64;

/**
 * base64工具类
 *
 */
public class Base64Util {

    /**
     * 编码
     *
     * @param str
     * @return
     */
    public static String encoding(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
    }

    /**
     * 解码
     *
     * @param str
     * @return
     */
    public static String decode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Input that is not valid Base64 leaves this empty array in place, so decode returns "".
        byte[] data = new byte[0];
        try {
            data = Base64.decode(str, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            // do nothing
        }
        return new String(data);
    }

}
