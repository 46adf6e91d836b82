/*
 * Holds typed references to the views of the item_hot_album_layout layout, plus a nullable Album
 * variable, and leaves the album setter and all rebinding to a concrete subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that same layout id. The shorter overloads
 * only fill in DataBindingUtil's default component. A caller can either inflate fresh views or
 * wrap an already inflated view of this layout through bindView.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.view.textview.AlignTextView;

public abstract class AlbumItemBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideLineBottom;

    @NonNull
    public final ImageView coverImage;

    /**
     * Only subclasses assign this field, through setAlbum; it is null until then and is read back
     * through getAlbum.
     */
    @Bindable
    protected com.lantarix.news.model.Album album;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AlignTextView newsTitleView;

    /**
     * The subclass calls this after it has located each view, so every public view field is final
     * and set once before the first binding pass is queued.
     */
    protected AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideLineBottom
            , ImageView coverImage
            , TextView titleText
            , AlignTextView newsTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.guideLineBottom = guideLineBottom;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.newsTitleView = newsTitleView;
    }

    public abstract void setAlbum(@Nullable com.lantarix.news.model.Album album);

    @Nullable
    public com.lantarix.news.model.Album getAlbum() {
        return album;
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new views are not added to root and the caller must add
        // them, but root still supplies their layout parameters.
        return (AlbumItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_album_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the views get no layout parameters from any parent and stay
        // detached.
        return (AlbumItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_album_layout, null, false, component);
    }

    public static AlbumItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumItemBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind builds the binding for an existing view from the layout id, and the cast throws
        // ClassCastException if the binding it returns is of another type.
        return (AlbumItemBinding)bind(component, view, R.layout.item_hot_album_layout);
    }
}
