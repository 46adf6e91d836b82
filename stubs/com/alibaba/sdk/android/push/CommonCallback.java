package com.alibaba.sdk.android.push;

/**
 * Stand-in for the Alibaba Cloud push SDK's CommonCallback (not served by any registry): the
 * answer of an asynchronous push call such as CloudPushService.register.
 */
public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMsg);
}
