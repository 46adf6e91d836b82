/*
 * Static device and app helpers: vendor ROM detection that reads system properties through a
 * getprop shell process, keyboard and clipboard control through system services, number parsing
 * with fallbacks, integer true/false flags, byte size formatting, process checks against
 * ActivityManager and file MD5 hashing. The methods share no state and each call queries the
 * system afresh. The flag helpers build on parseInt, and isStringTrue passes a parsed string to
 * isValueTrue.
 */
package com.lantarix.news.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.midenia.framework.util.ToastUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeviceUtils {

    /**
     * Integer encodings of true and false for the isValue helpers; any other value is neither true
     * nor false.
     */
    public static final int TRUE = 1;
    public static final int FALSE = 0;

    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_BUILD_DISPLAY_ID = "ro.build.display.id";

    // 判断是否为小米系统
    public static boolean isMiui() {
        String prop = getSystemProperty(KEY_MIUI_VERSION_NAME);
        // An unset property makes getprop print an empty line and a failed read yields null; both
        // count as not MIUI.
        boolean result = !TextUtils.isEmpty(prop);
        return result;
    }

    public static boolean isFlyme() {
        boolean result = false;
        String prop = getSystemProperty(KEY_BUILD_DISPLAY_ID);
        // Matches "flyme" anywhere in the display id, ignoring case.
        if (!TextUtils.isEmpty(prop) && prop.toLowerCase().contains("flyme")) {
            result = true;
        }
        return result;
    }

    // 读取系统属性
    private static String getSystemProperty(String key) {
        BufferedReader reader = null;
        String value = null;
        try {
            // Starts a separate process on each call and reads only the first line of its output;
            // any exception is swallowed and leaves the result null.
            Process process = Runtime.getRuntime().exec("getprop " + key);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            value = reader.readLine();
        } catch (Exception ignore) {
        } finally {
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException ignore) {
                }
            }
        }
        return value;
    }

    /**
     * 集合是否为空
     */
    public static boolean isCollectionEmpty(Collection collection) {
        return (null == collection || collection.isEmpty());
    }

    /**
     * 集合不为空
     */
    public static boolean isCollectionNotEmpty(Collection collection) {
        return !isCollectionEmpty(collection);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags of 0 hide the keyboard however it was shown.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity, View view) {
        // With no view given, the focused view supplies the window token, and nothing happens when
        // no view has focus; HIDE_NOT_ALWAYS leaves up a keyboard the user opened explicitly.
        if (view == null) {
            view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } else {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    public static void showKeyboard(Context context, View view) {
        if (null == context || null == view)
            return;
        // Focus is requested first so the soft input attaches to this view; SHOW_IMPLICIT marks
        // the request as not user-initiated.
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 字符串是否为true
     */
    public static boolean isStringTrue(String value) {
        // Only text that parses to 1 is true, e.g. "1" gives true while "true", null or "2" give
        // false.
        int flag = parseInt(value);

        return isValueTrue(flag);
    }

    /**
     * 值是否为true
     */
    public static boolean isValueTrue(int value) {
        return TRUE == value;
    }

    /**
     * 值是否不是true
     */
    public static boolean isValueNotTrue(int value) {
        return !isValueTrue(value);
    }

    /**
     * 值是否为false
     */
    public static boolean isValueFalse(int value) {
        return FALSE == value;
    }

    /**
     * 值是否不是false
     */
    public static boolean isValueNotFalse(int value) {
        return !isValueFalse(value);
    }

    //将byte字节数转换成字节单位,单位为K M G T P E
    public static String formatBytes(long bytes) {

        // 63 minus the leading zeros is the index of the highest set bit, and dividing by ten
        // picks the power of 1024. For 1536 the index is 10 and the unit 1, giving 1536 / 1024 =
        // "1.50K"; for 5242880 the index is 22 and the unit 2, giving "5.00M".
        int unit = 63 - Long.numberOfLeadingZeros(bytes);

        unit /= 10;

        return String.format(Locale.US, "%.2f%s",
                (double) bytes / (1L << (unit * 10)), "KKMGTPE".charAt(unit));
    }

    /**
     * @deprecated use DateUtils.formatTime
     */
    @Deprecated
    public static String formatSeconds(long seconds) {
        return DateUtils.formatTime(seconds * 1000L);
    }

    public static int parseInt(String value) {
        return parseInt(value, 0);
    }

    public static int parseInt(String value, int defaultValue) {
        int ret;
        try {
            // Integer.parseInt throws NumberFormatException for null as well as malformed text, so
            // both fall back to the default.
            ret = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            ret = defaultValue;
        }
        return ret;
    }

    public static long parseLong(String value) {
        return parseLongOr(value, 0);
    }

    public static long parseLongOr(String value, long defaultValue) {
        long ret;
        try {
            ret = Long.parseLong(value);
        } catch (NumberFormatException e) {
            ret = defaultValue;
        }
        return ret;
    }

    /**
     * 判断是否主进程
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfos) {
            // Only the entry with this pid whose name equals the package name counts, so a process
            // running under another name returns false.
            if (TextUtils.equals(runningAppProcessInfo.processName, context.getApplicationInfo().packageName) && runningAppProcessInfo.pid == android.os.Process.myPid()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前进程名
     */
    public static String getProcessName(Context context) {
        String process = "";
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return process;
        }
        List<ActivityManager.RunningAppProcessInfo> runAppList = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : runAppList) {
            // The empty string is returned when no running entry has this pid.
            if (appProcess.pid == android.os.Process.myPid()) {
                process = appProcess.processName;
                break;
            }
        }
        return process;
    }

    /**
     * 求文件的md5
     */
    public static String md5OfFile(File file) {
        // Directories, missing and unreadable files give null, as does any failure while hashing.
        if (!file.isFile() || !file.canRead()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in = null;
        byte[] buffer = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads in 1024-byte chunks so a large file is never held in memory whole.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                }
            }
            return null;
        }
        return bytesToHexString(digest.digest());
    }

    /**
     * 二进制转字符串
     */
    private static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }
        for (byte aSrc : src) {
            // Masking gives the unsigned value 0–255, and single hex digits are zero-padded, e.g.
            // 0x0A becomes "0a", so an MD5 digest always yields 32 lowercase characters.
            int v = aSrc & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * 将kv不为空的 put 进 map
     */
    public static void putNonNull(Map<String, Object> map, String k, Object v) {
        // Skips the put when the map is null, the key is null or empty, or the value is null, so
        // an existing value is never overwritten with null.
        if (map == null || TextUtils.isEmpty(k) || v == null) return;

        map.put(k, v);
    }

    /**
     * 复制到剪切板
     */
    public static void copyToClipboard(Context context, CharSequence text) {
        copyToClipboardWithLabel(context, null, text);
    }

    /**
     * 复制到剪切板
     */
    public static void copyToClipboardWithLabel(Context context, CharSequence label, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 复制多行 数据到剪切板
     */
    public static void copyLinesToClipboard(Context context, String... contents) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (null == clipboard) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Joins the parts with newlines and no trailing one, e.g. ("a", "b") becomes "a\nb".
        for (int i = 0; i < contents.length; i++) {
            builder.append(contents[i]);
            if (i != contents.length - 1) {
                builder.append("\n");
            }
        }
        String clipboardContent = builder.toString();
        // When the joined text is empty, as with no parts given, nothing is copied and no toast
        // appears.
        if (!TextUtils.isEmpty(clipboardContent)) {
            ClipData clip = ClipData.newPlainText("海豚快讯", clipboardContent);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showToast("复制成功");
        }
    }
}
