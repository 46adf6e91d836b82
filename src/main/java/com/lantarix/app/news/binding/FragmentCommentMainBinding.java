/*
 * Gives typed access to the views of the fragment_comment_main layout, plus static methods that
 * inflate that layout or bind an existing view into this type. The layout declares no bound
 * variables, so callers work only with the view fields. FragmentCommentMainBindingImpl fills those
 * fields once through the constructor.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public abstract class FragmentCommentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView tvMeSend;

  @NonNull
  public final TextView tvToMe;

  /**
   * The fields are final and assigned only here; the subclass passes 0 observed fields.
   */
  protected FragmentCommentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, TextView tvMeSend, TextView tvToMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.tvMeSend = tvMeSend;
    this.tvToMe = tvToMe;
  }

  @NonNull
  public static FragmentCommentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_comment_main and returns the binding made for it.
    return ViewDataBinding.<FragmentCommentMainBinding>inflateInternal(inflater, R.layout.fragment_comment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view starts detached.
    return ViewDataBinding.<FragmentCommentMainBinding>inflateInternal(inflater, R.layout.fragment_comment_main, null, false, component);
  }

  public static FragmentCommentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_comment_main.
    return (FragmentCommentMainBinding)bind(component, view, R.layout.fragment_comment_main);
  }
}
