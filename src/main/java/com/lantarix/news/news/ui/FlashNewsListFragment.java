/*
 * Shows one flash-news channel as a list backed by its own `NewsListViewModel`. `newInstance`
 * stores the channel id in the arguments. `setupViewModel` reads it back, adds date group headers,
 * observes the two LiveData lists and starts the first load. Refresh and load-more both call
 * `loadNews`, with true for a fresh page and false for the next one. Item binding adds
 * tap-to-expand, share and copy-on-long-press handlers.
 */
package com.lantarix.news.news.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.FlashNewsBinding;
import com.lantarix.news.App;
import com.lantarix.news.flash.CardShareFragment;
import com.lantarix.news.model.News;
import com.lantarix.news.news.item.NewsListViewModel;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.view.recyclerview.GroupDividerDecoration;
import com.midenia.framework.viewmodel.BaseViewModel;

import java.util.List;

public class FlashNewsListFragment extends TwoWayDataBindingListBaseFragment {

    private static final String CHANNEL_ID_KEY = "channelId";

    /**
     * Only way the channel id reaches the fragment. It travels in the arguments bundle, so it
     * survives fragment recreation.
     */
    public static FlashNewsListFragment newInstance(int channelId) {
        FlashNewsListFragment fragment = new FlashNewsListFragment();
        Bundle args = new Bundle();
        args.putInt(CHANNEL_ID_KEY, channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<NewsListViewModel> getViewModelClass() {
        return NewsListViewModel.class;
    }

    @Override
    protected void onViewModelReady(BaseViewModel viewModel) {
        setupViewModel((NewsListViewModel) viewModel);
    }

    @Override
    public boolean isViewModelShared() {
        return false;
    }

    @Override
    protected void onBindItem(Object item, int position, int viewType, ViewDataBinding binding) {
        bindItem((News) item, position, viewType, binding);
    }

    protected void setupViewModel(NewsListViewModel viewModel) {
        // Falls back to channel 1 when there are no arguments or the key is missing.
        int channelId = 1;
        Bundle bundle = getArguments();
        if (bundle != null) {
            channelId = bundle.getInt(CHANNEL_ID_KEY, 1);
        }

        GroupDividerDecoration dividerDecoration = GroupDividerDecoration.Builder.create(requireContext())
                .setDividerColor(R.color.white)
                .setGroupNameProvider(new GroupDividerDecoration.GroupNameProvider() {
                    @Override
                    public String getGroupName(int groupPosition) {
                        // Out-of-range positions return null instead of reading past the list.
                        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
                            return null;
                        }
                        // Each item's group label is its date string.
                        return ((News) getItem(groupPosition)).getDate();
                    }

                    @Override
                    public int getGroupCount() {
                        return getItemCount();
                    }
                })
                .build();

        // After the decoration is added, the fragment observes the full list, which replaces the
        // data, and the extra page, which is appended. It subscribes before the channel is set and
        // the first load starts, so the first result reaches the observers.
        getRecyclerView().addItemDecoration(dividerDecoration);

        ((NewsListViewModel) this.viewModel).itemsLiveData.observe(this, this::setData);
        ((NewsListViewModel) this.viewModel).moreItemsLiveData.observe(this, (this::setList));
        ((NewsListViewModel) this.viewModel).setChannelId(channelId);
        ((NewsListViewModel) this.viewModel).loadNews(true);
    }

    /**
     * A null page from the ViewModel is ignored, so it never clears the current items.
     */
    private void setList(List list) {
        if (list != null) {
            appendItems(list);
        }
    }

    protected void bindItem(News item, int position, int viewType, ViewDataBinding binding) {
        // The base binding runs first. The listeners below are added only for the flash-news
        // layout.
        super.onBindItem(item, position, viewType, binding);
        if (binding instanceof FlashNewsBinding) {
            FlashNewsBinding itemBinding = (FlashNewsBinding) binding;
            // Tapping the time or title sets `showAll` on the item and rebinds it, which expands
            // it in place. Nothing collapses it again here.
            View.OnClickListener onClickListener = v -> {
                onItemContentClick(item, itemBinding, v);
            };
            itemBinding.mTime.setOnClickListener(onClickListener);
            itemBinding.mTitle.setOnClickListener(onClickListener);
            itemBinding.mImage.setOnClickListener(v -> onItemShare(item, v));
            // Long-pressing the time or body copies the body text and the time text to the
            // clipboard as lines.
            View.OnLongClickListener onLongClickListener = v -> onItemLongClick(itemBinding, v);
            itemBinding.mTime.setOnLongClickListener(onLongClickListener);
            itemBinding.mBody.setOnLongClickListener(onLongClickListener);
        }
    }

    private static void onItemContentClick(News item, FlashNewsBinding itemBinding, View v) {
        item.setShowAll(true);
        itemBinding.setNews(item);
    }

    private void onItemShare(News item, View v) {
        shareNews(item);
    }

    private boolean onItemLongClick(FlashNewsBinding itemBinding, View v) {
        DeviceUtils.copyLinesToClipboard(requireContext(), itemBinding.mBody.getText().toString(), itemBinding.mTime.getText().toString());
        // Returning true consumes the long click after the copy.
        return true;
    }

    private void shareNews(News news) {
        // Nothing happens when the item's share data is not valid.
        if (news.getShare().isValid()) {
            CardShareFragment.showFlash(requireActivity(), news.getShare());
        }
    }

    /**
     * A fresh first page (`true`), as opposed to `onLoadMore`, which asks for the following page
     * (`false`).
     */
    @Override
    public void onRefresh() {
        ((NewsListViewModel) viewModel).loadNews(true);
    }


    @Override
    public void onLoadMore() {
        ((NewsListViewModel) viewModel).loadNews(false);
    }

    /**
     * Items match by id and by `equals`. An item with the same id but changed fields counts as the
     * same row with new content, so the row is rebound rather than removed and re-added.
     */
    @Override
    protected boolean areContentsTheSame(Object oldItem, Object newItem) {
        return sameContent((News) oldItem, (News) newItem);
    }

    @Override
    protected boolean areItemsTheSame(Object oldItem, Object newItem) {
        return sameId((News) oldItem, (News) newItem);
    }

    protected boolean sameId(News oldItem, News newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    protected boolean sameContent(News oldItem, News newItem) {
        return oldItem.equals(newItem);
    }

    /**
     * Jumps to the top and sets `contentHidden`, then reloads from the first page after 500 ms.
     */
    @Override
    public void onReady2() {
        scrollToPosition(0);
        ((NewsListViewModel) viewModel).contentHidden.setValue(true);
        App.runDelayed(this::refreshDelayed, 500);
    }

    private void refreshDelayed() {
        ((NewsListViewModel) viewModel).loadNews(true);
    }

    /**
     * Every row uses view type 0, so `getItemLayoutRes` always gets 0 and every row uses
     * `item_flash_news`.
     */
    public int viewTypeOf(int position, News item) {
        return 0;
    }

    @Override
    public int getItemViewType(int position, Object item) {
        return viewTypeOf(position, (News) item);
    }

    public void handleClick(News item, int position) {

    }

    @Override
    public void onItemClick(Object item, int position) {
        handleClick((News) item, position);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_flash_news;
    }

    @Override
    public boolean showDivider() {
        return false;
    }
}
