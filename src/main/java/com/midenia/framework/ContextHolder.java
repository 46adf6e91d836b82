package com.midenia.framework;

import android.content.Context;

/**
 * Process-wide holder for a Context. getContext throws NullPointerException until setConfig has
 * been given a non-null Config.
 */
public class ContextHolder {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile ContextHolder instance = null;

    private ContextHolder() {
        // getInstance only constructs while instance is null, so this throws only when the
        // constructor is reached some other way.
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    public static ContextHolder getInstance() {
        if (instance == null) {
            synchronized (ContextHolder.class) {
                if (instance == null) {
                    instance = new ContextHolder();
                }
            }
        }
        return instance;
    }

    private Config config;

    public void setConfig(Config config) {
        this.config = config;
    }

    public Context getContext() {
        return config.getContext();
    }

    public static final class Config {

        private Context context;

        public Config(Context context) {
            this.context = context;
        }

        Context getContext() {
            return context;
        }

        /**
         * The holder keeps this Config object itself, so changing the context here also changes
         * what ContextHolder.getContext returns.
         */
        public Config setContext(Context context) {
            this.context = context;
            return this;
        }

    }
}
