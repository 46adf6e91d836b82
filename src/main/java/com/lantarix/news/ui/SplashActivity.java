/*
 * Launch screen that runs its steps in order: load system config, check the terms of service, wait
 * one second, check for a splash ad, then open MainActivity and finish. Config arrives through
 * LiveData; a null value shows a retry-or-exit dialog, and retry only fetches again, so the new
 * value reaches the same observer. When the splash-ad helper reports that no ad was shown, main
 * opens directly; when one was shown, its result comes back through onActivityResult under
 * REQUEST_LAUNCH_CHECK, which opens main and then routes any URL returned.
 */
package com.lantarix.news.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.SplashActivityBinding;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.main.SystemConfigManager;
import com.lantarix.news.model.SystemConfig;
import com.lantarix.news.splash.AdSplashHelper;
import com.lantarix.news.splash.ad.AdSplashStateViewModel;
import com.lantarix.news.util.DialogBuilder;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.SharedPrefs;

public class SplashActivity extends TwoWayDataBindingActivity<AdSplashStateViewModel, SplashActivityBinding> {
    private static final int SPLASH_DELAY_MS = 1000;
    private static final int REQUEST_SERVICE_AGREEMENT = 100;
    private static final int REQUEST_LAUNCH_CHECK = 101;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The cutout mode is set before super.onCreate so the window attributes are in place
        // before the content is set up; below Android P the attributes are written back unchanged.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(layoutParams);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Class<AdSplashStateViewModel> getViewModelClass() {
        return AdSplashStateViewModel.class;
    }

    @Override
    public void onBindingReady(AdSplashStateViewModel viewModel, SplashActivityBinding mBinding) {
        observeSystemConfig();
    }

    public void checkServiceAgreement() {
        if (!SharedPrefs.hasAgreedToTos()) {
            // proceedAfterAgreement is handed over as the callback for when the agreement fragment
            // finishes.
            ServiceAgreementFragment.show(this, this::proceedAfterAgreement);
        } else {
            proceedAfterAgreement();
        }
    }

    private void proceedAfterAgreement() {
        startSplashDelay();
    }

    private void observeSystemConfig() {
        // The observer is bound to this activity's lifecycle, and every emission, including one
        // after a retry, goes through onSystemConfigLoaded.
        SystemConfigManager.getInstance().configLiveData.observe(this, this::onSystemConfigLoaded);
        SystemConfigManager.getInstance().fetchConfig(true);
    }

    private void onSystemConfigLoaded(SystemConfig systemConfig) {
        if (systemConfig == null) {
            DialogBuilder.create(this)
                .setMessageRes(R.string.splash_net_error)
                .setPositiveTextRes(R.string.retry)
                .setPositiveListener(SplashActivity::onRetryConfig)
                .setNegativeTextRes(R.string.exit)
                .setNegativeListener(this::onExitConfirmed)
                .show();
        } else {
            continueLaunch();
        }

    }

    /**
     * Static because it does not touch the activity; the new config arrives through the existing
     * observer.
     */
    private static void onRetryConfig(DialogInterface dialog, int which) {
        SystemConfigManager.getInstance().fetchConfig(true);
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    private void continueLaunch() {
        checkServiceAgreement();
    }

    private void startSplashDelay() {
        // The handler is passed down the chain so onLaunchCheckResult can clear anything still
        // queued on it.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> onSplashDelayElapsed(handler), SPLASH_DELAY_MS);
    }

    private void onSplashDelayElapsed(Handler handler) {
        requestLaunchCheck(handler);
    }

    private void requestLaunchCheck(Handler handler) {
        AdSplashHelper.getInstance().showSplashAd(this, REQUEST_LAUNCH_CHECK,
            splashAdShown -> this.onLaunchCheckResult(handler, splashAdShown));
    }

    private void onLaunchCheckResult(Handler handler, Boolean splashAdShown) {
        handler.removeCallbacksAndMessages(null);
        // False means the helper showed no ad and this activity moves on by itself; true leaves
        // navigation to onActivityResult.
        if (!splashAdShown) {
            navigateToMain();
        }
    }

    private void navigateToMain() {
        Navigator.openActivity(SplashActivity.this, MainActivity.class);
        // Finishing takes the splash screen out of the back stack behind main.
        SplashActivity.this.finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            applyImmersiveFlags();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SERVICE_AGREEMENT) {
            proceedAfterAgreement();
        } else if (requestCode == REQUEST_LAUNCH_CHECK) {
            // Main opens first and the returned URL is routed afterwards, so the routed screen is
            // started after main.
            navigateToMain();
            if (resultCode == Activity.RESULT_OK && data != null) {
                UrlRouter.create(this).setUrl(data.getDataString()).navigate();
            }
        }
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

}
