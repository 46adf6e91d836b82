/*
 * Provides one installation identifier per install. The first getInstance call builds the
 * singleton, and its constructor either reads the stored value from SharedPrefs or, when none is
 * stored, hashes a fresh random UUID with Md5Utils and saves it under the same key. Later launches
 * therefore read back the same value.
 */
package com.lantarix.news.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.midenia.framework.util.security.Md5Utils;

import java.util.UUID;

/**
 * CUID是随机生成并保存在本地的安装标识
 */
public class CuidManager {
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile CuidManager instance = null;
    private final String cuid;
    private static final String EMPTY = "";

    private CuidManager() {
        if (instance != null) {
            throw new RuntimeException("Use newInstance() method to get the single instance of this class.");
        }
        this.cuid = loadOrCreateCuid();
    }

    public static CuidManager getInstance() {
        if (null == instance) {
            synchronized (CuidManager.class) {
                if (null == instance) {
                    instance = new CuidManager();
                }
            }
        }
        return instance;
    }

    /**
     * An empty stored value counts as absent, just like a missing one, and is replaced by a newly
     * generated identifier.
     */
    private String loadOrCreateCuid() {
        String cuid = SharedPrefs.getInstance().getString("apiParamCUID", null);
        if (!TextUtils.isEmpty(cuid)) {
            return cuid;
        }
        cuid = Md5Utils.encode(UUID.randomUUID().toString());
        SharedPrefs.getInstance().putString("apiParamCUID", cuid);
        return cuid;
    }

    public String getCuid() {
        return cuid;
    }

    private String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (TextUtils.isEmpty(id) || id.equalsIgnoreCase(EMPTY)) {
            return "";
        }
        return id;
    }
}
