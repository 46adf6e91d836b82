/*
 * Declares the binding for the recommended-topic item layout: typed references to its two images
 * and two text views, plus the Topic it shows, with setTopic left to a concrete subclass. Each
 * inflate and bind factory ends in inflateInternal or bind with R.layout.item_recommend_topic. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.lantarix.news.model.Topic;

public abstract class RecommendTopicBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    /**
     * Backing field returned by getTopic; it is written by the subclass's setTopic.
     */
    @Bindable
    protected Topic mTopic;

    /**
     * The subclass passes its count of observed fields and the views it has located; each view
     * field is final and assigned once here.
     */
    protected RecommendTopicBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView coverImage, ImageView thumbnailImage, TextView titleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.countText = countText;
    }

    public abstract void setTopic(@Nullable Topic topic);

    @Nullable
    public Topic getTopic() {
        return mTopic;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static RecommendTopicBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendTopicBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecommendTopicBinding2>inflateInternal(inflater, R.layout.item_recommend_topic, root, attachToRoot, component);
    }
    @NonNull
    public static RecommendTopicBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendTopicBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecommendTopicBinding2>inflateInternal(inflater, R.layout.item_recommend_topic, null, false, component);
    }
    /**
     * Binds a view that was already inflated from item_recommend_topic, using the default
     * component.
     */
    public static RecommendTopicBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecommendTopicBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (RecommendTopicBinding2)bind(component, view, R.layout.item_recommend_topic);
    }
}
