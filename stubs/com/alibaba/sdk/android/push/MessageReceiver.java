package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the Alibaba Cloud push SDK's MessageReceiver (not served by any registry). It is a
 * real BroadcastReceiver: each push delivered as a broadcast is turned into one of the callbacks
 * below. The broadcasts it understands:
 * <ul>
 * <li>{@link #ACTION_RECEIVE} with extra "type" = "message": onMessage with a CPushMessage of the
 * extras "messageId", "title" and "content";</li>
 * <li>{@link #ACTION_RECEIVE} otherwise: a notification of the extras "title", "summary" and
 * "extraMap" (a JSON object of strings); onNotificationReceivedInApp when the boolean extra
 * "inApp" is set (with "openType", "openActivity", "openUrl"), onNotification else;</li>
 * <li>{@link #ACTION_NOTIFICATION_OPENED}: onNotificationOpened(title, summary, extraMap as sent),
 * or onNotificationClickedWithNoAction when the boolean extra "noAction" is set;</li>
 * <li>{@link #ACTION_NOTIFICATION_REMOVED}: onNotificationRemoved(messageId).</li>
 * </ul>
 */
public abstract class MessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extraMap = intent.getStringExtra("extraMap");
        if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            if (intent.getBooleanExtra("noAction", false)) {
                onNotificationClickedWithNoAction(context, title, summary, extraMap);
            } else {
                onNotificationOpened(context, title, summary, extraMap);
            }
        } else if (ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        } else if (ACTION_RECEIVE.equals(action)) {
            if ("message".equals(intent.getStringExtra("type"))) {
                onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title,
                        intent.getStringExtra("content")));
            } else if (intent.getBooleanExtra("inApp", false)) {
                onNotificationReceivedInApp(context, title, summary, parseExtraMap(extraMap),
                        intent.getIntExtra("openType", 1), intent.getStringExtra("openActivity"),
                        intent.getStringExtra("openUrl"));
            } else {
                onNotification(context, title, summary, parseExtraMap(extraMap));
            }
        }
    }

    /**
     * A missing or malformed JSON object gives an empty map.
     */
    private static Map<String, String> parseExtraMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException ignored) {
        }
        return map;
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }
}
