package com.lantarix.news.util.json;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class GsonParser implements JsonParser {

    @Override
    public <T> T fromJson(String json, Type type) {
        // Null or empty input returns null without building a Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = createGson();
        T result = null;
        try {
            // Any parse failure is swallowed and also returns null, so callers cannot tell bad
            // JSON from empty input.
            result = gson.fromJson(json, type);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 该方法使用 Gson 包装 json 得到列表，不推荐使用
     *
     * @param json 要解析数据的 json
     * @param type 最终生成数据对象的类型
     * @param <T>  数据对象的类型
     * @deprecated 不推荐使用
     */
    @Deprecated
    @Override
    public <T> List<T> fromJsonList(String json, Type type) {
        // Just delegates; type must already describe the whole list type.
        return fromJson(json, type);
    }

    private Gson createGson() {
        return new Gson();
    }
}
