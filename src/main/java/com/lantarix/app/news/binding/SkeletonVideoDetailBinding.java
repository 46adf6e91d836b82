/*
 * Base binding for the video-detail skeleton layout, holding two guidelines and eighteen plain
 * views named view0 to view17, plus one bindable Boolean. The setter for that Boolean is abstract,
 * and the getter returns the stored field. The static inflate and bind methods create or attach
 * the binding for the skeleton layout, and the overloads that omit the component pass the default
 * one from DataBindingUtil.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class SkeletonVideoDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline beginGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuide;
    /**
     * The views are declared, and taken by the constructor, in string order (view0, view1, view10
     * to view17, then view2 to view9), so a subclass must pass them in that order and not in
     * numeric order.
     */
    @NonNull
    public final View view0;
    @NonNull
    public final View view1;
    @NonNull
    public final View view10;
    @NonNull
    public final View view11;
    @NonNull
    public final View view12;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view15;
    @NonNull
    public final View view16;
    @NonNull
    public final View view17;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    @NonNull
    public final View view8;
    @NonNull
    public final View view9;
    /**
     * A nullable Boolean, so null is a separate state from false for this field.
     */
    @Bindable
    protected Boolean mVisible;
    /**
     * Each argument goes unchanged into the field of the same name; because all eighteen share the
     * View type, swapping two of them still compiles but binds the wrong views.
     */
    protected SkeletonVideoDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline beginGuide
        , androidx.constraintlayout.widget.Guideline endGuide
        , View view0
        , View view1
        , View view10
        , View view11
        , View view12
        , View view13
        , View view14
        , View view15
        , View view16
        , View view17
        , View view2
        , View view3
        , View view4
        , View view5
        , View view6
        , View view7
        , View view8
        , View view9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beginGuide = beginGuide;
        this.endGuide = endGuide;
        this.view0 = view0;
        this.view1 = view1;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
        this.view16 = view16;
        this.view17 = view17;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }
    /**
     * Abstract, so how a new value reaches the views is left to the subclass.
     */
    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }

    @NonNull
    public static SkeletonVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout parameters to the
        // skeleton's root.
        return androidx.databinding.ViewDataBinding.<SkeletonVideoDetailBinding>inflateInternal(inflater, com.lantarix.app.news.R.layout.layout_skeleton_video_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SkeletonVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<SkeletonVideoDetailBinding>inflateInternal(inflater, com.lantarix.app.news.R.layout.layout_skeleton_video_detail, null, false, bindingComponent);
    }
    public static SkeletonVideoDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkeletonVideoDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from the skeleton layout, because that layout's id is what selects
        // the binding type to build.
        return (SkeletonVideoDetailBinding)bind(bindingComponent, view, com.lantarix.app.news.R.layout.layout_skeleton_video_detail);
    }
}
