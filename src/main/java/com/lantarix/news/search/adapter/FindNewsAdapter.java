/*
 * Binds FindNews items in a list whose layout and click behaviour depend on one Type fixed at
 * construction. For SNAPSHOT and VIDEOALBUM every row uses a single fixed layout; for any other
 * type, each item's own view type is mapped through NewsListFragment.toLibraryViewType. Each row
 * gets its item as binding variable 26. Rows that are not video albums open the item's URL on
 * click, with the type's label sent as the channel.
 */
package com.lantarix.news.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.adapter.BindingAdapter;
import com.lantarix.news.adapter.BindingViewHolder;
import com.lantarix.news.model.find.FindNews;
import com.lantarix.news.news.ui.NewsListFragment;
import com.midenia.framework.util.ClickUtils;
import com.lantarix.news.util.DensityUtils;

public class FindNewsAdapter extends BindingAdapter {


  /**
   * Each constant's label is sent as the "newsChannel" extra when a row is opened.
   */
  public enum Type {
    WATER_NEWS("浑水热闻"),
    SNAPSHOT("热闻精选"),
    VIDEOALBUM("鲸视频精选");

    private final String value;

    Type(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }

  private final Type newsType;

  @Override
  protected int getItemViewType(int position, Object item) {
    FindNews news = (FindNews) item;
    return resolveViewType(position, news);
  }

  @Override
  protected void onBindItem(BindingViewHolder holder, Object item, int position) {
    FindNews news = (FindNews) item;
    bindFindNews(holder, news, position);
  }

  public FindNewsAdapter(Context context, Type newsType) {
    super(context);
    this.newsType = newsType;
  }

  /**
   * The view type comes from the item itself; this is protected, so a subclass can choose another
   * one.
   */
  protected int resolveViewType(int position, FindNews news) {
    return news.getViewType();
  }

  public int getLayoutId(int viewType) {
    switch (newsType) {
      case SNAPSHOT:
        return R.layout.item_spanhot_news;
      case VIDEOALBUM:{
        return R.layout.item_hot_album;}

      default:
        // Only this branch uses viewType; the fixed-layout types ignore it.
        return NewsListFragment.toLibraryViewType(viewType);
    }
  }

  @Override
  protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
    ViewDataBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext), getLayoutId(viewType), parent, false);
    return new BindingViewHolder(binding);
  }

  protected void bindFindNews(BindingViewHolder holder, FindNews news, int position) {
    ViewDataBinding binding = holder.getBinding();
    if (newsType != Type.VIDEOALBUM){
      binding.getRoot().setOnClickListener(v -> onItemClick(news, v));
    }else{
      // With three or fewer albums each row fills the parent's width; with four or more, each row
      // is fixed at 275dp. Album rows get no click listener here.
      if (dataList.size() <= 3) {
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      } else {
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                DensityUtils.dip2px(mContext , 275.0F), ViewGroup.LayoutParams.WRAP_CONTENT));
      }
    }
    binding.setVariable(26, news);
    // Bindings run at once, so a recycled row shows this item's data before it is drawn.
    holder.binding.executePendingBindings();
  }

  private void onItemClick(FindNews news, View v) {
    // A tap that isFastClick reports as too soon is dropped.
    if (ClickUtils.isFastClick(v)) {
      return;
    }
    UrlRouter.create(mContext)
        .setUrl(news.getGoUrl())
        .putExtra("sourcePage", "newsList")
        .putExtra("newsChannel", newsType.getValue())
        .navigate();
  }
}
