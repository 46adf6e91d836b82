/*
 * Declares the typed view holder for the push-setting screen: it exposes the four check boxes, the
 * title bar and four labels as final fields, and holds the bound view model. Static factories
 * either inflate R.layout.activity_push_setting or wrap a view already inflated from it. The
 * concrete subclass supplies setViewModel and the binding logic, so callers get an instance from
 * inflate or bind and then hand it a view model.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.PushSettingsViewModel;
import com.midenia.framework.view.TitleBar;

public abstract class ActivityPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxPushAll;

  @NonNull
  public final CheckBox checkBoxLike;

  @NonNull
  public final CheckBox checkBoxChat;

  @NonNull
  public final CheckBox checkBoxFriendNotice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFriendNotice;

  @NonNull
  public final TextView tvLike;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it as is, so it is null until a view
   * model has been set.
   */
  @Bindable
  protected PushSettingsViewModel mViewModel;

  /**
   * Receives views the subclass has already located and only stores them; _localFieldCount tells
   * the base class how many observed fields the subclass will register.
   */
  protected ActivityPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxPushAll, CheckBox checkBoxLike, CheckBox checkBoxChat,
      CheckBox checkBoxFriendNotice, TitleBar titleBar, TextView tvChat, TextView tvComment,
      TextView tvFriendNotice, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxPushAll = checkBoxPushAll;
    this.checkBoxLike = checkBoxLike;
    this.checkBoxChat = checkBoxChat;
    this.checkBoxFriendNotice = checkBoxFriendNotice;
    this.titleBar = titleBar;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvFriendNotice = tvFriendNotice;
    this.tvLike = tvLike;
  }

  public abstract void setViewModel(PushSettingsViewModel viewModel);

  public PushSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout and, only when attachToRoot is true, adds the result to root; the
    // generic call relies on this layout producing this binding type.
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushSettingBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent container and without attaching, so the caller must add the root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, null, false, component);
  }

  public static ActivityPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushSettingBinding bind(@NonNull View view, Object component) {
    // Wraps a view tree that was already inflated from activity_push_setting instead of inflating
    // a new one.
    return (ActivityPushSettingBinding)bind(component, view, R.layout.activity_push_setting);
  }
}
