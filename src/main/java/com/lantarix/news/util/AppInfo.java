/*
 * Holds application facts in a lazily created singleton: version name and code are read once from
 * PackageManager when the instance is built, and the channel id and name are split from a fixed
 * "id/name" string. Building the instance calls App.getContext(), so the application context must
 * be ready before the first getInstance call. The screen size helpers and getMetaData do not use
 * the cached fields and query the system on each call.
 */
package com.lantarix.news.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.lantarix.news.App;

/**
 * 应用信息
 */
public class AppInfo {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private volatile static AppInfo instance;

    private String versionCode;
    private String versionName;
    private String channelId;
    private String channelName;

    private AppInfo() {
        versionName = readVersionName(App.getContext());
        versionCode = readVersionCode(App.getContext());
        parseChannel();
    }

    public static AppInfo getInstance() {

        if (null == instance) {
            synchronized (AppInfo.class) {
                if (null == instance) {
                    instance = new AppInfo();
                }
            }
        }

        return instance;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    // 获取版本号
    private String readVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String versionCode = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Concatenation turns the integer code into text, e.g. 42 becomes "42"; if the lookup
            // fails the result stays empty.
            versionCode += packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    // 获取版本号名称
    private String readVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String version = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Stays empty when the package lookup fails.
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return version;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * 获得屏幕宽度
     */
    public static int getScreenWidth() {
        // System resources give the whole display's metrics without needing an Activity or window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 获得屏幕高度
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private void parseChannel() {
        String channel = "8/yingyongbao";
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        // "8/yingyongbao" splits into id "8" and name "yingyongbao"; a split that does not yield
        // exactly two parts leaves both fields null.
        final String[] split = channel.split("/");

        if (split.length != 2) {
            return;
        }
        // 渠道 id
        channelId = split[0];
        // 渠道名称
        channelName = split[1];
    }

    public String getMetaData(Context context, String key) {
        Bundle metaData = loadMetaData(context);
        if (metaData == null) {
            return null;
        }

        // Any meta-data type is returned as text, e.g. an integer 10 becomes "10"; a missing key
        // gives null.
        Object value = metaData.get(key);
        if (value == null) {
            return null;
        }
        return String.valueOf(value);
    }

    private Bundle loadMetaData(Context context) {

        if (null == context) {
            return null;
        }

        PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo = null;
        try {
            // GET_META_DATA is needed for appInfo.metaData to be filled; null comes back when the
            // context is null or the package is not found.
            appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        if (null == appInfo) {
            return null;
        }

        return appInfo.metaData;
    }
}
