/*
 * Declares four view fields and five bindable variables for the include_item_recommend_top layout;
 * a subclass supplies the abstract setters and writes the values into the views. Each getter
 * returns the value last passed to its setter, null before any call. inflate builds a new tree
 * from the layout, bind wraps an existing one, and the default component is used wherever none is
 * given.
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
import com.lantarix.news.model.News;

public abstract class IncludeRecommendTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView describeView;

  @Bindable
  protected News news;

  /**
   * A boxed Boolean, so null is a possible value besides true and false; how null is treated is
   * left to the subclass.
   */
  @Bindable
  protected Boolean flagVisible;

  @Bindable
  protected String authorAvatar;

  @Bindable
  protected String authorName;

  @Bindable
  protected String describe;

  protected IncludeRecommendTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView nameView, TextView timeView, TextView describeView) {
    // _localFieldCount is the number of observable slots the subclass registers; the four views
    // are fixed here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.describeView = describeView;
  }

  public abstract void setNews(@Nullable News news);

  public abstract void setFlagVisible(@Nullable Boolean flagVisible);

  public abstract void setAuthorAvatar(@Nullable String authorAvatar);

  public abstract void setAuthorName(@Nullable String authorName);

  public abstract void setDescribe(@Nullable String describe);

  @Nullable
  public News getNews() {
    return news;
  }

  @Nullable
  public Boolean getFlagVisible() {
    return flagVisible;
  }

  @Nullable
  public String getAuthorAvatar() {
    return authorAvatar;
  }

  @Nullable
  public String getAuthorName() {
    return authorName;
  }

  @Nullable
  public String getDescribe() {
    return describe;
  }

  @NonNull
  public static IncludeRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters, and attachToRoot decides whether the new view is added to
    // root right away.
    return ViewDataBinding.<IncludeRecommendTopBinding>inflateInternal(inflater, R.layout.include_item_recommend_top, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching is used, so the caller places the returned root view itself.
    return ViewDataBinding.<IncludeRecommendTopBinding>inflateInternal(inflater, R.layout.include_item_recommend_top, null, false, component);
  }

  public static IncludeRecommendTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRecommendTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from include_item_recommend_top, the layout id
    // passed to the base bind.
    return (IncludeRecommendTopBinding)bind(component, view, R.layout.include_item_recommend_top);
  }
}
