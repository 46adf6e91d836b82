/*
 * Base binding for the top navigation item layout, exposing its single ConvertStateTextView and no
 * bindable variables. Static inflate and bindView helpers create or attach a binding for
 * item_news_top_nav and cast it to this type. When no component is passed, they use
 * DataBindingUtil's default component.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public abstract class TopNavBinding extends ViewDataBinding {

    /**
     * Exposed for direct use; no variable of this binding writes to it.
     */
    @NonNull
    public final com.lantarix.news.view.textview.ConvertStateTextView contentView;

    protected TopNavBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.lantarix.news.view.textview.ConvertStateTextView contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    @NonNull
    public static TopNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view joins root; the cast holds only when this
        // layout yields a binding of this type.
        return (TopNavBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_top_nav, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TopNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return the view unattached.
        return (TopNavBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_top_nav, null, false, bindingComponent);
    }

    @NonNull
    public static TopNavBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopNavBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_news_top_nav.
        return (TopNavBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_news_top_nav);
    }

}
