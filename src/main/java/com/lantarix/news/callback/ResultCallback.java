/*
 * Single-method callback that reports whether an operation succeeded, together with a result
 * object.
 */
package com.lantarix.news.callback;

public interface ResultCallback<T> {
    void callback(boolean isSuccess, T obj);
}
