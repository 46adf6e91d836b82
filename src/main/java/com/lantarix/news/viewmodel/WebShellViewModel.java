/*
 * Drives a WebView news screen. It takes WebViewClient and WebChromeClient events (page start and
 * finish, URL overrides, errors, fullscreen video), keeps url, title, news, author and load state
 * in LiveData, and calls the api for collecting, commenting, focusing and sharing. Results reach
 * the screen through Event objects on eventLiveData, and reach the page through JavaScript calls
 * on the stored WebView. The webView saved in onPageStarted is needed by JS notifications,
 * share-info matching and the web fallback. requestToken is cleared on each page start and
 * replaced by each fetchShareInfo, so replies for an earlier page are dropped. setInitialUrl
 * should run before loading, because only its first non-empty value is kept.
 */
package com.lantarix.news.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.bean.web.NewsInfo;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.callback.ValueCallback2;
import com.lantarix.news.model.GoldModify;
import com.lantarix.news.model.Share;
import com.lantarix.news.model.response.GoldModifyData;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.PermissionRequest;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.ViewUtils;
import com.lantarix.news.util.json.GsonParser;
import com.lantarix.news.view.webview.LJWebView;
import com.midenia.framework.util.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 用于 {@link com.lantarix.news.ui.WebShellActivity}
 */

public class WebShellViewModel extends UserAwareViewModel {

    /** 本地视频播放 */
    private View customView;
    /**
     * Taken once, on the first fullscreen request, from the activity's decor view and reused after
     * that; a non-null customView means a fullscreen view is currently attached.
     */
    private FrameLayout customViewContainer;

    /*=============== Event ===============*/

    // 事件触发后，根据此类的 action 字段进行不同操作，并通过特定方式获取附加信息。

    public final MutableLiveData<Boolean> isFullscreen = new MutableLiveData<>(null);

    /**
     * A single channel for every Event: each postEvent replaces the previous value, so an observer
     * sees only the latest one, and setValue must run on the main thread.
     */
    public final MutableLiveData<Event> eventLiveData = new MutableLiveData<>();

    /**
     * Carries an Action plus a Bundle of extras. Setters return this so calls can be chained, and
     * instances come only from create.
     */
    @Deprecated
    /** 事件数据 */
    public static class Event {
        /** 事件类型 */
        private Action action;

        /**
         * Key that setData and getData share, so putString("data", x) overwrites the same payload.
         */
        private final String KEY_DATA = "data";

        /**
         * getExtra returns this same Bundle, so callers who change it change the event.
         */
        private final Bundle extras = new Bundle();

        private Event() {}

        /** 创建事件 */
        public static Event create(Action action) {
            Event event = new Event();
            event.setAction(action);
            return event;
        }

        public Action getAction() {
            return action;
        }

        public Event setAction(Action action) {
            this.action = action;
            return this;
        }

        /** 设置附加数据 */
        public Event setData(String data) {
            return putString(KEY_DATA, data);
        }

        /** 获取附加数据 */
        public String getData() {
            // Returns "" when no data was set, because getStringExtra falls back to "".
            return getStringExtra(KEY_DATA);
        }

        /** 获取额外数据引用 */
        public Bundle getExtra() {
            return extras;
        }

        /** 全部替换额外数据 */
        public Event replaceExtras(Bundle bundle) {
            // Existing keys are dropped before the new bundle is copied in.
            extras.clear();
            extras.putAll(bundle);
            return this;
        }

