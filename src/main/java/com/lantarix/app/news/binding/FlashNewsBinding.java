/*
 * Abstract binding for the flash news item layout. It holds final references to the views of
 * item_flash_news and a bindable News value. Each static factory ends in inflateInternal or bind
 * with that layout id, and the non-deprecated ones pass DataBindingUtil's default component. A
 * concrete subclass supplies setNews and the view updates.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.textview.AlignTextView;

public abstract class FlashNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final ImageView mAvatar;

  @NonNull
  public final Guideline mStartGuide;

  @NonNull
  public final Guideline mEndGuide;

  @NonNull
  public final View mDivider;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mSummary;

  @NonNull
  public final AlignTextView mBody;

  /**
   * Backing value for getNews. It stays null until a subclass setter stores a News, and getNews
   * reads it back without recomputing anything.
   */
  @Bindable
  protected News mNews;

  /**
   * Subclass constructors map the inflated views and pass them in this order. _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected FlashNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImage, TextView mTitle, LinearLayout mContainer, ImageView mAvatar,
      Guideline mStartGuide, Guideline mEndGuide, View mDivider, TextView mTime, TextView mSummary,
      AlignTextView mBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImage = mImage;
    this.mTitle = mTitle;
    this.mContainer = mContainer;
    this.mAvatar = mAvatar;
    this.mStartGuide = mStartGuide;
    this.mEndGuide = mEndGuide;
    this.mDivider = mDivider;
    this.mTime = mTime;
    this.mSummary = mSummary;
    this.mBody = mBody;
  }

  /**
   * Left to a subclass. Because getNews returns mNews, an implementation should store the new
   * value in that field.
   */
  public abstract void setNews(@Nullable News News);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static FlashNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FlashNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_flash_news into root, attaching it only when attachToRoot is
    // true, and returns the binding the data binding mapper creates for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_flash_news, root, attachToRoot, component);
  }

  @NonNull
  public static FlashNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FlashNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params on the XML root are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_flash_news, null, false, component);
  }

  @NonNull
  public static FlashNewsBinding bindView(@NonNull View view) {
    // Binds a view that has already been inflated instead of inflating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bindView(View)}
   */
  @Deprecated
  @NonNull
  public static FlashNewsBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding for the layout id. The cast holds only if view was inflated
    // from item_flash_news.
    return (FlashNewsBinding)bind(component, view, R.layout.item_flash_news);
  }
}
