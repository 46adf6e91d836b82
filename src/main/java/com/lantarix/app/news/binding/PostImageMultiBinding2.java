/*
 * Declares the binding for layout_item_post_image_multi: three ImageView fields plus a nullable
 * list of image URL strings, which only the abstract setImageUrls sets. The static inflate and
 * bind overloads pair up: the ones without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones call the ViewDataBinding helpers
 * with this layout's resource id.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

import java.util.List;

public abstract class PostImageMultiBinding2 extends ViewDataBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;

    protected PostImageMultiBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageOne,
                                     ImageView imageTwo, ImageView imageThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
    }

    /**
     * PostImageMultiBindingImpl2 implements this by storing the list in mImageUrls, marking it
     * dirty and requesting a rebind.
     */
    public abstract void setImageUrls(@Nullable List<String> imageUrls);

    /**
     * PostImageMultiBindingImpl2 reads only indices 0 to 2 of this list, one per image view; the
     * list is null until setImageUrls runs.
     */
    @Nullable
    @Bindable
    protected List<String> mImageUrls;

    @Nullable
    public List<String> getImageUrls() {
        return mImageUrls;
    }

    @NonNull
    public static PostImageMultiBinding2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostImageMultiBinding2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves the layout by resource id, so the binding type returned must match what that
        // layout was built for.
        return ViewDataBinding.<PostImageMultiBinding2>inflateInternal(inflater, R.layout.layout_item_post_image_multi, root, attachToRoot, component);
    }

    @NonNull
    public static PostImageMultiBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostImageMultiBinding2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller decides where the root view
        // goes.
        return ViewDataBinding.<PostImageMultiBinding2>inflateInternal(inflater, R.layout.layout_item_post_image_multi, null, false, component);
    }

    public static PostImageMultiBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostImageMultiBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (PostImageMultiBinding2) bind(component, view, R.layout.layout_item_post_image_multi);
    }
}
