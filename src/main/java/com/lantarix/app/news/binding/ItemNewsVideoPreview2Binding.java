/*
 * Declares the binding for a video preview layout: a bottom guideline, an included extra-info
 * binding, two images, a title text and a bindable News. All the static inflate and bind factories
 * resolve to item_news_video_preview_2, and the shorter overloads supply the default binding
 * component. The concrete subclass implements setNews and performs the view updates.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;

public abstract class ItemNewsVideoPreview2Binding extends ViewDataBinding {
    public final Guideline guideLineBottom;

    public final NewsLayoutExtraBinding extraBinding;

    public final ImageView ivCover;

    public final ImageView ivPlay;

    public final TextView tvTitle;

    /**
     * Read through getNews; only the subclass setter writes it and schedules a rebind.
     */
    @Bindable
    protected News news;

    /**
     * The subclass resolves the views from the mapped binding array before calling this
     * constructor; the constructor only stores them.
     */
    protected ItemNewsVideoPreview2Binding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideLineBottom, NewsLayoutExtraBinding extraBinding, ImageView ivCover, ImageView ivPlay, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLineBottom = guideLineBottom;
        this.extraBinding = extraBinding;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.tvTitle = tvTitle;
    }

    public abstract void setNews(News paramNews);

    public News getNews() {
        return this.news;
    }

    /**
     * Inflates through the default component; root and attachToRoot have the same meaning as in
     * LayoutInflater.
     */
    public static ItemNewsVideoPreview2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsVideoPreview2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemNewsVideoPreview2Binding>inflateInternal(inflater, R.layout.item_news_video_preview_2, root, attachToRoot, component);
    }

    public static ItemNewsVideoPreview2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsVideoPreview2Binding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.<ItemNewsVideoPreview2Binding>inflateInternal(inflater, R.layout.item_news_video_preview_2, null, false, component);
    }

    /**
     * Creates the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static ItemNewsVideoPreview2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsVideoPreview2Binding bind(View view, Object component) {
        return (ItemNewsVideoPreview2Binding) bind(component, view, R.layout.item_news_video_preview_2);
    }
}
