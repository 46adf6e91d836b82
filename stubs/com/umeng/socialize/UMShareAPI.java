package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng share SDK's UMShareAPI (not served by any registry). It answers whether
 * a platform's app is installed, by asking the package manager.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        Context source = activity != null ? activity : context;
        try {
            source.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
