/*
 * Holds shared splash-ad screen state as LiveData: whether the ad is visible (starting false) and
 * the ad itself (starting unset).
 */
package com.lantarix.news.splash.ad;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.Ad;
import com.lantarix.news.viewmodel.UserAwareViewModel;

public class AdSplashStateViewModel extends UserAwareViewModel {
    public final MutableLiveData<Boolean> isVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Ad> adData = new MutableLiveData<>();

    public AdSplashStateViewModel(Application application) {
        super(application);
    }
}
