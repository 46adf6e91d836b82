/*
 * Declares the binding for the fragment_video_fullscreen layout and exposes its one PlayerView as
 * a field. The inflate methods inflate that layout through ViewDataBinding.inflateInternal, and
 * bind attaches to a view that was already inflated from it. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.app.news.R;

public abstract class FragmentVideoFullscreenBinding extends ViewDataBinding {

    @NonNull
    public final PlayerView playerView;

    /**
     * localFieldCount comes from the concrete subclass and sizes the observable-field slots;
     * playerView is fixed at construction.
     */
    protected FragmentVideoFullscreenBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                , @NonNull PlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
    }

    @NonNull
    public static FragmentVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVideoFullscreenBinding) ViewDataBinding.<FragmentVideoFullscreenBinding>inflateInternal(inflater, R.layout.fragment_video_fullscreen, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (FragmentVideoFullscreenBinding) ViewDataBinding.<FragmentVideoFullscreenBinding>inflateInternal(inflater, R.layout.fragment_video_fullscreen, null, false, component);
    }

    public static FragmentVideoFullscreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoFullscreenBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // Passes this layout's id so the framework can match the given view to this binding.
        return (FragmentVideoFullscreenBinding) bind(component, view, R.layout.fragment_video_fullscreen);
    }
}
