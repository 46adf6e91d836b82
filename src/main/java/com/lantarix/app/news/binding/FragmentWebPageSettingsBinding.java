/*
 * Gives typed access to the views of the fragment_web_page_settings layout: a cancel button, a
 * font resize control, a brightness seek bar, collect and copy icons with captions, three groups,
 * two guidelines and a share menu container. Every static inflate and bindView overload resolves
 * to inflateInternal or bind with this layout's id, and the binding library returns a concrete
 * subclass that fills the final view fields through the protected constructor. The layout declares
 * no binding variables, so callers only read views from the fields and never push data into it.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.view.FontResizeView;

/**
 * Abstract so that a subclass built from the mapped view array is the one that sets the final
 * fields; none of them is reassigned after construction.
 */
public abstract class FragmentWebPageSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FontResizeView fontResizeView;

  @NonNull
  public final FrameLayout shareMenus;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so hiding one
   * of the three groups hides all of its members at once.
   */
  @NonNull
  public final Group groupBrightness;

  @NonNull
  public final Group groupCollectCopy;

  @NonNull
  public final Group groupFontSize;

  @NonNull
  public final ImageView imageCollect;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView leftIconL;

  @NonNull
  public final ImageView leftIconN;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final ImageView rightIconB;

  @NonNull
  public final ImageView rightIconD;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView copyText;

  protected FragmentWebPageSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, FontResizeView fontResizeView, FrameLayout shareMenus, Group groupBrightness,
      Group groupCollectCopy, Group groupFontSize, ImageView imageCollect, ImageView imageCopy,
      ConstraintLayout layout, ImageView leftIconL, ImageView leftIconN, Guideline leftLine,
      Guideline rightLine, ImageView rightIconB, ImageView rightIconD, SeekBar brightnessSeekBar,
      TextView collectText, TextView copyText) {
    // The concrete subclass passes 0 for _localFieldCount because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.fontResizeView = fontResizeView;
    this.shareMenus = shareMenus;
    this.groupBrightness = groupBrightness;
    this.groupCollectCopy = groupCollectCopy;
    this.groupFontSize = groupFontSize;
    this.imageCollect = imageCollect;
    this.imageCopy = imageCopy;
    this.layout = layout;
    this.leftIconL = leftIconL;
    this.leftIconN = leftIconN;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.rightIconB = rightIconB;
    this.rightIconD = rightIconD;
    this.brightnessSeekBar = brightnessSeekBar;
    this.collectText = collectText;
    this.copyText = copyText;
  }

  @NonNull
  public static FragmentWebPageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebPageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater.inflate: when true the inflated tree is added to
    // root; root also supplies layout params when it is not null.
    return ViewDataBinding.<FragmentWebPageSettingsBinding>inflateInternal(inflater, R.layout.fragment_web_page_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebPageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebPageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a parent until it is added somewhere.
    return ViewDataBinding.<FragmentWebPageSettingsBinding>inflateInternal(inflater, R.layout.fragment_web_page_settings, null, false, component);
  }

  public static FragmentWebPageSettingsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebPageSettingsBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind maps a view already inflated from this layout to its binding; the cast narrows the
    // result to this type.
    return (FragmentWebPageSettingsBinding)bind(component, view, R.layout.fragment_web_page_settings);
  }
}
