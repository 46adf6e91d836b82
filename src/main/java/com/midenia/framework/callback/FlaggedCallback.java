/*
 * Callback that receives a flag saying whether to act, plus a value.
 */
package com.midenia.framework.callback;

/**
 * <p>Title:FlaggedCallback</p>
 */
public interface FlaggedCallback<T> {
    void callback(boolean shouldCall, T t);
}
