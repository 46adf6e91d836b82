/*
 * Holds static input checks: regex constants for callers to match, email, URL and phone checks
 * built on Android's matchers, and a password check that shows a toast naming why it failed.
 */
package com.lantarix.news.util;

import android.webkit.URLUtil;

import com.app.lanjing.R;
import com.lantarix.base.util.UriUtil;
import com.midenia.framework.util.ToastUtil;

import java.util.regex.Pattern;

public class ValidateUtil {

    public static final String USERNAME_PATTERN = "^(?!_)(?!.*?_$)[a-zA-Z0-9_\\u4e00-\\u9fa5]{2,16}$";
    public static final String NAME_PATTERN = "^[a-zA-Z\\u4e00-\\u9fa5]{1,20}+$";
    /**
     * CONTENT_PATTERN and TEXT_PATTERN allow the same punctuation and lengths of 1 to 30, but only
     * CONTENT_PATTERN allows digits.
     */
    public static final String CONTENT_PATTERN = "^[a-zA-Z0-9\\u4e00-\\u9fa5`~!@#$%^&*()+=|{}':;'," +
            "\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]{1,30}";
    public static final String TEXT_PATTERN = "^[a-zA-Z\\u4e00-\\u9fa5`~!@#$%^&*()+=|{}':;'," +
            "\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]{1,30}";
    // 必须包含大写字母
    public static final String HAS_UPPERCASE_PATTERN = ".*[A-Z].*";
    // 必需包含符号或数字（非英文字母）
    public static final String HAS_NON_LETTER_PATTERN = ".*[^a-zA-Z].*";
    // 只允许ASCII字符 ([\x21-\x7E] means any ASCII character from 0x21 to 0x7E)
    public static final String HAS_INVALID_CHAR_PATTERN = ".*[^\\x21-\\x7E].*";

    public static boolean isNotEmail(String str) {
        return !android.util.Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    /**
     * Null returns false instead of reaching the matcher.
     */
    public static boolean isPhone(String s) {
        return s != null && android.util.Patterns.PHONE.matcher(s).matches();
    }

    // 规则：\x21-\x7E的范围是可显示字符（英文、符号）
    // 长度限制8-15
    public static boolean isValidPassword(String s) {
        if (s == null) {
            return false;
        }

        boolean ok = false;
        // Runs first and shows its own toast, so a password with a space or a non-ASCII character
        // reports that problem rather than a length or content problem.
        if (Pattern.matches(HAS_INVALID_CHAR_PATTERN, s)) {
            ToastUtil.show(R.string.tips_password_error_invalid_chars);
            return false;
        }

        int len = s.length();
        // "Abcdefg1" passes: it has 8 characters, an uppercase A, and a non-letter 1. "abcdefgh"
        // has no uppercase letter, so ok stays false and the general error toast shows.
        if (len >= 8 && len <= 15) {
            if (Pattern.matches(HAS_UPPERCASE_PATTERN, s) && Pattern.matches(HAS_NON_LETTER_PATTERN, s)) {
                ok = true;
            }
        }

        if (!ok) {
            ToastUtil.show(R.string.tips_password_error);
        }
        return ok;
    }

    /**
     * Pattern.matches must match the whole input, so a pattern that fits only part of the string
     * counts as not matching.
     */
    public static boolean notMatches(String input, String pattern) {
        return !Pattern.matches(pattern, input);
    }

    public static boolean isRootPath(String path) {
        return UriUtil.parse(path).getPath().equals("z");
    }
}
