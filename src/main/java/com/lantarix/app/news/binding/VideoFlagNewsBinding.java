/*
 * Base binding for the video-flag news layout. It holds final handles for a guideline, two images,
 * two texts and three linear layouts, plus the bindable News item that a subclass's setNews writes
 * and schedules for rebinding. Static inflate and bindView helpers create or attach a binding for
 * item_news_video_flag and cast it to this type. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;

public abstract class VideoFlagNewsBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView flagImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView flagText;

    /**
     * Exposed through getNews; only a subclass's setNews changes it and triggers the rebind.
     */
    @Bindable
    protected News news;

    protected VideoFlagNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline
            , ImageView flagImage
            , TextView labelText
            , ImageView iconImage
            , LinearLayout leftLayout
            , LinearLayout centerLayout
            , LinearLayout rightLayout
            , TextView flagText
    ) {
        // The local field count is passed through unchanged and fixes how many observable fields
        // the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.flagImage = flagImage;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.flagText = flagText;
    }

    /**
     * Abstract: the concrete binding decides how the item is stored and pushed to the views.
     */
    public abstract void setNews(@Nullable News News);

    @Nullable
    public News getNews() {
        return news;
    }

    @NonNull
    public static VideoFlagNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoFlagNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the view joins root; the cast holds only when this layout
        // yields a binding of this type.
        return (VideoFlagNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_video_flag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoFlagNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoFlagNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with a null parent and not attached, so no parent layout parameters apply.
        return (VideoFlagNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_video_flag, null, false, bindingComponent);
    }

    @NonNull
    public static VideoFlagNewsBinding bindView(@NonNull View view) {
        // Forwards to the deprecated overload with the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoFlagNewsBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of creating one.
        return (VideoFlagNewsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_news_video_flag);
    }

}
