/*
 * Declares the typed view references and the bindable reply for the
 * item_comment_sns_no_forward_no_subcomment layout, plus the factory methods that inflate or
 * attach it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps an existing view. Both return a concrete subclass that implements setReply and
 * updates the views. Unlike the forward layouts, this one has a single PostContentView,
 * postContentView, and no replyText.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.view.EmoticonTextView;
import com.lantarix.news.view.user.UserInfoView;

public abstract class ItemCommentSnsNoForwardNoSubcommentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final ConstraintLayout originLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final PostContentView postContentView;

  @NonNull
  public final EmoticonTextView commentText;

  @NonNull
  public final UserInfoView userInfo;

  /**
   * The reply last passed to setReply, or null before one is set; the subclass reads it when
   * binding.
   */
  @Bindable
  protected PostReply mReply;

  /**
   * The subclass must pass the views in exactly this order; the casts it performs are what tie
   * each slot to the right field.
   */
  protected ItemCommentSnsNoForwardNoSubcommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideStart, Guideline guideEnd, ImageView postImage,
      ConstraintLayout originLayout, TextView timeText, PostContentView postContentView,
      EmoticonTextView commentText, UserInfoView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideStart = guideStart;
    this.guideEnd = guideEnd;
    this.postImage = postImage;
    this.originLayout = originLayout;
    this.timeText = timeText;
    this.postContentView = postContentView;
    this.commentText = commentText;
    this.userInfo = userInfo;
  }

  /**
   * Implemented by the subclass, which stores the reply and schedules a rebind instead of updating
   * the views directly.
   */
  public abstract void setReply(@Nullable PostReply reply);

  @Nullable
  public PostReply getReply() {
    return mReply;
  }

  @NonNull
  public static ItemCommentSnsNoForwardNoSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the application has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCommentSnsNoForwardNoSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hard-wires the layout id, so this class only ever inflates
    // item_comment_sns_no_forward_no_subcomment.
    return ViewDataBinding.<ItemCommentSnsNoForwardNoSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_sns_no_forward_no_subcomment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentSnsNoForwardNoSubcommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must place the root in a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCommentSnsNoForwardNoSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSnsNoForwardNoSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_sns_no_forward_no_subcomment, null, false, component);
  }

  /**
   * The view must come from item_comment_sns_no_forward_no_subcomment for the cast on the returned
   * binding to hold.
   */
  public static ItemCommentSnsNoForwardNoSubcommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCommentSnsNoForwardNoSubcommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the Object component through unchanged to the protected ViewDataBinding bind.
    return (ItemCommentSnsNoForwardNoSubcommentBinding)bind(component, view, R.layout.item_comment_sns_no_forward_no_subcomment);
  }
}
