/*
 * Exposes the back button, image area and content text of empty_whale_video together with a show
 * flag, and creates instances by inflating that layout or binding an existing view. All factory
 * overloads go through ViewDataBinding.inflateInternal or bind with that layout id. The
 * implementation decides how show affects the views.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public abstract class EmptyWhaleVideoBinding extends ViewDataBinding {
  public final ImageView goBack;

  /**
   * Typed as a plain View, so this field does not depend on which view class the layout uses.
   */
  public final View imageLayout;

  public final TextView tvContent;

  /**
   * A Boolean object, so it may be null; getShow returns it unchanged.
   */
  @Bindable
  protected Boolean mShow;

  protected EmptyWhaleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goBack, View imageLayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBack = goBack;
    this.imageLayout = imageLayout;
    this.tvContent = tvContent;
  }

  public abstract void setShow(Boolean show);

  public Boolean getShow() {
    return mShow;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the layout to root.
   */
  public static EmptyWhaleVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyWhaleVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<EmptyWhaleVideoBinding>inflateInternal(inflater, R.layout.empty_whale_video, root, attachToRoot, component);
  }

  public static EmptyWhaleVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false leave the result detached.
   */
  @Deprecated
  public static EmptyWhaleVideoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<EmptyWhaleVideoBinding>inflateInternal(inflater, R.layout.empty_whale_video, null, false, component);
  }

  public static EmptyWhaleVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id.
   */
  @Deprecated
  public static EmptyWhaleVideoBinding bind(View view, Object component) {
    return (EmptyWhaleVideoBinding)bind(component, view, R.layout.empty_whale_video);
  }
}
