/*
 * Gives typed access to the views of the item_comment_sns_forward_no_subcomment layout and holds
 * the PostReply bound to it. The inflate and bind overloads all pass that layout ID to
 * ViewDataBinding, and the shorter ones use DataBindingUtil's default component. A concrete
 * subclass must supply setPost, and getPost only returns mPost.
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

/**
 * Abstract, so every instance is of a subclass that implements setPost. The view references are
 * final and fixed once the constructor has run.
 */
public abstract class ItemCommentSnsForwardNoSubcommentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final ImageView forwardImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PostContentView contentView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final PostContentView forwardContentView;

  @NonNull
  public final EmoticonTextView commentText;

  @NonNull
  public final UserInfoView userInfoView;

  /**
   * Protected so the subclass setter can store the post. It is null until one is set, and getPost
   * returns that null.
   */
  @Bindable
  protected PostReply mPost;

  /**
   * Arguments must match parameter order. contentView and forwardContentView are both
   * PostContentView, and guideStart and guideEnd are both Guideline, so a swap within either pair
   * compiles but crosses the fields.
   */
  protected ItemCommentSnsForwardNoSubcommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideStart, Guideline guideEnd, ImageView forwardImage,
      ConstraintLayout rootLayout, PostContentView contentView, TextView timeText,
      PostContentView forwardContentView, EmoticonTextView commentText,
      UserInfoView userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideStart = guideStart;
    this.guideEnd = guideEnd;
    this.forwardImage = forwardImage;
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.timeText = timeText;
    this.forwardContentView = forwardContentView;
    this.commentText = commentText;
    this.userInfoView = userInfoView;
  }

  public abstract void setPost(@Nullable PostReply post);

  @Nullable
  public PostReply getPost() {
    return mPost;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller attaches the view.
   */
  @NonNull
  public static ItemCommentSnsForwardNoSubcommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentSnsForwardNoSubcommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCommentSnsForwardNoSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_sns_forward_no_subcomment, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless form: the two-argument overload passes a null root and false, so the result is
   * unattached.
   */
  @NonNull
  public static ItemCommentSnsForwardNoSubcommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentSnsForwardNoSubcommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCommentSnsForwardNoSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_sns_forward_no_subcomment, null, false, bindingComponent);
  }

  /**
   * Binds to an existing view of this layout using the default component.
   */
  public static ItemCommentSnsForwardNoSubcommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentSnsForwardNoSubcommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the general binding returned for the layout ID down to this type.
    return (ItemCommentSnsForwardNoSubcommentBinding)bind(bindingComponent, view, R.layout.item_comment_sns_forward_no_subcomment);
  }
}
