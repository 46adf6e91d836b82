/*
 * Gives typed access to the views of the item_message_center layout and holds the single Message
 * value that the row displays. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_message_center, and every bind overload ends in ViewDataBinding.bind with that
 * same layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * ItemMessageCenterBindingImpl passes the located views to the protected constructor and
 * implements setMessage.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenliu.badgeview.BadgeView;
import com.lantarix.app.news.R;
import com.lantarix.news.model.Message;
import com.lantarix.news.view.EmoticonTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMessageCenterBinding extends ViewDataBinding {
  /**
   * Visibility is set by the subclass's binding pass from the message's unread state.
   */
  @NonNull
  public final BadgeView badge;

  /**
   * Located by id only. The subclass's binding pass never sets it, so any image must be loaded
   * elsewhere.
   */
  @NonNull
  public final CircleImageView avatar;

  /**
   * Receives the message content text in each binding pass.
   */
  @NonNull
  public final EmoticonTextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * Holds the value last given to setMessage. getMessage returns it as is, and the subclass reads
   * it on each pass.
   */
  @Bindable
  protected Message mMessage;

  protected ItemMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badge, CircleImageView avatar, EmoticonTextView content, TextView time,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.avatar = avatar;
    this.content = content;
    this.time = time;
    this.userName = userName;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageCenterBinding>inflateInternal(inflater, R.layout.item_message_center, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, leaving the caller to add the root view.
   */
  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageCenterBinding>inflateInternal(inflater, R.layout.item_message_center, null, false, component);
  }

  /**
   * Attaches a binding to a view that already holds the item_message_center layout, using the
   * default component.
   */
  public static ItemMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * instead.
   */
  @Deprecated
  public static ItemMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageCenterBinding)bind(component, view, R.layout.item_message_center);
  }
}
