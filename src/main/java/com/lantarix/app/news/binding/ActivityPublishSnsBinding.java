/*
 * Abstract binding for the activity_publish_sns layout. Fourteen final fields hold thirteen views
 * and the binding of an included indicator layout, and two bindable variables hold an image URL
 * and a PublishSNSViewModel. The getters return the protected fields directly; the setters are
 * abstract so the subclass can mark dirty bits and request a rebind whenever a variable changes.
 * The static inflate overloads fall back to DataBindingUtil's default component and call
 * inflateInternal with the layout id, and bindView goes through ViewDataBinding.bind with that
 * same id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.lantarix.app.news.R;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.sns.viewmodel.PublishSNSViewModel;
import com.lantarix.news.view.EmoticonEditText;

public abstract class ActivityPublishSnsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSend;

  @NonNull
  public final EmoticonEditText etContent;

  @NonNull
  public final ConstraintLayout etContentLayout;

  @NonNull
  public final ConstraintLayout forwardLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivSinglePostImage;

  /**
   * A child binding rather than a view. The subclass registers it as contained, so it is
   * invalidated, checked for pending work and executed together with this binding.
   */
  @NonNull
  public final FragmentIndicatorPublishBinding indicatorBinding;

  @NonNull
  public final KPSwitchRootLinearLayout kpSwitchRoot;

  @NonNull
  public final KPSwitchPanelLinearLayout kpSwitchPanel;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ConstraintLayout titlebar;

  @NonNull
  public final PostContentView postContentView;

  @NonNull
  public final TextView tvTitlebarCancel;

  @NonNull
  public final TextView tvTitlebarTitle;

  /**
   * Read by the subclass's executeBindings to load ivSinglePostImage; setting it through
   * setImageUrl is what triggers the reload.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Source of the publishEnabled and imageUris LiveData that drive tvSend's enabled state and
   * rvImages' visibility; while it is null the send button is disabled.
   */
  @Bindable
  protected PublishSNSViewModel mViewModel;

  protected ActivityPublishSnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSend, EmoticonEditText etContent, ConstraintLayout etContentLayout,
      ConstraintLayout forwardLayout, FrameLayout frameLayout, ImageView ivSinglePostImage,
      FragmentIndicatorPublishBinding indicatorBinding, KPSwitchRootLinearLayout kpSwitchRoot,
      KPSwitchPanelLinearLayout kpSwitchPanel, RecyclerView rvImages,
      ConstraintLayout titlebar, PostContentView postContentView, TextView tvTitlebarCancel,
      TextView tvTitlebarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSend = tvSend;
    this.etContent = etContent;
    this.etContentLayout = etContentLayout;
    this.forwardLayout = forwardLayout;
    this.frameLayout = frameLayout;
    this.ivSinglePostImage = ivSinglePostImage;
    this.indicatorBinding = indicatorBinding;
    this.kpSwitchRoot = kpSwitchRoot;
    this.kpSwitchPanel = kpSwitchPanel;
    this.rvImages = rvImages;
    this.titlebar = titlebar;
    this.postContentView = postContentView;
    this.tvTitlebarCancel = tvTitlebarCancel;
    this.tvTitlebarTitle = tvTitlebarTitle;
  }

  /**
   * Implementations must store the value in mImageUrl before requesting a rebind, because
   * getImageUrl and the binding pass both read that field.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Same contract as setImageUrl: store into mViewModel first, since the binding pass reads the
   * field rather than the argument.
   */
  public abstract void setViewModel(@Nullable PublishSNSViewModel viewModel);

  @Nullable
  public PublishSNSViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublishSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishSnsBinding>inflateInternal(inflater, R.layout.activity_publish_sns, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishSnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent; the caller attaches getRoot() where needed.
    return ViewDataBinding.<ActivityPublishSnsBinding>inflateInternal(inflater, R.layout.activity_publish_sns, null, false, component);
  }

  public static ActivityPublishSnsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishSnsBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding registered for activity_publish_sns.
    return (ActivityPublishSnsBinding)bind(component, view, R.layout.activity_publish_sns);
  }
}
