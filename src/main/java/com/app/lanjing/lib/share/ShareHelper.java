package com.app.lanjing.lib.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo.SharePlatform;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares web links and images to the social apps installed on the device, by handing them to the
 * platform's app with a send intent. BLUE_WHALE, the app's own feed, is only announced through
 * {@link ShareCallback#onStart}: the caller opens its own publish screen. Which apps are installed
 * is asked of the share SDK.
 */
public class ShareHelper {

    private static final String TAG = "ShareHelper";

    private static boolean debug;
    private static String channel;

    private boolean blueWhaleEnabled;

    /**
     * Records the install channel before the user has agreed to the terms; nothing is shared yet.
     */
    public static void preInit(Context context, String channel) {
        ShareHelper.channel = channel;
    }

    public static void init(Context context, boolean debug, String channel) {
        ShareHelper.debug = debug;
        preInit(context, channel);
    }

    public static ShareHelper create() {
        return new ShareHelper();
    }

    /**
     * Whether the share board offers the app's own feed.
     */
    public ShareHelper setBlueWhaleEnabled(boolean blueWhaleEnabled) {
        this.blueWhaleEnabled = blueWhaleEnabled;
        return this;
    }

    public List<SHARE_MEDIA> getInstalledPlatforms(Activity activity) {
        List<SHARE_MEDIA> installed = new ArrayList<>();
        UMShareAPI api = UMShareAPI.get(activity);
        for (SHARE_MEDIA media : new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ}) {
            if (api.isInstall(activity, media)) {
                installed.add(media);
            }
        }
        return installed;
    }

    /**
     * Lets the user pick a platform, then shares the link there. Closing the board without a pick
     * is reported as a cancel with no platform.
     */
    public void showShareBoard(Activity activity, ShareInfo shareInfo, ShareCallback callback) {
        final List<SharePlatform> platforms = new ArrayList<>();
        if (blueWhaleEnabled) {
            platforms.add(SharePlatform.BLUE_WHALE);
        }
        List<SHARE_MEDIA> installed = getInstalledPlatforms(activity);
        if (installed.contains(SHARE_MEDIA.WEIXIN)) {
            platforms.add(SharePlatform.WECHAT);
            platforms.add(SharePlatform.WECHAT_MOMENT);
        }
        if (installed.contains(SHARE_MEDIA.SINA)) {
            platforms.add(SharePlatform.WEIBO);
        }
        if (installed.contains(SHARE_MEDIA.QQ)) {
            platforms.add(SharePlatform.QQ);
        }
        CharSequence[] labels = new CharSequence[platforms.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = activity.getString(getLabelRes(platforms.get(i)));
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> {
                    shareInfo.setPlatform(platforms.get(which).getValue());
                    shareWebLink(activity, shareInfo, callback);
                })
                .setOnCancelListener(dialog -> callback.onCancel(null))
                .show();
    }

    /**
     * Sends title, content and url as text to the platform named in the share info.
     */
    public void shareWebLink(Activity activity, ShareInfo shareInfo, ShareCallback callback) {
        SharePlatform platform = startShare(shareInfo, callback);
        if (platform == null || platform == SharePlatform.BLUE_WHALE) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        send(activity, platform, intent, callback);
    }

    /**
     * Sends the share info's bitmap; it is put in the device's pictures first, which needs the
     * storage permission the callers ask for.
     */
    public void shareImage(Activity activity, ShareInfo shareInfo, ShareCallback callback) {
        SharePlatform platform = startShare(shareInfo, callback);
        if (platform == null || platform == SharePlatform.BLUE_WHALE) {
            return;
        }
        String uri = shareInfo.getBitmap() == null ? null : MediaStore.Images.Media.insertImage(
                activity.getContentResolver(), shareInfo.getBitmap(), shareInfo.getTitle(), shareInfo.getContent());
        if (uri == null) {
            callback.onError(platform, new IllegalStateException("No image to share"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        send(activity, platform, intent, callback);
    }

    private static SharePlatform startShare(ShareInfo shareInfo, ShareCallback callback) {
        for (SharePlatform platform : SharePlatform.values()) {
            if (platform.getValue().equals(shareInfo.getPlatform())) {
                callback.onStart(platform);
                return platform;
            }
        }
        callback.onError(null, new IllegalArgumentException("Unknown share platform: " + shareInfo.getPlatform()));
        return null;
    }

    private static void send(Activity activity, SharePlatform platform, Intent intent, ShareCallback callback) {
        SHARE_MEDIA media = getMedia(platform);
        if (media == null) {
            callback.onError(platform, new IllegalArgumentException("Not a share target: " + platform));
            return;
        }
        intent.setPackage(media.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (debug) {
                Log.w(TAG, "share to " + platform + " failed, channel " + channel, e);
            }
            callback.onError(platform, e);
            return;
        }
        callback.onResult(platform);
    }

    private static SHARE_MEDIA getMedia(SharePlatform platform) {
        switch (platform) {
            case WECHAT:
            case WECHAT_MOMENT:
                return SHARE_MEDIA.WEIXIN;
            case WEIBO:
                return SHARE_MEDIA.SINA;
            case QQ:
                return SHARE_MEDIA.QQ;
            default:
                return null;
        }
    }

    private static int getLabelRes(SharePlatform platform) {
        switch (platform) {
            case BLUE_WHALE:
                return R.string.tv_share_platform_LANTARIX;
            case WECHAT:
                return R.string.tv_share_platform_WCHAT;
            case WECHAT_MOMENT:
                return R.string.tv_share_platform_WECHAT_MOMENT;
            case WEIBO:
                return R.string.tv_share_platform_WEIBO;
            default:
                return R.string.tv_share_platform_QQ;
        }
    }

    /**
     * The outcome of one share: onStart once the platform is known, then onResult when the
     * platform's app took the share, onError when it could not, or onCancel.
     */
    public interface ShareCallback {
        void onStart(SharePlatform platform);

        void onResult(SharePlatform platform);

        void onError(SharePlatform platform, Throwable throwable);

        void onCancel(SharePlatform platform);
    }
}
