/*
 * Declares the typed view handles and the bindable post and viewModel variables for the
 * item_user_sns_text_image layout, along with static factories that inflate or attach it. Besides
 * the date, title and content views, it exposes originContentBinding, a nested
 * PostImageMultiOneBinding for an included part of the layout. Through it, callers can reach that
 * binding's own views and variables. Instances come from inflate or bind, and outside callers
 * change post and viewModel through the abstract setters.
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

public abstract class SnsTextImageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideEnd;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideStart;

    /**
     * A nested binding rather than a view; the contents it covers are driven through its own
     * binding object.
     */
    @NonNull
    public final com.lantarix.app.news.binding.PostImageMultiOneBinding originContentBinding;

    @NonNull
    public final com.lantarix.news.sns.view.PostContentView contentView;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected com.lantarix.news.model.sns.Post post;

    @Bindable
    protected com.lantarix.news.sns.viewmodel.PostListViewModel2 viewModel;

    /**
     * Every view and the nested binding arrive already resolved and are stored once. The count
     * argument goes to ViewDataBinding unchanged.
     */
    protected SnsTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideEnd
        , androidx.constraintlayout.widget.Guideline guideStart
        , com.lantarix.app.news.binding.PostImageMultiOneBinding originContentBinding
        , com.lantarix.news.sns.view.PostContentView contentView
        , TextView dayText
        , TextView monthText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.originContentBinding = originContentBinding;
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
    public static SnsTextImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with DataBindingUtil's default component. The layout
        // is inflated with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SnsTextImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SnsTextImageBinding>inflateInternal(inflater, R.layout.item_user_sns_text_image, null, false, component);
    }

    @NonNull
    public static SnsTextImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A root gives the new view its parent's layout params, and attachToRoot decides whether
        // the view is added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SnsTextImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SnsTextImageBinding>inflateInternal(inflater, R.layout.item_user_sns_text_image, root, attachToRoot, component);
    }

    @NonNull
    public static SnsTextImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static SnsTextImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_user_sns_text_image instead of inflating one,
        // and casts the result to this type.
        return (SnsTextImageBinding) ViewDataBinding.bind(component, view, R.layout.item_user_sns_text_image);}
}
