/*
 * Wraps Weibo SSO visitor login in a lazily created singleton. The static a(Context, String)
 * configures the SDK, and both b and c call it before starting a listener-based login that writes
 * the returned aid into field c, which starts as the empty string.
 */
package com.sina.weibo.sdk.a;

import android.content.Context;

import com.weibo.ssosdk.WeiboSsoSdk;
import com.weibo.ssosdk.VisitorLoginListener;
import com.weibo.ssosdk.WeiboSsoSdkConfig;

public final class a {
    public String c = "";

    /**
     * The JVM creates the singleton when b() first touches this holder class, so creation needs no
     * explicit lock.
     */
    private static final class a_2 {
        private static final a e = new a();
    }

    public static synchronized a b() {
        return a_2.e;
    }

    public static void a(Context context, String appKey) {
        WeiboSsoSdkConfig config = new WeiboSsoSdkConfig();
        // The config gets the application context, not the caller's context.
        config.setContext(context.getApplicationContext());
        config.setAppKey(appKey);
        config.setFrom("1478195010");
        config.setWm("1000_0001");
        WeiboSsoSdk.initConfig(config);
    }

    /**
     * Synchronized on the instance, so concurrent calls start logins one at a time; failures are
     * printed and leave c unchanged.
     */
    public final synchronized void b(Context context, String appKey) {
        a(context, appKey);
        try {
            WeiboSsoSdk.getInstance().visitorLogin(new VisitorLoginListener() {
                @Override
                public final void handler(WeiboSsoSdk.VisitorLoginInfo result) {
                    // A null result leaves c as it was.
                    if (result != null) {
                        try {
                            a.this.c = result.getAid();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String c(Context context, String appKey) {
        a(context, appKey);

        try {
            WeiboSsoSdk.getInstance().visitorLogin(new VisitorLoginListener() {
                @Override
                public final void handler(WeiboSsoSdk.VisitorLoginInfo result) {
                    if (result != null) {
                        try {
                            a.this.c = result.getAid();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // c is read as soon as visitorLogin returns, so an aid the listener delivers later shows
        // up only in later reads.
        return c;
    }
}
