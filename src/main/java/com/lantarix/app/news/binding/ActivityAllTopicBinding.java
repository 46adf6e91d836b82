/*
 * Defines the abstract binding for the activity_all_topic layout, which holds the fragment
 * container and the TitleBar as final fields. There are two ways to get an instance: inflate the
 * layout with one of the static inflate overloads, or attach to a view that is already inflated
 * with bind. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads. Those then call ViewDataBinding's inflateInternal or bind with the
 * same activity_all_topic layout resource.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lantarix.app.news.R;
import com.midenia.framework.view.TitleBar;

public abstract class ActivityAllTopicBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The local field count is passed straight to ViewDataBinding. The two views are stored once
   * here, so a binding always refers to the views of the one layout instance it was built for.
   */
  protected ActivityAllTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAllTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated overload below, so all single-argument inflation goes through one
    // path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree. The caller adds getRoot()
    // to a parent itself.
    return ViewDataBinding.<ActivityAllTopicBinding>inflateInternal(inflater, R.layout.activity_all_topic, null, false, component);
  }

  @NonNull
  public static ActivityAllTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the single-argument form, but the caller chooses the parent used for layout params
    // and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllTopicBinding>inflateInternal(inflater, R.layout.activity_all_topic, root, attachToRoot, component);
  }

  public static ActivityAllTopicBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere. The binding is built over the
    // existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given activity_all_topic as the expected layout, and its result is
    // cast to this type.
    return (ActivityAllTopicBinding)bind(component, view, R.layout.activity_all_topic);
  }
}
