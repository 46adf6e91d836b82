/*
 * Exposes the views and nested bindings of the fragment_whale_video_detail layout together with
 * its three data variables: a NewsDetailViewModel, a PlayerViewModel and a News item. Nested
 * layouts appear as their own binding types (the video header, the empty state, the loading
 * skeleton and an ad image) rather than as plain views, so callers can reach into them directly.
 * Callers create it through inflate or bindView and then set the variables. The setters are
 * abstract and left to the concrete subclass, while the getters here return the protected fields.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.item.NewsDetailViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;

public abstract class FragmentWhaleVideoDetailBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as child bindings; the subclass registers them as contained so
   * their pending work is flushed together with this binding.
   */
  @NonNull
  public final AdImageItemBinding itemNewsAdImage;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * Plain container view with no bound values; it is found by id only.
   */
  @NonNull
  public final NestedScrollView layoutBottom;

  @NonNull
  public final EmptyWhaleVideoBinding emptyWhaleVideo;

  @NonNull
  public final SkeletonVideoDetailBinding skeletonVideoDetail;

  @NonNull
  public final IncludeVideoDetailBinding includeVideoDetail;

  @NonNull
  public final RecyclerView videoRecycler;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final TextView platText;

  @NonNull
  public final TextView displayTimeText;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView readNumText;

  /**
   * Bindable so a property-change notification can be raised for it; the subclass assigns it in
   * setViewModel.
   */
  @Bindable
  protected NewsDetailViewModel mViewModel;

  @Bindable
  protected PlayerViewModel mPlayerViewModel;

  /**
   * Assigned by the subclass's setNews; the subclass's binding pass reads the news item from the
   * view model's live data instead of from this field.
   */
  @Bindable
  protected News mNews;

  protected FragmentWhaleVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdImageItemBinding itemNewsAdImage, View divider, View bottomSpacer,
      Guideline guideEnd, Guideline guideStart, NestedScrollView layoutBottom,
      EmptyWhaleVideoBinding emptyWhaleVideo, SkeletonVideoDetailBinding skeletonVideoDetail,
      IncludeVideoDetailBinding includeVideoDetail, RecyclerView videoRecycler,
      RecyclerView commentRecycler, TextView platText, TextView displayTimeText,
      TextView describeText, TextView emptyText, TextView titleText, TextView readNumText) {
    // The subclass passes 8 here, one slot for each observed live data or child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNewsAdImage = itemNewsAdImage;
    this.divider = divider;
    this.bottomSpacer = bottomSpacer;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.layoutBottom = layoutBottom;
    this.emptyWhaleVideo = emptyWhaleVideo;
    this.skeletonVideoDetail = skeletonVideoDetail;
    this.includeVideoDetail = includeVideoDetail;
    this.videoRecycler = videoRecycler;
    this.commentRecycler = commentRecycler;
    this.platText = platText;
    this.displayTimeText = displayTimeText;
    this.describeText = describeText;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.readNumText = readNumText;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

  @Nullable
  public NewsDetailViewModel getViewModel() {
    // Returns the stored field, which stays null until a model is set.
    return mViewModel;
  }

  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static FragmentWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves to the concrete binding for this layout id.
    return ViewDataBinding.<FragmentWhaleVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_whale_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentWhaleVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_whale_video_detail, null, false, component);
  }

  public static FragmentWhaleVideoDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhaleVideoDetailBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the result is cast to this type.
    return (FragmentWhaleVideoDetailBinding)bind(component, view, R.layout.fragment_whale_video_detail);
  }
}
