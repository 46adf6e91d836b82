/*
 * Lists subscriptions from TopicViewModel in a padded two-column grid. Each card has an attention
 * button that toggles the item's subscription state. setupViewModel styles the list, observes
 * subscriptionsLiveData (each emission replaces the adapter data) and triggers the first load.
 * Refresh and load-more call loadSubscriptions with true and false. Tapping a card opens
 * TopicNewsDetailActivity for that subscription's id.
 */
package com.lantarix.news.news.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.lanjing.R
import com.lantarix.app.news.binding.ItemAllTopicBinding
import com.lantarix.news.callback.ValueCallback2
import com.lantarix.news.model.Subscription
import com.lantarix.news.news.item.TopicViewModel
import com.lantarix.news.view.recyclerview.GridSpacingItemDecoration
import com.lantarix.news.viewmodel.FocusViewModel
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment
import com.lantarix.news.util.DensityUtils
import com.midenia.framework.util.NumberUtil

class AllTopicFragment : LJTwoWayDataBindingListBaseFragment<TopicViewModel, Subscription>() {
    override fun onViewModelReady(viewModel: TopicViewModel) {
        setupViewModel(viewModel)
    }

    override fun onRefresh() {
        viewModel.loadSubscriptions(true)
    }

    override fun onLoadMore() {
        viewModel.loadSubscriptions(false)
    }

    override fun getViewModelClass(): Class<TopicViewModel> {
        return TopicViewModel::class.java
    }

    /**
     * Padding is 20dp on the sides and 8dp on top, with none at the bottom. The spacing decoration
     * adds gaps between cells inside that padding.
     */
    protected fun setupViewModel(viewModel: TopicViewModel) {
        recyclerView.setBackgroundResource(R.color.globalBackgroundSearchBar)
        recyclerView.setPadding(DensityUtils.dip2px(context, 20f),
                DensityUtils.dip2px(context, 8f),
                DensityUtils.dip2px(context, 20f),
                0)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(16,16,false))
        // Bound to the fragment's lifecycle, so updates stop once it is destroyed.
        viewModel.subscriptionsLiveData.observe(this, Observer<List<Subscription>> { subscriptions -> setData(subscriptions) })
        viewModel.loadSubscriptions(true)
    }

    override fun getItemLayoutRes(type: Int): Int {
        return R.layout.item_all_topic_layout
    }

    override fun areContentsTheSame(old: Subscription, newly: Subscription): Boolean {
        return isSameContent(old, newly)
    }

    override fun areItemsTheSame(old: Subscription, newly: Subscription): Boolean {
        return isSameItem(old, newly)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return GridLayoutManager(context,2,RecyclerView.VERTICAL,false)
    }

    override fun onItemClick(item: Subscription, position: Int) {
        openTopicDetail(item, position)
    }

    override fun onBindItem(item: Subscription, type: Int, position: Int, binding: ViewDataBinding) {
        super.onBindItem(item, type, position, binding)
        // The cast to ItemAllTopicBinding fails only if the row layout binds to a different class;
        // in that case no click handler is attached.
        if (binding is ItemAllTopicBinding){
            binding.attentionButton.setOnClickListener {
                (viewModel as TopicViewModel).repository.setAuthorFocus(FocusViewModel.TYPE_FOCUS_ONE, item.id, item.isSub, ValueCallback2<Boolean>{
                    if (it){
                        // Applied only after the repository reports success, so the state is left
                        // as it was on failure. The request receives isSub before the flip. isSub
                        // is set to 1 when isZero holds and to 0 otherwise, and the binding is
                        // reassigned to refresh the row.
                        item.isSub = if (NumberUtil.isZero(item.isSub)) 1 else 0
                        binding.subscription = item
                    }
                })
            }
        }
    }

    override fun showDivider(): Boolean {
        return false
    }

    /**
     * Identity is the subscription id; a toggled isSub on the same id counts as the same item.
     */
    protected fun isSameItem(oldItem: Subscription, newItem: Subscription): Boolean {
        return oldItem.id == newItem.id
    }

    protected fun isSameContent(oldItem: Subscription, newItem: Subscription): Boolean {
        return oldItem == newItem
    }

    /**
     * The position is not used.
     */
    fun openTopicDetail(subscription: Subscription, position: Int){
        TopicNewsDetailActivity.start(requireContext(), subscription.id)
    }

    /**
     * Returns true, unlike AlbumDetailFragment, which keeps its own view model.
     */
    override fun isViewModelShared(): Boolean {
        return true
    }

    override fun getDefaultEmptyLayoutRes(): Int {
        return R.layout.empty_view_like
    }
}
