/*
 * Gives typed, final access to the five views of the indicator discussion layout, including an
 * EmoticonEditText and its ConstraintLayout root. It declares no bindable variables, so its role
 * ends at inflating R.layout.fragment_indicator_discuss, or wrapping a view already inflated from
 * it, and returning the binding. Every overload without a component argument looks up the default
 * DataBindingComponent and forwards to the deprecated overload that takes one.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.view.EmoticonEditText;

public abstract class FragmentIndicatorDiscussBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emotion;

  @NonNull
  public final EmoticonEditText etContent;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tvGo;

  /**
   * The view arguments come from the tree walk in the concrete subclass, and each is stored once
   * and never replaced.
   */
  protected FragmentIndicatorDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emotion, EmoticonEditText etContent, ConstraintLayout rootLayout, TextView send,
      TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotion = emotion;
    this.etContent = etContent;
    this.rootLayout = rootLayout;
    this.send = send;
    this.tvGo = tvGo;
  }

  @NonNull
  public static FragmentIndicatorDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndicatorDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentIndicatorDiscussBinding>inflateInternal(inflater, R.layout.fragment_indicator_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndicatorDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndicatorDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndicatorDiscussBinding>inflateInternal(inflater, R.layout.fragment_indicator_discuss, null, false, component);
  }

  public static FragmentIndicatorDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndicatorDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_indicator_discuss layout, because the layout id
    // tells the helper which binding to build.
    return (FragmentIndicatorDiscussBinding)bind(component, view, R.layout.fragment_indicator_discuss);
  }
}
