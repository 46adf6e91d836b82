/*
 * Callback contract for API calls, with success and failure methods plus two flags, false by
 * default, that let an implementation turn off the error toast or the logout on auth errors.
 */
package com.lantarix.news.callback;

import com.lantarix.news.model.response.HttpResponse;

public interface HttpCallback<T> {
    void onSuccess(HttpResponse<T> response);

    /**
     * @param code 错误码
     * @param msg  错误信息
     */
    void onFailure(int code, String msg);

    /**
     * 不显示Toast, 默认返回不隐藏
     */
    default boolean isErrorToastDisabled() {
        return false;
    }

    /**
     * 是否忽略登录验证信息过期的错误
     */
    default boolean isAuthErrorIgnored() {
        return false;
    }
}
