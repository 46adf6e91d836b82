/*
 * Declares the typed view holder for the item_news_ad_image_scroll row: a flag view, a
 * CanTraImageView, a CardView, a ConstraintLayout and an ad-flag TextView, plus one bindable News
 * item. The static inflate and bind methods pass this layout id to ViewDataBinding. A subclass
 * implements setNews to store the item and schedule a rebind. Unlike the plain ad-image row, this
 * row has no title field.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.CanTraImageView;
import com.lantarix.news.view.FlagTextView;

public abstract class AdImageScrollItemBinding extends ViewDataBinding {
  @NonNull
  public final FlagTextView flag;

  @NonNull
  public final CanTraImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView adFlag;

  /**
   * Set by the subclass's setNews and read during its binding pass. It stays null until setNews is
   * called.
   */
  @Bindable
  protected News mNews;

  /**
   * The argument order must match the casts in the subclass constructor, which fills each field
   * from a fixed slot of the bindings array.
   */
  protected AdImageScrollItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlagTextView flag, CanTraImageView image, CardView card, ConstraintLayout layout,
      TextView adFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.image = image;
    this.card = card;
    this.layout = layout;
    this.adFlag = adFlag;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot false, root only provides
   * layout parameters and the row is not added to it.
   */
  @NonNull
  public static AdImageScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdImageScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdImageScrollItemBinding>inflateInternal(inflater, R.layout.item_news_ad_image_scroll, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row starts detached.
   */
  @NonNull
  public static AdImageScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdImageScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdImageScrollItemBinding>inflateInternal(inflater, R.layout.item_news_ad_image_scroll, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast below only holds if that view comes from
   * item_news_ad_image_scroll.
   */
  public static AdImageScrollItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdImageScrollItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdImageScrollItemBinding)bind(component, view, R.layout.item_news_ad_image_scroll);
  }
}
