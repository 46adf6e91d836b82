/*
 * Declares the binding for a second video preview layout: a bottom guideline, an included
 * extra-info binding, two images, an AlignTextView for content and a bindable News. All the static
 * inflate and bind factories resolve to item_news_video_preview, and the shorter overloads fill in
 * the default binding component. The concrete subclass implements setNews and performs the view
 * updates.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.textview.AlignTextView;

public abstract class ItemNewsVideoPreviewBinding extends ViewDataBinding {
    public final Guideline guideLineBottom;

    public final NewsLayoutExtraBinding extraBinding;

    public final ImageView ivCover;

    public final ImageView ivPlay;

    /**
     * Held as AlignTextView, so the layout must declare that view type at this position or the
     * subclass cast fails.
     */
    public final AlignTextView tvContent;

    /**
     * Exposed through getNews; only the subclass setter writes it and schedules a rebind.
     */
    @Bindable
    protected News news;

    /**
     * The subclass resolves the views from the mapped binding array first; this constructor only
     * stores them.
     */
    protected ItemNewsVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideLineBottom, NewsLayoutExtraBinding extraBinding, ImageView ivCover, ImageView ivPlay, AlignTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLineBottom = guideLineBottom;
        this.extraBinding = extraBinding;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.tvContent = tvContent;
    }

    public abstract void setNews(News paramNews);

    public News getNews() {
        return this.news;
    }

    /**
     * Inflates through the default component; root and attachToRoot behave as in LayoutInflater.
     */
    public static ItemNewsVideoPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsVideoPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemNewsVideoPreviewBinding>inflateInternal(inflater, R.layout.item_news_video_preview, root, attachToRoot, component);
    }

    public static ItemNewsVideoPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsVideoPreviewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.<ItemNewsVideoPreviewBinding>inflateInternal(inflater, R.layout.item_news_video_preview, null, false, component);
    }

    /**
     * Creates the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static ItemNewsVideoPreviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsVideoPreviewBinding bind(View view, Object component) {
        return (ItemNewsVideoPreviewBinding) bind(component, view, R.layout.item_news_video_preview);
    }
}
