/*
 * Hosts a web page in an LJWebView that is created at runtime and wired to WebShellViewModel,
 * whose LiveData drive the title, the enabled state of the news controls, fullscreen and the
 * page's events. setupContent uses the webView that onBindingReady creates, so it needs that call
 * first; it then reads the url, sets news mode, loads the page and logs analytics. Page events
 * come back through onEvent, which answers the page by evaluating JavaScript. The settings sheet
 * reports through onSettingAction. Back first leaves fullscreen, then walks the web history, and
 * onDestroy tears the web view down.
 */
package com.lantarix.news.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.app.lanjing.R;
import com.google.gson.reflect.TypeToken;
import com.lantarix.news.App;
import com.lantarix.app.news.binding.ActivityWebShellBinding;
import com.lantarix.news.bean.web.NewsInfo;
import com.lantarix.news.constant.NewsConstants;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.share.WebPageSettingsFragment.WebPageSettingAction;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.dialog.MainKeyPanelDialog;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.SharedPrefs;
import com.lantarix.news.util.json.GsonParser;
import com.lantarix.news.view.webview.JavaScriptInterface;
import com.lantarix.news.view.webview.LJWebView;
import com.lantarix.news.viewmodel.WebShellViewModel;
import com.lantarix.news.viewmodel.WebShellViewModel.Event;
import com.midenia.framework.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The web and news detail screen: loads the url it is started with into an LJWebView whose
 * clients and script bridge report to WebShellViewModel, and acts on the events the page raises
 * (share, collect, comment, follow). Extras: "webPageTitle" is shown until the page has a title;
 * "sourcePage", "newsChannel" and the JSON map "extra" go with the page's analytics event.
 */
public class WebShellActivity extends TwoWayDataBindingActivity<WebShellViewModel, ActivityWebShellBinding> {

    /**
     * Key of the url extra, which the launch helpers set; setupContent closes the screen when it
     * is missing.
     */
    private static final String EXTRA_URL = "url";

    /**
     * Keys that callers may pass in the launchWithExtras map; setupContent and trackPageOpened
     * read them.
     */
    private static final String PARAM_TITLE = "webPageTitle";
    private static final String PARAM_SOURCE = "sourcePage";
    private static final String PARAM_CHANNEL = "newsChannel";
    private static final String PARAM_EXTRA = "extra";

    /**
     * The second of the six font steps, used until the reader picks one.
     */
    private static final int DEFAULT_FONT_SIZE = 2;

    /**
     * Created in onBindingReady rather than inflated, and destroyed and cleared in onDestroy, so
     * it is null outside that span.
     */
    private LJWebView webView;
    /**
     * The open settings sheet, kept so onNewsInfo can update its collected state; cleared when the
     * sheet reports DISMISS or an unlisted action.
     */
    private WebPageSettingsFragment settingsFragment;
    /**
     * Text typed into the comment dialog, kept between dialogs so reopening restores it; cleared
     * once a comment is posted.
     */
    private String commentDraft;

    public static void launch(Activity activity, String url) {
        launchWithExtras(activity, url, null);
    }

