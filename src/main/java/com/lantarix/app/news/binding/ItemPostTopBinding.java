/*
 * Gives typed access to the top-of-post layout: a PostContentView, an EmoticonTextView for the
 * title and a UserInfoView, driven by one bindable Post. A subclass implements setPost and turns
 * the post into view state. The inflate methods create the views and binding from
 * layout_item_post_top. The bind methods wrap views already inflated from it. Overloads without a
 * component use the default component from DataBindingUtil.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.view.EmoticonTextView;
import com.lantarix.news.view.user.UserInfoView;

public abstract class ItemPostTopBinding extends ViewDataBinding {
  @NonNull
  public final PostContentView contentView;

  @NonNull
  public final EmoticonTextView titleView;

  @NonNull
  public final UserInfoView userInfoView;

  /**
   * The post last given to setPost; getPost returns it unchanged, and it is null before the first
   * call.
   */
  @Bindable
  protected Post mPost;

  /**
   * The three views arrive already located by the subclass, which has found them in the inflated
   * hierarchy.
   */
  protected ItemPostTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostContentView contentView, EmoticonTextView titleView, UserInfoView userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
    this.userInfoView = userInfoView;
  }

  /**
   * Implementations store the post, mark it dirty and request a rebind, so the title, content and
   * user views refresh on a later binding pass.
   */
  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  @NonNull
  public static ItemPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses root only for layout params; true also adds the view under root.
    return ViewDataBinding.<ItemPostTopBinding>inflateInternal(inflater, R.layout.layout_item_post_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view gets no container layout params and is not attached.
    return ViewDataBinding.<ItemPostTopBinding>inflateInternal(inflater, R.layout.layout_item_post_top, null, false, component);
  }

  public static ItemPostTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_item_post_top, since its layout id chooses the binding that
    // is cast here.
    return (ItemPostTopBinding)bind(component, view, R.layout.layout_item_post_top);
  }
}
