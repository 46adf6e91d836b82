/*
 * Declares the typed view references and the bindable reply for the
 * item_comment_sns_no_forward_subcomment layout, along with the factory methods that create or
 * attach an instance. All inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps an already inflated view. Both return a subclass that provides
 * setReply and the view updates. Compared with the layout without a subcomment, this one adds a
 * replyText view next to commentText.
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

public abstract class ItemCommentSnsNoForwardSubcommentBinding extends ViewDataBinding {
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
  public final EmoticonTextView replyText;

  @NonNull
  public final UserInfoView userInfo;

  /**
   * Holds the reply from the last setReply call, or null before any; a subclass reads it when
   * pushing values into the views.
   */
  @Bindable
  protected PostReply mReply;

  /**
   * The argument order is fixed and must match the casts in the subclass; the two EmoticonTextView
   * parameters are easy to swap without any compile error.
   */
  protected ItemCommentSnsNoForwardSubcommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideStart, Guideline guideEnd, ImageView postImage,
      ConstraintLayout originLayout, TextView timeText, PostContentView postContentView,
      EmoticonTextView commentText, EmoticonTextView replyText, UserInfoView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideStart = guideStart;
    this.guideEnd = guideEnd;
    this.postImage = postImage;
    this.originLayout = originLayout;
    this.timeText = timeText;
    this.postContentView = postContentView;
    this.commentText = commentText;
    this.replyText = replyText;
    this.userInfo = userInfo;
  }

  /**
   * Left to the subclass, which is expected to store the reply and schedule a rebind.
   */
  public abstract void setReply(@Nullable PostReply reply);

  @Nullable
  public PostReply getReply() {
    return mReply;
  }

  @NonNull
  public static ItemCommentSnsNoForwardSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the application installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCommentSnsNoForwardSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides what gets inflated, and the result is typed as this
    // abstract class.
    return ViewDataBinding.<ItemCommentSnsNoForwardSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_sns_no_forward_subcomment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentSnsNoForwardSubcommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCommentSnsNoForwardSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSnsNoForwardSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_sns_no_forward_subcomment, null, false, component);
  }

  /**
   * The view passed in must come from item_comment_sns_no_forward_subcomment, or the cast on the
   * result is not valid.
   */
  public static ItemCommentSnsNoForwardSubcommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCommentSnsNoForwardSubcommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Forwards the component as Object to the protected ViewDataBinding bind together with this
    // layout's id.
    return (ItemCommentSnsNoForwardSubcommentBinding)bind(component, view, R.layout.item_comment_sns_no_forward_subcomment);
  }
}
