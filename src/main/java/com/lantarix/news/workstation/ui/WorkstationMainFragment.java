/*
 * Shows the workstation services as a refreshable list without paging, fed by a fragment-scoped
 * WorkStationViewModel. Loading starts when the view is created, on pull-to-refresh and from
 * onReady2. Each result replaces the list and stops the refresh spinner, and a retry request from
 * the view model also stops the spinner. Tapping a row hands the item and its position to the view
 * model to open.
 */
package com.lantarix.news.workstation.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.app.lanjing.R;
import com.lantarix.news.model.WorkStationItem;
import com.lantarix.news.ui.ListBaseFragment;
import com.lantarix.news.util.ImageLoader;
import com.lantarix.news.workstation.viewmodel.WorkStationViewModel;

import java.util.List;
import java.util.Objects;

/**
 * The workstation tab: the services the server lists (contacts, interview database, ...), each
 * opened through its jump url.
 */
public class WorkstationMainFragment extends ListBaseFragment<WorkStationItem> {

    private WorkStationViewModel viewModel;

    public static WorkstationMainFragment newInstance() {
        return new WorkstationMainFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(WorkStationViewModel.class);
        observeViewModel(viewModel);
        // The observers are bound to the view lifecycle, so they stop when the view is destroyed,
        // and a recreated view does not add duplicates.
        viewModel.workStationItems.observe(getViewLifecycleOwner(), this::onItemsLoaded);
        // The retry value itself is ignored; only the spinner is stopped.
        viewModel.retryRequest.observe(getViewLifecycleOwner(), retry -> hideRefreshing());
        viewModel.loadWorkStation();
    }

    private void onItemsLoaded(List<WorkStationItem> items) {
        hideRefreshing();
        setData(items);
    }

    /**
     * Tapping the tab again reloads the services.
     */
    @Override
    public void onReady2() {
        super.onReady2();
        // viewModel is set only in onViewCreated, so a call before that point loads nothing.
        if (viewModel != null) {
            viewModel.loadWorkStation();
        }
    }

    @Override
    protected boolean useTitleBar() {
        return true;
    }

    @Override
    protected String getTitle() {
        return "工作站";
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public BaseViewHolder<WorkStationItem> createViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<WorkStationItem>(getContext(), parent, viewType, R.layout.item_workstation) {
            private ImageView iconView;
            private TextView titleView;
            private TextView introView;

            @Override
            public void onViewInit(View itemView) {
                // The views are looked up once per holder and reused by every bind.
                iconView = itemView.findViewById(R.id.iv_workstation_icon);
                titleView = itemView.findViewById(R.id.tv_workstation_title);
                introView = itemView.findViewById(R.id.tv_workstation_intro);
            }

            @Override
            public void bind(WorkStationItem item, int position, OnItemClickListener<WorkStationItem> itemClickListener) {
                super.bind(item, position, itemClickListener);
                // Icon, title and intro are set on every bind, so a recycled row never shows the
                // previous item's values.
                ImageLoader.from(itemView.getContext()).setSource(item.getImg()).into(iconView);
                titleView.setText(item.getTitle());
                introView.setText(item.getIntro());
            }
        };
    }

    @Override
    protected boolean areItemsTheSame(WorkStationItem oldItem, WorkStationItem newItem) {
        // Rows are matched by jump url. TextUtils.equals counts two null urls as equal, so two
        // items without a url are treated as the same row.
        return TextUtils.equals(oldItem.getJump(), newItem.getJump());
    }

    @Override
    protected boolean areContentsTheSame(WorkStationItem oldItem, WorkStationItem newItem) {
        // Contents are compared with WorkStationItem's own equals.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public void onRefresh() {
        viewModel.loadWorkStation();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onItemClick(WorkStationItem item, int position) {
        viewModel.openItem(requireActivity(), item, position);
    }
}
