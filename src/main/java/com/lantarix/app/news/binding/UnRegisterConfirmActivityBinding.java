/*
 * Declares the binding for the activity_un_register_confirm layout. It exposes the guidelines,
 * title bar, cancel and confirm buttons, and a message text view, plus a bindable
 * RegisterLoginViewModel. The static inflate and bindView factories all resolve through
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_un_register_confirm. The variants
 * without a component argument use DataBindingUtil's default component.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel;
import com.midenia.framework.view.TitleBar;

public abstract class UnRegisterConfirmActivityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;
  @NonNull
  public final Guideline guidelineRight;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvConfirm;
  /**
   * The message view is the one bound to view-model data in the concrete subclass. The other views
   * only have ids.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * Set through the subclass's setViewModel, which also schedules a rebind. getViewModel returns
   * it as stored, possibly null.
   */
  @Bindable
  protected RegisterLoginViewModel mViewModel;

  /**
   * Each view is passed in the order declared here after the subclass casts it out of its bindings
   * array. Reordering two TextView arguments would bind the wrong views without any error.
   */
  protected UnRegisterConfirmActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, TitleBar titleBar,
      TextView tvCancel, TextView tvConfirm, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  public abstract void setViewModel(@Nullable RegisterLoginViewModel viewModel);

  @Nullable
  public RegisterLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnRegisterConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnRegisterConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root. With attachToRoot false, root is only consulted for layout parameters.
    return ViewDataBinding.<UnRegisterConfirmActivityBinding>inflateInternal(inflater, R.layout.activity_un_register_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static UnRegisterConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnRegisterConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return ViewDataBinding.<UnRegisterConfirmActivityBinding>inflateInternal(inflater, R.layout.activity_un_register_confirm, null, false, component);
  }

  @NonNull
  public static UnRegisterConfirmActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnRegisterConfirmActivityBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from activity_un_register_confirm and casts the result
    // to this type.
    return (UnRegisterConfirmActivityBinding) bind(component, view, R.layout.activity_un_register_confirm);
  }
}
