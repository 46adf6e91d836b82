/*
 * Holds the app's system config as a process-wide singleton, loaded from the news API and exposed
 * through live data. fetchConfig starts one request at a time; on a valid response it stores the
 * fetch time in shared preferences, sets configChanged when the Qingming config value differs from
 * the previous config, then publishes the new config. fetchConfigIfExpired uses that stored time
 * to refetch after six hours, and getConfig never returns null.
 */
package com.lantarix.news.main;

import com.lantarix.news.api.ApiService;
import com.lantarix.news.api.NewsApiDelegate;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.SystemConfig;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.util.SharedPrefs;
import com.lantarix.news.util.SkipInitialLiveData;

public class SystemConfigManager {
    private volatile static SystemConfigManager instance;
    /**
     * 6 × 3,600,000 ms = 21,600,000 ms, which is six hours.
     */
    private static final long CONFIG_EXPIRE_MS = (long) 3600000 * 6;
    private final ApiService service;
    public final SkipInitialLiveData<SystemConfig> configLiveData;
    public final SkipInitialLiveData<Boolean> configChanged;
    /**
     * Set while a request is in flight so repeated calls don't start a second one; both callbacks
     * clear it.
     */
    private boolean requesting;

    private SystemConfigManager() {
        if (instance != null) {
            throw new RuntimeException("Use newInstance() method to get the single instance of this class.");
        }
        this.configLiveData = new SkipInitialLiveData<>(null);
        this.configChanged = new SkipInitialLiveData<>();
        service = new NewsApiDelegate();
    }

    public static SystemConfigManager getInstance() {
        if (instance == null) {
            synchronized (SystemConfigManager.class) {
                if (instance == null) {
                    instance = new SystemConfigManager();
                }
            }
        }
        return instance;
    }

    public SystemConfig getConfig() {
        SystemConfig config = configLiveData.getValue();
        // Before the first successful fetch, or after a failed fetch that cleared the value,
        // callers get a fresh default SystemConfig instead of null.
        return config == null ? new SystemConfig() : config;
    }

    public void refreshConfig() {
        fetchConfig(false);
    }

    public void fetchConfig(final boolean allowNullAssignment) {
        if (requesting) return;
        requesting = true;
        service.fetchSystemConfig(new HttpCallback<SystemConfig>() {
            @Override
            public void onSuccess(HttpResponse<SystemConfig> response) {
                if (response.isSuccess() && response.isDataValid()) {
                    SystemConfig oldValue = configLiveData.getValue();
                    SystemConfig newValue = response.getData();
                    // A change is reported only when a previous config exists, so the first load
                    // never sets configChanged.
                    if (oldValue != null && newValue != null) {
                        int oldStatus = oldValue.getQingming().getConfigValue();
                        int newStatus = newValue.getQingming().getConfigValue();
                        if (oldStatus != newStatus) {
                            // config has been changed
                            configChanged.setValue(true);
                        }
                    }
                    // The timestamp is stored only on a valid response, so after a failure
                    // fetchConfigIfExpired fetches again on its next call.
                    SharedPrefs.getInstance().putLong("systemConfigLastTime", System.currentTimeMillis());
                    configLiveData.setValue(response.getData());
                } else {
                    // With allowNullAssignment a failed or invalid response clears the config;
                    // refreshConfig passes false and keeps the last value.
                    if (allowNullAssignment) {
                        configLiveData.setValue(null);
                    }
                }
                requesting = false;
            }

            @Override
            public void onFailure(int code, String msg) {
                if (allowNullAssignment) {
                    configLiveData.setValue(null);
                }
                requesting = false;
            }
        });
    }

    public void fetchConfigIfExpired() {
        long lastRequestTime = SharedPrefs.getInstance().getLong("systemConfigLastTime", 0);
        long now = System.currentTimeMillis();
        // A missing timestamp reads as 0, so the first call after install fetches.
        if (now - lastRequestTime >= CONFIG_EXPIRE_MS) {
            refreshConfig();
        }
    }

    public static boolean isQingmingEnabled() {
        return SystemConfigManager.getInstance().getConfig().getQingming().isEnable();
    }
}
