/*
 * Keeps values both in a HashMap and in a private SharedPreferences file named cache. save puts
 * the object in the map, serialises it with Gson, and writes the JSON Base64-encoded under a
 * Base64-encoded key. load answers from the map first; otherwise it decodes the stored string,
 * parses it with the caller's Type and memoises non-null results. Both run on the caller's thread.
 */
package com.lantarix.news.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantarix.news.App;
import com.lantarix.news.callback.ValueCallback2;
import com.lantarix.news.model.NewsChannel;
import com.midenia.framework.util.security.Base64Util;
import com.lantarix.news.util.json.GsonParser;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地键值对缓存实现
 * 同时提供内存缓存以应对频繁读取
 */
public class SharedPrefsCache<T> implements Cache2<T> {
    private final static String CACHE_NAME = "cache";
    private final Map<String, Object> memoryCache = new HashMap<>();
    private final SharedPreferences sharedPreferences;

    public SharedPrefsCache() {
        Context app = App.getContext();
        sharedPreferences = app.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void save(String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        memoryCache.put(key, value);

        Gson gson = new Gson();
        String json = gson.toJson(value);

        // commit writes to disk synchronously before returning.
        getEditor().putString(Base64Util.encoding(key), Base64Util.encoding(json)).commit();
    }

    @Override
    public void load(String key, Type type, ValueCallback2<T> callback) {
        if (TextUtils.isEmpty(key)) {
            if (callback != null) {
                callback.callback(null);
            }
            return;
        }

        // A key saved with a null value is found here, but the method returns without calling the
        // callback.
        if (memoryCache.containsKey(key)) {
            Object value = memoryCache.get(key);
            if (value != null && callback != null) {
                callback.callback((T) value);
            }
            return;
        }

        // The key is looked up in its Base64 form, matching how save wrote it.
        String json = Base64Util.decode(getPreferences().getString(Base64Util.encoding(key), ""));

        // 持久化数据按传入的 type 参数解析
        Object value = new GsonParser().fromJson(json, type);
        // Null parses are not memoised, so a later load reads the preferences again.
        if (value != null) {
            memoryCache.put(key, value);
        }
        if (callback != null) {
            callback.callback((T) value);
        }
    }

    private SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    private SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }
}
