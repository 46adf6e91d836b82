/*
 * Base binding for the topic-detail header layout. It holds the title, two side images, thumbnail,
 * divider, list, description, time text, flag view and two constraint layouts, along with two
 * bindable values: a ChannelNewsViewModel topic and a News item. Both setters are abstract, and
 * both getters return the stored fields, which are null until assigned. The static inflate and
 * bind methods create or attach the binding for that layout, and the overloads without a component
 * pass the default one from DataBindingUtil.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.news.model.News;
import com.lantarix.news.news.item.ChannelNewsViewModel;
import com.lantarix.news.view.TwoFlagView;
import com.lantarix.news.view.textview.AlignTextView;

abstract public class TopicDetailTopBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AlignTextView description;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TwoFlagView flagView;
    /**
     * Null until assigned; getTopic returns this field as is.
     */
    @Bindable
    protected ChannelNewsViewModel mTopic;
    @Bindable
    protected News mNews;
    /**
     * Declared after the bindable fields, but passed fifth and sixth to the constructor, between
     * rightImage and divider.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Each argument is stored unchanged in its same-named field; the two ImageView arguments and
     * the two ConstraintLayout arguments share a type, so swapping either pair still compiles.
     */
    protected TopicDetailTopBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , TextView titleView
        , ImageView leftImage
        , AppCompatImageView thumbnail
        , ImageView rightImage
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , View divider
        , RecyclerView list
        , AlignTextView description
        , TextView timeText
        , TwoFlagView flagView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.leftImage = leftImage;
        this.thumbnail = thumbnail;
        this.rightImage = rightImage;
        this.layout = layout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.list = list;
        this.description = description;
        this.timeText = timeText;
        this.flagView = flagView;
    }
    public abstract void setTopic(@Nullable ChannelNewsViewModel topic);
    public abstract void setNews(@Nullable News news);

    @Nullable
    public News getNews() {
        return mNews;
    }

    @Nullable
    public ChannelNewsViewModel getTopic() {
        return mTopic;
    }

    @NonNull
    public static TopicDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<TopicDetailTopBinding>inflateInternal(inflater, com.lantarix.app.news.R.layout.layout_topic_detail_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null root, so the result is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<TopicDetailTopBinding>inflateInternal(inflater, com.lantarix.app.news.R.layout.layout_topic_detail_top, null, false, bindingComponent);
    }
    public static TopicDetailTopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopicDetailTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding type for the view, and the result is cast to this base
        // class.
        return (TopicDetailTopBinding)bind(bindingComponent, view, com.lantarix.app.news.R.layout.layout_topic_detail_top);
    }
}
