/*
 * Shows video search results for a keyword in a two-column grid and opens a detail screen on tap.
 * Once the view model is ready, the fragment observes its list and requests the current keyword.
 * Refresh goes through searchList and paging through loadMoreList, both with the stored keyword.
 * Each delivered list replaces the adapter data and rewrites the empty-view text, shortening
 * keywords longer than 30 characters.
 */
package com.lantarix.news.search.ui;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.news.model.News;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.search.viewmodel.SearchListViewModel;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.view.recyclerview.GridSpacingItemDecoration;
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment;

import java.util.List;

public class SearchResultVideoFragment extends LJTwoWayDataBindingListBaseFragment<SearchListViewModel, News> implements KeywordListener {

    private static final String TAG = "SearchResultVideo";

    private String keyword = "";

    /**
     * Returns a plain new instance with no arguments; the keyword is supplied afterwards through
     * the listener methods.
     */
    public static SearchResultVideoFragment createRefreshListener() {
        return new SearchResultVideoFragment();
    }

    @Override
    public void refreshWithKeyword(@NonNull String newKeyword) {
        if (TextUtils.isEmpty(newKeyword)) return;
        // Nothing is stored or requested before the view model exists, whereas updateKeyword
        // records the keyword at any time.
        if (viewModel != null) {
            viewModel.searchList(newKeyword);
            keyword = newKeyword;
        }
    }

    @Override
    public void updateKeyword(@NonNull String newKeyword) {
        if (TextUtils.isEmpty(newKeyword)) return;
        keyword = newKeyword;
    }

    @Override
    public Class<SearchListViewModel> getViewModelClass() {
        return SearchListViewModel.class;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return com.app.lanjing.R.layout.item_whale_video_relative_search;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
    }

    @Override
    protected void onViewModelReady(@NonNull SearchListViewModel viewModel) {
        // Padding of 20 dp left and right and 10 dp on top is converted to pixels for the screen
        // density; the bottom padding stays 0.
        getRecyclerView().setPadding(
                DensityUtils.dip2px(requireContext(), 20),
                DensityUtils.dip2px(requireContext(), 10),
                DensityUtils.dip2px(requireContext(), 20),
                0
        );
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(15, 20, false);
        getRecyclerView().addItemDecoration(itemDecoration);
        viewModel.listNews.observe(this, this::updateList);
        // Uses the keyword stored so far, which is empty unless updateKeyword or
        // refreshWithKeyword ran earlier.
        viewModel.requestList(keyword, true);
    }

    private void updateList(List<News> newsList) {
        setData(newsList);
        if (getEmptyView() != null) {
            StringBuilder builder = new StringBuilder().append("暂无“");
            // A 35-character keyword appears as its first 30 characters followed by "...".
            if (keyword.length() > 30) {
                builder.append(keyword.substring(0, 30)).append("...");
            } else {
                builder.append(keyword);
            }
            builder.append("”相关内容");
            ((TextView) getEmptyView().findViewById(R.id.text)).setText(builder);
        }
    }

    @Override
    public void onItemClick(News video, int position) {
        // The detail activity receives the id as a string and the whole News object as a
        // parcelable.
        Navigator.NavigationBuilder.create(requireActivity())
                .setTarget(WhaleVideoDetailActivity.class)
                .putString("id", video.getId())
                .putParcelable("news", video)
                .start();
    }

    @Override
    public void onRefresh() {
        viewModel.searchList(keyword);
    }

    @Override
    public void onLoadMore() {
        viewModel.loadMoreList(keyword);
    }

    @Override
    protected boolean areItemsTheSame(News oldItem, News newItem) {
        // Items are matched with equals rather than by id, so any change in content counts as a
        // different item.
        return oldItem.equals(newItem);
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