        public Event putString(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public String getStringExtra(String key) {
            // Returns "" both when the key is missing and when its value is null.
            return extras.getString(key, "");
        }

        public Event putLong(String key, long value) {
            extras.putLong(key, value);
            return this;
        }

        public long getLongExtra(String key) {
            // Returns 0 when the key is missing.
            return extras.getLong(key);
        }

        public Event putBoolean(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        /**
         * Returns false when the key is missing.
         */
        public boolean isExtraTrue(String key) {
            return getBooleanExtra(key, false);
        }

        public boolean getBooleanExtra(String key, boolean defaultValue) {
            return extras.getBoolean(key, defaultValue);
        }

        /**
         * Copies only String, Long and Boolean values; any other type and any null value is
         * skipped, and a null map is ignored. For example {"a":"5","b":3} keeps only "a", because
         * 3 is an Integer. Every caller in this class passes a Map<String, String>, so all of its
         * entries are stored as strings.
         */
        public <K, V> Event putMapExtras(Map<String, V> map) {
            if (map == null) return this;
            for (Map.Entry<String, V> entry : map.entrySet()) {
                V v = entry.getValue();
                if (v instanceof String) {
                    putString(entry.getKey(), (String)v);
                } else if (v instanceof Long) {
                    putLong(entry.getKey(), (Long)v);
                } else if (v instanceof Boolean) {
                    extras.putBoolean(entry.getKey(), (Boolean)v);
                }
            }
            return this;
        }

        /** 事件类型 */
        @Deprecated
        public enum Action {
            NEWS_INFO_UPDATED,             // 新闻信息变更
            /**
             * Posted by fetchAvailableSharePlatforms, with a JSON array of platform names as the
             * data.
             */
            AVAILABLE_SHARE_PLATFORMS_HAS_GOT,
            IS_QXAUTHOR_FOCUSABLE,         // 除了当前用户之外其他作者可关注
            NEWS_COMMENT_INFO_UPDATED,     // 新闻评论总数和参与总人数变更
            COMMENT_NEWS,                  // 评论新闻/评论
            POST_NEWS_COMMENT_SUCCESS,     // 发表新闻评论成功
            DELETE_NEWS_COMMENT_SUCCESS,   // 删除新闻评论成功
            COLLECT_NEWS_SUCCESS,          // 收藏新闻成功
            SHARE_NEWS_SUCCESS,            // 分享新闻成功
        }
    }

    /*======== 新闻 ========*/

    /** 新 web 新闻模式 */
    public boolean inAppNewsMode;
    /** 初始操作的 url */
    private String initialUrl;
    /** 上次开始加载的地址 */
    private String lastStartedUrl;
    /** 当前 url */
    public final MutableLiveData<String> currentUrl = new MutableLiveData<>();
    /** 标志是否加载完毕 */
    public final MutableLiveData<Boolean> isPageLoaded = new MutableLiveData<>(null);
    /** 新闻信息 */
    public final MutableLiveData<NewsInfo> newsInfo = new MutableLiveData<>();
    /** 页面标题 */
    public final MutableLiveData<String> pageTitle = new MutableLiveData<>();
    /** 作者信息 */
    public final MutableLiveData<NewsInfo.Author> authorInfo = new MutableLiveData<>();

    /** 本地分享数据缓存 */
    private ShareInfo shareInfo;
    /**
     * Replaced on every onPageStarted and null before the first one; while it is null, share-info
     * matching fails and no JS is sent to the page.
     */
    private WebView webView;
    /**
     * A share response is applied only while its own token still equals this value; see
     * isStaleRequest.
     */
    private String requestToken; // 请求 token，用于防止旧请求产生影响

    /**
     * A private FocusViewModel built from the same Application sends the requests for focusAuthor.
     */
    public WebShellViewModel(Application application) {
        super(application);
        focusViewModel = new FocusViewModel(application);
    }

    /**
     * Set back to true on every page start, so onPageFinished sets isPageLoaded to true only once
     * per start even when finish is reported more than once.
     */
    private boolean isFirstPageLoad = true;

    /**
     * 页面开始加载时调用
     * @param view view
     * @param startUrl url
     * @param favicon icon
     */
    public void onPageStarted(WebView view, String startUrl, Bitmap favicon) {
        isFirstPageLoad = true;
        // This local variable shadows the field; it holds the url from before this start, and is
        // null only when no page has started yet.
        String currentUrl = this.currentUrl.getValue();
        if (currentUrl == null) {
            // On the first start, the started url is recorded only when initialUrl is a short link
            // per ShareUrlFilter.isShortLink. Example: initial short link S starts as S, so
            // lastStartedUrl becomes S; a redirect then starts T, which is not short, while the
            // previous url S still equals initialUrl, so lastStartedUrl becomes T. A later start
            // of another short link clears it.
            if (WebShellActivity.ShareUrlFilter.isShortLink(initialUrl)) {
                lastStartedUrl = startUrl;
            }
        } else { // 最终生效的地址会改变，如按 302 的跳转
            if (WebShellActivity.ShareUrlFilter.isShortLink(startUrl)) {
                lastStartedUrl = null;
            } else {
                String lastCurrentUrl = currentUrl != null ? currentUrl : initialUrl;
                if (WebShellActivity.ShareUrlFilter.isShortLink(lastCurrentUrl) && TextUtils.equals(lastCurrentUrl, initialUrl)) {
                    lastStartedUrl = startUrl;
                }
            }
        }
        // Must come before the fetchShareInfo call below, because isCurrentUrlNewsDetail and
        // getNewsId read this value.
        this.currentUrl.setValue(startUrl);
        isPageLoaded.setValue(false);
        pageTitle.setValue(null);

        // 清理一些状态数据
        newsInfo.setValue(null);
        // Posted with no extras, unlike updateCommentInfo, which attaches the parsed counts.
        postEvent(Event.create(Event.Action.NEWS_COMMENT_INFO_UPDATED));
        // Makes any share request still running for the previous page stale. If the new page is
        // not a news detail, the token stays null and every late reply is ignored.
        requestToken = null;
        // Runs with no callback, so the result only fills the shareInfo cache.
        if (isCurrentUrlNewsDetail()) fetchShareInfo(null);

        // Stored after fetchShareInfo, so that call still sees the previous WebView, or null on
        // the first page. While it is null, hasCachedShareInfo is false and a request is sent.
        this.webView = view;
        updateAuthor("");
    }

    /**
     * If a view is already shown, a second call hides it and returns instead of showing the new
     * one; the CustomViewCallback is not used.
     */
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            onHideCustomView();
            return;
        }
        customView = view;

