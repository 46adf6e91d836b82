/*
 * Decides on each request whether a splash ad can be shown from a file already downloaded, or must
 * be downloaded for a later launch. showSplashAd keeps a weak reference to the activity, along
 * with the request code and the callback, then asks the server for the current ad. handleAdInfo
 * compares that ad's URL with the URL/path pair stored in SharedPrefs. On a match the callback
 * gets true and AdSplashActivity is started. Otherwise the show time is recorded, a download is
 * queued and the callback gets false. The download listener writes the pair only for the current
 * task, and onActivityResumed requests again once the stored time passes the threshold.
 */
package com.lantarix.news.splash;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lantarix.news.App;
import com.lantarix.news.api.ApiService;
import com.lantarix.news.api.NewsApiDelegate;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.callback.ValueCallback2;
import com.lantarix.news.common.download.Downloader;
import com.lantarix.news.model.Ad;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.splash.ui.AdSplashActivity;
import com.lantarix.news.util.ImageLoader;
import com.lantarix.news.util.LogUtil;
import com.lantarix.news.util.SharedPrefs;
import com.midenia.framework.util.FileUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 开屏广告 helper
 */
public class AdSplashHelper {
    private static final String TAG = "AdSplashHelper";

    // 数值表明请求过服务端，但是没有广告
    public static final String NOT_FOUND_FLAG = "404";

    // 广告间隔时间阈值
    private static final long CACHE_DURATION_MS = 30 * 60 * 1000 * 12;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile AdSplashHelper instance;
    private Downloader downloader;
    private Downloader.DownloadTask downloadTask;
    private WeakReference<FragmentActivity> activityRef;

    private int requestCode;
    /**
     * Overwritten by each showSplashAd, so only the most recent caller is notified.
     */
    private ValueCallback2<Boolean> callback;
    private final ApiService adRepository;
    private final Downloader.DownloadListener downloadListener;
    /**
     * Blocks overlapping server requests and is reset in both callbacks. A showSplashAd during a
     * request still replaces the activity and callback, and the pending response reports to the
     * newest ones.
     */
    private boolean requesting;

    /**
     * Throws once instance is set, so a second object cannot be built around getInstance.
     */
    private AdSplashHelper() {
        if (instance != null) {
            throw new RuntimeException("Use newInstance() method to get the single instance of this class.");
        }
        downloader = Downloader.getInstance();
        adRepository = new NewsApiDelegate();
        // Starts with an empty reference so that activityRef.get() returns null, not a
        // NullPointerException, before any showSplashAd.
        activityRef = new WeakReference<>(null);
        // One listener object is kept so removeListener removes the same instance that addListener
        // registered.
        downloadListener = createDownloadListener();
    }

    public static AdSplashHelper getInstance() {
        if (instance == null) {
            synchronized (AdSplashHelper.class) {
                // Checked again inside the lock so two threads that both passed the first check
                // build only one object.
                if (instance == null)
                    instance = new AdSplashHelper();
            }
        }
        return instance;
    }

    public void showSplashAd(FragmentActivity containerActivity,
                             int reqCode,
                             final ValueCallback2<Boolean> callback) {
        this.activityRef = new WeakReference<>(containerActivity);
        this.requestCode = reqCode;
        this.callback = callback;
        requestNewAd();
    }

