/*
 * Declares the view fields of a layout with a list and two text views, plus the static entry
 * points that inflate or bind it. A concrete subclass maps the views into these fields and
 * supplies the binding logic.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

/**
 * Binding for the {@code item_subion_mulit_topics.xml} layout, giving access to its views.
 */
public abstract class ItemSubionMultiTopicsBinding extends ViewDataBinding {
    /**
     * Each view is assigned once, from the subclass's mapped slots, and never changes afterwards.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvAll;
    public final android.widget.TextView tvFlash;

    protected ItemSubionMultiTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvAll
        , android.widget.TextView tvFlash
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvAll = tvAll;
        this.tvFlash = tvFlash;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, the parent only supplies
     * layout parameters.
     */
    public static ItemSubionMultiTopicsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the fixed layout resource and returns the binding created for it with the given
     * component.
     */
    @Deprecated
    public static ItemSubionMultiTopicsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemSubionMultiTopicsBinding>inflateInternal(inflater, R.layout.item_subion_mulit_topics, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the new root is not attached to any view group.
     */
    public static ItemSubionMultiTopicsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSubionMultiTopicsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemSubionMultiTopicsBinding>inflateInternal(inflater, R.layout.item_subion_mulit_topics, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of creating a new one.
     */
    public static ItemSubionMultiTopicsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from this same layout.
     */
    @Deprecated
    public static ItemSubionMultiTopicsBinding bind(View view, Object component) {
        return (ItemSubionMultiTopicsBinding)bind(component, view, R.layout.item_subion_mulit_topics);
    }

}