        // The container is looked up only through the stored webView's activity, and only a
        // FrameLayout decor view is used. Otherwise customView stays set without being attached,
        // and isFullscreen does not change.
        if (customViewContainer == null && webView != null) {
            Activity activity = ActivityUtils.getActivity(webView.getContext());
            if (activity != null) {
                View content = activity.getWindow().getDecorView();
                if (content instanceof FrameLayout) {
                    customViewContainer = (FrameLayout) content;
                }
            }
        }
        if (customViewContainer != null) {
            customViewContainer.addView(customView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            isFullscreen.setValue(true);
        }
    }

    public void onHideCustomView() {
        // Always set to false, even when nothing was shown.
        isFullscreen.setValue(false);
        if (customViewContainer != null && customView != null) {
            customViewContainer.removeView(customView);
        }
        if (customView != null) {
            customView = null;
        }
    }

    /**
     * 页面加载完毕时调用
     * @param view view
     * @param url url
     */
    public void onPageFinished(WebView view, String url) {
        // isPageLoaded turns true only on the first finish after each start.
        if (isFirstPageLoad) {
            isFirstPageLoad = false;
            isPageLoaded.setValue(true);
        }
    }

    public boolean isPageFinished() {
        return getBoolean(isPageLoaded);
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUri(view, request.getUrl());
    }

    @Deprecated
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null url returns false here, whereas handleUri blocks a null Uri by returning true.
        return url != null && handleUri(view, Uri.parse(url));
    }

