/*
 * Holds the views of the item_user_sns_text_image_forward layout, along with two bindable values:
 * a Post and a PostListViewModel2. The views are two guidelines, an included image binding, a
 * constraint layout, two PostContentView instances and day and month texts. The static inflate and
 * bind methods pass the layout id to ViewDataBinding and return the concrete binding it creates. A
 * subclass implements both setters, and the getters read the stored fields back.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.sns.viewmodel.PostListViewModel2;

public abstract class PostTextImageForwardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidePostEnd;

  @NonNull
  public final Guideline guidePostStart;

  /**
   * This is the binding of an included layout, not a view; PostTextImageForwardBindingImpl
   * invalidates, checks and executes it together with itself.
   */
  @NonNull
  public final PostImageMultiOneBinding imageLayout;

  @NonNull
  public final ConstraintLayout originLayout;

  @NonNull
  public final PostContentView originContentView;

  @NonNull
  public final PostContentView contentView;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final TextView monthView;

  /**
   * Both fields stay null until their setters run; getPost and getPostViewModel return them as
   * stored.
   */
  @Bindable
  protected Post mPost;

  @Bindable
  protected PostListViewModel2 mPostViewModel;

  protected PostTextImageForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidePostEnd, Guideline guidePostStart,
      PostImageMultiOneBinding imageLayout, ConstraintLayout originLayout, PostContentView originContentView,
      PostContentView contentView, TextView dayView, TextView monthView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidePostEnd = guidePostEnd;
    this.guidePostStart = guidePostStart;
    this.imageLayout = imageLayout;
    this.originLayout = originLayout;
    this.originContentView = originContentView;
    this.contentView = contentView;
    this.dayView = dayView;
    this.monthView = monthView;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  public abstract void setPostViewModel(@Nullable PostListViewModel2 postViewModel);

  @Nullable
  public PostListViewModel2 getPostViewModel() {
    return mPostViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static PostTextImageForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three- and four-argument paths both end in inflateInternal
   * with the same layout id.
   */
  @NonNull
  @Deprecated
  public static PostTextImageForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PostTextImageForwardBinding)ViewDataBinding.<PostTextImageForwardBinding>inflateInternal(inflater, R.layout.item_user_sns_text_image_forward, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static PostTextImageForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostTextImageForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PostTextImageForwardBinding)ViewDataBinding.<PostTextImageForwardBinding>inflateInternal(inflater, R.layout.item_user_sns_text_image_forward, null, false, component);
  }

  /**
   * Binds a view already inflated from item_user_sns_text_image_forward instead of inflating a new
   * one.
   */
  public static PostTextImageForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostTextImageForwardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostTextImageForwardBinding)bind(component, view, R.layout.item_user_sns_text_image_forward);
  }
}
