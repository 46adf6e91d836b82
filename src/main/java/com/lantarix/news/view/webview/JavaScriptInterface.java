/*
 * Bridge object whose @JavascriptInterface methods a WebView page can call, each taking its data
 * as a JSON string. Each call is posted to the main thread. From there it is either forwarded to
 * the WebShellViewModel or used to open a screen, the gallery, a share flow or a confirmation
 * dialog on the activity reached through the held Context. The view model is optional and is set
 * after getInstance, and calls that need it do nothing while it is null. JsScripts holds the
 * scripts that go the other way, from the app into the page.
 */
package com.lantarix.news.view.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;
import com.google.gson.reflect.TypeToken;
import com.lantarix.web.bridge.BridgeHandler;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.model.JSImagesInfo;
import com.lantarix.news.model.User;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.DialogBuilder;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.PermissionRequest;
import com.lantarix.news.util.json.GsonParser;
import com.lantarix.news.viewmodel.WebShellViewModel;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * 原生向H5提供的调用接口。
 */

public class JavaScriptInterface implements BridgeHandler {

    /**
     * Package-visible string constant holding the bridge name.
     */
    static final String JS_INTERFACE_NAME = "lantarixApp";

    /**
     * Held weakly so that this object does not keep the Context from being collected; once the
     * reference is cleared, getActivity passes null to ActivityUtils.
     */
    private final WeakReference<Context> contextRef;
    /**
     * Bound to the main Looper, so posted work runs on the UI thread whatever thread calls the
     * bridge.
     */
    private final Handler handler;
    private WebShellViewModel viewModel;

