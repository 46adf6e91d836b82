/*
 * Holds the views of the post footer layout together with the Post it shows, and supplies the
 * inflate and bind factories for layout_item_post_bottom. The constructor assigns sixteen view
 * references once, and they are never reassigned. Nothing in this class writes text into any view,
 * including the five numbered EmoticonTextView slots and the four action texts. mPost is stored by
 * the abstract setPost and read back through getPost; how it reaches the views is left to the
 * subclass. Every factory funnels into ViewDataBinding with the layout id and casts the result to
 * this type.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.view.EmoticonTextView;

public abstract class PostBottomBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView timeText;
    /**
     * layoutMain and layoutFooter are containers, so callers can hide or show a whole group of
     * views through them.
     */
    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final EmoticonTextView contentText1;
    @NonNull
    public final EmoticonTextView contentText2;
    @NonNull
    public final EmoticonTextView contentText3;
    @NonNull
    public final EmoticonTextView contentText4;
    @NonNull
    public final EmoticonTextView contentText5;
    @NonNull
    public final TextView actionText1;
    @NonNull
    public final TextView actionText2;
    @NonNull
    public final TextView actionText3;
    @NonNull
    public final TextView actionText4;

    @Bindable
    protected Post mPost;

    /**
     * The sixteen view parameters are copied into the fields by name. A subclass that swaps two
     * arguments of the same type would bind the wrong views with no error raised.
     */
    protected PostBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, TextView nicknameText, TextView timeText
        , ConstraintLayout layoutMain, ConstraintLayout layoutFooter, TextView likeCountText
        , TextView commentCountText, EmoticonTextView contentText1, EmoticonTextView contentText2
        , EmoticonTextView contentText3, EmoticonTextView contentText4, EmoticonTextView contentText5
        , TextView actionText1, TextView actionText2, TextView actionText3
        , TextView actionText4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
        this.layoutMain = layoutMain;
        this.layoutFooter = layoutFooter;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.contentText1 = contentText1;
        this.contentText2 = contentText2;
        this.contentText3 = contentText3;
        this.contentText4 = contentText4;
        this.contentText5 = contentText5;
        this.actionText1 = actionText1;
        this.actionText2 = actionText2;
        this.actionText3 = actionText3;
        this.actionText4 = actionText4;
    }

    /**
     * Implementations store the post in mPost; null is accepted.
     */
    public abstract void setPost(@Nullable Post Post);

    @Nullable
    public Post getPost() {
        return mPost;
    }

    @NonNull
    public static PostBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true, the footer is added to root. The cast assumes the object built
        // for layout_item_post_bottom is a PostBottomBinding.
        return (PostBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PostBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing null and false skips any container layout params during inflation.
        return (PostBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_bottom, null, false, bindingComponent);
    }

    public static PostBottomBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_item_post_bottom instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Routes through the ViewDataBinding lookup with the explicit component and the layout id,
        // then casts.
        return (PostBottomBinding) bind(bindingComponent, view, R.layout.layout_item_post_bottom);
    }
    }
