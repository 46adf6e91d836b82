/*
 * Declares the binding for the activity_un_register layout. It exposes two guidelines, a title
 * bar, four text views and a web view as final fields, and it has no bindable variables. The
 * static inflate and bindView factories route to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_un_register. The variants without a component argument use DataBindingUtil's
 * default component.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.midenia.framework.view.TitleBar;

public abstract class UnRegisterActivityBinding extends ViewDataBinding {
  /**
   * Left and right guidelines, exposed only so that code can reach them. No expressions are bound
   * to them.
   */
  @NonNull
  public final Guideline guidelineLeft;
  @NonNull
  public final Guideline guidelineRight;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView tvStep1;
  @NonNull
  public final TextView tvStep2;
  @NonNull
  public final TextView tvNext;
  @NonNull
  public final TextView tvThink;
  /**
   * WebView that is exposed as it is. No data is bound to it in this binding.
   */
  @NonNull
  public final WebView webView;

  /**
   * The concrete subclass casts each view out of its bindings array and passes them in exactly
   * this parameter order. Swapping two TextView arguments would wire them to the wrong fields
   * without any error.
   */
  protected UnRegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, TitleBar titleBar, TextView tvStep1,
      TextView tvStep2, TextView tvNext, TextView tvThink, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.titleBar = titleBar;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvNext = tvNext;
    this.tvThink = tvThink;
    this.webView = webView;
  }

  @NonNull
  public static UnRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<UnRegisterActivityBinding>inflateInternal(inflater, R.layout.activity_un_register, root, attachToRoot, component);
  }

  @NonNull
  public static UnRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The returned root stays detached until the caller adds it.
    return ViewDataBinding.<UnRegisterActivityBinding>inflateInternal(inflater, R.layout.activity_un_register, null, false, component);
  }

  @NonNull
  public static UnRegisterActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnRegisterActivityBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_un_register and casts the result to this type.
    return (UnRegisterActivityBinding) bind(component, view, R.layout.activity_un_register);
  }
}
