package com.lantarix.news.util.webview;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.text.TextUtils;

import com.lantarix.news.App;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.util.ViewUtils;
import com.lantarix.news.view.webview.LJWebView;

/**
 * 新闻页 WebView 预加载
 */
public class WebViewPreloader {

    private static class InstanceHolder {
        private static final WebViewPreloader instance = new WebViewPreloader();
    }

    public static WebViewPreloader getInstance() {
        return InstanceHolder.instance;
    }

    private final LJWebView webView;

    private boolean nightMode;

    private WebViewPreloader() {
        webView = (LJWebView) ViewUtils.createWebView(App.getContext(), true);
        // nightMode holds the login state from the session, and the user observer below keeps it
        // in step.
        nightMode = SessionManager.getInstance().isLoggedIn();
        // observeForever is never removed. The singleton stays registered for the life of the
        // process.
        App.getUserLiveData().observeForever(this::onNightModeChanged);
    }

    private void onNightModeChanged(SessionManager sessionManager) {
        // The page is reloaded only while the WebView is attached to no parent, but the flag flips
        // either way. A WebView in use therefore keeps its page until the next reset.
        if (nightMode != sessionManager.isLoggedIn()) {
            if (isIdle()) {
                reset(false);
            }
            nightMode = !nightMode;
        }
    }

    public void preload() {
        webView.loadUrl(buildNewsUrl("0"));
    }

    /**
     * 获取 WebView，并将其绑定到指定 Context
     */
    public LJWebView obtainWebView(Context context) {
        ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        return webView;
    }

    public boolean isIdle() {
        // Idle means no parent view currently holds the WebView.
        return webView.getParent() == null;
    }

    public void openNewsById(final String id) {
        // The id is inserted unquoted into the script, so it must be valid as a JavaScript
        // literal.
        webView.formatAndEvaluate("lantarixAppJSAPI.openNewsById(%s)", id, r -> handleOpenResult(id, r));
    }

    private void handleOpenResult(String id, String result) {
        boolean success = TextUtils.equals("true", result);
        // If the in-page open fails for a real article, the page is loaded by URL instead.
        if (!success && !TextUtils.equals(id, "0")) {
            webView.loadUrl(buildNewsUrl(id));
        }
        // Id "0" is the blank preload state: once it is reached, the WebView is paused and its
        // resources released.
        if (TextUtils.equals(id, "0")) {
            webView.onPause();
            webView.pauseTimers();
            webView.releaseResources();
        }
    }

    /**
     * 重置
     */
    public void reset(boolean jsBridge) {
        // 清除历史记录
        webView.clearHistory();
        // jsBridge true resets through the already loaded page; false reloads the "0" URL.
        if (jsBridge) {
            openNewsById("0");
        } else {
            webView.loadUrl(buildNewsUrl("0"));
        }
    }

    public String buildNewsUrl(String id) {
        return String.format("https://m.news.example/app/news/%s", id);
    }

}
