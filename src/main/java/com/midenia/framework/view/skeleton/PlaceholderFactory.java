/*
 * Entry point that starts a ViewPlaceholder.Builder for the given source view.
 */
package com.midenia.framework.view.skeleton;

import android.view.View;

/**
 * view占位符
 */
public class PlaceholderFactory {

    public static ViewPlaceholder.Builder create(View source) {
        return new ViewPlaceholder.Builder(source);
    }
}
