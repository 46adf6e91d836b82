/*
 * Declares the typed view handles and the two bindable variables, post and viewModel, for the
 * item_user_sns_only_text layout, plus static factories that inflate or attach that layout.
 * Callers get an instance through inflate or bind, then call setPost and setViewModel. A concrete
 * subclass implements those setters and turns the values into view updates. The view fields are
 * fixed at construction, so they stay valid for the life of the binding, while the variables can
 * be replaced at any time.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public abstract class SnsOnlyTextBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideEnd;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideStart;

    @NonNull
    public final com.lantarix.news.sns.view.PostContentView contentView;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final TextView titleText;

    /**
     * getPost reads it back, and setPost writes it; a subclass implements setPost so that each
     * change also schedules a rebind.
     */
    @Bindable
    protected com.lantarix.news.model.sns.Post post;

    @Bindable
    protected com.lantarix.news.sns.viewmodel.PostListViewModel2 viewModel;

    /**
     * Receives views already located in the inflated layout and stores each one once.
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
     * subclass tracks.
     */
    protected SnsOnlyTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideEnd
        , androidx.constraintlayout.widget.Guideline guideStart
        , com.lantarix.news.sns.view.PostContentView contentView
        , TextView dayText
        , TextView monthText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.contentView = contentView;
        this.dayText = dayText;
        this.monthText = monthText;
        this.titleText = titleText;
    }

    public com.lantarix.news.model.sns.Post getPost() {
        return post;
    }
    
    public com.lantarix.news.sns.viewmodel.PostListViewModel2 getViewModel() {
        return viewModel;
    }
    
    public abstract void setPost(@Nullable com.lantarix.news.model.sns.Post post);
    public abstract void setViewModel(@Nullable com.lantarix.news.sns.viewmodel.PostListViewModel2 viewModel);
    

    @NonNull
    public static SnsOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component. The component overload inflates the layout
        // with no parent and does not attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SnsOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SnsOnlyTextBinding>inflateInternal(inflater, R.layout.item_user_sns_only_text, null, false, component);
    }

    @NonNull
    public static SnsOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When a root is given, the new view takes its layout params from that parent;
        // attachToRoot decides whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SnsOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SnsOnlyTextBinding>inflateInternal(inflater, R.layout.item_user_sns_only_text, root, attachToRoot, component);
    }

    @NonNull
    public static SnsOnlyTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SnsOnlyTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from item_user_sns_only_text instead of inflating a
        // new one, and casts the result to this type.
        return (SnsOnlyTextBinding) ViewDataBinding.bind(component, view, R.layout.item_user_sns_only_text);}
}
