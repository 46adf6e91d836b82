/*
 * Lists the user's collected news with CollectedNewsViewModel. The first load runs only after
 * App.checkLoggedIn confirms a login, and a logged-out user is sent back through the view model.
 * Each list from collectedNews first goes through HandleNewsViewTypeFragment and reaches the
 * adapter only in its callback. Layouts and view types come from NewsListFragment's helpers, a
 * long press asks to remove the item, and a tap opens the news web page by id.
 */
package com.lantarix.news.my.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.model.News;
import com.lantarix.news.my.viewmodel.CollectedNewsViewModel;
import com.lantarix.news.news.ui.HandleNewsViewTypeFragment;
import com.lantarix.news.news.ui.NewsListFragment;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.DialogManager;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.view.recyclerview.RecyclerDividerDecoration;

import java.util.List;

public class MyCollectedNewsListFragment extends TwoWayDataBindingListBaseFragment<CollectedNewsViewModel, News> {
    @Override
    public Class<CollectedNewsViewModel> getViewModelClass() {
        return CollectedNewsViewModel.class;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // Shares NewsListFragment's view-type-to-layout mapping, so collected items look like the
        // main news list.
        return NewsListFragment.toLibraryViewType(viewType);
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_my_collection;
    }

    @Override
    public boolean isViewModelShared() {
        return false;
    }

    @Override
    protected void onViewModelReady(CollectedNewsViewModel viewModel) {
        getRecyclerView().addItemDecoration(new RecyclerDividerDecoration(requireContext(), 0));
        // Observing and loading both need an attached activity; without one nothing is observed
        // and no load starts.
        if (getActivity() != null) {
            viewModel.collectedNews.observe(this, this::showViewTypeChooser);
            // The first load waits for the login check; when it reports false, viewModel.back() is
            // called instead and nothing is loaded.
            App.checkLoggedIn((loggedIn) -> {
                if (loggedIn) {
                    viewModel.loadCollectedNews(true);
                } else {
                    viewModel.back();
                }
            });
        }
    }

    private void setListData(final List<News> list, Void aVoid) {
        setData(list);
    }

    /**
     * The list is not set at once: HandleNewsViewTypeFragment.show receives it, and setData runs
     * only when its callback fires, using the same list captured here.
     */
    private void showViewTypeChooser(final List<News> newsList) {
        HandleNewsViewTypeFragment.show(getActivity(),
                newsList,
                (aVoid) -> setListData(newsList, aVoid));
    }



    @Override
    public int getItemViewType(int position, News item) {
        return viewTypeOf(position, item);
    }

    public int viewTypeOf(int position, News item) {
        // The view type is resolved by NewsListFragment.resolveViewTypeOf with the hosting
        // activity, which throws if the fragment is detached.
        return NewsListFragment.resolveViewTypeOf(requireActivity(), position, item);
    }

    @Override
    protected void onBindItem(final News item, int position, int viewType, ViewDataBinding binding) {
        super.onBindItem(item, position, viewType, binding);
        View root = binding.getRoot();
        // Set on every bind so the long press always acts on the item the recycled view currently
        // shows.
        root.setOnLongClickListener(v -> onItemLongClick(item, v));
    }

    private boolean onItemLongClick(News item, View v) {
        FragmentActivity activity = getActivity();
        // Returns false when detached, so no dialog is shown and the press is not handled.
        if (activity == null) {
            return false;
        }
        DialogManager.getInstance()
                .showResDialog(activity, R.string.msg_delete_my_collected_news,
                        R.string.confirm, R.string.cancel, (dialog, which) -> onDeleteConfirmed(item, dialog, which), null);
        // true marks the long press as handled.
        return true;
    }

    private void onDeleteConfirmed(News item, DialogInterface dialog, int which){
        // Runs only from the confirm button; the removal itself and any list update are left to
        // the view model.
        viewModel.removeCollected(item);
    }

    @Override
    public void onItemClick(News item, int position) {
        onNewsClick(item,position);
    }

    public void onNewsClick(News news,int i){
        Navigator.openWebPage(getActivity(), news.getId());
    }

    @Override
    public void onRefresh() {
        viewModel.loadCollectedNews(true);
    }

    @Override
    public void onLoadMore() {
         viewModel.loadCollectedNews(false);
    }

    @Override
    protected boolean areItemsTheSame(News oldItem, News newItem) {
        return isSameNewsId(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(News oldItem, News newItem) {
        return isSameNews(oldItem, newItem);
    }

    protected boolean isSameNewsId(News oldItem, News newItem) {
        // TextUtils.equals compares the ids as text and counts two null ids as the same item.
        return TextUtils.equals(oldItem.getId(), newItem.getId());
    }

    protected boolean isSameNews(News oldItem, News newItem) {
        return oldItem.equals(newItem);
    }
}
