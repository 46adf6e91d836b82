/*
 * A WebView that applies the app's settings and registers the lantarixApp JavaScript bridge. It
 * adds an app marker to the user agent and installs a ShellWebViewClient and an LJWebChromeClient.
 * Before every loadUrl it writes token and font-size cookies for the news portal's mobile pages.
 * setViewModel hands one view model to the bridge and both clients, which init has already
 * created. The script helpers fill a template with an argument's JSON and tolerate a null
 * callback.
 */
package com.lantarix.news.view.webview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.util.AppInfo;
import com.lantarix.news.util.SharedPrefs;
import com.lantarix.news.util.ViewUtils;
import com.lantarix.news.viewmodel.WebShellViewModel;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * Every constructor ends in init, so the settings, the lantarixApp bridge and both clients apply
 * however the view is created, including inflation from XML.
 */
public class LJWebView extends WebView
{
    /**
     * Set once in init from JavaScriptInterface.getInstance; setViewModel relies on this field and
     * the two clients below being non-null, which every constructor ensures through init.
     */
    private JavaScriptInterface jsInterface;
    private ShellWebViewClient webViewClient;
    private LJWebChromeClient chromeClient;

    /**
     * First argument is the platform's default user agent, second the app's version name.
     */
    private static final String USER_AGENT_FORMAT = "%s LantarixNews/%s";

    public static class PageStyle
    {
        public PageStyle(int fontSize)
        {
            this.fontSize = fontSize;
        }

        private int fontSize;

        public int getFontSize()
        {
            return fontSize;
        }

        public void setFontSize(int fontSize)
        {
            this.fontSize = fontSize;
        }
    }

    public LJWebView(Context context)
    {
        super(context);
        init(context);
    }

    public LJWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public LJWebView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LJWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public LJWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing)
    {
        super(context, attrs, defStyleAttr, privateBrowsing);
        init(context);
    }

    private void init(Context context)
    {
        WebSettings settings = getSettings();

        // Fixes text zoom at 100 percent instead of letting it follow the system font scale; the
        // page can instead get a size through the fontSize cookie written in appendAuthParams.
        settings.setTextZoom(100);

        settings.setUseWideViewPort(true); // enable viewport meta tag.
        settings.setLoadWithOverviewMode(true);

        settings.setDisplayZoomControls(false);

        // File access is turned off here and again in applySecuritySettings.
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // HTTPS pages may not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);


        // Must come before addJavascriptInterface and before any setViewModel call, which forwards
        // to this object.
        jsInterface = JavaScriptInterface.getInstance(context);

        settings.setJavaScriptEnabled(true);
        // Page scripts reach the bridge by the name lantarixApp; renaming it breaks every page that
        // calls it.
        addJavascriptInterface(jsInterface, "lantarixApp");

        String webUA = settings.getUserAgentString();
        // Appends an app marker to the platform default, e.g. "<default UA>
        // LantarixNews/<versionName>", so pages can tell they run inside the app.
        String ljAppString = String.format(USER_AGENT_FORMAT, webUA, AppInfo.getInstance().getVersionName());

        settings.setUserAgentString(ljAppString);

        webViewClient = new ShellWebViewClient();
        setWebViewClient(webViewClient);

        chromeClient = new LJWebChromeClient();
        setWebChromeClient(chromeClient);

        // Runs last, after the app bridge is registered, so removing the named system bridges
        // cannot drop lantarixApp.
        applySecuritySettings(settings);
    }

    private void applySecuritySettings(WebSettings settings)
    {
        // drop bridges injected by the system and block file-scheme access
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");

        settings.setAllowFileAccess(false);

        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }


    public void setCookie(String url, String key, Object value)
    {
        if (url == null || TextUtils.isEmpty(key))
        {
            return;
        }
        URL u = null;
        try
        {
            u = new URL(url);
        } catch (MalformedURLException e)
        {
            return;
        }

        String cookieStr = String.format("%s=%s", key, value);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(u.getHost(), cookieStr);

    }

    public void appendAuthParams(String url)
    {
        if (TextUtils.isEmpty(url))
        {
            return;
        }
        // Only urls under the portal's mobile prefix get cookies. The token always comes from
        // SessionManager. fontSize is written only when the stored preference is positive, and its
        // default of -1 means it was never set.
        if (url.startsWith("https://m.news-portal.example/"))
        {
            setCookie(url, "token", SessionManager.getInstance().getToken());
            int fontSize = SharedPrefs.getInstance().getInt("newsDetailFontSize", -1);
            if (fontSize > 0)
            {
                setCookie(url, "fontSize", fontSize);
            }
        }
    }

    /**
     * Both loadUrl overloads write the cookies before loading, so the first request of the page
     * already carries them.
     */
    @Override
    public void loadUrl(String url)
    {
        appendAuthParams(url);
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders)
    {
        appendAuthParams(url);
        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * Call after construction. The bridge, page events and chrome events all report to this one
     * view model.
     */
    public void setViewModel(WebShellViewModel viewModel)
    {
        jsInterface.setViewModel(viewModel);
        webViewClient.setViewModel(viewModel);
        chromeClient.setViewModel(viewModel);
    }

    /**
     * Detaches and clears the view, then flushes cookies so the ones written by setCookie are
     * persisted. super.destroy runs last because the view is unusable after it.
     */
    @Override
    public void destroy()
    {
        ViewUtils.removeFromParent(this);
        removeAllViews();
        clearView();
        // CookieManager.flush exists only from API 21 (Lollipop) on.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            CookieManager.getInstance().flush();
        }
        super.destroy();
    }

    /**
     * Detaches and clears the view and flushes cookies without destroying it.
     */
    public void releaseResources() {
        ViewUtils.removeFromParent(this);
        removeAllViews();
        clearView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().flush();
        }
    }

    /**
     * A null script is dropped without calling the callback. The result is routed through
     * invokeCallback so callers may pass a null callback.
     */
    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback)
    {
        if (script == null)
        {
            return;
        }
        super.evaluateJavascript(script, s -> invokeCallback(resultCallback, s));
    }

    private static void invokeCallback(ValueCallback<String> callback, String s)
    {
        if (callback != null)
        {
            callback.onReceiveValue(s);
        }
    }

    public void evaluateJs(String script)
    {
        formatAndEvaluate(script, null, null);
    }

    public void evaluateJsWithArg(String script, Object arg)
    {
        formatAndEvaluate(script, arg, null);
    }

    /**
     * script is a format template when arg is non-null: its JSON replaces %s, e.g. "show(%s)" with
     * 3 gives "show(3)" and with "hi" gives show("hi"). With a null arg the script runs unchanged.
     */
    public void formatAndEvaluate(String script, Object arg, ValueCallback<String> resultCallback)
    {
        if (arg != null)
        {
            script = String.format(script, new Gson().toJson(arg));
        }
        evaluateJavascript(script, resultCallback);
    }
}
