package com.lantarix.push.ali;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lantarix.push.ali.listener.PushListener;

/**
 * The push module over the Alibaba push SDK: registers this install and holds the listener that
 * AliPushMessageReceiver hands every push event to.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushListener listener;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the listener and registers with the push service, which answers through the callback.
     * The SDK must have been set up with PushServiceFactory.init first.
     */
    public void register(Context context, CommonCallback callback, PushListener listener) {
        this.listener = listener;
        getPushService().register(context, callback);
    }

    /**
     * Null until register has run.
     */
    public PushListener getListener() {
        return listener;
    }

    public CloudPushService getPushService() {
        return PushServiceFactory.getCloudPushService();
    }
}
