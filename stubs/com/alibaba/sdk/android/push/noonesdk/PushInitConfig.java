package com.alibaba.sdk.android.push.noonesdk;

import android.app.Application;

/**
 * Stand-in for the Alibaba Cloud push SDK's PushInitConfig (not served by any registry): the
 * application that PushServiceFactory.init sets the push service up for.
 */
public class PushInitConfig {

    private final Application application;

    private PushInitConfig(Builder builder) {
        this.application = builder.application;
    }

    public Application getApplication() {
        return application;
    }

    public static class Builder {

        private Application application;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public PushInitConfig build() {
            return new PushInitConfig(this);
        }
    }
}
