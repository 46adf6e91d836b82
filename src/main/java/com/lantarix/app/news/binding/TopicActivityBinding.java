/*
 * Declares the binding for the activity_topic layout: a fragment container, two included child
 * bindings (navigation and empty-video) and two bindable variables, news and viewModel. The static
 * inflate and bindView factories route to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_topic, and the variants without a component argument use DataBindingUtil's
 * default component. The subclass supplies the setters that store the variables and schedule a
 * rebind.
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
import androidx.fragment.app.FragmentContainerView;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.item.TopicViewModel;

public abstract class TopicActivityBinding extends ViewDataBinding {
  /**
   * Container for the topic fragment. It has an id but no expressions bound to it.
   */
  @NonNull
  public final FragmentContainerView fraTopic;
  /**
   * Binding of the included navigation layout, which receives the news title and attention state.
   */
  @NonNull
  public final NavigationLayoutBinding includeNavigation;
  /**
   * Binding of the included empty-video layout, whose visibility input comes from the view model's
   * error LiveData.
   */
  @NonNull
  public final EmptyWhaleVideoBinding emptyWhaleVideo;

  @Bindable
  protected News mNews;
  @Bindable
  protected TopicViewModel mViewModel;

  /**
   * The subclass passes the three views after casting them out of its bindings array, in the order
   * this constructor declares them.
   */
  protected TopicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fraTopic, NavigationLayoutBinding includeNavigation,
      EmptyWhaleVideoBinding emptyWhaleVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraTopic = fraTopic;
    this.includeNavigation = includeNavigation;
    this.emptyWhaleVideo = emptyWhaleVideo;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  public abstract void setViewModel(@Nullable TopicViewModel viewModel);

  @Nullable
  public TopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root. When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<TopicActivityBinding>inflateInternal(inflater, R.layout.activity_topic, root, attachToRoot, component);
  }

  @NonNull
  public static TopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached, so the caller must attach it.
    return ViewDataBinding.<TopicActivityBinding>inflateInternal(inflater, R.layout.activity_topic, null, false, component);
  }

  @NonNull
  public static TopicActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicActivityBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_topic view and casts the result to this type.
    return (TopicActivityBinding) bind(component, view, R.layout.activity_topic);
  }
}
