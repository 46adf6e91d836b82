/*
 * Holds typed references to the views of the activity_whale_video_detail layout together with the
 * bound NewsDetailViewModel. Its static inflate and bind methods turn that layout, or an existing
 * view of it, into this type. WhaleVideoDetailBindingImpl supplies the views through the
 * constructor and implements setViewModel, and getViewModel reads back what that method stored.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lantarix.app.news.R;
import com.lantarix.news.news.item.NewsDetailViewModel;

public abstract class ActivityWhaleVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FragmentContainerView fragmentVideoFullscreen;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ConstraintLayout titlebarLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only by the subclass's setViewModel, and null until that call.
   */
  @Bindable
  protected NewsDetailViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ActivityWhaleVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      FragmentContainerView fragmentVideoFullscreen, ImageButton ivBack,
      ConstraintLayout titlebarLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.fragmentVideoFullscreen = fragmentVideoFullscreen;
    this.ivBack = ivBack;
    this.titlebarLayout = titlebarLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

  @Nullable
  public NewsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_whale_video_detail and returns the binding made for it,
    // cast to this type.
    return ViewDataBinding.<ActivityWhaleVideoDetailBinding>inflateInternal(inflater, R.layout.activity_whale_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view comes back detached.
    return ViewDataBinding.<ActivityWhaleVideoDetailBinding>inflateInternal(inflater, R.layout.activity_whale_video_detail, null, false, component);
  }

  public static ActivityWhaleVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhaleVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for activity_whale_video_detail, and the cast holds only for a
    // view inflated from that layout.
    return (ActivityWhaleVideoDetailBinding)bind(component, view, R.layout.activity_whale_video_detail);
  }
}
