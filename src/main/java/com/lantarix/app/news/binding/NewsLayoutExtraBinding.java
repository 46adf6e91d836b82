/*
 * Declares the binding for the item_news_layout_extra layout, which holds a root ConstraintLayout
 * and three text views, along with one nullable News variable. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id, so the object returned is
 * whichever concrete subclass those library calls create for it. Callers then pass a News to
 * setNews, which the subclass implements, and getNews hands back the stored field.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;

public abstract class NewsLayoutExtraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView timeText;

  /**
   * Backing field of the bindable news variable; only a subclass's setNews writes it, and it stays
   * null until then.
   */
  @Bindable
  protected News mNews;

  protected NewsLayoutExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView sourceText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.sourceText = sourceText;
    this.timeText = timeText;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsLayoutExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsLayoutExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<NewsLayoutExtraBinding>inflateInternal(inflater, R.layout.item_news_layout_extra, root, attachToRoot, component);
  }

  @NonNull
  public static NewsLayoutExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsLayoutExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsLayoutExtraBinding>inflateInternal(inflater, R.layout.item_news_layout_extra, null, false, component);
  }

  @NonNull
  public static NewsLayoutExtraBinding inflate(@NonNull View view) {
    // Binds a view that already exists instead of inflating one; the view must come from this
    // layout.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsLayoutExtraBinding bindView(@NonNull View view, @Nullable Object component) {
    return (NewsLayoutExtraBinding)bind(component, view, R.layout.item_news_layout_extra);
  }
}