    /**
     * Does nothing for a null context or an empty url. Map entries are put after the url, so a map
     * key "url" replaces it.
     */
    public static void launchWithExtras(Context context, String url, Map<String, String> extras) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebShellActivity.class);
        intent.putExtra(EXTRA_URL, url);
        if (extras != null) {
            for (Map.Entry<String, String> extra : extras.entrySet()) {
                intent.putExtra(extra.getKey(), extra.getValue());
            }
        }
        ActivityUtils.startActivitySafely(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webshell;
    }

    @Override
    public Class<WebShellViewModel> getViewModelClass() {
        return WebShellViewModel.class;
    }

    @Override
    public void onBindingReady(WebShellViewModel viewModel, ActivityWebShellBinding binding) {
        // The web view fills webContainer and gets the view model, so its clients and bridge
        // report there.
        webView = new LJWebView(this);
        binding.webContainer.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setViewModel(viewModel);

        binding.refreshButton.setOnClickListener(this::onShareClick);
        binding.backButton.setOnClickListener(this::onMoreClick);
        binding.moreButton.setOnClickListener(this::onMoreClick);
        binding.leftText.setOnClickListener(this::onFollowClick);
        binding.bottomBar.setOnClickListener(this::onCommentBarClick);

        // These observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.pageTitle.observe(this, this::onPageTitle);
        viewModel.currentUrl.observe(this, this::onUrlChanged);
        viewModel.isFullscreen.observe(this, this::onFullscreenChanged);
        viewModel.eventLiveData.observe(this, this::onEvent);
        viewModel.newsInfo.observe(this, this::onNewsInfo);
    }

    @Override
    protected void setupContent(Intent intent, Bundle savedInstanceState) {
        super.setupContent(intent, savedInstanceState);
        String url = intent.getStringExtra(EXTRA_URL);
        // Without a url there is nothing to show, so the screen closes before the view model or
        // the web view is touched.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // The title from the extra stays until onPageTitle receives a non-empty page title; a
        // missing extra passes null.
        setTitle(intent.getStringExtra(PARAM_TITLE));
        viewModel.setInitialUrl(url);
        // In a news page every link opens on a screen of its own.
        viewModel.inAppNewsMode = ShareUrlFilter.isNewsLink(url);
        webView.loadUrl(url);
        trackPageOpened(intent, viewModel.inAppNewsMode);
    }

    /**
     * Ads and banners report their own event with the properties of "extra"; a news page also
     * reports NEWS_DETAIL with its source and channel.
     */
    private void trackPageOpened(Intent intent, boolean newsPage) {
        String source = intent.getStringExtra(PARAM_SOURCE);
        String channel = intent.getStringExtra(PARAM_CHANNEL);
        // The "extra" JSON is parsed as a map of string values and attached only to the ad or
        // banner event.
        Map<String, String> extra = new GsonParser().fromJson(intent.getStringExtra(PARAM_EXTRA),
                new TypeToken<Map<String, String>>() {
                }.getType());
        UserAction sourceAction = null;
        // For example, a news page opened with source "newsFeedAd" logs NEWS_FEED_AD and then
        // NEWS_DETAIL. A source outside the three names logs no source event.
        if ("scrollAd".equals(source)) {
            sourceAction = UserAction.SCROLL_AD;
        } else if ("newsFeedAd".equals(source)) {
            sourceAction = UserAction.NEWS_FEED_AD;
        } else if ("newsBanner".equals(source)) {
            sourceAction = UserAction.NEWS_BANNER;
        }
        if (sourceAction != null) {
            sourceAction.addProperties(extra)
                    .addProperty(UserAction.PropertyKey.NEWS_CHANNEL, channel)
                    .commit();
        }
        if (newsPage) {
            UserAction.NEWS_DETAIL.addProperty(UserAction.PropertyKey.SOURCE, source)
                    .addProperty(UserAction.PropertyKey.NEWS_CHANNEL, channel)
                    .commit();
        }
    }

    private void onPageTitle(String title) {
        // Empty titles are ignored, so the title already shown stays in place.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    private void onUrlChanged(String url) {
        // Recomputed on every url change, so the news controls follow navigation inside the page.
        binding.setEnabled(viewModel.isCurrentUrlNewsDetail());
    }

    private void onFullscreenChanged(Boolean fullscreen) {
        if (fullscreen == null) {
            return;
        }
        // Fullscreen hides the title bar and applies the immersive flags. Leaving it shows the bar
        // and sets the system UI flags back to visible, which clears any other flag.
        setTitleBarVisible(!fullscreen);
        if (fullscreen) {
            applyImmersiveFlags();
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    private void onEvent(Event event) {
        // Events that are null or carry no action are dropped.
        if (event == null || event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case AVAILABLE_SHARE_PLATFORMS_HAS_GOT:
                // Answers to the page's queries put the event data into a script template with
                // String.format and run it in the page.
                webView.evaluateJs(String.format(JavaScriptInterface.JsScripts.getAvailableSharePlatformsScript,
                        event.getData()));
                break;
            case IS_QXAUTHOR_FOCUSABLE:
                webView.evaluateJs(String.format(JavaScriptInterface.JsScripts.isQXAuthorFocusableScript,
                        event.getData()));
                break;
            case COMMENT_NEWS:
                // Comment requests from the page carry newsId and commentId; a non-empty commentId
                // becomes the parent of the new comment.
                showCommentInput(event.getStringExtra("newsId"), event.getStringExtra("commentId"));
                break;
            case POST_NEWS_COMMENT_SUCCESS:
                // A successful post clears the draft so the next dialog opens empty, passes the
                // result to the page and logs NEWS_COMMENT.
                commentDraft = null;
                webView.evaluateJs(String.format(JavaScriptInterface.JsScripts.commentPostSuccessScript,
                        event.getData()));
                UserAction.NEWS_COMMENT.commit();
                break;
            case DELETE_NEWS_COMMENT_SUCCESS:
                // Deletion passes both ids to the script as one map argument instead of formatting
                // them into the text.
                Map<String, String> deleted = new HashMap<>();
                deleted.put("newsId", event.getStringExtra("newsId"));
                deleted.put("commentId", event.getStringExtra("commentId"));
                webView.evaluateJsWithArg(JavaScriptInterface.JsScripts.commentDeleteSuccessScript, deleted);
                break;
            case COLLECT_NEWS_SUCCESS:
                UserAction.NEWS_COLLECT.commit();
                break;
            case SHARE_NEWS_SUCCESS:
                UserAction.NEWS_SHARE.commit();
                break;
            default:
                break;
        }
    }

    private void showCommentInput(String newsId, String parentId) {
        // Without a news id there is nothing to comment on, so neither the login check nor the
        // dialog runs.
        if (TextUtils.isEmpty(newsId)) {
            return;
        }
        // The dialog opens only after the login check reports a logged-in user; otherwise nothing
        // happens here.
        App.checkLoggedIn(loggedIn -> {
            if (!loggedIn) {
                return;
            }
            // The dialog starts from the saved draft and writes each text change back to it, so
            // closing without posting keeps the text for next time.
            new MainKeyPanelDialog(commentDraft, new MainKeyPanelDialog.InputCallback<String>() {
                @Override
                public void callback(String content) {
                    // An empty parentId becomes null, so a comment without a parent carries null
                    // rather than an empty string.
                    viewModel.postComment(newsId, content, TextUtils.isEmpty(parentId) ? null : parentId);
                }

                @Override
                public void onTextChange(String text) {
                    commentDraft = text;
                }
            }).show(getSupportFragmentManager(), "comment");
        });
    }

    private void onCommentBarClick(View view) {
        // The comment bar comments on the loaded news without a parent; before newsInfo is loaded,
        // a tap does nothing.
        NewsInfo newsInfo = viewModel.newsInfo.getValue();
        if (newsInfo != null) {
            showCommentInput(String.valueOf(newsInfo.getId()), null);
        }
    }

    private void onFollowClick(View view) {
        // Following needs a known, available author and a logged-in user; the author's current
        // focus status goes along with the author id.
        NewsInfo.Author author = viewModel.authorInfo.getValue();
        if (author == null || !author.isAvailable()) {
            return;
        }
        App.checkLoggedIn(loggedIn -> {
            if (loggedIn) {
                viewModel.focusAuthor(author.getAuthorId(), author.getFocusStatus());
            }
        });
    }

    private void onShareClick(View view) {
        // Share info is fetched first, and the dialog is shown from its callback.
        viewModel.fetchShareInfo(shareInfo -> viewModel.showShareDialog(this, shareInfo));
    }

    /**
     * The page settings: font size, brightness, copy link and collect. Sharing goes through the
     * share button, as the sheet's share mode hides these settings.
     */
    private void onMoreClick(View view) {
        // The sheet opens with the saved font step (2 when none was saved), the saved brightness
        // (-1 when none was saved), the collected state and the current share info.
        WebPageSettingsFragment.Settings2 settings = new WebPageSettingsFragment.Settings2()
                .setFontSize(SharedPrefs.getInstance().getInt(SharedPrefs.KEY_NEWS_DETAIL_FONT_SIZE, DEFAULT_FONT_SIZE))
                .setBrightness(SharedPrefs.getInstance().getInt(SharedPrefs.KEY_APP_BRIGHTNESS, -1))
                .setCollected(viewModel.isCollected())
                .setShareInfo(viewModel.getShareInfo());
        // Kept in settingsFragment so that newsInfo updates reaching onNewsInfo reach the open
        // sheet.
        settingsFragment = WebPageSettingsFragment.newInstance(settings, this::onSettingAction);
        settingsFragment.show(getSupportFragmentManager(), "webPageSettings");
    }

    /**
     * The result goes back to the sheet: COPY and SHARE_TO_BLUE return true, and every other
     * action returns false.
     */
    private boolean onSettingAction(WebPageSettingAction action) {
        switch (action) {
            case FONT_SIZE:
                // The font step is saved for later pages and applied to this page at once through
                // the page style script.
                int fontSize = action.getExtraData().getInt(WebPageSettingAction.KEY_FONT_SIZE);
                SharedPrefs.getInstance().putInt(SharedPrefs.KEY_NEWS_DETAIL_FONT_SIZE, fontSize);
                webView.evaluateJsWithArg(JavaScriptInterface.JsScripts.changeStyleScript,
                        new LJWebView.PageStyle(fontSize));
                return false;
            case BRIGHTNESS:
                int brightness = action.getExtraData().getInt(WebPageSettingAction.KEY_BRIGHTNESS);
                // Brightness is saved for the whole app and applied to this window.
                SharedPrefs.getInstance().putInt(SharedPrefs.KEY_APP_BRIGHTNESS, brightness);
                ActivityUtils.setBrightness(this, brightness);
                return false;
            case COPY:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the url the web view is on now, not the start url, as a plain-text clip
                // with no label.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, viewModel.currentUrl.getValue()));
                ToastUtil.showToast("链接已复制");
                return true;
            case COLLECT:
                // Collect does nothing until newsInfo has loaded; after that it waits for the
                // login check.
                NewsInfo newsInfo = viewModel.newsInfo.getValue();
                if (newsInfo == null) {
                    return false;
                }
                App.checkLoggedIn(loggedIn -> onCollectConfirmed(loggedIn, newsInfo));
                return false;
            case SHARE_TO_BLUE:
                // Sharing in the app needs both a session and share info; when either is missing,
                // the login page opens.
                if (SessionManager.getInstance().isLoggedIn() && viewModel.getShareInfo() != null) {
                    viewModel.postNewsShare(viewModel.getShareInfo().getUrl(),
                            viewModel.getShareInfo().getTitle(), viewModel.getShareInfo().getContent());
                } else {
                    Navigator.openLoginPage();
                }
                return true;
            case SHARESUCCESS:
                UserAction.NEWS_SHARE.commit();
                return false;
            case DISMISS:
            default:
                // DISMISS and unlisted actions drop the sheet reference, so onNewsInfo stops
                // updating it.
                settingsFragment = null;
                return false;
        }
    }

    private void onCollectConfirmed(Boolean loggedIn, NewsInfo newsInfo) {
        if (!loggedIn) {
            return;
        }
        // The loading state is set before the request. The collected state captured when the
        // action fired decides the request: already-collected news is uncollected, and other news
        // is collected.
        viewModel.loadingState.setValue(true);
        if (newsInfo.isCollected()) {
            viewModel.cancelCollectNews(newsInfo);
        } else {
            viewModel.collectNews(newsInfo);
        }
    }

    private void onNewsInfo(NewsInfo newsInfo) {
        // Each newsInfo update goes to the open sheet, so its collect toggle follows the result of
        // a collect or cancel.
        if (settingsFragment != null && newsInfo != null) {
            settingsFragment.setCollectedState(newsInfo.isCollected());
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves fullscreen first, then steps back through the web history, and only then
        // closes the screen.
        if (Boolean.TRUE.equals(viewModel.isFullscreen.getValue())) {
            viewModel.onHideCustomView();
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy and the field is cleared, so the null
        // checks in onBackPressed and onDestroy see it gone.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Tells the app's news links apart by their path.
     */
    public static class ShareUrlFilter {

        /**
         * The patterns come from NewsConstants and are matched against the url's path only, so the
         * host and the query play no part.
         */
        private static final Pattern SHORT_PATH = Pattern.compile(NewsConstants.SHORT_URL_PATTERN);
        private static final Pattern NEWS_PATH = Pattern.compile(NewsConstants.NEWS_URL_PATTERN);
        private static final Pattern SHARE_NEWS_PATH = Pattern.compile(NewsConstants.SHARE_NEWS_URL_PATTERN);

        /**
         * A short link is /d/&lt;id&gt;, which the server redirects to the news page.
         */
        public static boolean isShortLink(String url) {
            return matchesPath(SHORT_PATH, url);
        }

        /**
         * A news link is a news page, a shared news page or a short link; setupContent uses this
         * result to set news mode.
         */
        static boolean isNewsLink(String url) {
            return matchesPath(NEWS_PATH, url) || matchesPath(SHARE_NEWS_PATH, url) || isShortLink(url);
        }

        private static boolean matchesPath(Pattern pattern, String url) {
            // Empty urls and urls without a path never match.
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            String path = Uri.parse(url).getPath();
            // matches requires the whole path to fit the pattern, not just a part of it.
            return path != null && pattern.matcher(path).matches();
        }
    }
}
