/*
 * Base binding for the post-details image layout. It holds the single image view and the bindable
 * post content, and its static methods either inflate that layout or attach to a view already
 * inflated from it. The content setter is abstract, so each subclass decides how a new value
 * reaches the view, while the getter only returns the stored field. The overloads without a
 * component argument forward to the ones that take one, passing the default component from
 * DataBindingUtil.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class PostDetailsImageWrapBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @Bindable
    protected com.lantarix.news.model.sns.Post.Content mContent;
    protected PostDetailsImageWrapBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setContent(@Nullable com.lantarix.news.model.sns.Post.Content Content);

    @Nullable
    public com.lantarix.news.model.sns.Post.Content getContent() {
        return mContent;
    }

    @NonNull
    public static PostDetailsImageWrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostDetailsImageWrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout parameters, as in
        // LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<PostDetailsImageWrapBinding>inflateInternal(inflater, com.lantarix.app.news.R.layout.layout_post_details_image_wrap, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PostDetailsImageWrapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostDetailsImageWrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PostDetailsImageWrapBinding>inflateInternal(inflater, com.lantarix.app.news.R.layout.layout_post_details_image_wrap, null, false, bindingComponent);
    }
    public static PostDetailsImageWrapBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostDetailsImageWrapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding type to build for the view; the result is
        // then cast to this base type.
        return (PostDetailsImageWrapBinding)bind(bindingComponent, view, com.lantarix.app.news.R.layout.layout_post_details_image_wrap);
    }
}
