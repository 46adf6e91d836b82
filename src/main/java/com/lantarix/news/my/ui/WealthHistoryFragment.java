/*
 * Lists wealth history entries from a WealthHistoryViewModel in a list base fragment. Each row
 * shows the entry's intro, its signed change and its formatted time. Once the view model is ready,
 * historyItems is observed, and each emission sets the list data, hides refreshing and sets the
 * footer state. The list diff treats two rows as the same item when their ids match and as
 * unchanged when the items are equal. Pull-to-refresh is turned off, while load-more asks the view
 * model for more history with loadHistory(false).
 */
package com.lantarix.news.my.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.lanjing.R;
import com.lantarix.news.model.WealthHistoryItem;
import com.lantarix.news.my.viewmodel.WealthHistoryViewModel;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.DeviceUtils;
import com.midenia.framework.ui.LJListBaseFragment;
import com.midenia.framework.viewmodel.BaseViewModel;

import java.util.List;
import java.util.Objects;

public class WealthHistoryFragment extends TwoWayDataBindingListBaseFragment<WealthHistoryViewModel, WealthHistoryItem> {

    @Override
    public void onViewModelReady(@NonNull WealthHistoryViewModel viewModel) {
        observeHistory((WealthHistoryViewModel) viewModel);
    }

    @Override
    protected boolean areContentsTheSame(WealthHistoryItem oldItem, WealthHistoryItem newItem) {
        return compareItemContents((WealthHistoryItem) oldItem, (WealthHistoryItem) newItem);
    }

    @Override
    protected boolean areItemsTheSame(WealthHistoryItem oldItem, WealthHistoryItem newItem) {
        return compareItemIds((WealthHistoryItem) oldItem, (WealthHistoryItem) newItem);
    }

    @Override
    public int getItemViewType(int position, WealthHistoryItem item) {
        return getItemType(position, (WealthHistoryItem) item);
    }

    @Override
    public void onItemClick(WealthHistoryItem item, int position) {
        onHistoryItemSelected((WealthHistoryItem) item, position);
    }

    @Override
    public Class<WealthHistoryViewModel> getViewModelClass() {
        return WealthHistoryViewModel.class;
    }

    @Override
    public boolean showDivider() {
        return super.showDivider();
    }

    /**
     * Identity for the list diff: two rows are the same entry when getId() compares equal with ==.
     */
    protected boolean compareItemIds(WealthHistoryItem oldItem, WealthHistoryItem newItem) {
        return oldItem.getId() == newItem.getId();
    }

    /**
     * The content check relies on WealthHistoryItem.equals; Objects.equals also accepts null on
     * either side.
     */
    protected boolean compareItemContents(WealthHistoryItem oldItem, WealthHistoryItem newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    public void observeHistory(WealthHistoryViewModel viewModel) {
        // Over-scroll effects on the list are switched off before any data arrives.
        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Bound to the fragment's own lifecycle rather than the view lifecycle owner.
        viewModel.historyItems.observe(this, this::showHistory);
    }

    private void showHistory(List<WealthHistoryItem> items) {
        // Each emitted list is handed to setData whole, after which the refresh indicator and
        // footer are reset.
        setData(items);
        hideRefreshing();
        setFooterState(3);
    }

    @Override
    public LJListBaseFragment.BaseViewHolder<WealthHistoryItem> createViewHolder(ViewGroup parent, int viewType) {
        return new LJListBaseFragment.BaseViewHolder<WealthHistoryItem>(getContext(), parent, viewType, R.layout.item_wealth_history) {
            private TextView wayView;
            private TextView timeView;
            private TextView changedView;

            @Override
            public void onViewInit(View view) {
                // The three views are looked up once per holder and reused on every bind.
                wayView = view.findViewById(R.id.way_wealth_history);
                changedView = view.findViewById(R.id.changed_wealth_history);
                timeView = view.findViewById(R.id.time_wealth_history);
            }

            @Override
            public void bind(WealthHistoryItem item, int position, LJListBaseFragment.OnItemClickListener<WealthHistoryItem> listener) {
                super.bind(item, position, listener);
                wayView.setText(item.getIntro());
                // Only positive changes get a plus sign and orange; zero and negative values print
                // as they are in the other color. For example, 5 shows "+5", -3 shows "-3" and 0
                // shows "0".
                if (item.getAffect() > 0) {
                    changedView.setTextColor(WealthHistoryFragment.this.getResources().getColor(R.color.orange));
                    changedView.setText("+" + item.getAffect());
                } else {
                    changedView.setTextColor(WealthHistoryFragment.this.getResources().getColor(R.color.color_009F9D));
                    changedView.setText(String.valueOf(item.getAffect()));
                }
                timeView.setText(DeviceUtils.formatSeconds(item.getTime()));
            }
        };
    }

    @Override
    public void onRefresh() {
        // Reloads with true, the same argument the detail screen uses; pull-to-refresh itself is
        // disabled by isRefreshEnabled.
        viewModel.loadHistory(true);
    }

    @Override
    public void onLoadMore() {
        // Load-more passes false, where a reload passes true.
        viewModel.loadHistory(false);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return 0;
    }

    @Override
    public boolean isViewModelShared() {
        // Returns true, so the base class treats this fragment's WealthHistoryViewModel as shared
        // rather than private.
        return true;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_wealth_detail;
    }

    public int getItemType(int position, @NonNull WealthHistoryItem item) {
        // Every row has view type 0, so all rows use the single holder from createViewHolder.
        return 0;
    }

    /**
     * Row clicks are routed here from onItemClick and have no effect.
     */
    public void onHistoryItemSelected(WealthHistoryItem item, int position) {
    }
}
