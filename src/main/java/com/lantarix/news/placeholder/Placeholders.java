package com.lantarix.news.placeholder;

import android.view.View;

/**
 * 占位视图的构建入口
 */
public class Placeholders {

    /**
     * 为指定的源视图创建占位符构建器
     */
    public static Placeholder.Builder builder(View t) {
        // Only wraps the Builder constructor; the caller then sets the layout and builds.
        return new Placeholder.Builder(t);
    }
}
