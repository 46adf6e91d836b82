/*
 * Exposes the fragment_chat layout with one ChatViewModel variable, and builds instances by
 * inflating that layout or binding an existing view through ViewDataBinding. The shorter factory
 * overloads supply DataBindingUtil.getDefaultComponent() to the deprecated ones. The
 * implementation supplies the abstract setter.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.sns.viewmodel.ChatViewModel;

public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * Whatever setViewModel stored last; getViewModel returns it, including null.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ChatViewModel viewModel);

  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root.
   */
  public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant reached by the overload above.
   */
  @Deprecated
  public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the result detached.
   */
  @Deprecated
  public static FragmentChatBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding.bind result for this layout id.
   */
  @Deprecated
  public static FragmentChatBinding bind(View view, Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
