/*
 * Base binding for the post-images layout, holding four child bindings and three bindable values:
 * a count, a list of image URLs and a single URL. The setters are abstract, and the getters return
 * the stored fields, which stay null until they are assigned. The static inflate and bind methods
 * create or attach the binding for that layout, and the overloads without a component forward the
 * default component from DataBindingUtil.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class PostImagesBinding extends ViewDataBinding {

    /**
     * The four child bindings are fixed for the life of this binding, and the constructor must
     * receive them in the order first, second, third, fourth.
     */
    @NonNull
    public final com.lantarix.app.news.binding.PostImageMultiBinding2 firstChild;
    @NonNull
    public final com.lantarix.app.news.binding.ItemPostImageSingleBinding secondChild;
    @NonNull
    public final com.lantarix.app.news.binding.ItemPostImageSingleHorizontalBinding thirdChild;
    @NonNull
    public final com.lantarix.app.news.binding.ItemPostImageSingleLongBinding fourthChild;
    /**
     * A boxed Integer, so a null count is a different state from zero.
     */
    @Bindable
    protected java.lang.Integer mCount;
    /**
     * getImageUrls returns this field's reference itself, so a change a caller makes to the
     * returned list is also a change to the stored list.
     */
    @Bindable
    protected java.util.List<java.lang.String> mImageUrls;
    @Bindable
    protected java.lang.String mUrl;
    protected PostImagesBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.lantarix.app.news.binding.PostImageMultiBinding2 firstChild
        , com.lantarix.app.news.binding.ItemPostImageSingleBinding secondChild
        , com.lantarix.app.news.binding.ItemPostImageSingleHorizontalBinding thirdChild
        , com.lantarix.app.news.binding.ItemPostImageSingleLongBinding fourthChild
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
    }
    public abstract void setCount(@Nullable java.lang.Integer count);
    public abstract void setImageUrls(@Nullable java.util.List<java.lang.String> imageUrls);
    public abstract void setUrl(@Nullable java.lang.String url);

    @Nullable
    public java.lang.Integer getCount() {
        return mCount;
    }

    @Nullable
    public java.util.List<java.lang.String> getImageUrls() {
        return mImageUrls;
    }

    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
    }

    @NonNull
    public static PostImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the post-images layout; with attachToRoot false, a non-null root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<PostImagesBinding>inflateInternal(inflater, com.lantarix.app.news.R.layout.layout_post_images, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PostImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null root and no attaching.
        return androidx.databinding.ViewDataBinding.<PostImagesBinding>inflateInternal(inflater, com.lantarix.app.news.R.layout.layout_post_images, null, false, bindingComponent);
    }
    public static PostImagesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostImagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding type to create for the view, and the
        // result is cast to this base type.
        return (PostImagesBinding)bind(bindingComponent, view, com.lantarix.app.news.R.layout.layout_post_images);
    }
}
