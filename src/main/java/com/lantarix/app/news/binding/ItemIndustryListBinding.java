/*
 * Gives typed access to the views of the item_industry_list layout and holds the single industry
 * value that the row shows. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_industry_list, and every bind overload ends in ViewDataBinding.bind with that same
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * ItemIndustryListBindingImpl finds the image and name views and hands them to the protected
 * constructor, and it also implements setIndustry.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.user.UserIndustry;

public abstract class ItemIndustryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Holds the last value passed to setIndustry, null included. The subclass reads it in
   * executeBindings to fill the name text, and getIndustry returns it unchanged.
   */
  @Bindable
  protected UserIndustry mIndustry;

  /**
   * Receives views the subclass has already located in the inflated layout, so the final public
   * fields are set once here.
   */
  protected ItemIndustryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  public abstract void setIndustry(@Nullable UserIndustry industry);

  @Nullable
  public UserIndustry getIndustry() {
    return mIndustry;
  }

  @NonNull
  public static ItemIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ItemIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndustryListBinding>inflateInternal(inflater, R.layout.item_industry_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller gets a detached root view and
   * must add it to a container itself.
   */
  @NonNull
  public static ItemIndustryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ItemIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndustryListBinding>inflateInternal(inflater, R.layout.item_industry_list, null, false, component);
  }

  /**
   * Attaches a binding to a view that already holds the item_industry_list layout, using the
   * default component.
   */
  public static ItemIndustryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * instead.
   */
  @Deprecated
  public static ItemIndustryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIndustryListBinding)bind(component, view, R.layout.item_industry_list);
  }
}
