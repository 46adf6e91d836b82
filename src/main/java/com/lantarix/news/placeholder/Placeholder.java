/*
 * Swaps a source view for a view inflated from a layout id, and swaps the source back on hide,
 * with ViewSwapper doing the replacement in the parent. Builder collects the view and the layout
 * id, and build calls show straight away. Inflation needs the source view's parent, so a view that
 * is not yet attached only logs an error and keeps showing itself.
 */
package com.lantarix.news.placeholder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.midenia.framework.view.skeleton.ViewSwapper;

/**
 * 占位视图：在源视图的父容器中填充指定布局作为占位视图并替换显示，hide 时恢复源视图。<br>
 * 通过 {@link Builder#build()} 构建时会立即显示占位视图。
 */
public class Placeholder implements PlaceholderController {

    private static final String TAG = "com.lantarix.news.f.d";

    private final View sourceView;

    private final ViewSwapper controller;

    private final int layoutId;

    private Placeholder(Builder builder) {
        this.sourceView = builder.mView;
        this.layoutId = builder.layoutId;
        // The swapper is bound to the source view once, and each show inflates a fresh placeholder
        // view.
        this.controller = new ViewSwapper(builder.mView);
    }

    /**
     * Returns null when the source view has no parent. Inflates against the parent only for layout
     * params, not attached, because ViewSwapper does the swap.
     */
    private View inflatePlaceholder() {
        // 1. 获取源视图的父控件
        ViewParent viewParent = this.sourceView.getParent();
        if(viewParent == null ){
            Log.e(TAG, "the source view have not attach to any view");
            return null;
        }
        // 2 . 然后进行填充
        return LayoutInflater.from(this.sourceView.getContext()).inflate(layoutId, (ViewGroup) viewParent, false);
    }

    @Override
    public void show() {
        final View view = inflatePlaceholder();
        if(null != view) {
            controller.replace(view);
        }
    }

    @Override
    public void hide() {
        controller.restore();
    }

    public static class Builder {

        private final View mView;
        /** 占位布局的 id **/
        private int layoutId;

        public Builder(View view) {
            this.mView = view;
        }

        public Builder setLayoutId(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Placeholder build() {
            Placeholder placeholder = new Placeholder(this);
            placeholder.show();
            return placeholder;
        }
    }

}
