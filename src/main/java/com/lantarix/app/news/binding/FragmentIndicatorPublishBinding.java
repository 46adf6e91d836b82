/*
 * Gives typed, final access to the five views of the indicator publish layout, whose root is a
 * ConstraintLayout. With no bindable variables, it only inflates
 * R.layout.fragment_indicator_publish or wraps a view already inflated from it, and the instance
 * returned is the concrete binding the library maps to that layout id. Overloads lacking a
 * component argument fill in the default DataBindingComponent before forwarding.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public abstract class FragmentIndicatorPublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentNum;

  @NonNull
  public final AppCompatImageView emotion;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View separator;

  /**
   * Views arrive already resolved, and separator is typed as a plain View, so no widget type is
   * assumed for it.
   */
  protected FragmentIndicatorPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentNum, AppCompatImageView emotion,
      AppCompatImageView image, ConstraintLayout layout, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentNum = contentNum;
    this.emotion = emotion;
    this.image = image;
    this.layout = layout;
    this.separator = separator;
  }

  @NonNull
  public static FragmentIndicatorPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndicatorPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndicatorPublishBinding>inflateInternal(inflater, R.layout.fragment_indicator_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndicatorPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndicatorPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the view unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentIndicatorPublishBinding>inflateInternal(inflater, R.layout.fragment_indicator_publish, null, false, component);
  }

  public static FragmentIndicatorPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndicatorPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_indicator_publish layout.
    return (FragmentIndicatorPublishBinding)bind(component, view, R.layout.fragment_indicator_publish);
  }
}
