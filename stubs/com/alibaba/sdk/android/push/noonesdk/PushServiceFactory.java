package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * Stand-in for the Alibaba Cloud push SDK's PushServiceFactory (not served by any registry).
 * init gives this install a device id, made once and kept in the app's preferences; the service
 * registers against no server and answers through the caller's callback.
 */
public class PushServiceFactory {

    private static final String PREFS = "alibaba_push";
    private static final String KEY_DEVICE_ID = "deviceId";

    private static volatile String deviceId;

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            String id = deviceId;
            if (callback == null) {
                return;
            }
            if (id == null) {
                callback.onFailed("NOT_INITIALIZED", "PushServiceFactory.init was not called");
            } else {
                callback.onSuccess(id);
            }
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    };

    public static void init(PushInitConfig config) {
        Context context = config.getApplication();
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        deviceId = id;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
