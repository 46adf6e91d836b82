/*
 * Handles incoming push events: both notifications and messages refresh the red-dot badge, and
 * notifications are also shown with a main-screen intent whose data is the link from the extras.
 */
package com.lantarix.news.push.ali;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.lantarix.news.App;
import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.Notify;
import com.lantarix.push.ali.listener.PushListener;

import java.util.Map;

public class PushNotificationListener implements PushListener {

    private static final String TAG = "NEWSHUB_PUSH_ALI";

    private static void refreshBadge() {
        RedDotManager.getInstance().refresh();
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extras) {
        // The badge refresh is posted to the UI thread here, while onMessage calls it directly.
        App.runOnUIThread(() -> refreshBadge());
        // A missing extras map and a missing "j" key both give an empty URL, so Uri.parse never
        // receives null; the same URL also becomes the notification tag.
        String url = extras == null ? "" : extras.get("j");
        if (url == null) {
            url = "";
        }

        Intent intent = Navigator.createMainIntent(context);
        intent.setData(Uri.parse(url));
        Notify.create(context)
                .setChannelId(Notify.ChannelId.NEWS)
                .setContentTitle(title)
                .setContentText(summary)
                .setTag(url)
                .setIntent(intent)
                .show();
    }

    @Override
    public void onMessage(Context context, CPushMessage msg) {
        RedDotManager.getInstance().refresh();
    }
}
