/*
 * Shows the wealth history screen. Once the binding and a WealthHistoryViewModel are ready, it
 * sets the title, loads the history and records a MY_WEALTH user action. Pull-to-refresh reloads
 * through the same loadHistory(true) call. Every emission of historyItems turns the refresh
 * spinner off, so the view model's LiveData is what ends a refresh. The swipe layout is enabled
 * only while the app bar is fully expanded, and toRules opens a rules page whose URL comes from
 * the system configuration.
 */
package com.lantarix.news.my.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.lanjing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lantarix.app.news.binding.ActivityWealthDetailBinding;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.main.SystemConfigManager;
import com.lantarix.news.model.WealthHistoryItem;
import com.lantarix.news.my.viewmodel.WealthHistoryViewModel;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import java.util.List;

public class WealthDetailActivity extends TwoWayDataBindingActivity<WealthHistoryViewModel, ActivityWealthDetailBinding> {

    @Override
    public Class<WealthHistoryViewModel> getViewModelClass() {

        return WealthHistoryViewModel.class;
    }

    @Override
    public void onBindingReady(@NonNull WealthHistoryViewModel viewModel, @NonNull ActivityWealthDetailBinding binding) {
        setTitle(R.string.title_wealth_detail);
        setTitleBarElevation(0);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshHistory(viewModel));
        // The cast selects the OnOffsetChangedListener overload for the lambda.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(binding, appBarLayout, verticalOffset));
        viewModel.historyItems.observe(this, (List<WealthHistoryItem> items) -> onHistoryChanged(binding, items));
        // Initial load, using the same argument as the refresh listener.
        viewModel.loadHistory(true);

        // Committed on each binding, so every time this screen is bound it records one MY_WEALTH
        // action.
        UserAction.MY_WEALTH.commit();
    }

    private static void refreshHistory(WealthHistoryViewModel viewModel) {
        viewModel.loadHistory(true);
    }

    private static void onAppBarOffsetChanged(ActivityWealthDetailBinding binding, AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports 0 when fully expanded and negative values while it collapses, so
        // refresh is allowed only at the top; for example, an offset of -40 disables it.
        binding.swipeRefreshLayout.setEnabled(verticalOffset >= 0);
    }

    /**
     * The list contents are ignored here: any emission, even an empty list, only stops the
     * spinner.
     */
    private static void onHistoryChanged(ActivityWealthDetailBinding binding, List<WealthHistoryItem> items) {

        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Takes a View to fit a click-handler signature; the view itself is not used.
     */
    public void toRules(View view) {
        UrlRouter router = UrlRouter.create(this);
        // The gold rule URL is read from the current system config at click time, not cached.
        router.setUrl(SystemConfigManager.getInstance().getConfig().getFrontStaticUrls().getGoldRule())
                .navigate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wealth_detail;
    }
}
