package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the framework title bar, which the app's layouts and bindings use; it is the
 * same view, so screens hand it to LJBaseActivity.setTitleBar.
 */
public class TitleBar extends com.midenia.framework.view.TitleBar {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
