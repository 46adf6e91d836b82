/*
 * Declares the typed binding for the topic row layout: four public view references, a bindable
 * Subscription slot and static factories that either inflate the layout or attach to a view that
 * already exists. Each factory ends in ViewDataBinding.inflateInternal or bind with the
 * item_all_topic_layout id, and that call builds the concrete subclass. Callers then push data
 * through setSubscription, which this abstract type leaves to that subclass.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Subscription;

public abstract class ItemAllTopicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView attentionButton;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView focusNumText;
    @NonNull
    public final TextView nameText;
    /**
     * Current row data, possibly null; here it is only read by getSubscription, and the subclass
     * setter is what writes it.
     */
    @Bindable
    protected Subscription mSubscription;

    protected ItemAllTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView attentionButton, ImageView coverImage, TextView focusNumText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attentionButton = attentionButton;
        this.coverImage = coverImage;
        this.focusNumText = focusNumText;
        this.nameText = nameText;
    }

    @Nullable
    public Subscription getSubscription() {
        return mSubscription;
    }

    /**
     * In ItemAllTopicBindingImpl this stores the value, raises a dirty bit and schedules a rebind,
     * so the views change on the next bind pass rather than at once.
     */
    public abstract void setSubscription(@Nullable Subscription subscription);

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view to a parent itself.
     */
    @NonNull
    public static ItemAllTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component instead of the default one and resolves the concrete
     * class from the layout id.
     */
    @NonNull
    @Deprecated
    public static ItemAllTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_all_topic_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no layout parameters
     * from a container.
     */
    @NonNull
    public static ItemAllTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAllTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_all_topic_layout, null, false, component);
    }

    @NonNull
    public static ItemAllTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the layout id lets bind create this layout's binding for a view that was inflated
     * without the factories above.
     */
    @Deprecated
    public static ItemAllTopicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAllTopicBinding) bind(component, view, R.layout.item_all_topic_layout);
    }
}
