/*
 * Backs the settings screen: it shows the app cache size as a label, clears the cache on a
 * background thread and logs the user out. updateCacheSize turns the byte count from CacheUtil
 * into a K or M label. clearCache skips the work when the label already reads the empty value,
 * deletes on the RxJava io scheduler and updates the LiveData values back on the main thread.
 * Logout clears the local session and opens the main page whether or not the server call succeeds.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.App;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.util.AppInfo;
import com.lantarix.news.util.CacheUtil;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SettingViewModel extends UserAwareViewModel {
    /**
     * Label for an emptied cache; clearCache compares against it, ignoring case, to skip clearing.
     */
    private final String emptyCacheText = "0K";

    /**
     * Starts true and turns false once a clear finishes, with or without an error.
     */
    public final MutableLiveData<Boolean> cacheClearing = new MutableLiveData<>(true);
    private MutableLiveData<String> cacheSizeLabel = new MutableLiveData<>();
    private MutableLiveData<String> cacheSizeRaw = new MutableLiveData<>();

    public SettingViewModel(Application application) {
        super(application);
    }

    public void loadCacheSize(final Context context) {
        cacheSizeRaw.setValue(AppInfo.getInstance().getVersionName());
        updateCacheSize(context);
    }

    public MutableLiveData<String> getCacheSizeLabel() { return cacheSizeLabel; }

    public MutableLiveData<String> getCacheSizeRaw() { return cacheSizeRaw; }

    public void logout() {
        showLoading();
        // Both outcomes clear the session, so a failed server logout still signs the user out
        // locally.
        api.logout(new HttpCallback<Void>() {
            @Override
            public void onSuccess(HttpResponse<Void> response) {
                clearSession();
                hideLoading();
            }

            @Override
            public void onFailure(int code, String message) {
                clearSession();
                hideLoading();
            }
        });
    }

    private void clearSession() {
        SessionManager.getInstance().logout();
        Navigator.openMainPage();
    }

    public void clearCache() {
        if (emptyCacheText.equalsIgnoreCase(getCacheSizeLabel().getValue())) {
            return;
        }

        // The source only completes, so the label is reset on error and on completion alike.
        Observable
                .create(SettingViewModel::clearCacheData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // the source only completes
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCacheCleared();
                    }

                    @Override
                    public void onComplete() {
                        onCacheCleared();
                    }
                });
    }

    /**
     * Runs on the io scheduler; an exception thrown here reaches onError through
     * Observable.create.
     */
    private static void clearCacheData(ObservableEmitter<Boolean> emitter) throws Exception {
        CacheUtil.clearCache(App.getContext());
        emitter.onComplete();
    }

    private void onCacheCleared() {
        cacheClearing.setValue(false);
        // Sets the label to the empty text without measuring the cache again.
        getCacheSizeLabel().setValue(emptyCacheText);
    }

    public void updateCacheSize(Context context) {
        long cacheSize = CacheUtil.getCacheSize(context);
        // Integer division truncates: 500,000 bytes gives 488K, 5,000,000 bytes gives 4882K and
        // then 4M, and fewer than 1024 bytes gives 0K, which clearCache then skips.
        long cacheSizeKb = cacheSize / 1024;
        if (cacheSizeKb < 1024) {
            getCacheSizeLabel().setValue(cacheSizeKb + "K");
        } else {
            cacheSizeKb /= 1024;
            getCacheSizeLabel().setValue(cacheSizeKb + "M");
        }
    }

}
