/*
 * Gives typed access to the views of the item_sns_details_discuss_layout layout and to the
 * PostReply bound to it. It holds a constraint group, two guidelines, a circular avatar, an
 * emoticon-aware content view and four text views for the name, time, like count and reply count.
 * inflate creates the layout and its concrete binding, and bind wraps a view already inflated from
 * it. The overloads without a component use DataBindingUtil's default component. The PostReply
 * changes only through the abstract setPostReply, so any view updates come from the subclass that
 * implements it.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.view.EmoticonTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SnsDetailsDiscussBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, which applies visibility changes to all the views it references.
   */
  public final Group group;

  /**
   * firstGuideline and secondGuideline are layout-only reference lines that draw nothing; they are
   * exposed so callers can read or move them.
   */
  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final CircleImageView avatar;

  public final EmoticonTextView contentText;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView likeCountText;

  public final TextView replyCountText;

  /**
   * Holds the last PostReply given to setPostReply, and is null until one is bound.
   */
  @Bindable
  protected PostReply mPostReply;

  protected SnsDetailsDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, Guideline firstGuideline, Guideline secondGuideline, CircleImageView avatar,
      EmoticonTextView contentText, TextView nameText, TextView timeText, TextView likeCountText,
      TextView replyCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.avatar = avatar;
    this.contentText = contentText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
  }

  /**
   * Implementations are expected to store the value in mPostReply and request a rebind of the
   * views.
   */
  public abstract void setPostReply(@Nullable PostReply postReply);

  @Nullable
  public PostReply getPostReply() {
    return mPostReply;
  }

  @NonNull
  public static SnsDetailsDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnsDetailsDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view.
    return ViewDataBinding.<SnsDetailsDiscussBinding>inflateInternal(inflater, R.layout.item_sns_details_discuss_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SnsDetailsDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnsDetailsDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<SnsDetailsDiscussBinding>inflateInternal(inflater, R.layout.item_sns_details_discuss_layout, null, false, component);
  }

  public static SnsDetailsDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnsDetailsDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_sns_details_discuss_layout layout for the cast to
    // hold.
    return (SnsDetailsDiscussBinding)bind(component, view, R.layout.item_sns_details_discuss_layout);
  }
}
