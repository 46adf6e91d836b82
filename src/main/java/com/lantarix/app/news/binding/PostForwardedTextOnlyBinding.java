/*
 * Gives typed access to the forwarded text-only post layout: its content view, the included top
 * and bottom bindings, and the bindable post a subclass applies through setPost. The inflate and
 * bindView overloads differ only in parent, attach flag and binding component, and all use this
 * layout's resource.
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

public abstract class PostForwardedTextOnlyBinding extends ViewDataBinding {
  @NonNull
  public final PostBottomBinding postBottom;

  @NonNull
  public final ItemPostTopBinding postTop;

  @NonNull
  public final PostContentView content;

  /**
   * Writing this field alone does nothing visible; the shown subclass's setPost also sets a dirty
   * bit and requests a rebind.
   */
  @Bindable
  protected Post post;

  /**
   * The shown implementation passes 2 as the local field count, one for each included binding.
   */
  protected PostForwardedTextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostBottomBinding postBottom, ItemPostTopBinding postTop, PostContentView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postBottom = postBottom;
    this.postTop = postTop;
    this.content = content;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return post;
  }

  @NonNull
  public static PostForwardedTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostForwardedTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into root, attaches only when attachToRoot is true, and returns the binding for the
    // layout's root view.
    return ViewDataBinding.<PostForwardedTextOnlyBinding>inflateInternal(inflater, R.layout.item_sns_post_forwarded_text_only, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PostForwardedTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view stays detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostForwardedTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PostForwardedTextOnlyBinding>inflateInternal(inflater, R.layout.item_sns_post_forwarded_text_only, null, false, bindingComponent);
  }

  @NonNull
  public static PostForwardedTextOnlyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostForwardedTextOnlyBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from the text-only forwarded layout.
    return (PostForwardedTextOnlyBinding)bind(bindingComponent, view, R.layout.item_sns_post_forwarded_text_only);
  }
}
