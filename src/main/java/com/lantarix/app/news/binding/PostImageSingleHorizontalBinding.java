/*
 * Base binding type for the horizontal single-image post layout. It exposes the image view, the
 * two include bindings and the bindable post. Each inflate and bind overload ends at layout
 * item_sns_post_image_single_horizontal, and the concrete subclass provides setPost.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;

public abstract class PostImageSingleHorizontalBinding extends ViewDataBinding {

    // views
    public final ImageView image;
    /**
     * Bindings for the included bottom and top layouts; the subclass forwards every new post to
     * both.
     */
    public final PostBottomBinding bottomBinding;
    public final ItemPostTopBinding topBinding;
    // variables
    @Bindable 
    protected Post mPost;

    /**
     * Receives views that the subclass already resolved from its binding slots, and only keeps
     * references to them.
     */
    protected PostImageSingleHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , ImageView image
        , PostBottomBinding bottomBinding
        , ItemPostTopBinding topBinding
         ) {
        super(_bindingComponent, _root, _localFieldCount 
            )  ;
        this.image = image;
        this.bottomBinding = bottomBinding;
        this.topBinding = topBinding;
    }
    /**
     * The subclass stores the post, flags it dirty and requests a rebind.
     */
    public abstract void setPost(Post post);

    public Post getPost() {
        return mPost;
    }
    /**
     * The short overloads fill in DataBindingUtil's default component.
     */
    public static PostImageSingleHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostImageSingleHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast is valid because this layout id is bound to this binding type.
        return (PostImageSingleHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sns_post_image_single_horizontal, root, attachToRoot, bindingComponent);
    }
    public static PostImageSingleHorizontalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostImageSingleHorizontalBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The root is created without a parent, so the caller attaches it where needed.
        return (PostImageSingleHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sns_post_image_single_horizontal, null, false, bindingComponent);
    }
    public static PostImageSingleHorizontalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostImageSingleHorizontalBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view inflated from this layout instead of creating a new one.
        return (PostImageSingleHorizontalBinding)bind(bindingComponent, view, R.layout.item_sns_post_image_single_horizontal);
    }
}
