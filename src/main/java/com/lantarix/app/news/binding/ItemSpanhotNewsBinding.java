/*
 * Declares the views and the bound FindNews for a card item that holds an image and a title, plus
 * static helpers that inflate item_spanhot_news or attach to a view of it. The layout has no
 * included sub-layouts, so only plain views are exposed. The concrete setFindNews stores the item
 * and refreshes the image and the title.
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

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.FindNews;

public abstract class ItemSpanhotNewsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleView;

  /**
   * Null until setFindNews stores a value; getFindNews returns it unchanged.
   */
  @Bindable
  protected FindNews mFindNews;

  protected ItemSpanhotNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView image, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.titleView = titleView;
  }

  /**
   * The implementation in this package stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setFindNews(@Nullable FindNews findNews);

  @Nullable
  public FindNews getFindNews() {
    return mFindNews;
  }

  @NonNull
  public static ItemSpanhotNewsBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpanhotNewsBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in one of the two inflateInternal calls, and both use the same
    // layout id.
    return ViewDataBinding.<ItemSpanhotNewsBinding>inflateInternal(inflater, R.layout.item_spanhot_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpanhotNewsBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpanhotNewsBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return ViewDataBinding.<ItemSpanhotNewsBinding>inflateInternal(inflater, R.layout.item_spanhot_news, null, false, component);
  }

  public static ItemSpanhotNewsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpanhotNewsBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_spanhot_news.
    return (ItemSpanhotNewsBinding)bind(component, view, R.layout.item_spanhot_news);
  }
}
