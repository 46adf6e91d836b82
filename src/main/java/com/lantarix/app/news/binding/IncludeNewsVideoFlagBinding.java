/*
 * Declares the view fields and the album variable for the include_item_news_video_flag layout, and
 * leaves setAlbum to a subclass that writes the album into these views. The static inflate methods
 * build a new view tree from that layout, while bind wraps a view that already holds it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.lantarix.news.model.Album;

public abstract class IncludeNewsVideoFlagBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView playNumView;

  @NonNull
  public final TextView durationView;

  @Bindable
  protected Album album;

  protected IncludeNewsVideoFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineBottom, ImageView cover, TextView descView, TextView nameView,
      TextView playNumView, TextView durationView) {
    // _localFieldCount tells the base class how many observable slots the subclass uses; the view
    // fields are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineBottom = guideLineBottom;
    this.cover = cover;
    this.descView = descView;
    this.nameView = nameView;
    this.playNumView = playNumView;
    this.durationView = durationView;
  }

  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return album;
  }

  @NonNull
  public static IncludeNewsVideoFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNewsVideoFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout parameters, and attachToRoot decides whether the new
    // view is added to it.
    return ViewDataBinding.<IncludeNewsVideoFlagBinding>inflateInternal(inflater, R.layout.include_item_news_video_flag, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNewsVideoFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNewsVideoFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must add the returned root view itself.
    return ViewDataBinding.<IncludeNewsVideoFlagBinding>inflateInternal(inflater, R.layout.include_item_news_video_flag, null, false, component);
  }

  public static IncludeNewsVideoFlagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNewsVideoFlagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_item_news_video_flag, the layout id
    // passed to the base bind.
    return (IncludeNewsVideoFlagBinding)bind(component, view, R.layout.include_item_news_video_flag);
  }
}
