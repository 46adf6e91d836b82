/*
 * Declares the binding for the item_hot_column_author layout: typed references to an avatar,
 * several text views, three guidelines and a divider view, plus a nullable HotMen variable. A
 * concrete subclass supplies setHotMen and all binding logic. This class only keeps the
 * references, which the subclass passes to the constructor in a fixed argument order. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bindView wraps
 * an existing view of that layout. Each short form fills in DataBindingUtil's default component.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HotMenItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView nickNameView;

    @NonNull
    public final Guideline guideLineOne;

    @NonNull
    public final Guideline guideLineTwo;

    @NonNull
    public final Guideline guideLineThree;

    /**
     * Assigned only by the subclass setter and exposed through getHotMen; null until a value is
     * set.
     */
    @Bindable
    protected com.lantarix.news.model.find.HotMen hotMen;

    @NonNull
    public final TextView articleTitleOne;

    @NonNull
    public final TextView articleTitleTwo;

    /**
     * HotMenItemBindingImpl writes the nick name into this view, and it writes the attention label
     * into nickNameView.
     */
    @NonNull
    public final TextView articleCountView;

    @NonNull
    public final View lineView;

    /**
     * Argument order matters. The subclass passes array slots by position, and neighbours such as
     * the three Guidelines or the TextViews share a type, so reordering parameters would bind the
     * wrong views without a compile error.
     */
    protected HotMenItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatarImage
            , TextView nickNameView
            , Guideline guideLineOne
            , Guideline guideLineTwo
            , Guideline guideLineThree
            , TextView articleTitleOne
            , TextView articleTitleTwo
            , TextView articleCountView
            , View lineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.avatarImage = avatarImage;
        this.nickNameView = nickNameView;
        this.guideLineOne = guideLineOne;
        this.guideLineTwo = guideLineTwo;
        this.guideLineThree = guideLineThree;
        this.articleTitleOne = articleTitleOne;
        this.articleTitleTwo = articleTitleTwo;
        this.articleCountView = articleCountView;
        this.lineView = lineView;
    }

    public abstract void setHotMen(@Nullable com.lantarix.news.model.find.HotMen hotMen);

    @Nullable
    public com.lantarix.news.model.find.HotMen getHotMen() {
        return hotMen;
    }

    @NonNull
    public static HotMenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static HotMenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding class registered for this layout id, and the cast
        // assumes that class is a HotMenItemBinding.
        return (HotMenItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_column_author, root, attachToRoot, component);
    }

    @NonNull
    public static HotMenItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotMenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HotMenItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_column_author, null, false, component);
    }

    public static HotMenItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotMenItemBinding bindView(@NonNull View view, @Nullable Object component) {
        return (HotMenItemBinding)bind(component, view, R.layout.item_hot_column_author);
    }
}
