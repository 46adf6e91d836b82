/*
 * Keeps typed references to the views of the comment-list layout and to the bound
 * CommentListViewModel, and offers static entry points that inflate R.layout.activity_comment_list
 * or bind an existing view into this type. A concrete subclass, CommentListBindingImpl, fills the
 * final view fields once through the constructor and implements setViewModel, which stores the
 * model and refreshes the views from it. Callers obtain an instance with inflate or bind and then
 * call setViewModel. getViewModel hands back whatever the subclass last stored in mViewModel.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lantarix.app.news.R;
import com.lantarix.news.sns.viewmodel.CommentListViewModel;

public abstract class ActivityCommentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvLeftTab;

  @NonNull
  public final TextView tvRightTab;

  @NonNull
  public final TextView tvTitlebarTitle;

  /**
   * Written only by the subclass's setViewModel, so it stays null, and getViewModel returns null,
   * until that call.
   */
  @Bindable
  protected CommentListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass watches; CommentListBindingImpl
   * passes 2.
   */
  protected ActivityCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView imageBack,
      FrameLayout fragmentContainer, ViewPager pager, LinearLayout contentLayout, TabLayout tabs,
      TextView tvLeftTab, TextView tvRightTab, TextView tvTitlebarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imageBack = imageBack;
    this.fragmentContainer = fragmentContainer;
    this.pager = pager;
    this.contentLayout = contentLayout;
    this.tabs = tabs;
    this.tvLeftTab = tvLeftTab;
    this.tvRightTab = tvRightTab;
    this.tvTitlebarTitle = tvTitlebarTitle;
  }

  public abstract void setViewModel(@Nullable CommentListViewModel viewModel);

  @Nullable
  public CommentListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default component; root may be null, and attachToRoot decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_comment_list and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view starts detached.
    return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, null, false, component);
  }

  public static ActivityCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_comment_list, because bind looks up
    // the binding by that layout id.
    return (ActivityCommentListBinding)bind(component, view, R.layout.activity_comment_list);
  }
}