    /**
     * Returning true stops the WebView from loading the url. Only http/https outside in-app news
     * mode return false. lantarix: links are routed, and any other scheme, or a null uri, is
     * swallowed with no action.
     */
    private boolean handleUri(WebView view, Uri uri) {
        if (uri == null) return true;
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            // In in-app news mode, every http(s) link opens through UrlRouter and the current
            // WebView stays on its page; the link is blocked even when the view has no activity to
            // route from.
            if (inAppNewsMode) { // 新页面打开新闻
                Activity activity = ViewUtils.getViewActivity(view);
                if (activity != null) {
                    UrlRouter.create(activity).setUrl(uri.toString()).navigate();
                }
                return true;
            }
            return false;
        }
        // This scheme is routed; any other scheme falls through and is blocked with no action.
        if ("lantarix".equalsIgnoreCase(uri.getScheme())) { // 外链路由
            Activity activity = ViewUtils.getViewActivity(view);
            if (activity != null) {
                UrlRouter.create(activity).setUrl(uri.toString()).navigate();
            }
        }
        return true;
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only main-frame failures offer a retry; sub-resource errors are ignored. retryRequest
        // receives a reload of the view that failed.
        if (request.isForMainFrame()) {
            retryRequest.setValue(view::reload);
        }
    }

    @Deprecated
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {}

    /**
     * setValue, so every caller must be on the main thread.
     */
    private void postEvent(Event event) {
        eventLiveData.setValue(event);
    }

    public void updateNewsInfo(String newsInfoJson) {
        // Replaces the whole NewsInfo with whatever the page's JSON parses to.
        NewsInfo newsInfo = new GsonParser().fromJson(newsInfoJson, NewsInfo.class);
        this.newsInfo.setValue(newsInfo);
    }

    public void updateAuthor(String authorJson) {
        NewsInfo.Author authorInfo = new GsonParser().fromJson(authorJson, NewsInfo.Author.class);
        this.authorInfo.setValue(authorInfo);
    }

    public void toggleAuthorFocus() {
        NewsInfo.Author authorInfo = this.authorInfo.getValue();
        // Does nothing without an available author. Otherwise it flips the cached focusStatus (a
        // value that DeviceUtils.isValueFalse accepts becomes 1, anything else 0) and sets the
        // same object again so observers are notified.
        if (authorInfo == null || !authorInfo.isAvailable()) return;
        authorInfo.setFocusStatus(DeviceUtils.isValueFalse(authorInfo.getFocusStatus()) ? 1 : 0);
        this.authorInfo.setValue(authorInfo);
    }

    private FocusViewModel focusViewModel;

    public void focusAuthor(String authorId, int status) {
        // An empty or null id is ignored. A non-numeric id makes Long.parseLong throw a
        // NumberFormatException.
        if (TextUtils.isEmpty(authorId) || authorId == null) return;
        // Tells the page status 2 before the request is sent; onAuthorFocusResult later replaces
        // it with the final status.
        notifyFocusStatus(2, authorId);
        focusViewModel.setAuthorFocus(FocusViewModel.TYPE_FOCUS_TWO, Long.parseLong(authorId), status,
                result -> onAuthorFocusResult(status, authorId, result));
    }

    private void onAuthorFocusResult(int status, String authorId, Boolean result) {
        // On success, the local author is flipped and the page gets 1 if the old status was false
        // per isValueFalse, otherwise 0. On failure, the page gets 0 whatever the old status was.
        if (result) { // 请求成功
            toggleAuthorFocus();
            notifyFocusStatus(DeviceUtils.isValueFalse(status) ? 1 : 0, authorId);
        } else {
            notifyFocusStatus(0, authorId);
        }
    }

    public void focusAuthorFromJson(String jsonObject, int status) {
        Type type = new TypeToken<Map<String, String>>() {}.getType();
        // Expects an object such as {"authorId":"42"}; a missing key gives null, which focusAuthor
        // ignores.
        Map<String, String> idMap = new GsonParser().fromJson(jsonObject, type);
        if (idMap == null) return;
        String authorId = idMap.get("authorId");
        focusAuthor(authorId, status);
    }

    private void notifyFocusStatus(int status, String authorId) {
        // Only an LJWebView can receive the call; the map with authorId and focusStatus is passed
        // to evaluateJsWithArg as the %s argument.
        if (webView instanceof LJWebView) {
            Map<String, Object> focus = new HashMap<>();
            focus.put("authorId", authorId);
            focus.put("focusStatus", status);
            ((LJWebView)webView).evaluateJsWithArg(
                    "lantarixAppJSAPI.updateQXAuthorFollowStatus(%s)", focus);
        }
    }

    public void collectNews(NewsInfo newsInfo) {
        // The request uses the argument's ids, but success updates the NewsInfo currently held in
        // the LiveData, which may belong to a different page by then. Success sets collectStatus
        // to 1 and posts COLLECT_NEWS_SUCCESS; failure only hides loading and shows a toast.
        api.addCollection(newsInfo.getCollectType(), newsInfo.getId(), newsInfo.getChannelId(),
                new HttpCallback<Object>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        NewsInfo newsInfo = WebShellViewModel.this.newsInfo.getValue();
                        if (newsInfo != null) {
                            newsInfo.setCollectStatus(1);
                            WebShellViewModel.this.newsInfo.setValue(newsInfo);
                        }
                        ToastUtil.show(R.string.msg_collect_success);
                        hideLoading();
                        postEvent(Event.create(Event.Action.COLLECT_NEWS_SUCCESS));
                    }
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        hideLoading();
                        ToastUtil.show(R.string.msg_collect_failure);
                    }
                });
    }

    public void cancelCollectNews(NewsInfo newsInfo) {
        // Mirrors collectNews, but sets collectStatus to 0 and posts no event.
        api.deleteCollection(newsInfo.getCollectType(), newsInfo.getId(), newsInfo.getChannelId(),
                new HttpCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                NewsInfo newsInfo = WebShellViewModel.this.newsInfo.getValue();
                if (newsInfo != null) {
                    newsInfo.setCollectStatus(0);
                    WebShellViewModel.this.newsInfo.setValue(newsInfo);
                }
                ToastUtil.show(R.string.msg_collect_delete_success);
                hideLoading();
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                hideLoading();
                ToastUtil.show(R.string.msg_collect_delete_failure);
            }
        });
    }

    /**
     * Web 新闻页面分享到人脉
     * @param newsJump 新闻跳转链接
     * @param title 标题
     * @param content 内容
     */
    public void postNewsShare(String newsJump, String title, String content) {
        // A null link and an id that UrlRouter.parseNewsId reports as -1 both end with the same
        // toast and hide loading.
        if (newsJump == null) {
            ToastUtil.show(R.string.share_news_error);
            hideLoading();
            return;
        }
        long newsId = UrlRouter.parseNewsId(newsJump);
        if (newsId == -1) {
            ToastUtil.show(R.string.share_news_error); // 系统：新闻 ID 不存在
            hideLoading();
            return;
        }

        // Builds the share payload, for example {"id":123,"jump":"<link>"}; HashMap does not
        // guarantee key order in the JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("id", newsId);
        map.put("jump", newsJump);
        String info = new Gson().toJson(map);
        api.publishSns(2, title, content, null, info, shareNewsCallback());
    }

    private HttpCallback<GoldModifyData<GoldModify>> shareNewsCallback() {
        return new HttpCallback<GoldModifyData<GoldModify>>() {
            @Override
            public void onSuccess(HttpResponse<GoldModifyData<GoldModify>> response) {
                hideLoading();
                // Response code 20800 is handled the same way as success. A non-empty tips string
                // from the gold-modify data replaces the default success message.
                if (response.isSuccess() || response.getCode() == 20800) {
                    String tips = null;
                    GoldModifyData<GoldModify> data = response.getData();
                    if (data != null && data.getGoldModify() != null) {
                        tips = data.getGoldModify().getTips();
                    }
                    ToastUtil.showToast(TextUtils.isEmpty(tips) ?
                            ResourceUtil.getString(R.string.msg_publish_sns_success) : tips);
                    postEvent(Event.create(Event.Action.SHARE_NEWS_SUCCESS));
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                hideLoading();
            }
        };
    }

    @Deprecated
    public void shareFromJson(Activity activity, String infoJson) {
        ShareInfo info = new GsonParser().fromJson(infoJson, ShareInfo.class);
        showShareDialog(activity, info);
    }

    @Deprecated
    public void showShareDialog(Activity activity, ShareInfo shareInfo) {
        // Checks run in order: a destroyed activity returns silently, a null shareInfo shows an
        // error toast, and a shareInfo for a different news id returns silently. The cast below
        // requires a FragmentActivity.
        if (ActivityUtils.isActivityDestroyed(activity)) return;
        if (shareInfo == null) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.error_arg_invalid_argument));
            return;
        }
        if (!isShareInfoMatchingNews(shareInfo)) {
            return;
        }
        // Worked out before the permission prompt: true when logged out or when the user is a VIP.
        boolean blueWhaleEnabled =
                !SessionManager.getInstance().isLoggedIn() ||
                SessionManager.getInstance().isVipUser();

        PermissionRequest.create((FragmentActivity)activity)
                .setMessageRes(R.string.tips_permission_write_storage)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setCallback(granted -> doShare(blueWhaleEnabled, activity, shareInfo, granted))
                .request();
    }

    private void doShare(boolean blueWhaleEnabled, Activity activity, ShareInfo shareInfo,
                         Boolean granted) {
        // Nothing happens when storage permission is denied.
        if (granted) {
            ShareHelper.create()
                    .setBlueWhaleEnabled(blueWhaleEnabled)
                    .showShareBoard(activity, shareInfo, new ShareHelper.ShareCallback() {
                        @Override
                        public void onStart(ShareInfo.SharePlatform sharePlatform) {
                            // Choosing BLUE_WHALE publishes the share through postNewsShare if
                            // logged in, and otherwise opens the login page.
                            if (ShareInfo.SharePlatform.BLUE_WHALE == sharePlatform) {
                                if (SessionManager.getInstance().isLoggedIn()) {
                                    postNewsShare(
                                            shareInfo.getUrl(),
                                            shareInfo.getTitle(),
                                            shareInfo.getContent());
                                } else {
                                    Navigator.openLoginPage();
                                }
                            }
                        }

                        @Override
                        public void onResult(ShareInfo.SharePlatform sharePlatform) {
                            // Posted for whichever platform reports a result.
                            postEvent(Event.create(Event.Action.SHARE_NEWS_SUCCESS));
                        }

                        @Override
                        public void onError(ShareInfo.SharePlatform sharePlatform, Throwable throwable) {}

                        @Override
                        public void onCancel(ShareInfo.SharePlatform sharePlatform) {}
                    });
        }
    }

    /**
     * Matches only the whole path, and the query is not part of it: "/app/news/123" and "/d/45"
     * match, while "/app/news/123/" and "/app/news/abc" do not. An empty or malformed url gives
     * false.
     */
    public boolean isCurrentUrlNewsDetail() {
        String currentUrl = this.currentUrl.getValue();
        if (TextUtils.isEmpty(currentUrl)) {
            return false;
        }
        URL url;
        try {
            url = new URL(currentUrl);
        } catch (MalformedURLException e) {
            return false;
        }
        String path = url.getPath();
        return path != null &&
                (path.matches("^/app/news/[0-9]+") || path.matches("^/d/[0-9]+"));
    }

    /**
     * Same test as isCurrentUrlNewsDetail, applied to any url.
     */
    public boolean isNewsDetailUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        URL u;
        try {
            u = new URL(url);
        } catch (MalformedURLException e) {
            return false;
        }
        String path = u.getPath();
        return path != null &&
                (path.matches("^/app/news/[0-9]+") || path.matches("^/d/[0-9]+"));
    }

    public String getNewsId() {
        // In in-app news mode the id comes from initialUrl, so it stays the same after navigating;
        // otherwise it follows the current url.
        return parseNewsId(inAppNewsMode ? initialUrl : currentUrl.getValue());
    }

    /**
     * Splitting "/app/news/123" on "/" gives ["", "app", "news", "123"], so the id is at index 3;
     * "/d/45" gives ["", "d", "45"], index 2. Returns null for an empty, malformed or non-matching
     * url.
     */
    public String parseNewsId(String url) {
        if (TextUtils.isEmpty(url))  {
            return null;
        }
        URL u;
        try {
            u = new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
        String path = u.getPath();
        if (path != null) {
            if (path.matches("^/app/news/[0-9]+")) {
                return path.split("/")[3];
            } else if (path.matches("^/d/[0-9]+")) {
                return path.split("/")[2];
            }
        }
        return null;
    }

    public void updateAuthorFocusable(String jsonObject) {
        Type type = new TypeToken<Map<String, String>>() {}.getType();
        Map<String, String> idMap = new GsonParser().fromJson(jsonObject, type);
        if (idMap == null) return;
        String authorId = idMap.get("authorId");
        if (TextUtils.isEmpty(authorId)) return;
        Map<String, Object> focus = new HashMap<>();
        // Posts {"focusable":1} when the author is not the logged-in user, otherwise
        // {"focusable":0}; a non-numeric authorId makes parseLong throw.
        focus.put("focusable",
                !SessionManager.getInstance().isCurrentUser(Long.parseLong(authorId)) ? 1 : 0);
        postEvent(Event.create(Event.Action.IS_QXAUTHOR_FOCUSABLE)
                .setData(new Gson().toJson(focus)));
    }

    public void fetchAvailableSharePlatforms(Activity activity) {
        // Nothing is posted until the user has agreed to the terms.
        if (!SessionManager.getInstance().isAgreedToTos()) {
            return;
        }
        List<String> platforms = new ArrayList<>();
        List<SHARE_MEDIA> platformState = ShareHelper.create().getInstalledPlatforms(activity);
        // Names are added in a fixed order, and WEIXIN adds two. For example, with WeChat and QQ
        // installed the data is ["wechat","wechatMoment","qq"]; with none it is [].
        if (platformState.contains(SHARE_MEDIA.WEIXIN)) {
            platforms.add("wechat");
            platforms.add("wechatMoment");
        }
        if (platformState.contains(SHARE_MEDIA.SINA)) {
            platforms.add("weibo");
        }
        if (platformState.contains(SHARE_MEDIA.QQ)) {
            platforms.add("qq");
        }
        String info = new Gson().toJson(platforms);
        postEvent(Event.create(Event.Action.AVAILABLE_SHARE_PLATFORMS_HAS_GOT).setData(info));
    }

    public void updateCommentInfo(String updateCommentJson) {
        Type type = new TypeToken<Map<String, String>>() {}.getType();
        Map<String, String> infoMap = new GsonParser().fromJson(updateCommentJson, type);
        if (infoMap == null) return;
        // Each JSON string value is stored as a String extra under its own key.
        postEvent(Event.create(Event.Action.NEWS_COMMENT_INFO_UPDATED)
                .putMapExtras(infoMap));
    }

    public void commentNews(String extraJson) {
        Type type = new TypeToken<Map<String, String>>() {}.getType();
        Map<String, String> infoMap = new GsonParser().fromJson(extraJson, type);
        if (infoMap == null) return;
        postEvent(Event.create(Event.Action.COMMENT_NEWS).putMapExtras(infoMap));
    }

    /**
     * @param newsId 新闻/资讯id
     * @param content 评论内容
     * @param parentId 被回复的评论id
     */
    public void postComment(final String newsId, String content, String parentId) {
        // The loading shown here is hidden in both callbacks. The success event carries
        // response.getData() re-serialized to JSON, and only when isDataValid holds.
        showLoading();
        api.postNewsComment(newsId, content, parentId,
                new HttpCallback<Object>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        hideLoading();
                        if (response.isDataValid()) {
                            ToastUtil.show(R.string.msg_post_news_comment_success);
                            String data = new Gson().toJson(response.getData());
                            postEvent(Event.create(Event.Action.POST_NEWS_COMMENT_SUCCESS)
                                    .setData(data));
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        hideLoading();
                    }
                });
    }

    public void deleteComment(final String newsId, final String commentId) {
        showLoading();
        // newsId is not sent to the api; it is only copied into the event extras together with
        // commentId.
        api.deleteNewsComment(commentId, new HttpCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                hideLoading();
                if (response.isSuccess()) {
                    ToastUtil.show(R.string.msg_delete_news_comment_success);
                    postEvent(Event.create(Event.Action.DELETE_NEWS_COMMENT_SUCCESS)
                            .putString("newsId", newsId).putString("commentId", commentId));
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                hideLoading();
            }
        });
    }

    public boolean isCollected() {
        NewsInfo newsInfo = this.newsInfo.getValue();
        return newsInfo != null && DeviceUtils.isValueTrue(newsInfo.getCollectStatus());
    }

    public void onReceivedTitle(WebView view, String title) {
        pageTitle.setValue(title);
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    /**
     * The cache counts only when its newId equals getNewsId() and a WebView has been stored.
     */
    public boolean hasCachedShareInfo() {
        return isShareInfoMatchingNews(getShareInfo());
    }

    private boolean isShareInfoMatchingNews(ShareInfo shareInfo) {
        return shareInfo != null &&
                webView != null &&
                TextUtils.equals(shareInfo.getNewId(), getNewsId());
    }

    private void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * 开始检测分享/获取分享信息
     */
    public void fetchShareInfo(ValueCallback2<ShareInfo> callback) {
        // The token is replaced before any early return, so even a cache hit or an empty id makes
        // every earlier reply stale. An empty id returns without calling the callback.
        final String requestId = requestToken = UUID.randomUUID().toString();
        final String newsId = getNewsId();
        if (TextUtils.isEmpty(newsId)) return;
        if (hasCachedShareInfo()) {
            if (callback != null) callback.callback(getShareInfo());
            return;
        }
        api.getNewsShare(newsId, new HttpCallback<Share>() {
            @Override
            public void onSuccess(HttpResponse<Share> response) {
                // Invalid data, a stale token and a changed news id all return without calling the
                // callback.
                if (!response.isDataValid()) {
                    return;
                }
                if (isStaleRequest(requestId)) { // 过期的分享数据
                    return;
                }
                String currentNewsId = getNewsId();
                if (TextUtils.isEmpty(currentNewsId) || !TextUtils.equals(currentNewsId, newsId)) {
                    return;
                }
                Share share = response.getData();
                // A null Share leaves the old cache in place, and the callback still receives
                // whatever getShareInfo() holds.
                if (share != null) {
                    ShareInfo shareInfo = share.createShareInfo();
                    // Tagging the info with its news id is what lets hasCachedShareInfo match it
                    // later.
                    shareInfo.setNewId(currentNewsId);
                    setShareInfo(shareInfo);
                }
                if (callback != null) callback.callback(getShareInfo());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // The cache is cleared before the stale check, so even a stale failure drops it.
                // The web fallback runs only for the same news on a stored WebView.
                setShareInfo(null);
                if (isStaleRequest(requestId)) return;
                String currentNewsId = getNewsId();
                if (!TextUtils.isEmpty(currentNewsId) &&
                        TextUtils.equals(currentNewsId, newsId) &&
                        webView != null) {
                    fetchShareInfoFromWeb(callback);
                }
            }

            @Override
            public boolean isErrorToastDisabled() {
                // Returns true for this request's failures.
                return true;
            }
        });
    }

    private void fetchShareInfoFromWeb(ValueCallback2<ShareInfo> callback) {
        if (webView == null) return;
        // The page's getNewsShareInfo() result arrives as a JSON string in onShareInfoJs.
        webView.evaluateJavascript(
                "lantarixAppJSAPI.getNewsShareInfo()", json -> onShareInfoJs(callback, json));
    }

    private void onShareInfoJs(ValueCallback2<ShareInfo> callback, String json) {
        // If parsing yields null, neither the cache nor the callback is touched.
        ShareInfo shareInfo = new GsonParser().fromJson(json, ShareInfo.class);
        if (shareInfo != null) {
            setShareInfo(shareInfo);
            if (callback != null) callback.callback(shareInfo);
        }
    }

    private boolean isStaleRequest(String token) {
        // A null current token counts as stale. Example: a request holds "a", a page start sets
        // the token to null, so "a" is stale; a new fetch sets "b", and "a" is still stale.
        return requestToken == null || token == null || !TextUtils.equals(requestToken, token);
     }

    public void setInitialUrl(String initialUrl) {
        // Only the first non-empty value is kept; while the field is empty, a later call can still
        // set it.
        if (!TextUtils.isEmpty(this.initialUrl)) {
             return;
        }
        this.initialUrl = initialUrl;
     }

    public String getInitialUrl() {
        return initialUrl;
    }

    public String getLastStartedUrl() {
        // Null unless onPageStarted recorded a start around a short-link initial url.
        return lastStartedUrl;
    }
}
