package com.lantarix.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.ui.LikeListActivity;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.sns.ui.ChatActivity;
import com.lantarix.news.sns.ui.CommentMainActivity;
import com.lantarix.news.sns.ui.SNSDetailsActivity;
import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.Notify;
import com.lantarix.news.workstation.ui.UserListActivity;
import com.lantarix.news.workstation.ui.WorkstationAcquisitionActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 路由转发
 */
public class UrlRouter {
    public static final String SCHEME = "lantarix";

    private final Context context;
    private String url;
    private boolean needLogin;
    private String primaryArg;
    private String secondaryArg;
    /**
     * Passed to WebShellActivity and to news pages; putExtra creates the map on first use, and
     * setExtras replaces it as a whole.
     */
    private Map<String, String> extras;

    public static UrlRouter create(Context context) {
        return new UrlRouter(context);
    }

    private UrlRouter(Context context) {
        this.context = context;
    }

    public UrlRouter setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Setting these turns needLogin on, which makes scheme_interview links do nothing.
     */
    public UrlRouter setLoginParams(String primaryArg, String secondaryArg) {
        this.needLogin = true;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        return this;
    }

    public UrlRouter setExtras(Map<String, String> extras) {
        this.extras = extras;
        return this;
    }

    public UrlRouter putExtra(String name, String value) {
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(name, value);
        return this;
    }

    public void navigate() {
        route(url, needLogin, primaryArg, secondaryArg, extras);
    }


    private void route(String url, boolean needLogin, String primaryArg, String secondaryArg, Map<String, String> extras) {
        // Runs before any check, so it is called even for empty or ignored urls.
        Notify.cancelByTag(url);
        this.url = url;
        this.needLogin = needLogin;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.extras = extras;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (URLUtil.isNetworkUrl(url)) {
            WebShellActivity.launchWithExtras(context, url, extras);
            return;
        }
        // Other schemes stop here, as do lantarix urls whose prefix differs in case; only the host
        // is compared case-insensitively below.
        if (!url.startsWith(SCHEME + "://")) {
            return;
        }

        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null) {
            return;
        }
        // Hosts that match no case fall through and nothing happens.
        switch (host.toLowerCase()) {
            case "scheme_secretary"://秘书
                Navigator.openChat(context);
                break;
            case "video"://视频
                String id = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(id)) {
                    Navigator.openVideoDetail(context, id);
                }
                break;
            case "scheme_user":
                UserListActivity.start(context, 0);
                break;
            case "index"://首页
                Navigator.openMainPage();
                break;
            case "tweet":
                // Tweet links open only for VIP users, and only with a positive tid.
                if (SessionManager.getInstance().isVipUser()) {
                    long tweetId = DeviceUtils.parseLongOr(uri.getQueryParameter("tid"), 0);
                    if (tweetId > 0) {
                        SNSDetailsActivity.launch(context, tweetId);
                    }
                }
                break;
            case "wap":
                String wapUrl = uri.getQueryParameter("url");
                if (!TextUtils.isEmpty(wapUrl)) {
                    String decodeUrl = null;
                    try {
                        decodeUrl = URLDecoder.decode(wapUrl, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(decodeUrl)) {
                        WebShellActivity.launchWithExtras(context, decodeUrl, extras);
                    }
                }
                break;
            case "scheme_interview":
                // Starts the activity only when needLogin is false, and with no extras, since null
                // is passed here instead of the router's map.
                startActivityIfAllowed(context, primaryArg, secondaryArg, WorkstationAcquisitionActivity.class
                        , null, needLogin);
                break;
            case "news"://新闻
                String newsId = uri.getQueryParameter("id");
                // A non-negative id parameter is used directly; otherwise the id comes from
                // parseNewsId on the whole url and is passed on as text.
                if (DeviceUtils.parseLongOr(newsId, -1) > -1) {
                    Navigator.openWebPageWithParams(context, newsId, extras);
                } else {
                    Navigator.openWebPageWithParams(context, String.valueOf(parseNewsId(url)), extras);
                }
                break;
            case "topic"://话题
                String topicId = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(topicId)) {
                    long topicIdValue = DeviceUtils.parseLongOr(topicId, -1);
                    if (topicIdValue > -1) {
                        TopicNewsDetailActivity.start(context, topicIdValue);
                    }
                }
                break;
            case "msgflw"://关注列表提醒
            case "friend":// 关注提醒
            {
                UserListActivity.start(context, 5);
                break;
            }
            case "msgcmt"://新的评论
            case "smsg": {
                Navigator.NavigationBuilder.create(context).setTarget(CommentMainActivity.class)
                        .start();
                break;
            }
            case "pmsg"://新的私信
            {
                // A uid of 0 is accepted; values at or below -1, including the -1 default, are
                // skipped.
                long uid = DeviceUtils.parseLongOr(uri.getQueryParameter("uid"), -1);
                if (uid > -1) {
                    Notify.cancelByTag(url);
                    ChatActivity.start(context, uid);
                }
                break;
            }
            case "msgzan": {
                Navigator.NavigationBuilder.create(context).setTarget(LikeListActivity.class).start();
                // 赞
                break;
            }
        }
    }

    public static long parseNewsId(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1L;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return -1;
        }
        // The scheme is lowercased, so HTTPS and Lantarix also match; SCHEME can be a case label
        // because it is a compile-time constant.
        switch (scheme.toLowerCase()) {
            case "http":
            case "https": {
                String path = uri.getPath();
                if (path == null) {
                    return -1;
                }
                if (path.startsWith("/app/share/news/")) {
                    return DeviceUtils.parseLongOr(path.substring("/app/share/news/".length()), -1);
                }
                if (path.endsWith("news_detail")) {
                    String id = uri.getQueryParameter("id");
                    return DeviceUtils.parseLongOr(id, -1);
                }
                return -1;
            }
            case SCHEME: {
                if ("news".equalsIgnoreCase(uri.getHost())) {
                    return DeviceUtils.parseLongOr(uri.getQueryParameter("id"), -1);
                }
                break;
            }
        }
        return -1;
    }

    private void startActivityIfAllowed(Context context, String primaryArg, String secondaryArg, Class clazz, Map<String, String> extras, boolean needLogin) {
        if (!needLogin) {//不需要登录
            startActivityWithExtras(context, clazz, extras);
        }
    }

    private void startActivityWithExtras(Context context, Class clazz, Map<String, String> extras) {
        Intent intent = new Intent(context, clazz);
        // Each map entry becomes a String extra under its key; a null or empty map gives an intent
        // with no extras.
        if (extras != null && extras.size() > 0) {
            for (String key : extras.keySet()) {
                intent.putExtra(key, extras.get(key));
            }
        }
        ActivityUtils.startActivitySafely(context, intent);
    }
}
