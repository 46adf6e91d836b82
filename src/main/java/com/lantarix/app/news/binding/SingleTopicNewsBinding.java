/*
 * Declares the typed view handles and the bindable News item for the single-topic news layout, and
 * leaves setNews to a subclass that rebinds on change. Static inflate and bindView helpers create
 * or attach a binding for the item_news_single_topic layout and cast it to this type. Overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public abstract class SingleTopicNewsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final com.lantarix.news.news.view.LayerImageView layerImage;

    @NonNull
    public final android.widget.TextView allText;

    @NonNull
    public final android.widget.TextView focusNumText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView flashText;

    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Held here so getNews can read it; only the subclass's setNews writes it and schedules a
     * rebind.
     */
    @Bindable
    protected com.lantarix.news.model.News news;

    protected SingleTopicNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , com.lantarix.news.news.view.LayerImageView layerImage
            , android.widget.TextView allText
            , android.widget.TextView focusNumText
            , android.widget.TextView titleText
            , android.widget.TextView flashText
            , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layerImage = layerImage;
        this.allText = allText;
        this.focusNumText = focusNumText;
        this.titleText = titleText;
        this.flashText = flashText;
        this.timeText = timeText;
    }

    /**
     * Abstract: the concrete binding decides how the item is stored, marked dirty and pushed to
     * the views.
     */
    public abstract void setNews(@Nullable com.lantarix.news.model.News News);

    @Nullable
    public com.lantarix.news.model.News getNews() {
        return news;
    }

    @NonNull
    public static SingleTopicNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and otherwise follows the same path as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleTopicNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root; the cast holds only when
        // this layout yields a binding of this type.
        return (SingleTopicNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_single_topic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SingleTopicNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleTopicNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view is inflated without parent
        // layout parameters and returned unattached.
        return (SingleTopicNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_single_topic, null, false, bindingComponent);
    }

    @NonNull
    public static SingleTopicNewsBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleTopicNewsBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (SingleTopicNewsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_news_single_topic);
    }

}
