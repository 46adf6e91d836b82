/*
 * Gives typed access to the views of the activity_add_address_book layout and holds the
 * PersonEditViewModel bound to it. Every static inflate and bind overload ends in a
 * ViewDataBinding call given R.layout.activity_add_address_book, and the shorter overloads supply
 * DataBindingUtil's default component. The constructor stores each view once. A concrete subclass
 * must implement setViewModel, while getViewModel only reads the stored field.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.lib.ExpendedEditText;
import com.lantarix.lib.LimitEditText;
import com.lantarix.news.view.CustomRoundAngleImageView;
import com.lantarix.news.view.TitleBar;
import com.lantarix.news.workstation.viewmodel.PersonEditViewModel;

/**
 * Abstract, so an instance is always of a subclass. The view fields are final, so each reference
 * is fixed once the constructor has run.
 */
public abstract class AddAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final LimitEditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ExpendedEditText addressEdit;

  @NonNull
  public final LimitEditText remarkEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final LimitEditText noteEdit;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomRoundAngleImageView avatarImage;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView groupLabel;

  @Bindable
  protected PersonEditViewModel mViewModel;

  /**
   * Views must arrive in parameter order. Several share a type (three LimitEditText, nine
   * TextView), so swapping two of them still compiles but points, for example, nameLabel at the
   * phone label's view.
   */
  protected AddAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, LimitEditText nameEdit, EditText phoneEdit, ExpendedEditText addressEdit,
      LimitEditText remarkEdit, EditText emailEdit, LimitEditText noteEdit, ImageButton backButton,
      CustomRoundAngleImageView avatarImage, ConstraintLayout layout, LinearLayout contentLayout,
      NestedScrollView scrollView, TitleBar titleBar, TextView nameLabel, TextView phoneLabel,
      TextView addressLabel, TextView remarkLabel, TextView emailLabel, TextView noteLabel,
      TextView genderLabel, TextView groupLabel) {
    // The component, root and local field count go to ViewDataBinding first, as Java requires
    // before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.remarkEdit = remarkEdit;
    this.emailEdit = emailEdit;
    this.noteEdit = noteEdit;
    this.backButton = backButton;
    this.avatarImage = avatarImage;
    this.layout = layout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.addressLabel = addressLabel;
    this.remarkLabel = remarkLabel;
    this.emailLabel = emailLabel;
    this.noteLabel = noteLabel;
    this.genderLabel = genderLabel;
    this.groupLabel = groupLabel;
  }

  public abstract void setViewModel(@Nullable PersonEditViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, which is null before any model has been stored.
   */
  @Nullable
  public PersonEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component. With attachToRoot true,
   * the inflated tree is added to root.
   */
  @NonNull
  public static AddAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AddAddressBookBinding>inflateInternal(inflater, R.layout.activity_add_address_book, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless form: the two-argument overload passes a null root and false, so the returned tree
   * is unattached and the caller must add getRoot() itself.
   */
  @NonNull
  public static AddAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AddAddressBookBinding>inflateInternal(inflater, R.layout.activity_add_address_book, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static AddAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAddressBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the layout
    // ID.
    return (AddAddressBookBinding)bind(bindingComponent, view, R.layout.activity_add_address_book);
  }
}
