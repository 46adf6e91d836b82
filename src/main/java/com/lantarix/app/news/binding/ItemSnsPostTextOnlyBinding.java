/*
 * Declares a feed item for a Post with no image, built only from included top and bottom
 * sub-layouts that are exposed as their own bindings. Static helpers inflate
 * item_sns_post_text_only or attach to a view already inflated from it. Storing the Post and
 * passing it on is left to the concrete setPost.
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

public abstract class ItemSnsPostTextOnlyBinding extends ViewDataBinding {
  @NonNull
  public final PostBottomBinding bottomLayout;

  @NonNull
  public final ItemPostTopBinding topLayout;

  /**
   * Null until setPost stores a value; getPost returns it unchanged.
   */
  @Bindable
  protected Post mPost;

  protected ItemSnsPostTextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostBottomBinding bottomLayout, ItemPostTopBinding topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
  }

  /**
   * The implementation in this package records the Post and schedules a rebind instead of updating
   * the views at once.
   */
  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  @NonNull
  public static ItemSnsPostTextOnlyBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnsPostTextOnlyBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload leads to one of the two inflateInternal calls, and both use the
    // text-only layout id.
    return ViewDataBinding.<ItemSnsPostTextOnlyBinding>inflateInternal(inflater, R.layout.item_sns_post_text_only, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSnsPostTextOnlyBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnsPostTextOnlyBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller must
    // attach it.
    return ViewDataBinding.<ItemSnsPostTextOnlyBinding>inflateInternal(inflater, R.layout.item_sns_post_text_only, null, false, component);
  }

  public static ItemSnsPostTextOnlyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnsPostTextOnlyBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_sns_post_text_only; the cast fails if bind returns a
    // different binding type.
    return (ItemSnsPostTextOnlyBinding)bind(component, view, R.layout.item_sns_post_text_only);
  }
}
