/*
 * Exposes the controls of the player overlay layout as typed final view fields, plus factories
 * that inflate layout_exo_player_view or wrap an existing view. Unlike the other bindings here, it
 * holds no model value and has no setter. Any behaviour for the buttons, texts and time bar must
 * therefore be attached by the caller through these fields. The constructor stores each view once,
 * in the order the subclass passes them. The static methods route into
 * ViewDataBinding.inflateInternal or bind, using the default component unless one is given.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.lantarix.app.news.R;

public abstract class ExoPlayerViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnShare;
    @NonNull
    public final ImageView btnVolume;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final AppCompatImageView btnFullscreen;
    /**
     * btnPause and btnPlay are separate buttons, and both are always held here; this class never
     * decides which one is visible.
     */
    @NonNull
    public final AppCompatImageButton btnPause;
    @NonNull
    public final AppCompatImageButton btnPlay;
    @NonNull
    public final TextView positionText;
    /**
     * An ExoPlayer UI DefaultTimeBar, the seek bar used to show and change the playback position.
     */
    @NonNull
    public final DefaultTimeBar timeBar;
    @NonNull
    public final FrameLayout layoutButton;
    @NonNull
    public final TextView textView;

    /**
     * Parameter order differs from the slot order in the mapped array, so a subclass must match
     * each view to its parameter and not to its slot number.
     */
    protected ExoPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, ImageView btnShare, ImageView btnVolume
        , TextView durationText, AppCompatImageView btnFullscreen, AppCompatImageButton btnPause
        , AppCompatImageButton btnPlay, TextView positionText, DefaultTimeBar timeBar
        , FrameLayout layoutButton, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnShare = btnShare;
        this.btnVolume = btnVolume;
        this.durationText = durationText;
        this.btnFullscreen = btnFullscreen;
        this.btnPause = btnPause;
        this.btnPlay = btnPlay;
        this.positionText = positionText;
        this.timeBar = timeBar;
        this.layoutButton = layoutButton;
        this.textView = textView;
    }

    @NonNull
    public static ExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true, the overlay is added to root. The cast assumes the object built
        // for this layout is an ExoPlayerViewBinding.
        return (ExoPlayerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_exo_player_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing null and false skips any container layout params during inflation.
        return (ExoPlayerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_exo_player_view, null, false, bindingComponent);
    }

    public static ExoPlayerViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_exo_player_view instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExoPlayerViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ExoPlayerViewBinding) bind(bindingComponent, view, R.layout.layout_exo_player_view);
    }
    }
