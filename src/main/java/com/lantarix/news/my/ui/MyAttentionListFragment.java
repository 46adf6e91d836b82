/*
 * Shows one list of followed items, either topics or authors, chosen by the argument that
 * newInstance stores. onViewModelReady reads that type, adds dividers, observes subscriptionList
 * and starts the first load. Each row picks its layout from the item's subType, and author rows
 * carry a follow button that calls the page helper, then flips the local flag and rebinds the row.
 * Tapping a row opens topic or column details by the same subType.
 */
package com.lantarix.news.my.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ItemAttentionAuthorBinding;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.my.viewmodel.SubscriptionViewModel;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.view.recyclerview.RecyclerDividerDecoration;

public class MyAttentionListFragment extends TwoWayDataBindingListBaseFragment<SubscriptionViewModel, Subscription> {

    enum ContentType {
        TOPIC,
        AUTHOR
    }

    /**
     * Request type sent with every loadSubscriptions call: 1 for topics, 2 for authors. It is only
     * set in onViewModelReady, so onRefresh and onLoadMore depend on that having run, and it stays
     * 0 when the fragment has no arguments.
     */
    private int type;

    private static final String CONTENT_TYPE = "content_type";

    public static MyAttentionListFragment newInstance(ContentType contentType) {
        MyAttentionListFragment fragment = new MyAttentionListFragment();
        Bundle bundle = new Bundle();
        // TOPIC is stored as 1 and AUTHOR as 2, the same values that item subTypes use in
        // getItemLayoutRes and onSubscriptionClick.
        bundle.putInt(CONTENT_TYPE, contentType == ContentType.AUTHOR ? 2 : 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // default shares the case for 2, so any subType other than 1, such as 0 or 3, is drawn
        // with the author layout.
        switch (viewType) {
            default:
            case 2: {
                return R.layout.item_attention_author;
            }
            case 1: {
                return R.layout.item_attention_topic;
            }
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isViewModelShared() {
        return false;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_common;
    }

    @Override
    public void onRefresh() {
        viewModel.loadSubscriptions(type, true);
    }

    @Override
    public void onLoadMore() {
        viewModel.loadSubscriptions(type, false);
    }

    @Override
    protected boolean areItemsTheSame(Subscription oldItem, Subscription newItem) {
        return isSameSubscriptionId(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(Subscription oldItem, Subscription newItem) {
        return isSameSubscription(oldItem, newItem);
    }

    protected boolean isSameSubscriptionId(Subscription oldItem, Subscription newItem) {
        return oldItem.getId() == newItem.getId();
    }

    protected boolean isSameSubscription(Subscription oldItem, Subscription newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void onViewModelReady(SubscriptionViewModel viewModel) {
        getRecyclerView().addItemDecoration(new RecyclerDividerDecoration(getContext()));

        //1:topic;2:author
        if (getArguments() != null) {
            // A bundle without the key falls back to 2, the author list.
            type = getArguments().getInt(CONTENT_TYPE, 2);
        }

        viewModel.subscriptionList.observe(this, this::setData);
        // First load with true; onRefresh passes true again and onLoadMore passes false.
        viewModel.loadSubscriptions(type, true);
    }

    @Override
    public int getItemViewType(int position, Subscription item) {
        return viewTypeOf(position, item);
    }

    public int viewTypeOf(int position, Subscription item) {
        return item.getSubType();
    }

    @Override
    protected void onBindItem(final Subscription item, int position, int viewType, ViewDataBinding binding) {
        super.onBindItem(item, position, viewType, binding);
        // Only rows inflated from the author layout get a follow listener; topic rows have no
        // follow action.
        if (binding instanceof ItemAttentionAuthorBinding) {
            ((ItemAttentionAuthorBinding) binding).attentionText.setOnClickListener(v -> onFollowClick(item, binding, v));
        }
    }

    private void onFollowClick(Subscription item, ViewDataBinding binding, View v) {
        // Sends the item's subType, id and current isSub flag to the page helper, and its callback
        // updates this row.
        viewModel.getPageHelper().setAuthorFocus(item.getSubType(), item.getId(), item.getIsSub(), subOrNot -> applyFollowResult(item, binding, subOrNot));
    }

    private static void applyFollowResult(Subscription item, ViewDataBinding binding, Boolean subOrNot) {
        // The flag becomes 1 when DeviceUtils.isValueFalse accepts the old value, otherwise 0; the
        // item is then set on the binding again so the row redraws with the new state.
        item.setIsSub(DeviceUtils.isValueFalse(item.getIsSub()) ? 1 : 0);
        ((ItemAttentionAuthorBinding) binding).setSubscription(item);
    }

    @Override
    public void onItemClick(Subscription item, int position) {
        onSubscriptionClick(item, position);

    }

    public void onSubscriptionClick(Subscription item, int position) {
        // subType 1 opens topic news details; every other value opens column details with the same
        // id.
        if (item.getSubType() == 1) {
            TopicNewsDetailActivity.start(requireContext(), item.getId());
        } else {
            ColumnDetailActivity.start(requireContext(), item.getId());
        }
    }
}