    private JavaScriptInterface(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns a new instance on each call, not a shared one.
     */
    public static JavaScriptInterface getInstance(Context context) {
        return new JavaScriptInterface(context);
    }

    public JavaScriptInterface setViewModel(WebShellViewModel viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    private Activity getActivity() {
        return ActivityUtils.getActivity(contextRef.get());
    }

    /**
     * WebView calls JavaScript interface methods on a background thread, so work on view models,
     * dialogs and activity starts is posted here instead of run directly.
     */
    private void runOnUIThread(Runnable runnable) {
        handler.post(runnable);
    }

    @JavascriptInterface
    public void showImage(final String jsonImages) {
        Runnable runnable = () -> {
            JSImagesInfo info = new GsonParser().fromJson(jsonImages, JSImagesInfo.class);
            // A null parse result skips the gallery; otherwise the gallery opens on the given URLs
            // at the given position.
            if (info != null) {
                Gallery.launch(getActivity(), info.getImageUrls(), info.getPosition());
            }
        };
        runOnUIThread(runnable);
    }

    @JavascriptInterface
    @Deprecated
    public void updateNewsCollectionStatus(String s) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }
            try {
                Integer.valueOf(String.valueOf(s));
            } catch (NumberFormatException e) {
            }
        });
    }

    @JavascriptInterface
    public void close() {
        runOnUIThread(() -> {
            if (viewModel != null) {
                // Runs on the main thread because of the post above; nothing happens while no view
                // model is set.
                viewModel.finishRequested.setValue(true);
            }
        });
    }

    @JavascriptInterface
    public void updateNewsInfo(final String json) {
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.updateNewsInfo(json);
            }
        });
    }

    @JavascriptInterface
    @Deprecated
    public void updateNewsShareInfo(final String json) {
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.shareFromJson(getActivity(), json);
            }
        });
    }

    @JavascriptInterface
    public void updateNewsCommentInfo(final String json) {
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.updateCommentInfo(json);
            }
        });
    }

    @JavascriptInterface
    public void getAvailableSharePlatforms() {
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.fetchAvailableSharePlatforms(getActivity());
            }
        });
    }

    @JavascriptInterface
    public void share(final String json) {
        runOnUIThread(() -> {
            final ShareInfo shareInfo = new GsonParser()
                    .fromJson(json, ShareInfo.class);
            if (shareInfo == null) {
                return;
            }
            Activity activity = getActivity();
            // The permission request needs a FragmentActivity that has not been destroyed;
            // otherwise the share is dropped with no message.
            if (!(activity instanceof FragmentActivity) ||
                    ActivityUtils.isActivityDestroyed(activity)) {
                return;
            }
            // Sharing goes ahead only if write-storage permission is granted, with a message shown
            // for the request; a denial ends the flow.
            PermissionRequest.create(((FragmentActivity) activity))
                    .setMessageRes(R.string.tips_permission_write_storage)
                    .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setCallback(granted -> {
                        if (granted) {
                            shareToPlatform(shareInfo);
                        }
                    })
                    .request();
        });
    }

    private void shareToPlatform(final ShareInfo shareInfo) {
        // Only onStart acts. For the BLUE_WHALE platform, a VIP session posts the share to the
        // view model and any other session opens the login page. Other platforms, and the result,
        // cancel and error callbacks, do nothing here.
        ShareHelper.create().shareWebLink(getActivity(), shareInfo, new ShareHelper.ShareCallback() {

            @Override
            public void onStart(ShareInfo.SharePlatform platform) {
                if (ShareInfo.SharePlatform.BLUE_WHALE == platform && viewModel != null) {
                    SessionManager sessionManager = SessionManager.getInstance();
                    if (sessionManager.isVipUser()) {
                        viewModel.postNewsShare(shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getContent());
                    } else {
                        Navigator.openLoginPage();
                    }
                }
            }

            @Override
            public void onResult(ShareInfo.SharePlatform platform) {

            }

            @Override
            public void onCancel(ShareInfo.SharePlatform platform) {

            }

            @Override
            public void onError(ShareInfo.SharePlatform platform, Throwable error) {

            }
        });
    }

    @JavascriptInterface
    public void commentNews(String json) {
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.commentNews(json);
            }
        });
    }

    @JavascriptInterface
    public void deleteNewsComment(String json) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }
            // The anonymous TypeToken subclass keeps the generic Map<String, String> type so Gson
            // can build a typed map.
            Type mapType = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> map = new GsonParser().fromJson(json, mapType);
            if (map == null) {
                return;
            }
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Deletion runs only when the user confirms. The newsId and commentId keys are read at
            // that moment, and a missing key passes null.
            DialogBuilder.create(activity)
                    .setMessageRes(R.string.msg_delete_news_comment)
                    .setPositiveTextRes(R.string.ok)
                    .setPositiveListener((dialog, which) ->
                            viewModel.deleteComment(map.get("newsId"),
                                    map.get("commentId")))
                    .setNegativeTextRes(R.string.cancel)
                    .show();
        });
    }

    @JavascriptInterface
    public void gotoUserCard(String s) {
        runOnUIThread(() -> {
            final User user = new GsonParser().fromJson(s, User.class);
            // The card opens only for users whose isRegisterUser() is false, and a fixed source
            // label goes with the id.
            if (user == null || user.isRegisterUser()) {
                return;
            }
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            UserCardActivity.startWithSource(activity, user.getId(), "新闻详情页");
        });
    }

    @JavascriptInterface
    public void gotoUserColumn(String s) {
        runOnUIThread(() -> {
            final User user = new GsonParser().fromJson(s, User.class);
            if (user == null) {
                return;
            }
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            ColumnDetailActivity.startWithSource(activity, user.getId(), "新闻详情页");
        });
    }

    @JavascriptInterface
    public void showQXAuthorInfo(String authorInfo) {
        // This method and hideQXAuthorInfo both hand the payload unchanged to the same
        // updateAuthor call.
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }
            viewModel.updateAuthor(authorInfo);
        });
    }

    @JavascriptInterface
    public void hideQXAuthorInfo(String authorInfo) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }
            viewModel.updateAuthor(authorInfo);
        });
    }

    @JavascriptInterface
    public void isQXAuthorFocusable(final String authorId) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (viewModel == null) {
                    return;
                }
                viewModel.updateAuthorFocusable(authorId);
            }
        });
    }

    @JavascriptInterface
    public void followQXAuthor(String data) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }
            // Follow passes 0 and unfollowQXAuthor passes 1 as the second argument, with the same
            // JSON handling in both.
            viewModel.focusAuthorFromJson(data, 0);
        });
    }

    @JavascriptInterface
    public void unfollowQXAuthor(String data) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }
            viewModel.focusAuthorFromJson(data, 1);
        });
    }

    /**
     * Scripts the app evaluates in the page. The %s placeholders are meant for String.format. Two
     * scripts call EasyJSBridge instead of the lantarixAppJSAPI prefix.
     */
    public static class JsScripts {

        /**
         * Example: getNewsInfoScript is lantarixAppJSAPI.getNewsInfo(), and
         * String.format(commentPostSuccessScript, "1") gives
         * lantarixAppJSAPI.comment.postSuccess(1).
         */
        private static final String apiPrefix = "lantarixAppJSAPI.";

        public static final String getNewsInfoScript = apiPrefix + "getNewsInfo()";

        public static final String getNewsShareInfoScript = apiPrefix + "getNewsShareInfo()";

        public static final String scrollCommentIntoViewScript = apiPrefix + "comment.scrollIntoView()";

        public static final String commentPostSuccessScript = apiPrefix + "comment.postSuccess(%s)";

        public static final String getAvailableSharePlatformsScript = "EasyJSBridge.getAvailableSharePlatforms(%s)";

        public static final String isQXAuthorFocusableScript = "EasyJSBridge.isQXAuthorFocusable(%s)";

        public static final String updateQXAuthorFollowStatusScript = apiPrefix + "updateQXAuthorFollowStatus(%s)";

        public static final String commentDeleteSuccessScript = apiPrefix + "comment.deleteSuccess(%s)";

        public static final String changeStyleScript = apiPrefix + "changeStyle(%s)";

        public static final String openNewsByIdScript = apiPrefix + "openNewsById(%s)";


    }
}
