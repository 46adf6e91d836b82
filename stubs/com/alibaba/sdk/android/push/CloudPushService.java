package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * Stand-in for the Alibaba Cloud push SDK's CloudPushService (not served by any registry). It
 * registers this install and answers with its device id; no push server is contacted. Pushes
 * reach the app as broadcasts to its MessageReceiver.
 */
public interface CloudPushService {

    /**
     * Answers through the callback: onSuccess with the device id once PushServiceFactory.init has
     * run, onFailed otherwise.
     */
    void register(Context context, CommonCallback callback);

    /**
     * The id of this install, or null before PushServiceFactory.init.
     */
    String getDeviceId();
}
