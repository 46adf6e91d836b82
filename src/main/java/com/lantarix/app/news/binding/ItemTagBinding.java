/*
 * Declares the single text view and the bindable string key of a tag item layout, plus the static
 * entry points that inflate or bind it. The key is read through getKey, and setting it is left to
 * a concrete subclass.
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
 * Binding for the {@code item_tag.xml} layout, giving access to its views
 * and its bindable key variable.
 */
public abstract class ItemTagBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the subclass's mapped views.
     */
    public final android.widget.TextView tagText;
    /**
     * Bindable, so a subclass setter can notify observers when the key changes.
     */
    @Bindable
    protected String mKey;

    protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tagText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }

    //getters for variable

    public String getKey() {
        return mKey;
    }

    /**
     * How the key reaches the tag text is defined by the subclass implementation.
     */
    public abstract void setKey(String Key);


    /**
     * Uses the default binding component. When attachToRoot is false, the parent only supplies
     * layout parameters.
     */
    public static ItemTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the fixed layout resource with the given component and returns the binding created
     * for it.
     */
    @Deprecated
    public static ItemTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root is not attached to any view group.
     */
    public static ItemTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTagBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the overload's cast relies on it coming from this
     * layout.
     */
    public static ItemTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTagBinding bind(View view, Object component) {
        return (ItemTagBinding)bind(component, view, R.layout.item_tag);
    }

}
