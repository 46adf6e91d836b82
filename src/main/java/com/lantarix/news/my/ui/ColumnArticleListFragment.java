/*
 * Shows one page of a column's article list, reading a uid and a showAll flag from its arguments.
 * The flag decides which group of ColumnViewModel LiveData it observes: newsList with
 * refreshHasMore and refreshFinished, or moreNewsList with loadMoreHasMore and loadMoreFinished.
 * Each emitted list goes through HandleNewsViewTypeFragment.show before it reaches setData. The
 * first page is requested once the view model is ready, and onLoadMore asks for further pages with
 * the same uid and flag.
 */
package com.lantarix.news.my.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.my.viewmodel.ColumnViewModel;
import com.lantarix.news.news.ui.HandleNewsViewTypeFragment;
import com.lantarix.news.news.ui.NewsListFragment;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.view.recyclerview.RecyclerDividerDecoration;

import java.util.List;
import java.util.Objects;

/**
 * Article list of column
 */

public class ColumnArticleListFragment extends TwoWayDataBindingListBaseFragment<ColumnViewModel,
        News> {
    /**
     * Argument key for showAll; the uid uses the literal key "uid", and both keys must match
     * between newInstance and onViewModelReady.
     */
    private static final String ARG_ALL = "all";
    private long uid;
    /**
     * Stays true when the fragment has no arguments.
     */
    private boolean showAll = true;

    public static ColumnArticleListFragment newInstance(long uid, boolean showAll) {
        ColumnArticleListFragment fragment = new ColumnArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putBoolean(ARG_ALL, showAll);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean areItemsTheSame(News oldItem, News newItem) {
        // Items are matched by id; TextUtils.equals counts two null ids as equal.
        return TextUtils.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(News oldItem, News newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public Class<ColumnViewModel> getViewModelClass() {
        return ColumnViewModel.class;
    }

    @Override
    protected void onViewModelReady(ColumnViewModel viewModel) {
        Bundle args = getArguments();
        if (args != null) {
            // A missing uid becomes -1 and is still passed to loadColumnArticles.
            uid = args.getLong("uid", -1);
            showAll = args.getBoolean(ARG_ALL, showAll);
        }
        if (showAll) {
            viewModel.newsList.observe(this, this::showNewsList);
            viewModel.refreshHasMore.observe(this, this::onLoadStateChanged);
            viewModel.refreshFinished.observe(this, this::onLoadStateChanged);
        } else {
            viewModel.moreNewsList.observe(this, this::showNewsList);
            viewModel.loadMoreHasMore.observe(this, this::onLoadStateChanged);
            viewModel.loadMoreFinished.observe(this, this::onEmptyStateChanged);
        }
        // The final true requests the first page; onLoadMore passes false for later pages.
        viewModel.loadColumnArticles(uid, showAll, true);
        getRecyclerView().addItemDecoration(new RecyclerDividerDecoration(requireContext(), 20));
    }

    /**
     * Only a true value sets footer state 3, and false leaves the footer unchanged; the value must
     * be non-null because it is unboxed.
     */
    private void onLoadStateChanged(Boolean over) {
        if (over) {
            setFooterState(3);
        }
    }

    private void onEmptyStateChanged(Boolean finished) {
        if (finished) {
            setFooterState(3);
        }
    }

    private void showList(List<News> variable, Void demo) {
        setData(variable);
    }

    private void showNewsList(List<News> list) {
        // The list reaches the adapter only when HandleNewsViewTypeFragment runs the callback,
        // which forwards the same list to setData.
        HandleNewsViewTypeFragment.show(getActivity(), list, aVoid -> showList(list, aVoid));
    }

    @Override
    public int getItemViewType(int position, News news) {
        // View type and layout are delegated to NewsListFragment, so these rows use the same view
        // types as that list.
        return NewsListFragment.resolveViewTypeOf(requireActivity(), position, news);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return NewsListFragment.toLibraryViewType(viewType);
    }

    @Override
    public void onItemClick(News news, int position) {
        Navigator.openWebPage(getActivity(), news.getId());
    }

    @Override
    public void onRefresh() {
        // Reloads the column header as well as the first page of articles.
        viewModel.loadColumn(uid);
        viewModel.loadColumnArticles(uid, showAll, true);
    }

    @Override
    public void onLoadMore() {
        viewModel.loadColumnArticles(uid, showAll, false);
    }

    @Override
    public boolean useTitleBar() {
        return false;
    }

    @Override
    public boolean isViewModelShared() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_column_detail;
    }
}
