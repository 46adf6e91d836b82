/*
 * Abstract binding for the recommended topic item. It holds final references to an attend button,
 * avatar, title and subtitle from item_content_recommend_topic, plus a bindable Topic. Static
 * factories inflate that layout or bind an existing view, and RecommendTopicBindingImpl implements
 * setTopic and fills the views.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Topic;

public abstract class RecommendTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mAttendButton;

  @NonNull
  public final ImageView mAvatar;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mSubtitle;

  /**
   * Written by RecommendTopicBindingImpl.setTopic before it sets its dirty bit. It stays null
   * until then, and getTopic returns it as stored.
   */
  @Bindable
  protected Topic mTopic;

  /**
   * Views arrive in the order RecommendTopicBindingImpl passes them; its slot 4, the attend
   * button, comes first.
   */
  protected RecommendTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mAttendButton, ImageView mAvatar, TextView mTitle, TextView mSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAttendButton = mAttendButton;
    this.mAvatar = mAvatar;
    this.mTitle = mTitle;
    this.mSubtitle = mSubtitle;
  }

  public abstract void setTopic(@Nullable Topic Topic);

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  @NonNull
  public static RecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_content_recommend_topic into root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_content_recommend_topic, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_content_recommend_topic, null, false, component);
  }

  @NonNull
  public static RecommendTopicBinding bindView(@NonNull View view) {
    // Binds a view that was already inflated instead of creating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bindView(View)}
   */
  @Deprecated
  @NonNull
  public static RecommendTopicBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_content_recommend_topic.
    return (RecommendTopicBinding)bind(component, view, R.layout.item_content_recommend_topic);
  }
}
