package com.lantarix.sdk.thirdparty.services;

import android.app.Application;

/**
 * Stand-in for the SDK com.lantarix.sdk.thirdparty.services (outside this app, not served by any
 * registry), which AppInitializer sets up and starts once the terms are agreed. No third-party
 * service runs here, so both calls do nothing.
 */
public class ThirdPartyServices {

    public static void setUp(Application application) {
    }

    public static void start(Application application) {
    }
}
