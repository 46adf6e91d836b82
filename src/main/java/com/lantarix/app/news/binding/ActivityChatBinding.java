/*
 * Holds typed references to the chat screen's views and the ChatViewModel bound to them, plus
 * static helpers that inflate activity_chat or attach to a view already inflated from it. Every
 * inflate and bind helper ends in the ViewDataBinding base with R.layout.activity_chat. The
 * protected constructor receives the located views and fixes them in final fields. setViewModel is
 * abstract, so storing a model into mViewModel and refreshing the views falls to the concrete
 * subclass; getViewModel only reads the field back.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.lantarix.app.news.R;
import com.lantarix.news.sns.viewmodel.ChatViewModel;
import com.lantarix.news.view.EmoticonEditText;
import com.midenia.framework.view.TitleBar;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final EmoticonEditText inputEditText;

  @NonNull
  public final FrameLayout panelContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final KPSwitchPanelLinearLayout panelLayout;

  @NonNull
  public final KPSwitchRootLinearLayout rootSwitchLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Read by getViewModel; it stays null until a subclass's setViewModel stores a value, and null
   * is an accepted value.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * Keeps the views handed in by the subclass in final fields, so they never change for the life
   * of the binding; _localFieldCount goes to the base, which sizes its observed-field tracking
   * from it.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiButton, EmoticonEditText inputEditText, FrameLayout panelContainer,
      ConstraintLayout rootLayout, KPSwitchPanelLinearLayout panelLayout,
      KPSwitchRootLinearLayout rootSwitchLayout, TextView titleText, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiButton = emojiButton;
    this.inputEditText = inputEditText;
    this.panelContainer = panelContainer;
    this.rootLayout = rootLayout;
    this.panelLayout = panelLayout;
    this.rootSwitchLayout = rootSwitchLayout;
    this.titleText = titleText;
    this.titleBar = titleBar;
  }

  /**
   * Abstract, so how a new model reaches mViewModel and the views is decided by the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is attached nowhere, so the caller
    // must add it to a parent.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bindView(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_chat; the cast assumes bind returned a binding
    // for that layout.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
