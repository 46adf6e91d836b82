/*
 * Base binding for the text-only news layout: it exposes the included extra-info binding and the
 * title text view, holds the bindable News item, and leaves setNews to a subclass. Static inflate
 * and bindView helpers create or attach a binding for item_news_text_only, using DataBindingUtil's
 * default component when none is given.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public abstract class TextOnlyNewsBinding extends ViewDataBinding {

    /**
     * A nested binding for the included layout; the subclass hands it the same News item during
     * its own binding pass.
     */
    @NonNull
    public final com.lantarix.app.news.binding.NewsLayoutExtraBinding extraLayout;

    @NonNull
    public final com.lantarix.news.view.textview.AlignTextView contentText;

    /**
     * Read by getNews and written only through the subclass's setNews.
     */
    @Bindable
    protected com.lantarix.news.model.News news;

    protected TextOnlyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.lantarix.app.news.binding.NewsLayoutExtraBinding extraLayout
            , com.lantarix.news.view.textview.AlignTextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraLayout = extraLayout;
        this.contentText = contentText;
    }

    public abstract void setNews(@Nullable com.lantarix.news.model.News News);

    @Nullable
    public com.lantarix.news.model.News getNews() {
        return news;
    }

    @NonNull
    public static TextOnlyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextOnlyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot controls whether the new view joins root; the cast holds only when this
        // layout yields a binding of this type.
        return (TextOnlyNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_text_only, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TextOnlyNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextOnlyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the view itself.
        return (TextOnlyNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_text_only, null, false, bindingComponent);
    }

    @NonNull
    public static TextOnlyNewsBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextOnlyNewsBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (TextOnlyNewsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_news_text_only);
    }

}
