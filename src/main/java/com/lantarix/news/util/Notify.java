/*
 * Builds and posts system notifications: create(context) starts a builder, chained setters fill
 * the fields, and show() builds the notification and posts it. On API 26 and above, createChannels
 * must run first so that every ChannelId exists as a system channel. show() and cancelByTag derive
 * the notification id from the tag in the same way, so a tag alone is enough to replace or cancel
 * a notification. Tapping the notification opens the given intent, or by default the main screen
 * carrying dataUrl, with its parent stack.
 */
package com.lantarix.news.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.app.lanjing.R;
import com.lantarix.news.App;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Notify {

    /**
     * Each string is the id registered with the system. Changing one makes a new channel, and the
     * old channel keeps its user settings.
     */
    public enum ChannelId {
        DEFAULT("default"),
        // 评论消息
        COMMENT("comment"),
        // 点赞消息
        LIKE("like"),
        // 私信
        PRIVATE_MSG("privateMsg"),
        // 好友消息
        FRIEND_MSG("friendMsg"),
        // 新的文章
        NEWS("news");

        private final String channelId;

        ChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelId() {
            return channelId;
        }
    }

    @Deprecated
    private NotifyToken token;

    @Deprecated
    private int id;

    private String tag;

    /**
     * Posts to the default channel unless setChannelId chooses another.
     */
    private ChannelId channelId = ChannelId.DEFAULT;

    private CharSequence ticker;
    private int smallIcon;
    private Bitmap largeIcon;
    /**
     * 0 means unset, so buildNotification leaves the builder's own timestamp in place.
     */
    private long when;
    private CharSequence contentTitle;
    private CharSequence contentText;
    /**
     * True by default, so tapping the notification also removes it.
     */
    private boolean autoCancel = true;
    private boolean ongoing;
    private Intent intent;
    private String dataUrl;

    /**
     * Holds the application context, so a Notify kept around does not hold on to an activity.
     */
    private Context context;

    private Notify(Context context) {
        this.context = context.getApplicationContext();
        this.smallIcon = R.drawable.ic_launcher;
    }

    public static Notify create(Context context) {
        return new Notify(context);
    }

    /**
     * Does nothing below API 26. Calling it again is allowed: re-creating an existing channel id
     * updates its name but keeps the importance the user chose.
     */
    public static void createChannels(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            List<ChannelInfo> items = new ArrayList<>();
            items.add(new ChannelInfo(ChannelId.DEFAULT /* channelId */,
                    context.getString(R.string.channel_name_default) /* name */,
                    NotificationManager.IMPORTANCE_DEFAULT /* importance */));
            items.add(new ChannelInfo(ChannelId.COMMENT /* channelId */,
                    context.getString(R.string.channel_name_comment) /* name */,
                    NotificationManager.IMPORTANCE_DEFAULT /* importance */));
            items.add(new ChannelInfo(ChannelId.LIKE /* channelId */,
                    context.getString(R.string.channel_name_like) /* name */,
                    NotificationManager.IMPORTANCE_DEFAULT /* importance */));
            items.add(new ChannelInfo(ChannelId.PRIVATE_MSG /* channelId */,
                    context.getString(R.string.channel_name_private_msg) /* name */,
                    NotificationManager.IMPORTANCE_DEFAULT /* importance */));
            items.add(new ChannelInfo(ChannelId.FRIEND_MSG /* channelId */,
                    context.getString(R.string.channel_name_friend_msg) /* name */,
                    NotificationManager.IMPORTANCE_DEFAULT /* importance */));
            items.add(new ChannelInfo(ChannelId.NEWS /* channelId */,
                    context.getString(R.string.channel_name_news) /* name */,
                    NotificationManager.IMPORTANCE_DEFAULT /* importance */));

            items.forEach(v -> createChannel(context, v));
        }
    }

    private static class ChannelInfo {
        private final ChannelId channelId;
        private final String name;
        private final int importance;

        private ChannelInfo(ChannelId channelId, String name, int importance) {
            this.channelId = channelId;
            this.name = name;
            this.importance = importance;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChannel(Context context, ChannelInfo info) {
        registerChannel(context, info.channelId.getChannelId() /* channelId */,
                info.name /* name */,
                info.importance /* importance */);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void registerChannel(Context context, String channelId,
            String name,
            int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Copies every field into a NotificationCompat builder, then attaches a tap action built from
     * the intent, the default intent, or the back stack.
     */
    private Notification buildNotification(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId.getChannelId());
        builder.setChannelId(channelId.getChannelId())
                .setSmallIcon(smallIcon)
                .setLargeIcon(largeIcon)
                .setTicker(ticker)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setAutoCancel(autoCancel)
                .setOngoing(ongoing);
        if (when != 0) {
            builder.setWhen(when);
        }

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        // The default intent is stored in the field, so a later show() on the same Notify reuses
        // it instead of building another.
        if (intent == null) {
            intent = Navigator.createMainIntent(context);
            // A null dataUrl becomes an empty Uri, so the main intent always carries data.
            intent.setData(Uri.parse(dataUrl == null ? "" : dataUrl));
        }
        // Adds the parent activities declared for the intent's target, so Back from the opened
        // screen goes through them rather than leaving the app.
        taskStackBuilder.addNextIntentWithParentStack(intent);
        // Every notification uses request code 0, so PendingIntents are told apart only by their
        // intents (action, data and so on). FLAG_UPDATE_CURRENT replaces the extras of a matching
        // one.
        builder.setContentIntent(taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));

        return builder.build();
    }

    public void show() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = buildNotification(context);

        String notifyTag = tag;
        // The id comes from the tag: tag "news" posts with id "news".hashCode(), and a null tag
        // posts with id 0. Posting again with the same tag replaces the earlier notification.
        int notifyId = notifyTag == null ? 0 : notifyTag.hashCode();
        manager.notify(tag, notifyId, notification);
    }

    public static void cancelByTag(String tag) {
        NotificationManager nm = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses the same tag-to-id rule as show(), so it cancels exactly what show() posted for
        // that tag.
        int id = tag == null ? 0 : tag.hashCode();
        nm.cancel(tag, id);
    }


    public static void cancelAll() {
        NotificationManager nm = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
    }

    private boolean isChannelBlocked(String channelId, boolean showSettings) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                if (showSettings){
                    Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);

                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel.getId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent);
                    Toast.makeText(context, "通知被关闭，请手动打开", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }

        return false;
    }

    @Deprecated
    public Notify setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * The tag is both the system notification tag and the source of the id.
     */
    public Notify setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public Notify setChannelId(ChannelId channelId) {
        this.channelId = channelId;
        return this;
    }

    public Notify setTicker(CharSequence ticker) {
        this.ticker = ticker;
        return this;
    }

    public Notify setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public Notify setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public Notify setWhen(long when) {
        this.when = when;
        return this;
    }

    public Notify setContentTitle(CharSequence contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public Notify setContentText(CharSequence contentText) {
        this.contentText = contentText;
        return this;
    }

    public Notify setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public Notify setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    /**
     * When set, this intent opens on tap, and dataUrl is ignored.
     */
    public Notify setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    /**
     * Applies only when no intent is set, becoming the data Uri of the default main intent.
     */
    public Notify setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
        return this;
    }

    @Deprecated
    private static class NotifyToken {
        private static volatile int instanceCount = 0;

        private int id;
        private String tag;

        private NotifyToken() {
            synchronized (NotifyToken.class) {
                instanceCount++;
            }
        }

        static NotifyToken create(String tag) {
            synchronized (NotifyToken.class) {
                NotifyToken token = new NotifyToken();
                token.tag = tag;
                token.id = instanceCount;
                return token;
            }
        }
    }

    @Deprecated
    private static class NotifyRegistry {
        private static Set<NotifyToken> pending = new HashSet<>();

        public static void register(final NotifyToken token) {
            App.runOnUIThread(() -> add(token));
        }

        private static void add(NotifyToken token) {
            pending.add(token);
        }

        static NotifyToken takeByTag(String tag) {
            NotifyToken token = null;
            for (NotifyToken m : pending) {
                if (TextUtils.equals(tag, m.tag)) {
                    token = m;
                    break;
                }
            }

            if (token != null) {
                pending.remove(token);
            }

            return token;
        }

        public static void unregister(final NotifyToken token) {
            App.runOnUIThread(() -> removeToken(token));
        }

        private static void removeToken(NotifyToken token) {
            pending.remove(token);
        }
    }
}
