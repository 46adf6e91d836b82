/*
 * Declares the typed view handles and the bindable post and viewModel variables for the
 * item_user_sns_only_text_forward layout, with factories that inflate or attach it. Unlike the
 * plain text item, it holds two content views, originContentView and contentView, and no title
 * view. Callers get an instance from inflate or bind and then set the variables through the
 * abstract setters. A subclass implements those setters to schedule view updates.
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

public abstract class SnsOnlyTextForwardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideEnd;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideStart;

    /**
     * Kept separate from contentView: the subclass fills it from the post's origin content, while
     * contentView takes the post's own content.
     */
    @NonNull
    public final com.lantarix.news.sns.view.PostContentView originContentView;

    @NonNull
    public final com.lantarix.news.sns.view.PostContentView contentView;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView monthText;

    /**
     * Protected, so outside callers can change it only through the abstract setPost; getPost reads
     * it back.
     */
    @Bindable
    protected com.lantarix.news.model.sns.Post post;

    @Bindable
    protected com.lantarix.news.sns.viewmodel.PostListViewModel2 viewModel;

    /**
     * The views arrive already resolved from the inflated layout and are assigned once. The count
     * argument goes straight to ViewDataBinding as the number of observed fields.
     */
    protected SnsOnlyTextForwardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideEnd
        , androidx.constraintlayout.widget.Guideline guideStart
        , com.lantarix.news.sns.view.PostContentView originContentView
        , com.lantarix.news.sns.view.PostContentView contentView
        , TextView dayText
        , TextView monthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.originContentView = originContentView;
        this.contentView = contentView;
        this.dayText = dayText;
        this.monthText = monthText;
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
    public static SnsOnlyTextForwardBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component use DataBindingUtil's default one. This form inflates
        // with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SnsOnlyTextForwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SnsOnlyTextForwardBinding>inflateInternal(inflater, R.layout.item_user_sns_only_text_forward, null, false, component);
    }

    @NonNull
    public static SnsOnlyTextForwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root, the parent supplies the layout params, and attachToRoot controls whether
        // the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SnsOnlyTextForwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SnsOnlyTextForwardBinding>inflateInternal(inflater, R.layout.item_user_sns_only_text_forward, root, attachToRoot, component);
    }

    @NonNull
    public static SnsOnlyTextForwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SnsOnlyTextForwardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_user_sns_only_text_forward rather than inflating
        // one, and casts the result to this type.
        return (SnsOnlyTextForwardBinding) ViewDataBinding.bind(component, view, R.layout.item_user_sns_only_text_forward);}
}
