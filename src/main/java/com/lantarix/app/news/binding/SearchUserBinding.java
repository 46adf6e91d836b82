/*
 * Gives typed access to the attention button and user-info view of the item_search_user layout,
 * together with the User value bound to it. inflate creates the layout and its concrete binding,
 * and bind wraps a view already inflated from that layout. The overloads without a component use
 * DataBindingUtil's default component. The User value changes only through the abstract setUser,
 * which the concrete binding turns into a scheduled view update.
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

import com.lantarix.app.news.R;
import com.lantarix.news.model.User;
import com.lantarix.news.view.user.UserInfoView;

public abstract class SearchUserBinding extends ViewDataBinding {
  public final TextView attentionButton;

  /**
   * This custom view is filled as a whole from the User by UserInfoView.UserInfoBinder, not field
   * by field.
   */
  public final UserInfoView userInfo;

  /**
   * Holds the last User given to setUser, and is null until one is bound.
   */
  @Bindable
  protected User mUser;

  protected SearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionButton, UserInfoView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionButton = attentionButton;
    this.userInfo = userInfo;
  }

  /**
   * Implementations store the value and request a rebind, so the views update on the next binding
   * pass.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static SearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static SearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<SearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  public static SearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_search_user layout for the cast to hold.
    return (SearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
