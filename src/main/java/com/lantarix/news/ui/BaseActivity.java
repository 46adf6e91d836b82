package com.lantarix.news.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.midenia.framework.ui.LJBaseActivity;

/**
 * App base for screens that inflate their own layout (getLayoutId, or 0 to set it themselves).
 * The framework's handleIntent runs initView and its setupContent then runs initData, both after
 * the content view and the title bar are in place.
 */
public abstract class BaseActivity extends LJBaseActivity {

    @Override
    public void handleIntent(Intent intent, Bundle savedInstanceState) {
        initView(intent, savedInstanceState);
    }

    @Override
    protected void setupContent(Intent intent, Bundle savedInstanceState) {
        initData(intent, savedInstanceState);
    }

    protected abstract void initView(Intent intent, Bundle savedInstanceState);

    protected abstract void initData(Intent intent, Bundle savedInstanceState);

    @Override
    protected int getNavigationIcon() {
        return androidx.appcompat.R.drawable.abc_ic_ab_back_material;
    }

    /**
     * No swipe-back gesture is installed by this base; screens that must never close by a swipe
     * say so here.
     */
    public boolean canSwipeBack() {
        return true;
    }

    /**
     * Light status bar means dark status icons, for light backgrounds; false gives light icons.
     */
    public void updateStatusBar(boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
