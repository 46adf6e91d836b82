/*
 * Defines the abstract binding for the item_news_comment_list layout. It exposes two Guidelines, a
 * forwarded image, four TextViews and a UserInfoView, and holds one bindable PostReply.
 * NewsCommentListBindingImpl supplies setPostReply: it stores the reply in mPostReply and writes
 * content, time and userInfo from it on the next pass. The static inflate overloads inflate
 * item_news_comment_list through inflateInternal, and bind attaches to an existing view. The forms
 * without a component argument forward DataBindingUtil's default component.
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
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.view.user.UserInfoView;

public abstract class NewsCommentListBinding extends ViewDataBinding {
  /**
   * The two Guidelines are exposed as fields, but the concrete class never writes to them.
   */
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideEnd;

  /**
   * The concrete class locates this view and forwardedContent by resource id, but does not write
   * to either of them when binding.
   */
  @NonNull
  public final ImageView forwardedImage;

  /**
   * The concrete class locates this view by resource id only and does not set it from PostReply.
   */
  @NonNull
  public final TextView nickname;

  /**
   * On each pass the concrete class writes the reply's content string here.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView forwardedContent;

  /**
   * Shows the reply's formatted time string, which the concrete class reads from PostReply.
   */
  @NonNull
  public final TextView time;

  /**
   * Receives the reply's User through UserInfoBinder.bindUserInfo on each binding pass.
   */
  @NonNull
  public final UserInfoView userInfo;

  /**
   * Null until setPostReply is called. The first pass then binds null text and a null user.
   */
  @Bindable
  protected PostReply mPostReply;

  protected NewsCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideStart, Guideline guideEnd, ImageView forwardedImage, TextView nickname,
      TextView content, TextView forwardedContent, TextView time, UserInfoView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideStart = guideStart;
    this.guideEnd = guideEnd;
    this.forwardedImage = forwardedImage;
    this.nickname = nickname;
    this.content = content;
    this.forwardedContent = forwardedContent;
    this.time = time;
    this.userInfo = userInfo;
  }

  /**
   * The implementation records the reply and requests a rebind, so the views change on the next
   * pass, not during this call.
   */
  public abstract void setPostReply(@Nullable PostReply postReply);

  @Nullable
  public PostReply getPostReply() {
    return mPostReply;
  }

  @NonNull
  public static NewsCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached item view; the caller or its adapter attaches it.
    return ViewDataBinding.<NewsCommentListBinding>inflateInternal(inflater, R.layout.item_news_comment_list, null, false, component);
  }

  @NonNull
  public static NewsCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsCommentListBinding>inflateInternal(inflater, R.layout.item_news_comment_list, root, attachToRoot, component);
  }

  public static NewsCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind on an existing item_news_comment_list view.
    return (NewsCommentListBinding)bind(component, view, R.layout.item_news_comment_list);
  }
}
