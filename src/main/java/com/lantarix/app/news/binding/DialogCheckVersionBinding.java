/*
 * Exposes the views of the fragment_dialog_check_version layout and the AppVersionInfo variable
 * that drives them, and builds instances either by inflating that layout or by binding a view tree
 * that already exists. Every factory overload ends in ViewDataBinding.inflateInternal or bind with
 * the same layout id. The subclass behind the abstract setter maps the variable onto the views.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.bean.AppVersionInfo;

public abstract class DialogCheckVersionBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView updateButton;

  public final TextView titleText;

  public final TextView describeText;

  public final LinearLayout webviewCaptcha;

  /**
   * Holds the value last passed to setVersionInfo; getVersionInfo returns it unchanged, including
   * null.
   */
  @Bindable
  protected AppVersionInfo mVersionInfo;

  /**
   * Receives views the subclass has already found in the inflated hierarchy and keeps them as
   * public fields; the local field count goes to ViewDataBinding unchanged.
   */
  protected DialogCheckVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView updateButton, TextView titleText, TextView describeText,
      LinearLayout webviewCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.updateButton = updateButton;
    this.titleText = titleText;
    this.describeText = describeText;
    this.webviewCaptcha = webviewCaptcha;
  }

  public abstract void setVersionInfo(AppVersionInfo versionInfo);

  public AppVersionInfo getVersionInfo() {
    return mVersionInfo;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent(); with attachToRoot true the inflated layout is
   * added to root, as LayoutInflater does.
   */
  public static DialogCheckVersionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component, which the non-deprecated overloads fill
   * with the default one.
   */
  @Deprecated
  public static DialogCheckVersionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogCheckVersionBinding>inflateInternal(inflater, R.layout.fragment_dialog_check_version, root, attachToRoot, component);
  }

  public static DialogCheckVersionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is not attached to any view
   * group.
   */
  @Deprecated
  public static DialogCheckVersionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogCheckVersionBinding>inflateInternal(inflater, R.layout.fragment_dialog_check_version, null, false, component);
  }

  public static DialogCheckVersionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static DialogCheckVersionBinding bind(View view, Object component) {
    return (DialogCheckVersionBinding)bind(component, view, R.layout.fragment_dialog_check_version);
  }
}
