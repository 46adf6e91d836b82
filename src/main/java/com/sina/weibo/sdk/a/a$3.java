/*
 * Runnable that calls the no-argument Weibo SSO visitor login and stores the returned aid in the
 * given client's field c.
 */
package com.sina.weibo.sdk.a;

import com.weibo.ssosdk.WeiboSsoSdk;

public final class a$3 implements Runnable {
    final a val$d;

    public a$3(a client) {
        this.val$d = client;
    }

    @Override
    public final void run() {
        try {
            val$d.c = WeiboSsoSdk.getInstance().visitorLogin().getAid();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
