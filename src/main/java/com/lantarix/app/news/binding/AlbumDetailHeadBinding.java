/*
 * Holds the views of the album detail header layout and the Album shown in them, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The public
 * final view fields are set once by the constructor and never reassigned, so callers can keep
 * references to them. The shown subclass stores the album in its setAlbum, which also schedules
 * the views to be refreshed. getAlbum returns the stored value, or null before any call. Every
 * inflate and bind overload ends in a ViewDataBinding call keyed by layout_album_detail_head and
 * casts the result to this type.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Album;

public abstract class AlbumDetailHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView coverImage;
    /**
     * lineBegin and lineEnd are ConstraintLayout guidelines, which are layout anchors rather than
     * visible content, so nothing writes data into them.
     */
    @NonNull
    public final Guideline lineBegin;
    @NonNull
    public final Guideline lineEnd;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView playNumText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;

    @Bindable
    protected Album mAlbum;

    /**
     * The views arrive already cast from the array mapped out of the inflated layout.
     * _localFieldCount tells the base class how many observable fields this binding tracks.
     */
    protected AlbumDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, ImageView coverImage
        , Guideline lineBegin, Guideline lineEnd, TextView descText
        , TextView playNumText, TextView nameText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.coverImage = coverImage;
        this.lineBegin = lineBegin;
        this.lineEnd = lineEnd;
        this.descText = descText;
        this.playNumText = playNumText;
        this.nameText = nameText;
        this.countText = countText;
    }

    /**
     * Implementations must store the value and request a rebind so the header views pick it up;
     * null is accepted.
     */
    public abstract void setAlbum(@Nullable Album Album);

    @Nullable
    public Album getAlbum() {
        return mAlbum;
    }

    /**
     * Uses the application-wide default binding component, which is null unless one was set
     * through DataBindingUtil.
     */
    @NonNull
    public static AlbumDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlbumDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated header is added to root. The cast assumes the
        // object built for this layout id is an AlbumDetailHeadBinding.
        return (AlbumDetailHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_detail_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlbumDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root view to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlbumDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing null and false means no layout params from a container are applied during
        // inflation.
        return (AlbumDetailHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_detail_head, null, false, bindingComponent);
    }

    public static AlbumDetailHeadBinding bind(@NonNull View view) {
        // Expects a view inflated from layout_album_detail_head; it wraps that existing tree
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumDetailHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AlbumDetailHeadBinding) bind(bindingComponent, view, R.layout.layout_album_detail_head);
    }
    }
