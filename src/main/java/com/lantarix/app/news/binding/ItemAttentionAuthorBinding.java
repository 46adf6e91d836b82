/*
 * Declares the typed binding for the author row, exposing its attention TextView and UserInfoView
 * plus a bindable Subscription. Each static inflate and bind overload resolves through
 * ViewDataBinding with the item_attention_author layout id, which creates the concrete subclass.
 * Data then flows in through setSubscription, which that subclass implements.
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
import com.lantarix.news.model.Subscription;
import com.lantarix.news.view.user.UserInfoView;

public abstract class ItemAttentionAuthorBinding extends ViewDataBinding {

    @NonNull
    public final TextView attentionText;
    @NonNull
    public final UserInfoView userInfo;
    /**
     * Current row data, possibly null; read by getSubscription and written only by the subclass
     * setter.
     */
    @Bindable
    protected Subscription mSubscription;

    /**
     * The subclass passes in views it has already located; _localFieldCount is the number of
     * observable slots it will watch.
     */
    protected ItemAttentionAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView attentionText, UserInfoView userInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attentionText = attentionText;
        this.userInfo = userInfo;
    }

    @Nullable
    public Subscription getSubscription() {
        return mSubscription;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setSubscription(@Nullable Subscription subscription);

    /**
     * With attachToRoot false, root supplies only layout parameters and the returned root is not
     * yet attached.
     */
    @NonNull
    public static ItemAttentionAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttentionAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_attention_author, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so no container layout parameters are
     * applied.
     */
    @NonNull
    public static ItemAttentionAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttentionAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_attention_author, null, false, component);
    }

    @NonNull
    public static ItemAttentionAuthorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds this layout's binding for a view that is already inflated, using the layout id to
     * pick the class.
     */
    @Deprecated
    public static ItemAttentionAuthorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAttentionAuthorBinding) bind(component, view, R.layout.item_attention_author);
    }
}
