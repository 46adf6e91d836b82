/*
 * Wraps push setup. init configures the push SDK with the application, registerPush registers the
 * device only after the user agreed to the terms, and reportDeviceToken sends the device id to the
 * news API. The registration callbacks and the bind callback do nothing. The bind request disables
 * its error toast and ignores auth errors, so it runs without anything shown to the user.
 */
package com.lantarix.news.push;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lantarix.news.api.ApiService;
import com.lantarix.news.api.NewsApiDelegate;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.push.ali.PushNotificationListener;
import com.lantarix.news.util.SharedPrefs;

public class PushManager {


    public static final String TAG = "NEWSHUB_PUSH_M";

    /**
     * A single static API client, used here only to bind the device id.
     */
    private static final ApiService pushService = new NewsApiDelegate();

    public static void init(Application application) {
        PushInitConfig pushInitConfig = new PushInitConfig.Builder()
                .application(application)
                .build();
        PushServiceFactory.init(pushInitConfig);
    }

    public static void registerPush(Context context) {

        // Without agreement to the terms, registration is skipped entirely, and this method does
        // not retry it.
        if(SharedPrefs.isAgreedToTos()) {

            com.lantarix.push.ali.PushManager.getInstance().register(context,
                    new CommonCallback() {
                        @Override
                        public void onSuccess(String response) {
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                        }
                    },
                    new PushNotificationListener());

        }
    }

    /**
     * Returns an empty string while the push service is not available, which makes
     * reportDeviceToken return before sending anything.
     */
    private static String deviceIdOrEmpty() {
        if (com.lantarix.push.ali.PushManager.getInstance().getPushService() == null) {
            return "";
        }
        return  com.lantarix.push.ali.PushManager.getInstance().getPushService().getDeviceId();
    }

    public static void reportDeviceToken() {
        String deviceId = deviceIdOrEmpty();
        // No request is sent without a device id.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        pushService.bindPush(2, deviceId, new HttpCallback<Object>() {
            @Override
            public boolean isErrorToastDisabled() {
                return true;
            }

            @Override
            public boolean isAuthErrorIgnored() {
                return true;
            }

            @Override
            public void onSuccess(HttpResponse<Object> response) {

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

}
