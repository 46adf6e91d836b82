/*
 * Declares the typed view handles and bindable state for the news-detail comment bar built from
 * R.layout.layout_news_detail_comment. Every static inflate and bind method resolves to that one
 * layout id. NewsDetailCommentBindingImpl supplies the concrete view lookup and the abstract
 * setters. Callers set the seven values through the setters, and the getters return whatever was
 * last stored. The Impl turns changed values into view updates on its next binding pass.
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

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.lantarix.app.news.R;
import com.lantarix.news.view.EmoticonEditText;

public abstract class NewsDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emotionButton;

  @NonNull
  public final EmoticonEditText editText;

  @NonNull
  public final KPSwitchPanelLinearLayout panelLayout;

  @NonNull
  public final KPSwitchRootLinearLayout rootLayout;

  @NonNull
  public final TextView sendButton;

  /**
   * These bindable fields are written by the subclass setters. The Boolean ones may be null, which
   * the Impl's binding pass unboxes as false.
   */
  @Bindable
  protected String content;

  @Bindable
  protected String sendText;

  @Bindable
  protected String newsId;

  @Bindable
  protected String hint;

  @Bindable
  protected Boolean keyboardShown;

  @Bindable
  protected Boolean editable;

  @Bindable
  protected Boolean talkMode;

  /**
   * The Impl constructor passes in the views it pulled from its mapped layout array; for example,
   * rootLayout is entry 0 and sendButton is entry 1.
   */
  protected NewsDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emotionButton, EmoticonEditText editText, KPSwitchPanelLinearLayout panelLayout,
      KPSwitchRootLinearLayout rootLayout, TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotionButton = emotionButton;
    this.editText = editText;
    this.panelLayout = panelLayout;
    this.rootLayout = rootLayout;
    this.sendButton = sendButton;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return this.content;
  }

  public abstract void setSendText(@Nullable String sendText);

  @Nullable
  public String getSendText() {
    return this.sendText;
  }

  public abstract void setNewsId(@Nullable String newsId);

  @Nullable
  public String getNewsId() {
    return this.newsId;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return this.hint;
  }

  public abstract void setKeyboardShown(@Nullable Boolean keyboardShown);

  @Nullable
  public Boolean getKeyboardShown() {
    return this.keyboardShown;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return this.editable;
  }

  public abstract void setTalkMode(@Nullable Boolean talkMode);

  @Nullable
  public Boolean getTalkMode() {
    return this.talkMode;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static NewsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsDetailCommentBinding)ViewDataBinding.<NewsDetailCommentBinding>inflateInternal(inflater, R.layout.layout_news_detail_comment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static NewsDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewsDetailCommentBinding)ViewDataBinding.<NewsDetailCommentBinding>inflateInternal(inflater, R.layout.layout_news_detail_comment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the cast assumes the
   * view came from layout_news_detail_comment.
   */
  public static NewsDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsDetailCommentBinding)bind(component, view, R.layout.layout_news_detail_comment);
  }
}
