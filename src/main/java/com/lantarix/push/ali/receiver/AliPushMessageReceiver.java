/*
 * Forwards each Alibaba Cloud push callback (notifications, in-app notifications, messages,
 * opened, removed and clicked-without-action) to the listener held by the PushManager singleton.
 * Every callback first checks the shared preference "agreedToTOS" and drops the event when it is
 * false or absent. The listener is looked up again on each event, so one registered later takes
 * effect from the next callback. When no listener is set, the event is dropped silently.
 */
package com.lantarix.push.ali.receiver;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.lantarix.news.util.SharedPrefs;
import com.lantarix.push.ali.listener.PushListener;
import com.lantarix.push.ali.PushManager;

import java.util.Map;

/**
 * 阿里云推送消息监听
 * 本类只负责调用PushManager的各监听
 */

public class AliPushMessageReceiver extends MessageReceiver {

    private static final String LOG_TAG = "LANTARIX_PUSH_ALI";

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // The terms check runs before the listener lookup, so no push data reaches app code until
        // the user has agreed.
        if (isNotAgreedToTos()) return;
        PushListener listener = PushManager.getInstance().getListener();
        if (listener != null) {
            listener.onNotification(context, title, summary, extraMap);
        }
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        if (isNotAgreedToTos()) return;
        PushListener listener = PushManager.getInstance().getListener();
        if (listener != null) {
            listener.onNotificationReceivedInApp(context, title, summary, extraMap, openType, openActivity, openUrl);
        }
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        if (isNotAgreedToTos()) return;
        PushListener listener = PushManager.getInstance().getListener();
        if (listener != null) {
            listener.onMessage(context, cPushMessage);
        }
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        if (isNotAgreedToTos()) return;
        PushListener listener = PushManager.getInstance().getListener();
        if (listener != null) {
            listener.onNotificationOpened(context, title, summary, extraMap);
        }
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        if (isNotAgreedToTos()) return;
        PushListener listener = PushManager.getInstance().getListener();
        if (listener != null) {
            listener.onNotificationRemoved(context, messageId);
        }
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        if (isNotAgreedToTos()) return;
        PushListener listener = PushManager.getInstance().getListener();
        if (listener != null) {
            listener.onNotificationClickedWithNoAction(context, title, summary, extraMap);
        }
    }

    /**
     * The preference defaults to false, so a user who has never answered counts as not agreed and
     * every push event is ignored.
     */
    private boolean isNotAgreedToTos() {
        return !SharedPrefs.getInstance().getBoolean("agreedToTOS", false);
    }
}
