/*
 * Key-value cache contract whose load hands back the value through ValueCallback2, parsed using
 * the given Type.
 */
package com.lantarix.news.api;

import com.lantarix.news.callback.ValueCallback2;

import java.lang.reflect.Type;

public interface Cache2<T> {
    void save(String key, T value);
    void load(String key, Type type, ValueCallback2<T> callback);
}
