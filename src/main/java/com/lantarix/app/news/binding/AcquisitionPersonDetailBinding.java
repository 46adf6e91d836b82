/*
 * Abstract binding for the activity_acquisition_person_detail layout. It holds final references to
 * that layout's views and a bindable PersonDetailViewModel, and leaves setViewModel to a concrete
 * subclass. Callers get an instance only through the static inflate and bindView methods. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which pass the fixed layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lantarix.news.view.TitleBar;
import com.lantarix.news.workstation.viewmodel.PersonDetailViewModel;

public abstract class AcquisitionPersonDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvWorksCount;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Backing field for getViewModel; it stays null until a view model is set through the subclass's
   * setViewModel.
   */
  @Bindable
  protected PersonDetailViewModel mViewModel;

  /**
   * The subclass locates every view first and hands them in, in parameter order; _localFieldCount
   * is the number of observable fields the subclass can register observers for.
   */
  protected AcquisitionPersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView tvNickname, CardView cardView, View divider,
      SwipeRefreshLayout refreshLayout, TitleBar titleBar, TextView tvFollowCount,
      TextView tvFansCount, TextView tvWorksCount, TextView tvIntro, TextView tvLocation,
      TextView tvJob, TextView tvSchool, TextView tvBirthday, TextView tvHeight, TextView tvWeight,
      TextView tvPhone, TextView tvEmail, TextView tvWebsite) {
    // The ViewDataBinding part must be built before the view fields are assigned; it records the
    // component and the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tvNickname = tvNickname;
    this.cardView = cardView;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvFollowCount = tvFollowCount;
    this.tvFansCount = tvFansCount;
    this.tvWorksCount = tvWorksCount;
    this.tvIntro = tvIntro;
    this.tvLocation = tvLocation;
    this.tvJob = tvJob;
    this.tvSchool = tvSchool;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
    this.tvPhone = tvPhone;
    this.tvEmail = tvEmail;
    this.tvWebsite = tvWebsite;
  }

  /**
   * Abstract so that the concrete binding decides whether setting a view model marks bits dirty
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PersonDetailViewModel viewModel);

  @Nullable
  public PersonDetailViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, which may be null.
    return this.mViewModel;
  }

  /**
   * With attachToRoot false, the inflated tree is not added to root, but root still supplies its
   * layout parameters.
   */
  @NonNull
  public static AcquisitionPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcquisitionPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal resolves the layout id to its binding class, so the result comes back
    // already typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_acquisition_person_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcquisitionPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcquisitionPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing no parent and false means the root view is created detached and without parent
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_acquisition_person_detail, null, false, bindingComponent);
  }

  @NonNull
  public static AcquisitionPersonDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcquisitionPersonDetailBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind looks the binding up by the layout id, so the view passed in must have been inflated
    // from activity_acquisition_person_detail.
    return (AcquisitionPersonDetailBinding)bind(bindingComponent, view, R.layout.activity_acquisition_person_detail);
  }
}
