/*
 * Declares the bindable feed and two included sub-layout bindings of an item layout, plus the
 * static entry points that inflate or bind it. The feed is read back through getFeed. Setting it
 * is left to the subclass, which sets a dirty bit and schedules a rebind so the includes get new
 * values on the next pass.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

/**
 * Binding for the {@code item_subion_text_only.xml} layout, giving access to its views
 * and its bindable feed variable.
 */
public abstract class ItemSubionTextOnlyBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.lantarix.news.model.Feed mFeed;
    /**
     * Bindings of the two included layouts. The subclass pushes feed values into them and then
     * runs their own bind passes.
     */
    public final com.lantarix.app.news.binding.IncludeRecommendTopBinding includeTop;
    public final com.lantarix.app.news.binding.NewsLayoutExtraBinding includeExtra;

    /**
     * Receives the already mapped include bindings and passes the local field count on unchanged.
     */
    protected ItemSubionTextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lantarix.app.news.binding.IncludeRecommendTopBinding includeTop
        , com.lantarix.app.news.binding.NewsLayoutExtraBinding includeExtra
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTop = includeTop;
        this.includeExtra = includeExtra;
    }

    //getters for variable

    public com.lantarix.news.model.Feed getFeed() {
        return mFeed;
    }

    /**
     * The subclass stores the feed, sets its dirty bit, notifies id 20 and requests a rebind; the
     * views change only in the later bind pass.
     */
    public abstract void setFeed(com.lantarix.news.model.Feed Feed);


    /**
     * Uses the default binding component. When attachToRoot is false, the parent only supplies
     * layout parameters.
     */
    public static ItemSubionTextOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the fixed layout resource with the given component and returns the binding created
     * for it.
     */
    @Deprecated
    public static ItemSubionTextOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemSubionTextOnlyBinding>inflateInternal(inflater, R.layout.item_subion_text_only, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root is not attached to any view group.
     */
    public static ItemSubionTextOnlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSubionTextOnlyBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemSubionTextOnlyBinding>inflateInternal(inflater, R.layout.item_subion_text_only, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the cast in the overload relies on it coming from
     * this layout.
     */
    public static ItemSubionTextOnlyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSubionTextOnlyBinding bind(View view, Object component) {
        return (ItemSubionTextOnlyBinding)bind(component, view, R.layout.item_subion_text_only);
    }

}
