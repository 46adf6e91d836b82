/*
 * Declares the typed view references and the bindable reply for the
 * item_comment_sns_forward_subcomment layout, along with the factory methods that create or attach
 * an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps a view that is already inflated. Both return a concrete subclass, which
 * implements setReply and the actual view updates. Callers reach views through the public final
 * fields and read the current reply through getReply.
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

public abstract class ItemCommentSnsForwardSubcommentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final ConstraintLayout originLayout;

  @NonNull
  public final PostContentView originContentView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final PostContentView contentView;

  @NonNull
  public final EmoticonTextView commentText;

  @NonNull
  public final EmoticonTextView replyText;

  @NonNull
  public final UserInfoView userInfo;

  /**
   * Holds the reply last passed to setReply and is null until one is set; it is protected so the
   * subclass can write it and read it while binding.
   */
  @Bindable
  protected PostReply mReply;

  /**
   * The views arrive in a fixed order that the subclass's casts must match. Swapping two arguments
   * of the same type, such as the two PostContentView or the two EmoticonTextView parameters,
   * would still compile but would bind the wrong view.
   */
  protected ItemCommentSnsForwardSubcommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideStart, Guideline guideEnd, ImageView postImage,
      ConstraintLayout originLayout, PostContentView originContentView, TextView timeText,
      PostContentView contentView, EmoticonTextView commentText, EmoticonTextView replyText,
      UserInfoView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideStart = guideStart;
    this.guideEnd = guideEnd;
    this.postImage = postImage;
    this.originLayout = originLayout;
    this.originContentView = originContentView;
    this.timeText = timeText;
    this.contentView = contentView;
    this.commentText = commentText;
    this.replyText = replyText;
    this.userInfo = userInfo;
  }

  /**
   * The subclass stores the reply, sets a dirty bit and schedules a rebind rather than updating
   * the views at once.
   */
  public abstract void setReply(@Nullable PostReply reply);

  @Nullable
  public PostReply getReply() {
    return mReply;
  }

  @NonNull
  public static ItemCommentSnsForwardSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one has been
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCommentSnsForwardSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which layout is inflated; the result is cast to this
    // abstract type.
    return ViewDataBinding.<ItemCommentSnsForwardSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_sns_forward_subcomment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentSnsForwardSubcommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a container are applied, and the caller must add the
    // returned root to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCommentSnsForwardSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSnsForwardSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_sns_forward_subcomment, null, false, component);
  }

  /**
   * Expects a view inflated from item_comment_sns_forward_subcomment; the cast assumes the library
   * returns this binding type for that layout.
   */
  public static ItemCommentSnsForwardSubcommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCommentSnsForwardSubcommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed as Object and goes straight to the protected ViewDataBinding bind.
    return (ItemCommentSnsForwardSubcommentBinding)bind(component, view, R.layout.item_comment_sns_forward_subcomment);
  }
}
