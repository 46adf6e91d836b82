package com.lantarix.push.ali.listener;

import android.content.Context;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * Receives what AliPushMessageReceiver gets from the push SDK. A listener overrides what it acts
 * on; the rest do nothing.
 */
public interface PushListener {

    default void onNotification(Context context, String title, String summary, Map<String, String> extras) {
    }

    default void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extras, int openType, String openActivity, String openUrl) {
    }

    default void onMessage(Context context, CPushMessage message) {
    }

    default void onNotificationOpened(Context context, String title, String summary, String extras) {
    }

    default void onNotificationRemoved(Context context, String messageId) {
    }

    default void onNotificationClickedWithNoAction(Context context, String title, String summary, String extras) {
    }
}
