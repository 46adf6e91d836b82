/*
 * Single-method callback that receives one value of type T.
 */
package com.lantarix.news.callback;

public interface ValueCallback2<T> {
    void callback(T value);
}
