/*
 * Declares the typed view holder for the navigation bar layout include_navigation_layout: six view
 * references plus two bindable values, a nullable subscribed flag and a title. The constructor
 * only stores the views it is given, and a subclass supplies the two setters, whose values the
 * getters return. The static inflate and bind factories pass the layout id to ViewDataBinding
 * helpers, so callers get the binding for that layout without naming the concrete class.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class NavigationLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView subscribeButton;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.ImageView redDot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * getSubscribed returns only what a subclass setter stores here; it stays null until a value
     * is set.
     */
    @Bindable
    protected Boolean mSubscribed;
    @Bindable
    protected String mTitle;

    protected NavigationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView subscribeButton
            , android.widget.ImageView backIcon
            , android.widget.ImageView redDot
            , androidx.constraintlayout.widget.ConstraintLayout layout
            , View divider
            , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscribeButton = subscribeButton;
        this.backIcon = backIcon;
        this.redDot = redDot;
        this.layout = layout;
        this.divider = divider;
        this.titleView = titleView;
    }

    /**
     * Implementations store the value in mSubscribed. A null is allowed and is returned unchanged
     * by getSubscribed.
     */
    public abstract void setSubscribed(@Nullable Boolean Subscribed);

    @Nullable
    public Boolean getSubscribed() {
        return mSubscribed;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Takes the default DataBindingComponent from DataBindingUtil, then delegates to the
     * four-argument overload.
     */
    @NonNull
    public static NavigationLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavigationLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates include_navigation_layout into root, attaching it only when
        // attachToRoot is true, and returns the binding cast by generic inference.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lantarix.app.news.R.layout.include_navigation_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NavigationLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavigationLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with no attach means the inflated view gets no LayoutParams from a parent,
        // so the caller must add it to a container itself.
        return androidx.databinding.ViewDataBinding.<NavigationLayoutBinding>inflateInternal(inflater, com.lantarix.app.news.R.layout.include_navigation_layout, null, false, component);
    }

    @NonNull
    public static NavigationLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavigationLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view that is already inflated. The cast throws ClassCastException if the
        // binding resolved for that view is not a NavigationLayoutBinding.
        return (NavigationLayoutBinding) bind(component, view, com.lantarix.app.news.R.layout.include_navigation_layout);
    }
}
