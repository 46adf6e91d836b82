/*
 * Abstract binding for the hot album item. It holds final references to a guideline, cover and
 * banner images, a title and a subtitle from item_hot_album, plus a bindable FindNews. Static
 * factories inflate the layout or bind an existing view, and the non-deprecated forms supply
 * DataBindingUtil's default component. setFindNews is left to a subclass, which is expected to
 * store the value in mFindNews for getFindNews to return.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.FindNews;

public abstract class HotAlbumBinding extends ViewDataBinding {
  @NonNull
  public final Guideline mGuide;

  @NonNull
  public final ImageView mCover;

  @NonNull
  public final ImageView mBanner;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mSubtitle;

  /**
   * Backing value for getFindNews. It stays null until a subclass setter stores a FindNews.
   */
  @Bindable
  protected FindNews mFindNews;

  /**
   * Parameters arrive in the order the subclass maps them from the inflated layout. Each view is
   * kept as a final reference and annotated non-null.
   */
  protected HotAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline mGuide, ImageView mCover, ImageView mBanner, TextView mTitle, TextView mSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGuide = mGuide;
    this.mCover = mCover;
    this.mBanner = mBanner;
    this.mTitle = mTitle;
    this.mSubtitle = mSubtitle;
  }

  public abstract void setFindNews(@Nullable FindNews FindNews);

  @Nullable
  public FindNews getFindNews() {
    return mFindNews;
  }

  @NonNull
  public static HotAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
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
  public static HotAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_hot_album into root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_album, root, attachToRoot, component);
  }

  @NonNull
  public static HotAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view has no parent and is not attached.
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
  public static HotAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_album, null, false, component);
  }

  @NonNull
  public static HotAlbumBinding bindView(@NonNull View view) {
    // Binds an already inflated view instead of creating a new one.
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
  public static HotAlbumBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for item_hot_album on this view. The cast holds only
    // when the view came from that layout.
    return (HotAlbumBinding)bind(component, view, R.layout.item_hot_album);
  }
}
