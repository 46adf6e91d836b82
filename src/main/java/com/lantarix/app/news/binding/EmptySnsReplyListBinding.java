/*
 * Exposes the empty_view_sns_reply_list layout through two bindable values, replyContent and
 * visible, and builds instances by inflating that layout or by binding a view that already exists.
 * The implementation provides the abstract setters, which map the values onto views. The getters
 * return whatever was stored last.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public abstract class EmptySnsReplyListBinding extends ViewDataBinding {
  @Bindable
  protected String mReplyContent;

  /**
   * A Boolean object, so it may be null; the implementation treats null as false.
   */
  @Bindable
  protected Boolean mVisible;

  protected EmptySnsReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReplyContent(String replyContent);

  public String getReplyContent() {
    return mReplyContent;
  }

  public abstract void setVisible(Boolean visible);

  public Boolean getVisible() {
    return mVisible;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is added to root.
   */
  public static EmptySnsReplyListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the shorter overloads delegate to.
   */
  @Deprecated
  public static EmptySnsReplyListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<EmptySnsReplyListBinding>inflateInternal(inflater, R.layout.empty_view_sns_reply_list, root, attachToRoot, component);
  }

  public static EmptySnsReplyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false leave the inflated layout detached.
   */
  @Deprecated
  public static EmptySnsReplyListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<EmptySnsReplyListBinding>inflateInternal(inflater, R.layout.empty_view_sns_reply_list, null, false, component);
  }

  public static EmptySnsReplyListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id.
   */
  @Deprecated
  public static EmptySnsReplyListBinding bind(View view, Object component) {
    return (EmptySnsReplyListBinding)bind(component, view, R.layout.empty_view_sns_reply_list);
  }
}
