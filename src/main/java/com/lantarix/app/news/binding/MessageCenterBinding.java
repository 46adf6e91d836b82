/*
 * Base for bindings of the activity_message_center layout. It exposes the app bar, three
 * badge-and-count pairs, the swipe refresh layout and the title bar as final fields, each set once
 * by the subclass constructor. A subclass's setViewModel stores the bindable MessageViewModel, and
 * getViewModel reads it. Static inflate and bind factories build an instance from the layout id.
 * They use the default DataBindingComponent unless one is passed to the deprecated overloads.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allenliu.badgeview.BadgeView;
import com.google.android.material.appbar.AppBarLayout;
import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.MessageViewModel;
import com.lantarix.news.view.TitleBar;

public abstract class MessageCenterBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  /**
   * Unread, notice and activity each get a BadgeView paired with a TextView for its count; all six
   * are fixed at construction.
   */
  public final BadgeView unreadBadge;

  public final TextView unreadCountText;

  public final BadgeView noticeBadge;

  public final TextView noticeCountText;

  public final BadgeView activityBadge;

  public final TextView activityCountText;

  /**
   * The refresh layout is exposed as a plain reference; nothing here attaches a listener to it.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final TitleBar titleBar;

  @Bindable
  protected MessageViewModel viewModel;

  protected MessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BadgeView unreadBadge, TextView unreadCountText,
      BadgeView noticeBadge, TextView noticeCountText, BadgeView activityBadge,
      TextView activityCountText, SwipeRefreshLayout refreshLayout, TitleBar titleBar) {
    // The local field count tells the base how many observed slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.unreadBadge = unreadBadge;
    this.unreadCountText = unreadCountText;
    this.noticeBadge = noticeBadge;
    this.noticeCountText = noticeCountText;
    this.activityBadge = activityBadge;
    this.activityCountText = activityCountText;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(MessageViewModel viewModel);

  public MessageViewModel getViewModel() {
    return viewModel;
  }

  public static MessageCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<MessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  public static MessageCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageCenterBinding inflate(LayoutInflater inflater,
      Object component) {
    // The inflated tree is returned detached, because no parent is given.
    return ViewDataBinding.<MessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  public static MessageCenterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageCenterBinding bind(View view, Object component) {
    // bind casts the result, so the view passed in must be the root of an activity_message_center
    // layout.
    return (MessageCenterBinding)bind(component, view, R.layout.activity_message_center);
  }
}
