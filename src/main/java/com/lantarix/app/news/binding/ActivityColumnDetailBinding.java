/*
 * Holds the views of the activity_column_detail layout as public final fields, together with the
 * ColumnViewModel they display, and offers static factories that inflate that layout or attach to
 * an existing view. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * Those overloads call the ViewDataBinding helpers with R.layout.activity_column_detail. The
 * concrete subclass supplies setViewModel, so the view model reaches the views only through that
 * method, while getViewModel just reads the stored field.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.ColumnViewModel;
import com.lantarix.news.view.ViewPagerCompatSwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because ViewDataBinding leaves executeBindings and the other binding hooks to a
 * concrete class, and setViewModel is declared here without a body.
 */
public abstract class ActivityColumnDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPagerCompatSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  /**
   * Protected so the subclass's setViewModel can store into it; it stays null until that setter
   * runs, and getViewModel returns whatever was last stored.
   */
  @Bindable
  protected ColumnViewModel mViewModel;

  /**
   * Receives views that the subclass has already looked up and only keeps the references.
   * _localFieldCount goes to ViewDataBinding, which sizes its per-field observer tracking from it.
   */
  protected ActivityColumnDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CircleImageView avatarImage, Toolbar toolbar, TextView textFirst,
      TextView textSecond, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, ImageView imageFive, TextView textThird, TextView textFourth,
      ViewPager viewPager, ViewPagerCompatSwipeRefreshLayout swipeRefresh, TabLayout tabLayout,
      ConstraintLayout rootLayout, TextView textFifth, TextView textSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarImage = avatarImage;
    this.toolbar = toolbar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.viewPager = viewPager;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.rootLayout = rootLayout;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
  }

  /**
   * Implemented by the concrete subclass; the parameter is nullable, so a caller may pass null to
   * clear the view model.
   */
  public abstract void setViewModel(@Nullable ColumnViewModel viewModel);

  @Nullable
  public ColumnViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent root only supplies layout params unless attachToRoot is true; with false, the
   * caller must add the returned binding's root view to a container itself.
   */
  @NonNull
  public static ActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed here.
    return ViewDataBinding.<ActivityColumnDetailBinding>inflateInternal(inflater, R.layout.activity_column_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout params from a
   * container until one adds it.
   */
  @NonNull
  public static ActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityColumnDetailBinding>inflateInternal(inflater, R.layout.activity_column_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_column_detail; uses the default component like the
   * inflate overloads.
   */
  public static ActivityColumnDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColumnDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited three-argument bind returns a plain
    // ViewDataBinding; it holds only when the view came from this layout.
    return (ActivityColumnDetailBinding)bind(component, view, R.layout.activity_column_detail);
  }
}
