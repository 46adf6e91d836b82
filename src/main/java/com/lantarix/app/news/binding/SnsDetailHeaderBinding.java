/*
 * Holds typed references to the views of the include_sns_detail_header_layout layout and a
 * bindable view model. Static factories build an instance either by inflating that layout or by
 * binding an existing view, and both paths end in ViewDataBinding with this layout's resource id.
 * Setting the model is left abstract, so a subclass decides how the model reaches the views.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lantarix.app.news.R;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.sns.viewmodel.SnsDetailsViewModel;
import com.lantarix.news.view.user.UserInfoView;

/**
 * Abstract base for the SNS detail header binding, whose subclass implements setViewModel.
 */
public abstract class SnsDetailHeaderBinding extends ViewDataBinding {
  public final ViewStubProxy topStub;

  public final PostContentView postContent;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final ViewStubProxy bottomStub;

  public final TextView titleText;

  public final LinearLayout infoLayout;

  public final ConstraintLayout rootLayout;

  public final View divider;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView contentText;

  public final PostContentView contentView;

  public final TextView countText;

  public final TextView replyText;

  public final TextView likeText;

  public final TextView shareText;

  public final UserInfoView userInfoView;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected SnsDetailsViewModel viewModel;

  /**
   * Stores each passed view reference unchanged. _localFieldCount tells the base class how many
   * observable slots the subclass will register.
   */
  protected SnsDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy topStub, PostContentView postContent, Guideline leftGuideline,
      Guideline rightGuideline, ViewStubProxy bottomStub, TextView titleText,
      LinearLayout infoLayout, ConstraintLayout rootLayout, View divider, TextView nameText,
      TextView timeText, TextView contentText, PostContentView contentView, TextView countText,
      TextView replyText, TextView likeText, TextView shareText, UserInfoView userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topStub = topStub;
    this.postContent = postContent;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.bottomStub = bottomStub;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.contentView = contentView;
    this.countText = countText;
    this.replyText = replyText;
    this.likeText = likeText;
    this.shareText = shareText;
    this.userInfoView = userInfoView;
  }

  public abstract void setViewModel(SnsDetailsViewModel viewModel);

  public SnsDetailsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root supplies only layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static SnsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnsDetailHeaderBinding>inflateInternal(inflater, R.layout.include_sns_detail_header_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static SnsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the layout is inflated standalone.
    return ViewDataBinding.<SnsDetailHeaderBinding>inflateInternal(inflater, R.layout.include_sns_detail_header_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static SnsDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnsDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from
    // include_sns_detail_header_layout.
    return (SnsDetailHeaderBinding)bind(component, view, R.layout.include_sns_detail_header_layout);
  }
}
