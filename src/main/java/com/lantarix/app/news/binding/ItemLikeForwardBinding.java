/*
 * Gives typed access to the views of the item_like_forward layout and holds the single Praises
 * value that the row displays. The included header is exposed as its own binding rather than as
 * separate views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_like_forward, and every bind overload ends in ViewDataBinding.bind with that same
 * layout. DataBindingUtil.getDefaultComponent() is used when no component is given.
 * ItemLikeForwardBindingImpl passes the located views to the protected constructor and implements
 * setPraises.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Praises;
import com.lantarix.news.sns.view.PostContentView;

public abstract class ItemLikeForwardBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout. The subclass pushes the user, action title and action
   * content into it instead of setting header views directly.
   */
  @NonNull
  public final IncludeItemLikeHeaderBinding header;

  @NonNull
  public final ImageView image;

  /**
   * The subclass binds content from post.getContent() and originContent from
   * post.getOriginContent().
   */
  @NonNull
  public final PostContentView content;

  @NonNull
  public final PostContentView originContent;

  /**
   * Holds the value last given to setPraises. getPraises returns it as is, and the subclass reads
   * it on each binding pass.
   */
  @Bindable
  protected Praises mPraises;

  protected ItemLikeForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemLikeHeaderBinding header, ImageView image, PostContentView content,
      PostContentView originContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.image = image;
    this.content = content;
    this.originContent = originContent;
  }

  public abstract void setPraises(@Nullable Praises praises);

  @Nullable
  public Praises getPraises() {
    return mPraises;
  }

  @NonNull
  public static ItemLikeForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ItemLikeForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikeForwardBinding>inflateInternal(inflater, R.layout.item_like_forward, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static ItemLikeForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ItemLikeForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLikeForwardBinding>inflateInternal(inflater, R.layout.item_like_forward, null, false, component);
  }

  public static ItemLikeForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * instead.
   */
  @Deprecated
  public static ItemLikeForwardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLikeForwardBinding)bind(component, view, R.layout.item_like_forward);
  }
}
