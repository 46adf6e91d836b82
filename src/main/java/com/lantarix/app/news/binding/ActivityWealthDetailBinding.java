/*
 * Typed handle for the wealth detail screen layout, exposing ten views from
 * R.layout.activity_wealth_detail as final fields plus a bindable WealthHistoryViewModel. A
 * concrete subclass passes the already located views into the protected constructor and implements
 * setViewModel. Callers get an instance through the inflate overloads, which build a new tree, or
 * the bind overloads, which wrap an existing one. The short overloads substitute DataBindingUtil's
 * default component and forward to the deprecated overloads that take a component.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.WealthHistoryViewModel;
import com.lantarix.news.view.TitleBar;

public abstract class ActivityWealthDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardWealthHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView historyEmpty;

  @NonNull
  public final TextView wealthAmount;

  @NonNull
  public final TextView wealthAmountTips;

  @NonNull
  public final TextView wealthRules;

  /**
   * Stored by the subclass's setViewModel; it stays null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected WealthHistoryViewModel mViewModel;

  /**
   * The views arrive already located and cast, in the order the subclass pulls them from its
   * bindings array; _localFieldCount tells the base class how many observable slots it tracks.
   */
  protected ActivityWealthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardWealthHistory, SwipeRefreshLayout swipeRefreshLayout,
      TextView historyTitle, TitleBar titleBar, ImageView topBg, TextView historyEmpty,
      TextView wealthAmount, TextView wealthAmountTips, TextView wealthRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardWealthHistory = cardWealthHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.historyTitle = historyTitle;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.historyEmpty = historyEmpty;
    this.wealthAmount = wealthAmount;
    this.wealthAmountTips = wealthAmountTips;
    this.wealthRules = wealthRules;
  }

  public abstract void setViewModel(@Nullable WealthHistoryViewModel viewModel);

  @Nullable
  public WealthHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout resource and returns the binding for the
    // new tree; attachToRoot controls whether that tree is added to root.
    return ViewDataBinding.<ActivityWealthDetailBinding>inflateInternal(inflater, R.layout.activity_wealth_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWealthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, so the result is created with no parent and is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the inflated root stays detached and is returned for the
    // caller to place.
    return ViewDataBinding.<ActivityWealthDetailBinding>inflateInternal(inflater, R.layout.activity_wealth_detail, null, false, component);
  }

  public static ActivityWealthDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWealthDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout, casting the base-class result to this type.
    return (ActivityWealthDetailBinding)bind(component, view, R.layout.activity_wealth_detail);
  }
}
