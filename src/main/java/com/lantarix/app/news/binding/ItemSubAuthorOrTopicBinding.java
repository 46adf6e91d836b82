/*
 * Declares the avatar view and the bound Subscription for the item_sub_author_or_topic layout,
 * plus static helpers that inflate that layout or attach to a view of it. The circular avatar
 * image is the only view exposed. Storing a Subscription and refreshing the view is left to a
 * concrete subclass through the abstract setSubscription, and every helper ends in the
 * ViewDataBinding base with the same layout id.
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
import com.lantarix.news.model.Subscription;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSubAuthorOrTopicBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Null until setSubscription stores a value; getSubscription returns it unchanged.
   */
  @Bindable
  protected Subscription mSubscription;

  protected ItemSubAuthorOrTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage) {
    // The avatar is kept in a final field, so it stays the same for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static ItemSubAuthorOrTopicBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubAuthorOrTopicBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload arrives here with the default component.
    return ViewDataBinding.<ItemSubAuthorOrTopicBinding>inflateInternal(inflater, R.layout.item_sub_author_or_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubAuthorOrTopicBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubAuthorOrTopicBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to attach.
    return ViewDataBinding.<ItemSubAuthorOrTopicBinding>inflateInternal(inflater, R.layout.item_sub_author_or_topic, null, false, component);
  }

  public static ItemSubAuthorOrTopicBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubAuthorOrTopicBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_sub_author_or_topic.
    return (ItemSubAuthorOrTopicBinding)bind(component, view, R.layout.item_sub_author_or_topic);
  }
}
