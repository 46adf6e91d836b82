/*
 * Exposes the views of the include_item_like_header layout (two guidelines, a title, a subtitle
 * and a user info view) along with three binding variables: a User and two strings, actionContent
 * and actionTitle. Instances come from the static inflate or bindView methods, which resolve to
 * this layout's id. The setters are abstract and left to a concrete subclass, while the getters
 * return the stored protected fields.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.User;
import com.lantarix.news.view.user.UserInfoView;

public abstract class IncludeItemLikeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final UserInfoView userInfoView;

  /**
   * Bindable so a property-change notification can be raised for it; null until setUser is called.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected String mActionContent;

  @Bindable
  protected String mActionTitle;

  /**
   * Views arrive already mapped from the inflated tree; _localFieldCount sizes the table of
   * observed fields.
   */
  protected IncludeItemLikeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideStart, Guideline guideEnd, TextView titleText, TextView subtitleText,
      UserInfoView userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideStart = guideStart;
    this.guideEnd = guideEnd;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.userInfoView = userInfoView;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns the stored field without any rebind.
    return mUser;
  }

  public abstract void setActionContent(@Nullable String actionContent);

  @Nullable
  public String getActionContent() {
    return mActionContent;
  }

  public abstract void setActionTitle(@Nullable String actionTitle);

  @Nullable
  public String getActionTitle() {
    return mActionTitle;
  }

  @NonNull
  public static IncludeItemLikeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemLikeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater.inflate: when true the inflated tree is added to
    // root.
    return ViewDataBinding.<IncludeItemLikeHeaderBinding>inflateInternal(inflater, R.layout.include_item_like_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemLikeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemLikeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root carries no parent layout params.
    return ViewDataBinding.<IncludeItemLikeHeaderBinding>inflateInternal(inflater, R.layout.include_item_like_header, null, false, component);
  }

  public static IncludeItemLikeHeaderBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemLikeHeaderBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this type.
    return (IncludeItemLikeHeaderBinding)bind(component, view, R.layout.include_item_like_header);
  }
}
