/*
 * Exposes the views of fragment_subion_main and one bindable SubscriptionViewModel variable.
 * Static inflate and bind overloads route to ViewDataBinding with R.layout.fragment_subion_main.
 * The constructor stores the four view references. The model lives in mSubscriptionInfo: the
 * getter returns it, and the abstract setter lets the concrete class mark bindings dirty and
 * schedule a rebind when it changes.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.subscription.viewmodel.SubscriptionViewModel;
import com.midenia.framework.view.TitleBar;

public abstract class FragmentSubionMainBinding extends ViewDataBinding {
  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout fragmentSubion;

  @NonNull
  public final TitleBar titlebar;

  @Bindable
  protected SubscriptionViewModel mSubscriptionInfo;

  protected FragmentSubionMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button subscribeButton, View emptyView, FrameLayout fragmentSubion, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeButton = subscribeButton;
    this.emptyView = emptyView;
    this.fragmentSubion = fragmentSubion;
    this.titlebar = titlebar;
  }

  /**
   * Null is allowed; in the implementation shown, a null model makes both observed LiveData values
   * read as false.
   */
  public abstract void setSubscriptionInfo(@Nullable SubscriptionViewModel subscriptionInfo);

  @Nullable
  public SubscriptionViewModel getSubscriptionInfo() {
    return mSubscriptionInfo;
  }

  @NonNull
  public static FragmentSubionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubionMainBinding>inflateInternal(inflater, R.layout.fragment_subion_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentSubionMainBinding>inflateInternal(inflater, R.layout.fragment_subion_main, null, false, component);
  }

  public static FragmentSubionMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubionMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and narrows the
    // result type.
    return (FragmentSubionMainBinding)bind(component, view, R.layout.fragment_subion_main);
  }
}
