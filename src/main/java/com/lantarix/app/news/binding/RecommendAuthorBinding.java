/*
 * Declares the binding for the recommended-author item layout: it holds typed references to the
 * item's six views and the User it shows, while a concrete subclass supplies setUser and the
 * actual view updates. Every inflate and bind factory resolves to R.layout.item_recommend_author.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(), so all creation
 * paths end in the same inflateInternal or bind call.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RecommendAuthorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView attentionButton;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView newsCountText;
    /**
     * Written by setUser in RecommendAuthorBindingImpl and returned as is by getUser; it is null
     * until a user has been set.
     */
    @Bindable
    protected User mUser;

    /**
     * The caller passes how many observable fields it watches (RecommendAuthorBindingImpl passes
     * 0) and the views it has already located; the view fields are final, so each is assigned once
     * here.
     */
    protected RecommendAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView attentionButton, CircleImageView avatarImage, Guideline leftGuideline,
        Guideline rightGuideline, TextView nickNameText, TextView newsCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attentionButton = attentionButton;
        this.avatarImage = avatarImage;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.nickNameText = nickNameText;
        this.newsCountText = newsCountText;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Inflates item_recommend_author with the default component; with attachToRoot true the new
     * view is added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static RecommendAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecommendAuthorBinding>inflateInternal(inflater, R.layout.item_recommend_author, root, attachToRoot, component);
    }
    @NonNull
    public static RecommendAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecommendAuthorBinding>inflateInternal(inflater, R.layout.item_recommend_author, null, false, component);
    }
    /**
     * Binds a view that was already inflated from item_recommend_author, using the default
     * component.
     */
    public static RecommendAuthorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecommendAuthorBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecommendAuthorBinding)bind(component, view, R.layout.item_recommend_author);
    }
}
