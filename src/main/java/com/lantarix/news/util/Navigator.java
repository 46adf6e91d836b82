/*
 * Static entry points for starting screens and system intents. Most calls go through
 * ActivityUtils.startActivitySafely or startActivityForResultSafely. startIntent,
 * openMainPageAtTab and openMarket call startActivity directly, and openMarket catches a missing
 * handler. NavigationBuilder collects a target class and a Bundle of extras; its start() uses
 * openActivityForResultWithExtras when a request code was set and openContextWithExtras otherwise.
 * The video and news page openers check their arguments first and show a toast instead of
 * navigating when something is missing.
 */
package com.lantarix.news.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.callback.ResultCallback;
import com.lantarix.news.my.ui.UserRegisterLoginActivity;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.sns.ui.ChatActivity;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.SelectPictureFragment;
import com.lantarix.news.ui.WebShellActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class Navigator {
    /**
     * 打开指定的Intent。
     */
    @Deprecated
    public static void startIntent(Activity activity, Intent intent) {
        // Unlike the other openers, this calls startActivity directly, so a missing target
        // activity throws ActivityNotFoundException.
        activity.startActivity(intent);
    }

    /**
     * 打开指定的Class。
     */
    @Deprecated
    public static void openActivity(Activity from, Class<?> cls) {
        ActivityUtils.startActivitySafely(from, new Intent(from, cls));
    }

    @Deprecated
    public static void openActivityWithExtras(Activity from, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(from, cls);
        intent.putExtras(extras);
        ActivityUtils.startActivitySafely(from, intent);
    }

    /**
     * 打开指定的Class。
     */
    @Deprecated
    public static void openContextWithExtras(Context from, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(from, cls);
        intent.putExtras(extras);
        ActivityUtils.startActivitySafely(from, intent);
    }

    @Deprecated
    public static void openActivityForResult(Activity from, Class<?> cls, int requestCode) {
        ActivityUtils.startActivityForResultSafely(from, new Intent(from, cls), requestCode);
    }

    @Deprecated
    public static void openActivityForResultWithExtras(Activity from, Class<?> cls, Bundle extras,
                                                       int requestCode) {
        // Skips navigation for a null or finishing activity; the other for-result helpers pass
        // straight to ActivityUtils.
        if (from != null && !from.isFinishing()) {
            Intent intent = new Intent(from, cls);
            intent.putExtras(extras);
            ActivityUtils.startActivityForResultSafely(from, intent, requestCode);
        }
    }

    /**
     * 打开指定的Intent。
     */
    @Deprecated
    public static void startIntentForResult(Activity from, Intent intent, int requestCode) {
        ActivityUtils.startActivityForResultSafely(from, intent, requestCode);
    }

    public static void dialPhone(Context from, String number) {
        // 去掉空格
        number = number.replace(" ", "");
        // Only plain spaces were stripped, so "010 1234 5678" becomes "01012345678". ACTION_DIAL
        // opens the dialer with the number filled in but does not place the call.
        ActivityUtils.startActivitySafely(from, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void openUrl(Context from, String url) {
        // The URL is not checked; whichever app handles ACTION_VIEW for its scheme is started.
        ActivityUtils.startActivitySafely(from, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void sendEmail(Context from, String mailTo, String subject, String body) {
        // ACTION_SENDTO with a mailto: Uri lets only email apps handle the intent, and subject and
        // body go in the standard extras.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        // Specific the data
        sendIntent.setData(Uri.parse("mailto:" + mailTo));
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);

        ActivityUtils.startActivitySafely(from, sendIntent);
    }

    /**
     * 打开选择图片界面，选中的图片通过callback返回。
     */
    public static void selectPicture(FragmentActivity fm, ResultCallback<Uri> callback) {
        SelectPictureFragment.show(fm, callback);
    }

    public static void openVideoDetail(Context from, String videoId) {
        // Both this and openWebPageWithParams stop with a toast for a null context or empty id,
        // rather than opening a screen without its id.
        if (from == null || TextUtils.isEmpty(videoId)) {
            LegacyUtil.showToast(ResourceUtil.getString(R.string.error_params_miss));
            return;
        }
        // The id travels as the "id" string extra; with no request code set, start() opens the
        // screen through openContextWithExtras.
        NavigationBuilder.create(from)
                .setTarget(WhaleVideoDetailActivity.class)
                .putString("id", videoId)
                .start();
    }

    @Deprecated
    public static void openWebPage(Context from, String newsId) {
        openWebPageWithParams(from, newsId, null);
    }

    public static void openWebPageWithParams(Context from, String newsId, Map<String, String> extraParams) {
        if (from == null || TextUtils.isEmpty(newsId)) {
            LegacyUtil.showToast(ResourceUtil.getString(R.string.error_params_miss));
            return;
        }
        // The page address is a fixed base plus app/news/ and the id, so id 123 gives a path
        // ending in app/news/123. extraParams, which is null when called from openWebPage, is
        // passed on unchanged.
        String url = "https://m.news-site.example/" + String.format("app/news/%s", newsId);
        WebShellActivity.launchWithExtras(from, url, extraParams);
    }

    public static void openLoginPage() {
        // Uses the application context, so callers need no activity at hand.
        ActivityUtils.startActivitySafely(App.getContext(), new Intent(App.getContext(), UserRegisterLoginActivity.class));
    }
    public static void openLoginPageWithFlag(boolean isFromUserInvest) {
        UserRegisterLoginActivity.startWithHomeFallback(App.getContext(), isFromUserInvest);
    }
    public static void openMainPage() {
        openMainPageAtTab(0);
    }

    public static void openMainPageAtTab(int tabIndex) {
        Context context = App.getContext();
        context.startActivity(createMainIntentAtTab(context, tabIndex));
    }

    public static Intent createMainIntent(Context context) {
        return createMainIntentAtTab(context, 0);
    }

    public static Intent createMainIntentAtTab(Context context, int tabIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("defaultTabIndex", tabIndex);
        // NEW_TASK is required because openMainPageAtTab starts this intent from the application
        // context. CLEAR_TASK removes every other activity in that task, so the main screen is the
        // only one left. openMainPage and createMainIntent pass tab index 0.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static void openChat(Context from) {
        ChatActivity.start(from, 2L);
    }

    /**
     * 在应用商店中打开本应用。
     */
    public static void rateApp(Context context) {
        openMarket(context, context.getPackageName());
    }

    /**
     * 打开应用商店中指定包名的详情页
     */
    public static void openMarket(Context context, String packageName) {
        // The market: scheme is handled by an installed app store. Without one, startActivity
        // throws ActivityNotFoundException, which is caught and only logged.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Accumulates extras of any supported type in one Bundle before a single start call. Keys are
     * passed through unchanged, so they must match what the target activity reads.
     */
    public static class NavigationBuilder {
        private Context context;
        private final Bundle extras;
        private Class<?> targetClass;
        /**
         * A separate flag is needed because any int, including 0 or a negative value, is a valid
         * request code, so the code itself cannot mean "not set".
         */
        private boolean hasRequestCode;
        private int requestCode;

        private NavigationBuilder(Context context) {
            this.context = context;
            this.extras = new Bundle();
        }

        public static NavigationBuilder create(Context context) {
            return new NavigationBuilder(context);
        }

        public NavigationBuilder setTarget(Class<?> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public NavigationBuilder putString(String paramKey, String paramValue) {
            extras.putString(paramKey, paramValue);
            return this;
        }

        public NavigationBuilder putBoolean(String paramKey, boolean paramValue) {
            extras.putBoolean(paramKey, paramValue);
            return this;
        }

        public NavigationBuilder putInt(String paramKey, int paramValue) {
            extras.putInt(paramKey, paramValue);
            return this;
        }

        public NavigationBuilder putLong(String paramKey, Long paramValue) {
            extras.putLong(paramKey, paramValue);
            return this;
        }

        public NavigationBuilder putFloat(String paramKey, Float paramValue) {
            extras.putFloat(paramKey, paramValue);
            return this;
        }

        public NavigationBuilder putBundle(String paramKey, Bundle paramValue) {
            extras.putBundle(paramKey, paramValue);
            return this;
        }

        public NavigationBuilder putIntegerList(String paramKey, ArrayList<Integer> paramValue) {
            extras.putIntegerArrayList(paramKey, paramValue);
            return this;
        }

        public NavigationBuilder putStringList(String paramKey, ArrayList<String> paramValue) {
            extras.putStringArrayList(paramKey, paramValue);
            return this;
        }

        public NavigationBuilder putSerializable(String paramKey, Serializable paramValue) {
            extras.putSerializable(paramKey, paramValue);
            return this;
        }

        public NavigationBuilder putParcelable(String paramKey, Parcelable paramValue) {
            extras.putParcelable(paramKey, paramValue);
            return this;
        }

        public NavigationBuilder putParcelableList(String paramKey, ArrayList<? extends Parcelable> paramValue) {
            extras.putParcelableArrayList(paramKey, paramValue);
            return this;
        }

        /**
         * 添加需要startActivityForResult
         */
        public NavigationBuilder setRequestCode(int requestCode) {
            this.hasRequestCode = true;
            this.requestCode = requestCode;
            return this;
        }

        /**
         * A null context returns silently. With a request code, the context must be an Activity,
         * because only an Activity can start another for a result. For example,
         * create(appContext).setRequestCode(1).start() throws, while create(activity) does not.
         */
        public void start() {
            if (context == null) {
                return;
            }
            if (hasRequestCode) {
                if (!(context instanceof Activity)) {
                    throw new RuntimeException("The filed `from` must be instanceof Activity!");
                }
                openActivityForResultWithExtras((Activity) context, targetClass, extras, requestCode);
            } else {
                openContextWithExtras(context, targetClass, extras);
            }
        }
    }
}
