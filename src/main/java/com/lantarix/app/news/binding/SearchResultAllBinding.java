/*
 * Abstract data-binding class for fragment_search_result_all that holds the views of the combined
 * search-result screen. These are a scroll view, an empty-state view and five sections (article,
 * author, flash, topic, video), each with a title, a RecyclerView, an "all" layout and an "all"
 * button, plus divider lines for four of the sections. It keeps a SearchResultViewModel that only
 * the subclass's setViewModel assigns. Its static factories inflate or bind a concrete subclass
 * for that layout.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;
import com.lantarix.news.search.viewmodel.SearchResultViewModel;

public abstract class SearchResultAllBinding extends ViewDataBinding {
  public final NestedScrollView contentScrollView;

  /**
   * A plain View whose visibility the subclass sets from whether the search result is empty.
   */
  public final View emptyLayout;

  public final LinearLayout articleAllLayout;

  public final RecyclerView articleRecycler;

  public final TextView articleTitle;

  public final LinearLayout authorAllLayout;

  public final RecyclerView authorRecycler;

  public final TextView authorTitle;

  public final LinearLayout flashAllLayout;

  public final RecyclerView flashRecycler;

  public final TextView flashTitle;

  public final LinearLayout topicAllLayout;

  public final RecyclerView topicRecycler;

  public final TextView topicTitle;

  public final LinearLayout videoAllLayout;

  public final RecyclerView videoRecycler;

  public final TextView videoTitle;

  /**
   * Only four divider lines exist; the author section has none.
   */
  public final View lineArticle;

  public final View lineFlash;

  public final View lineTopic;

  public final View lineVideo;

  public final TextView articleAllButton;

  public final TextView authorAllButton;

  public final TextView flashAllButton;

  public final TextView topicAllButton;

  public final TextView videoAllButton;

  @Bindable
  protected SearchResultViewModel mViewModel;

  /**
   * The parameter order differs from the field order. It is the scroll view and empty view, then
   * the five "all" layouts, four lines and five recyclers, then a title and button pair for each
   * section. Subclasses must pass the views in exactly this order.
   */
  protected SearchResultAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentScrollView, View emptyLayout, LinearLayout articleAllLayout,
      LinearLayout authorAllLayout, LinearLayout flashAllLayout, LinearLayout topicAllLayout,
      LinearLayout videoAllLayout, View lineArticle, View lineFlash, View lineTopic,
      View lineVideo, RecyclerView articleRecycler, RecyclerView authorRecycler,
      RecyclerView flashRecycler, RecyclerView topicRecycler, RecyclerView videoRecycler,
      TextView articleTitle, TextView articleAllButton, TextView authorTitle,
      TextView authorAllButton, TextView flashTitle, TextView flashAllButton, TextView topicTitle,
      TextView topicAllButton, TextView videoTitle, TextView videoAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentScrollView = contentScrollView;
    this.emptyLayout = emptyLayout;
    this.articleAllLayout = articleAllLayout;
    this.authorAllLayout = authorAllLayout;
    this.flashAllLayout = flashAllLayout;
    this.topicAllLayout = topicAllLayout;
    this.videoAllLayout = videoAllLayout;
    this.lineArticle = lineArticle;
    this.lineFlash = lineFlash;
    this.lineTopic = lineTopic;
    this.lineVideo = lineVideo;
    this.articleRecycler = articleRecycler;
    this.authorRecycler = authorRecycler;
    this.flashRecycler = flashRecycler;
    this.topicRecycler = topicRecycler;
    this.videoRecycler = videoRecycler;
    this.articleTitle = articleTitle;
    this.articleAllButton = articleAllButton;
    this.authorTitle = authorTitle;
    this.authorAllButton = authorAllButton;
    this.flashTitle = flashTitle;
    this.flashAllButton = flashAllButton;
    this.topicTitle = topicTitle;
    this.topicAllButton = topicAllButton;
    this.videoTitle = videoTitle;
    this.videoAllButton = videoAllButton;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(SearchResultViewModel viewModel);

  public SearchResultViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  public static SearchResultAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_search_result_all. With attachToRoot false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<SearchResultAllBinding>inflateInternal(inflater, R.layout.fragment_search_result_all, root, attachToRoot, component);
  }

  public static SearchResultAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultAllBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so no parent layout parameters apply to the inflated root.
    return ViewDataBinding.<SearchResultAllBinding>inflateInternal(inflater, R.layout.fragment_search_result_all, null, false, component);
  }

  public static SearchResultAllBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultAllBinding bind(View view, Object component) {
    // The view must be the root of a fragment_search_result_all layout for the cast to hold.
    return (SearchResultAllBinding)bind(component, view, R.layout.fragment_search_result_all);
  }
}
