/*
 * Declares the bindable feed, two included sub-layout bindings, a cover image and a duration text
 * for a video-preview item layout, plus the static inflate and bind entry points. Callers read the
 * feed through getFeed and set it through the abstract setter, whose subclass implementation
 * schedules the bind that fills these views.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

/**
 * Binding for the {@code item_subion_video_preview.xml} layout, giving access to its views
 * and its bindable feed variable.
 */
public abstract class ItemSubionVideoPreviewBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.lantarix.news.model.Feed mFeed;
    /**
     * The included layouts receive their values from the subclass's bind pass rather than from
     * this class.
     */
    public final com.lantarix.app.news.binding.IncludeRecommendTopBinding includeTop;
    public final com.lantarix.app.news.binding.NewsLayoutExtraBinding includeExtra;
    /**
     * Cover image and duration text are filled in directly by the subclass from the feed's video
     * model.
     */
    public final android.widget.ImageView coverImage;
    public final android.widget.TextView duration;

    /**
     * Every view arrives already mapped by the subclass; the local field count is passed on
     * unchanged.
     */
    protected ItemSubionVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lantarix.app.news.binding.IncludeRecommendTopBinding includeTop
        , com.lantarix.app.news.binding.NewsLayoutExtraBinding includeExtra
        , android.widget.ImageView coverImage
        , android.widget.TextView duration
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTop = includeTop;
        this.includeExtra = includeExtra;
        this.coverImage = coverImage;
        this.duration = duration;
    }

    //getters for variable

    public com.lantarix.news.model.Feed getFeed() {
        return mFeed;
    }

    /**
     * The subclass stores the feed, sets its dirty bit, notifies id 20 and requests a rebind; the
     * views change only in the later pass.
     */
    public abstract void setFeed(com.lantarix.news.model.Feed Feed);


    /**
     * Uses the default binding component. When attachToRoot is false, the parent only supplies
     * layout parameters.
     */
    public static ItemSubionVideoPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the fixed layout resource with the given component and returns the binding created
     * for it.
     */
    @Deprecated
    public static ItemSubionVideoPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemSubionVideoPreviewBinding>inflateInternal(inflater, R.layout.item_subion_video_preview, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root is not attached to any view group.
     */
    public static ItemSubionVideoPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSubionVideoPreviewBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemSubionVideoPreviewBinding>inflateInternal(inflater, R.layout.item_subion_video_preview, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the overload's cast relies on it coming from this
     * layout.
     */
    public static ItemSubionVideoPreviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSubionVideoPreviewBinding bind(View view, Object component) {
        return (ItemSubionVideoPreviewBinding)bind(component, view, R.layout.item_subion_video_preview);
    }

}