    private void requestNewAd() {
        if (requesting)
            return;

        // The listener acts only on downloadTask's id, and downloadAd replaces this field, so the
        // earlier task is flagged before a new ad may start another.
        if (downloadTask != null) {
            downloadTask.setCanceled(true);
        }

        requesting = true;
        log("request new ad start");
        adRepository.getSplashAd(new HttpCallback<Ad>() {
            @Override
            public void onSuccess(HttpResponse<Ad> response) {
                log("request new ad end success");
                requesting = false;
                Ad adInfo = response.getData();
                // A failed or empty response is reported to the caller as no ad.
                if (response.isSuccess() && adInfo != null) {
                    handleAdInfo(adInfo);
                } else {
                    notifyResult(false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                log("request new ad end failed");
                requesting = false;
                notifyResult(false);
            }
        });
    }

    /**
     * 缓存是否无效
     *
     * @return true-无效，需要从服务端获取新的缓存，false-没有失效.
     */
    public static boolean isCacheInvalid(String filePath) {
        LogUtil.d(filePath);
        if (TextUtils.isEmpty(filePath)) {
            return true;
        }
        // NOT_FOUND_FLAG is treated as still valid: a path of "404" returns false, so a URL whose
        // file was reported missing is not downloaded again. Any other path must name an existing,
        // readable, non-empty file.
        if (!filePath.equals(NOT_FOUND_FLAG)) {
            File file = new File(filePath);
            return !file.exists() || !file.canRead() || file.length() == 0;
        }
        return false;
    }

    private void downloadAd(Ad ad) {
        // Registered per download, and removed by whichever final callback matches the current
        // task.
        downloader.addListener(downloadListener);
        this.downloadTask = new Downloader.DownloadTask();
        this.downloadTask.setUrl(ad.getAdUrl());
        // Ad files are saved under a "splashAds" cache subdirectory.
        this.downloadTask.setFileDir(FileUtil.getCacheDirPath(App.getContext(), "splashAds"));
        downloader.enqueue(downloadTask);
        if (ad.isVideo()) {
            // 预加载封面图，以免延迟
            preloadCover(ad);
        }
    }

    private void preloadCover(Ad ad) {
        ImageLoader.from(App.getContext()).setSource(ad.getImageUrl()).loadFile();
    }

    private void handleAdInfo(Ad adInfo) {
        log("parseAdInfo", new Gson().toJson(adInfo));
        // 有广告数据
        String cachedAdUrl = SharedPrefs.getInstance().getString("adSplashUrl", "");
        // Either value may be null, because the download callbacks write null after a failure or
        // cancel.
        String cachedAdPath = SharedPrefs.getInstance().getString("adSplashFile", "");
        // 下载失败时候将字段置为null
        cachedAdUrl = cachedAdUrl == null ? "" : cachedAdUrl;
        // 没有开屏(SharedPreferences的值在下载失败的时候设置为null)
        cachedAdPath = cachedAdPath == null ? "" : cachedAdPath;

        // Clears the stored values and the local copies, so the ad is fetched again below.
        if (isCacheInvalid(cachedAdPath)) {
            // 清空广告url，下次打开app要从网络下载
            SharedPrefs.getInstance().putString("adSplashUrl", null);
            SharedPrefs.getInstance().putString("adSplashFile", null);
            cachedAdPath = "";
            // With the local URL emptied, isCached below is false for any non-empty ad URL, which
            // forces a new download.
            cachedAdUrl = "";
        }

        // 重新设置广告开屏时间
        boolean isCached = cachedAdUrl.equals(adInfo.getAdUrl());
        log("isCached", isCached);
        if (isCached) {
            // The stored path is attached to the ad. If the stored path is NOT_FOUND_FLAG, the ad
            // is passed on with that flag as its path.
            adInfo.setFilePath(cachedAdPath);
            showAd(adInfo);
        } else {
            // The time is recorded when the download starts, and the caller goes on without an ad
            // this time. The file is used on a later request once onCompleted has stored it.
            recordShowTime();
            downloadAd(adInfo);
            notifyResult(false);
        }
    }

    private void showAd(Ad ad) {
        log("showAd");
        // The callback gets true before the activity is checked, so it still reports true when no
        // screen can be started.
        notifyResult(true);
        FragmentActivity activity = activityRef.get();
        // The weakly held activity may already be collected, or may be finishing.
        if (activity != null && !activity.isFinishing()) {
            AdSplashActivity.start(activity, ad, requestCode);
        } else {
            log("Activity is not invalid");
        }
    }

    private Downloader.DownloadListener createDownloadListener() {
        return new Downloader.DownloadListener() {
            @Override
            public void onCompleted(int downloadId, String url, File file) {
                log("onSuccess", downloadId, url, file.getAbsolutePath());
                //下载完成后再设置开屏广告
                if (downloadTask != null && downloadId == downloadTask.getId()) {
                    SharedPrefs.getInstance().putString("adSplashUrl", url);
                    SharedPrefs.getInstance().putString("adSplashFile", file.getAbsolutePath());
                    downloader.removeListener(downloadListener);
                }
            }

            @Override
            public void onProgress(int downloadId, long offset, long total, int progress) {
                log("onProgress", downloadId, offset, total, progress);
            }

            @Override
            public void onFailed(int downloadId, String url, Downloader.ErrorCode errCode, Exception e) {
                log("onFailed", downloadId, url, e);
                if (downloadTask != null && downloadId == downloadTask.getId()) {
                    // 文件不存在，说明开屏广告作废
                    if (errCode == Downloader.ErrorCode.FILE_NOT_FOUND) {
                        SharedPrefs.getInstance().putString("adSplashUrl", url);
                        SharedPrefs.getInstance().putString("adSplashFile", NOT_FOUND_FLAG);
                    } else {
                        SharedPrefs.getInstance().putString("adSplashUrl", null);
                        SharedPrefs.getInstance().putString("adSplashFile", null);
                    }
                    downloader.removeListener(downloadListener);
                }
            }

            @Override
            public void onCanceled(int downloadId, String url) {
                log("onCanceled", downloadId, url);
                // A cancel clears the pair, so the next request starts a fresh download.
                if (downloadTask != null && downloadId == downloadTask.getId()) {
                    SharedPrefs.getInstance().putString("adSplashUrl", null);
                    SharedPrefs.getInstance().putString("adSplashFile", null);
                    downloader.removeListener(downloadListener);
                }
            }
        };
    }

    private void notifyResult(boolean hasAd) {
        // The callback is null when the request came from onActivityResumed.
        if (this.callback != null) {
            this.callback.callback(hasAd);
        }
    }

    /**
     * Stores the current time under "adSplashLastTime", which onActivityResumed reads.
     */
    public void recordShowTime() {
        SharedPrefs.getInstance().putLong("adSplashLastTime", System.currentTimeMillis());
    }

    public void onActivityResumed(Activity activity) {
        if (activity instanceof FragmentActivity) {
            long lastShowTime = SharedPrefs.getInstance().getLong("adSplashLastTime", 0);
            // The threshold is 30 × 60 × 1000 × 12 = 21,600,000 ms (6 hours). A stored value of 0
            // means nothing was recorded, and never triggers a request. Activities that are not a
            // FragmentActivity are ignored.
            if (lastShowTime > 0 && System.currentTimeMillis() - lastShowTime > CACHE_DURATION_MS) {
                // Requests started from here use request code 0 and have no callback.
                getInstance().showSplashAd((FragmentActivity) activity,
                        0, null);
            }
        }
    }

    /**
     * Discards its arguments, so none of the log calls produce output.
     */
    private void log(Object... objects) {
    }
}
