package com.lantarix.news.util.json;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Implementations turn a JSON string into an object of the given reflective type.
 */
public interface JsonParser {

    <T> T fromJson(String json, Type type);

    /**
     * 该方法使用 Gson 包装 json 得到列表，不推荐使用
     *
     * @param json 要解析数据的 json
     * @param type 最终生成数据对象的类型
     * @param <T>  数据对象的类型
     */
    <T> List<T> fromJsonList(String json, Type type);
}
