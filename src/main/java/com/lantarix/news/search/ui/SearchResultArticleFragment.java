/*
 * Shows news search results for a keyword as a list, in one of two modes chosen by an int argument
 * at creation. When the view model is ready, the fragment reads the mode, adds a divider
 * decoration, observes the view model's news list and requests a first refresh. Later refreshes,
 * paging and keyword changes all go through loadData, which sends the view model request that
 * matches the mode. Each delivered list replaces the adapter data and rewrites the empty-view
 * message around the current keyword. Flash-style rows get extra handlers to expand, share and
 * copy the item, and to show a formatted publish time.
 */
package com.lantarix.news.search.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

import com.lantarix.app.news.binding.FlashNewsBinding;
import com.lantarix.news.flash.CardShareFragment;
import com.lantarix.news.model.News;
import com.lantarix.news.news.ui.NewsListFragment;
import com.lantarix.news.search.viewmodel.SearchNewsViewModel;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.TimeFormat;
import com.lantarix.news.view.recyclerview.RecyclerDividerDecoration;
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class SearchResultArticleFragment extends LJTwoWayDataBindingListBaseFragment<SearchNewsViewModel, News> implements KeywordListener {

    /**
     * These values are stored under TYPE_ARG_KEY; a missing argument falls back to
     * TYPE_COMPREHENSIVE.
     */
    public static final int TYPE_COMPREHENSIVE = 0;
    public static final int TYPE_TIMELINE = 1;

    private static final String TYPE_ARG_KEY = "type";

    @IntDef({TYPE_COMPREHENSIVE, TYPE_TIMELINE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ListType {
    }

    @ListType
    private int contentType;

    /**
     * Starts empty, so a load before any keyword arrives searches with an empty string.
     */
    private String keyword = "";

    @Override
    public void updateKeyword(@NonNull String newKeyword) {
        if (TextUtils.isEmpty(newKeyword)) return;
        keyword = newKeyword;
    }

    public static SearchResultArticleFragment newInstance(@ListType int type) {
        SearchResultArticleFragment fragment = new SearchResultArticleFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_ARG_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refreshWithKeyword(@NonNull String newKeyword) {
        // Unlike updateKeyword, this keeps the new keyword only when the view model exists; before
        // that the keyword is dropped and no request is made.
        if (TextUtils.isEmpty(newKeyword)) return;
        if (viewModel != null) {
            keyword = newKeyword;
            loadData(true);
        }
    }

    @Override
    public Class<SearchNewsViewModel> getViewModelClass() {
        return SearchNewsViewModel.class;
    }

    @Override
    protected void onViewModelReady(@NonNull SearchNewsViewModel viewModel) {
        // The mode must be read before the first loadData below, because loadData uses it to pick
        // the request.
        if (getArguments() != null)
            contentType = getArguments().getInt(TYPE_ARG_KEY, TYPE_COMPREHENSIVE);
        RecyclerDividerDecoration dividerDecoration = new RecyclerDividerDecoration(getContext(), 20);
        getRecyclerView().addItemDecoration(dividerDecoration);
        viewModel.newsList.observe(this, this::updateList);
        loadData(true);
    }

    private void updateList(List<News> newsList) {
        setData(newsList);
        if (getEmptyView() != null) {
            StringBuilder builder = new StringBuilder().append("暂无“");
            // Keywords longer than 30 characters are cut: a 35-character keyword shows its first
            // 30 characters followed by "...", inside the fixed prefix and suffix.
            if (keyword.length() > 30) {
                builder.append(keyword.substring(0, 30)).append("...");
            } else {
                builder.append(keyword);
            }
            builder.append("”相关内容");
            ((TextView) getEmptyView().findViewById(R.id.text)).setText(builder);
        }
    }

    /**
     * isRefresh true asks for the first page again and false asks for the next page, as onRefresh
     * and onLoadMore pass it. A contentType outside the two constants sends no request.
     */
    private void loadData(final boolean isRefresh) {
        switch (contentType) {
            case TYPE_COMPREHENSIVE:
                viewModel.requestNews(keyword, isRefresh);
                break;
            case TYPE_TIMELINE:
                viewModel.requestNewsWithViewType(keyword, isRefresh);
                break;
        }
    }

    @Override
    public int getItemViewType(int position, News news) {
        return news.getViewType();
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // The row layout is chosen from the item's own view type, returned by getItemViewType,
        // through the mapping in NewsListFragment.
        return NewsListFragment.toLibraryViewType(viewType);
    }

    @Override
    public void onItemClick(News item, int position) {
        Navigator.openWebPage(getContext(), item.getId());
    }

    @Override
    protected void onBindItem(News item, int position, int viewType, ViewDataBinding binding) {
        // The base binding runs first; the handlers below only add to it, and only for flash-style
        // rows.
        super.onBindItem(item, position, viewType, binding);
        if (binding instanceof FlashNewsBinding) {
            FlashNewsBinding newsBinding = (FlashNewsBinding) binding;
            // Tapping the time or the title sets the item's show-all flag and binds it again, so
            // the expanded state lives on the News object itself.
            View.OnClickListener clickListener = v -> SearchResultArticleFragment.expandNews(item, newsBinding, v);
            newsBinding.mTime.setOnClickListener(clickListener);
            newsBinding.mTitle.setOnClickListener(clickListener);
            newsBinding.mImage.setOnClickListener(v -> shareNews(item, v));
            View.OnLongClickListener longClickListener = v -> copyNewsText(newsBinding, v);
            newsBinding.mTime.setOnLongClickListener(longClickListener);
            newsBinding.mBody.setOnLongClickListener(longClickListener);
            // Posted to the row's view, so the summary text is set on a later pass of the main
            // loop rather than during binding.
            newsBinding.getRoot().post(() -> SearchResultArticleFragment.bindPublishTime(item, newsBinding));
        }
    }

    private static void expandNews(News item, FlashNewsBinding newsBinding, View v) {
        item.setShowAll(true);
        newsBinding.setNews(item);
    }

    private void shareNews(News news, View v) {
        CardShareFragment.showFlash(requireActivity(), news.getShare());
    }

    private boolean copyNewsText(FlashNewsBinding newsBinding, View v) {
        DeviceUtils.copyLinesToClipboard(
                requireContext(),
                newsBinding.mBody.getText().toString(),
                newsBinding.mTime.getText().toString()
        );
        // The long click is consumed, so the time's click listener does not also expand the item.
        return true;
    }

    private static void bindPublishTime(News item, FlashNewsBinding newsBinding) {
        // The publish time is scaled by 1000 in long arithmetic: a value of 1700000000 becomes
        // 1700000000000, which would overflow an int.
        final String publishTime = TimeFormat.formatDateTime(item.getPublishTime() * 1000L);
        newsBinding.mSummary.setText(publishTime);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    protected boolean areItemsTheSame(News oldItem, News newItem) {
        // Rows match by id, so an updated copy of the same story counts as a change, not a removal
        // and an insertion; areContentsTheSame then compares with equals.
        return TextUtils.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(News oldItem, News newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean isViewModelShared() {
        return false;
    }

    @Override
    public boolean showDivider() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return com.app.lanjing.R.layout.empty_view_common;
    }
}
