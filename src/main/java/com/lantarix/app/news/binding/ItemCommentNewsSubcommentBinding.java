/*
 * Gives typed access to the views of the item_comment_news_subcomment layout and holds the
 * PostReply bound to it. All inflate and bind overloads hand that layout ID to ViewDataBinding,
 * and the shorter ones use DataBindingUtil's default component. setPost must come from a concrete
 * subclass, and getPost only returns mPost.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.view.EmoticonTextView;
import com.lantarix.news.view.user.UserInfoView;

/**
 * Abstract, so instances are always of a subclass that implements setPost. Each view field is
 * final and assigned once.
 */
public abstract class ItemCommentNewsSubcommentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final LinearLayout layoutNews;

  @NonNull
  public final EmoticonTextView commentText;

  @NonNull
  public final EmoticonTextView listCommentText;

  @NonNull
  public final EmoticonTextView newsTitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final UserInfoView userInfoView;

  /**
   * Protected so the subclass setter can store the post. It is null until one is set.
   */
  @Bindable
  protected PostReply mPost;

  /**
   * Arguments must follow parameter order. commentText, listCommentText and newsTitleText are all
   * EmoticonTextView, so any swap among them compiles but attaches the wrong view to each field.
   */
  protected ItemCommentNewsSubcommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideStart, Guideline guideEnd, ImageView newsImage,
      LinearLayout layoutNews, EmoticonTextView commentText, EmoticonTextView listCommentText,
      EmoticonTextView newsTitleText, TextView timeText, UserInfoView userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideStart = guideStart;
    this.guideEnd = guideEnd;
    this.newsImage = newsImage;
    this.layoutNews = layoutNews;
    this.commentText = commentText;
    this.listCommentText = listCommentText;
    this.newsTitleText = newsTitleText;
    this.timeText = timeText;
    this.userInfoView = userInfoView;
  }

  public abstract void setPost(@Nullable PostReply post);

  @Nullable
  public PostReply getPost() {
    return mPost;
  }

  /**
   * Uses the default component. With attachToRoot true, the new tree is added to root.
   */
  @NonNull
  public static ItemCommentNewsSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentNewsSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCommentNewsSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_news_subcomment, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless form: passes a null root and false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemCommentNewsSubcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentNewsSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCommentNewsSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_news_subcomment, null, false, bindingComponent);
  }

  /**
   * Binds to an existing view of this layout using the default component.
   */
  public static ItemCommentNewsSubcommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentNewsSubcommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the general binding returned for the layout ID down to this type.
    return (ItemCommentNewsSubcommentBinding)bind(bindingComponent, view, R.layout.item_comment_news_subcomment);
  }
}
