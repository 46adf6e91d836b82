/*
 * Application subclass that sets up shared services at startup and keeps app-wide state: the last
 * started activity, a main-thread Handler and a LiveData holding the session singleton. The
 * constructor publishes the instance and the Handler before onCreate runs. onCreate then stores
 * the application context and initialises services and WebView settings; activity tracking and
 * analytics are added only in the main process. ActivityTracker updates the current activity and
 * counts started activities to detect each return to the foreground. checkLoggedIn and refreshUser
 * work as a pair through userLiveData: a waiting caller is answered only by the next refreshUser
 * call.
 */
package com.lantarix.news;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.multidex.MultiDex;

import com.app.lanjing.wxapi.WXEntryActivity;
import com.lantarix.news.analytics.AnalyticsHelper;
import com.lantarix.news.callback.ValueCallback2;
import com.lantarix.news.main.SystemConfigManager;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.ui.UserRegisterLoginActivity;
import com.lantarix.news.splash.AdSplashHelper;
import com.lantarix.news.splash.ui.AdSplashActivity;
import com.lantarix.news.ui.GuideActivity;
import com.lantarix.news.ui.SplashActivity;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.AppInitializer;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.Notify;
import com.lantarix.news.util.webview.WebViewPreloader;
import com.lantarix.news.view.emoticons.EmoticonManager;
import com.midenia.framework.ContextHolder;
import com.midenia.nativeframework.AppContextHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class App extends Application {
    private static final ActivityTracker lifecycleTracker = new ActivityTracker();
    /**
     * Created with the session singleton as its initial value, so an observer added with
     * observeForever receives that value at once; checkLoggedIn relies on this to skip that first
     * delivery.
     */
    private final static MutableLiveData<SessionManager> userLiveData = new MutableLiveData<>(SessionManager.getInstance());

    public static MutableLiveData<SessionManager> getUserLiveData() {
        return userLiveData;
    }

    /**
     * Posts the same singleton again to wake observers; LiveData requires setValue to be called on
     * the main thread.
     */
    public static void refreshUser() {
        userLiveData.setValue(SessionManager.getInstance());
    }


    private static App instance;
    private static Context context;
    /**
     * Weak so that holding the last started activity does not keep it from being collected; it
     * starts as an empty reference rather than null so get() can always be called.
     */
    private WeakReference<Activity> currentActivity;
    private Handler handler;

    public App() {
        currentActivity = new WeakReference<>(null);
        // Set in the constructor, so getInstance and the Handler work before onCreate, while
        // getContext stays null until onCreate assigns it.
        App.instance = this;
        handler = new Handler(Looper.getMainLooper());
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        AppContextHolder.init(context);
        SessionManager.getInstance().init();
        EmoticonManager.getInstance(getApplicationContext());
        configureWebView();
        if (DeviceUtils.isMainProcess(context)) {
            // Without this registration startedCount never changes, so the foreground hook never
            // runs in other processes.
            registerActivityLifecycleCallbacks(lifecycleTracker);
            AnalyticsHelper.init(context);
        }
        ContextHolder.getInstance().setConfig(new ContextHolder.Config(context));
        Notify.createChannels(context);
        AppInitializer.Companion.initBaseSdk(this);
        AppInitializer.Companion.initThirdSdk(this);
    }

    public static void checkLoggedIn(final ValueCallback2<Boolean> callback) {
        if (SessionManager.getInstance().isLoggedIn()) {
            if (callback != null) {
                callback.callback(true);
            }
        } else {
            Observer<SessionManager> observer = new Observer<SessionManager>() {
                private boolean initialDelivered;

                @Override
                public void onChanged(SessionManager sessionManager) {
                    // Skips the value observeForever delivers on registration, so the callback
                    // answers only the next refreshUser after the login page opens. Example: user
                    // logged out, observer added, initial value skipped, login completes and
                    // refreshUser runs, callback gets true.
                    if (!initialDelivered) {
                        initialDelivered = true;
                        return;
                    }
                    onSessionChanged(sessionManager);
                }

                public void onSessionChanged(SessionManager sessionManager) {
                    // Removed on the first real change, so each waiter is answered once; if no
                    // change ever comes, the observer stays registered.
                    userLiveData.removeObserver(this);
                    if (callback != null) {
                        callback.callback(sessionManager.isLoggedIn());
                    }
                }
            };
            userLiveData.observeForever(observer);
            Navigator.openLoginPage();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done in attachBaseContext so secondary dex files are loaded before onCreate touches
        // classes in them.
        MultiDex.install(this);
    }

    private String readProcessName() {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            // cmdline holds the process name followed by NUL bytes; trim drops them because it
            // strips every char at or below space. Any failure, including a missing line, returns
            // null, which never equals the package name, so preloading is skipped.
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void configureWebView() {
        String packageName = getPackageName();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!packageName.equals(processName)) {
                // Each non-main process gets its own WebView data directory, which WebView
                // requires from API 28 when several processes use it; this must run before any
                // WebView is created there. Example: package com.a with process com.a:push gives
                // the suffix process_push.
                WebView.setDataDirectorySuffix("process_" + processName.replace(packageName + ":", ""));
            }
            if (packageName.equals(processName)) {
                WebViewPreloader.getInstance().preload();
            }
        } else {
            // Before API 28 Application.getProcessName is unavailable, so the name is read from
            // /proc instead.
            if (packageName.equals(readProcessName())) {
                WebViewPreloader.getInstance().preload();
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //noinspection deprecation
            CookieSyncManager.createInstance(getContext());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
    }

    public static void runOnUIThread(Runnable runnable) {
        // Always posts, even when already on the main thread, so the runnable runs after the
        // current message; it needs the App constructor to have run.
        App.getInstance().handler.post(runnable);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        App.getInstance().handler.postDelayed(runnable, delayMillis);
    }


    private void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }


    /**
     * 活动是否存活
     */
    public boolean isActivityAlive() {
        Activity activity = currentActivity.get();
        return !ActivityUtils.isActivityDestroyed(activity);
    }

    private static class ActivityTracker implements ActivityLifecycleCallbacks {
        private int startedCount;
        private final Set<Class<? extends Activity>> skipActivities = new HashSet<>();

        private ActivityTracker() {

            skipActivities.add(SplashActivity.class);
            skipActivities.add(GuideActivity.class);
            skipActivities.add(AdSplashActivity.class);
            skipActivities.add(UserRegisterLoginActivity.class);
            skipActivities.add(WXEntryActivity.class);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Every started activity, including skipped ones, becomes the current activity and has
            // its brightness restored before the skip check.
            App.getInstance().setCurrentActivity(activity);
            ActivityUtils.restoreBrightness(activity);
            if (isSkippedActivity(activity)) {
                return;
            }
            // Counts only non-skipped activities, and the hook fires each time the count goes from
            // zero to one. Example: A starts (1, hook fires), B starts (2), A stops (1), B stops
            // (0); the next start fires it again.
            if (++startedCount == 1) {
                onFirstActivityStarted(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Clears the reference early for a finishing activity, so getCurrentActivity stops
            // returning it before onStop arrives.
            if (activity.isFinishing() && App.getInstance().getCurrentActivity() == activity) {
                App.getInstance().setCurrentActivity(null);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (isSkippedActivity(activity)) {
                return;
            }
            // Clears only when the stopping activity is still current: when A opens B, B starts
            // before A stops, so A's stop leaves B in place. Skipped activities return earlier and
            // stay current after stopping.
            if (App.getInstance().getCurrentActivity() == activity) {
                App.getInstance().setCurrentActivity(null);
            }
            startedCount--;
        }

        private boolean isSkippedActivity(Activity activity) {
            // Matches the exact runtime class, so subclasses of a listed activity are not skipped.
            return skipActivities.contains(activity.getClass());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        private void onFirstActivityStarted(Activity activity) {
            AdSplashHelper.getInstance().onActivityResumed(activity);
            SystemConfigManager.getInstance().fetchConfigIfExpired();
        }
    }
}
