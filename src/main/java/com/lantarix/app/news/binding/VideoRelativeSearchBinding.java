/*
 * Holds the cover image, duration and title views of a search result item and the News shown in
 * them. Factories either inflate item_whale_video_relative_search or wrap a view already inflated
 * from it. setNews is abstract, so the subclass decides how the News reaches the three views.
 * getNews returns whatever was last stored, or null before any call.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;

public abstract class VideoRelativeSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected News mNews;

    /**
     * Receives the three views already cast from the mapped array and stores them once.
     */
    protected VideoRelativeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage, TextView durationText
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.durationText = durationText;
        this.titleText = titleText;
    }

    /**
     * Implementations store the value and request a rebind; null is accepted.
     */
    public abstract void setNews(@Nullable News News);

    @Nullable
    public News getNews() {
        return mNews;
    }

    @NonNull
    public static VideoRelativeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoRelativeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true, the item is added to root. The cast assumes the object built for
        // this layout is a VideoRelativeSearchBinding.
        return (VideoRelativeSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_whale_video_relative_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoRelativeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoRelativeSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (VideoRelativeSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_whale_video_relative_search, null, false, bindingComponent);
    }

    public static VideoRelativeSearchBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_whale_video_relative_search.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoRelativeSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VideoRelativeSearchBinding) bind(bindingComponent, view, R.layout.item_whale_video_relative_search);
    }
    }
