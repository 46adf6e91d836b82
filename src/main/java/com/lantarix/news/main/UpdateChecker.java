/*
 * Checks the server for a newer app version and shows the update dialog when one exists.
 * checkVersion returns early when the activity is destroyed, an update dialog is already attached,
 * a check is in flight, or, for checks the user did not start, the last check that returned valid
 * data was under six hours ago. A valid response stores the check time and compares dotted
 * versions before showing the dialog.
 */
package com.lantarix.news.main;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lantarix.news.api.ApiService;
import com.lantarix.news.api.NewsApiDelegate;
import com.lantarix.news.bean.AppVersionInfo;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.ui.UpdateDialogFragment;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.AppInfo;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.SharedPrefs;

import java.lang.ref.WeakReference;

public class UpdateChecker {
    private volatile static UpdateChecker instance;
    private static final long CHECK_INTERVAL_MS = (long) 3600000 * 6;
    private final ApiService service;
    /**
     * Guards against overlapping requests; both callbacks clear it.
     */
    private boolean checking;

    private UpdateChecker() {
        if (instance != null) {
            throw new RuntimeException("Use newInstance() method to get the single instance of this class.");
        }
        this.service = new NewsApiDelegate();
    }

    public static UpdateChecker getInstance() {
        if (instance == null) {
            synchronized (UpdateChecker.class) {
                if (instance == null) {
                    instance = new UpdateChecker();
                }
            }
        }
        return instance;
    }

    public void check(FragmentActivity activity) {
        checkVersion(activity, false);
    }

    public void checkVersion(final FragmentActivity activity, final boolean triggerByUser) {
        if (ActivityUtils.isActivityDestroyed(activity)) return;
        // 如果升级弹窗已经存在，则不再检查更新。
        if (activity.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment") != null) return;
        // The callback holds the activity only through this weak reference, so a pending request
        // does not keep it alive; get() may return null once it has been collected.
        final WeakReference<FragmentActivity> activityWR = new WeakReference<>(activity);
        if (checking) return;
        if (!triggerByUser) {
            // 非用户触发时，距上次检查未到间隔则直接返回。
            long lastCheckTime = SharedPrefs.getInstance().getLong("checkVersionLastTime", 0);
            long now = System.currentTimeMillis();
            if (now - lastCheckTime < CHECK_INTERVAL_MS) return;
        }
        checking = true;
        service.fetchVersion(new HttpCallback<AppVersionInfo>() {
            @Override
            public void onSuccess(HttpResponse<AppVersionInfo> response) {
                if (response.isDataValid()) {
                    // The time is saved only when data is valid, so a failed check is retried on
                    // the next automatic call.
                    saveCheckTime(System.currentTimeMillis());
                    AppVersionInfo data = response.getData();
                    if (isNewerVersion(data.getVersion())) {
                        UpdateDialogFragment.showUpdateDialog(activityWR.get(), data);
                    }
                }
                checking = false;
            }

            @Override
            public void onFailure(int code, String msg) {
                checking = false;
            }
        });
    }

    private void saveCheckTime(long checkTime) {
        SharedPrefs.getInstance().putLong("checkVersionLastTime", checkTime);
    }

    /**
     * Returns true only when both versions have exactly three parts, none parses to -1, and the
     * first differing part is larger in the new version.
     */
    private boolean isNewerVersion(String newVer) {
        if (TextUtils.isEmpty(newVer)) {
            return false;
        }
        String localVer = AppInfo.getInstance().getVersionName();
        if (TextUtils.isEmpty(localVer)) {
            return false;
        }
        if (TextUtils.equals(localVer, newVer)) {
            return false;
        }
        String[] newVerArr = newVer.split("\\.");
        String[] localVerArr = localVer.split("\\.");
        if (newVerArr.length == 3 && localVerArr.length == 3) {
            for (int i = 0; i < 3; i++) {
                int newCode = DeviceUtils.parseInt(newVerArr[i], -1);
                int localCode = DeviceUtils.parseInt(localVerArr[i], -1);
                if (newCode == -1 || localCode == -1) return false;
                // Example: new 1.10.0 against local 1.9.5 matches on 1, then 10 > 9 returns true;
                // new 1.9.4 returns false at 4 < 5.
                if (newCode != localCode) return newCode > localCode;
            }
        }
        return false;
    }
}
