package com.midenia.framework.callback;

/**
 * <p>Title:ValueCallback2</p>
 * <p>Description: 传递result</p>
 */
public interface ValueCallback2<T> {
    /**
     * result
     */
    void callback(T result);
}
