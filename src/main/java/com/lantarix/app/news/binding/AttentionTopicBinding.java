/*
 * Declares the holder for the item_attention_topic layout. It exposes the layout's guideline,
 * cover image and two text views as public final fields, and it keeps one bindable Subscription.
 * Each static factory either inflates that layout or binds an existing view through
 * ViewDataBinding, then casts the result to this type. The two-argument and three-argument forms
 * pass the default component from DataBindingUtil, and the others take the component as a
 * parameter. Turning the subscription into view updates is left to a subclass.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Subscription;

public abstract class AttentionTopicBinding extends ViewDataBinding {
    public final Guideline guideLine;
    public final ImageView coverImage;
    public final TextView descriptionView;
    public final TextView nameView;
    /**
     * Marked bindable so that notifyPropertyChanged can reach observers for it. Only the subclass
     * writes it, through setSubscription.
     */
    @Bindable
    protected Subscription subscription;

    /**
     * The views arrive already located in the inflated tree. _localFieldCount is passed on to
     * ViewDataBinding, which uses it to size its tracking of observable fields.
     */
    protected AttentionTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideLine,
                                    ImageView coverImage, TextView descriptionView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLine = guideLine;
        this.coverImage = coverImage;
        this.descriptionView = descriptionView;
        this.nameView = nameView;
    }

    /**
     * The subclass stores the value, marks the binding dirty and requests a rebind, so the views
     * change on the next binding pass.
     */
    public abstract void setSubscription(Subscription subscription);

    public Subscription getSubscription() {
        return subscription;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the returned binding's
     * root view is not added to it.
     */
    public static AttentionTopicBinding inflateAttentionTopic(LayoutInflater inflater, ViewGroup root,
                                                              boolean attachToRoot) {
        return inflateAttentionTopicWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttentionTopicBinding inflateAttentionTopicWithComponent(LayoutInflater inflater,
                                                                           ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AttentionTopicBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_attention_topic, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent, so the root view gets no layout parameters until something adds
     * it to a container.
     */
    public static AttentionTopicBinding inflateAttentionTopicDefault(LayoutInflater inflater) {
        return inflateAttentionTopicNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttentionTopicBinding inflateAttentionTopicNoParent(LayoutInflater inflater,
                                                                      Object bindingComponent) {
        return (AttentionTopicBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_attention_topic, null, false, bindingComponent);
    }

    /**
     * root must already hold the item_attention_topic layout, since the result is cast to this
     * type.
     */
    public static AttentionTopicBinding bindAttentionTopicDefault(View root) {
        return bindAttentionTopicWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttentionTopicBinding bindAttentionTopicWithComponent(View root,
                                                                        Object bindingComponent) {
        return (AttentionTopicBinding) bind(bindingComponent, root, R.layout.item_attention_topic);
    }
}
