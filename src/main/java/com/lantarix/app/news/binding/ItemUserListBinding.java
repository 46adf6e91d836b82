/*
 * Abstract binding for the item_user_list layout. It holds the nickname, description and
 * UserInfoView children and three bindable variables: a User and two nullable Booleans, followed
 * and mutual. Each variable has a getter here and an abstract setter left to the subclass, which
 * records the value and schedules a rebind. The static inflate and bind factories pass
 * R.layout.item_user_list to ViewDataBinding's inflateInternal or bind, which chooses the concrete
 * class. Overloads without a component argument use the default component.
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

public abstract class ItemUserListBinding extends ViewDataBinding {
  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView description;

  @NonNull
  public final UserInfoView userInfo;

  @Bindable
  protected User mUser;

  /**
   * This is a Boolean object, not a primitive, so an unset value stays null, distinct from false.
   */
  @Bindable
  protected Boolean mFollowed;

  /**
   * Also nullable; how null is shown is left to the subclass's bindings.
   */
  @Bindable
  protected Boolean mMutual;

  protected ItemUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nickname, TextView description, UserInfoView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickname = nickname;
    this.description = description;
    this.userInfo = userInfo;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setFollowed(@Nullable Boolean followed);

  @Nullable
  public Boolean getFollowed() {
    return mFollowed;
  }

  public abstract void setMutual(@Nullable Boolean mutual);

  @Nullable
  public Boolean getMutual() {
    return mMutual;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the row is added
    // to root.
    return ViewDataBinding.<ItemUserListBinding>inflateInternal(inflater, R.layout.item_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, layout params from the row's root element are not applied.
    return ViewDataBinding.<ItemUserListBinding>inflateInternal(inflater, R.layout.item_user_list, null, false, component);
  }

  public static ItemUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_user_list, since bind selects the
    // binding class by that layout id.
    return (ItemUserListBinding)bind(component, view, R.layout.item_user_list);
  }
}
