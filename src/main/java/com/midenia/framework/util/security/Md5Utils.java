package com.midenia.framework.util.security;

import java.security.MessageDigest;

/**
 * 对文字进行md5加密工具类
 */
public class Md5Utils {

    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private final static String ALGORITHM = "MD5";

    /**
     * encode string
     *
     * @param origin
     * @return String
     */
    public static String encode(final String origin) {
        // Null in, null out. Text is hashed as bytes of the platform default charset.
        if (origin == null) {
            return null;
        }
        try {
            MessageDigest mdInst = MessageDigest.getInstance(ALGORITHM);
            mdInst.update(origin.getBytes());
            byte[] md = mdInst.digest();
            return getFormattedText(md);
        } catch (Exception e) {
            // MD5 must exist on every Java platform, so this wrap is not expected to fire.
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes the raw bytes from the digest and formats them correct.
     *
     * @param bytes the raw bytes from the digest.
     * @return the formatted bytes.
     */
    private static String getFormattedText(final byte[] bytes) {
        int len = bytes.length;
        StringBuilder buf = new StringBuilder(len * 2);
        for (int j = 0; j < len; j++) {
            // Each byte becomes two lowercase hex chars, high nibble first. The 0x0f mask drops
            // sign bits, e.g. byte -1 gives "ff". The 16-byte digest gives 32 chars.
            buf.append(HEX_DIGITS[(bytes[j] >> 4) & 0x0f]);
            buf.append(HEX_DIGITS[bytes[j] & 0x0f]);
        }
        return buf.toString();
    }
}
