/*
 * Gives typed access to the views of the fragment_sub_normal layout so callers reach them as
 * fields instead of looking them up by id. The static inflate and bind overloads create or attach
 * a binding for that layout. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_sub_normal, so the layout id is fixed once per path. The constructor stores
 * one final reference per view. No binding variables are declared, so the binding carries views
 * only.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;

/**
 * Abstract, so instances come only from inflate or bind, which hand back a concrete subclass that
 * supplies the view references.
 */
public abstract class FragmentSubNormalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final LinearLayout llNoSubLayout;

  @NonNull
  public final RecyclerView rvAuthor;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvAuthorRefresh;

  @NonNull
  public final TextView tvAuthorTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicRefresh;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final View vLine;

  protected FragmentSubNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGo, Guideline lineLeft, Guideline lineRight, LinearLayout llNoSubLayout,
      RecyclerView rvAuthor, RecyclerView rvTopic, TextView tvAuthorRefresh,
      TextView tvAuthorTitle, TextView tvSubtitle, TextView tvTitle, TextView tvTopicRefresh,
      TextView tvTopicTitle, View vLine) {
    // The base class uses _localFieldCount to size its table of observed fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.llNoSubLayout = llNoSubLayout;
    this.rvAuthor = rvAuthor;
    this.rvTopic = rvTopic;
    this.tvAuthorRefresh = tvAuthorRefresh;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTopicRefresh = tvTopicRefresh;
    this.tvTopicTitle = tvTopicTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentSubNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated root is added to root as
    // well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubNormalBinding>inflateInternal(inflater, R.layout.fragment_sub_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the views detached and without parent layout
    // parameters, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentSubNormalBinding>inflateInternal(inflater, R.layout.fragment_sub_normal, null, false, component);
  }

  public static FragmentSubNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic binding to this layout's type; the view is expected
    // to be the root of a fragment_sub_normal tree.
    return (FragmentSubNormalBinding)bind(component, view, R.layout.fragment_sub_normal);
  }
}
