/*
 * Lists subscription search results in a two-column grid and reloads them whenever the host pushes
 * a keyword through KeywordListener. onViewModelReady does the wiring. It takes the
 * activity-scoped UserSearchViewModel and observes the subscriptions list to fill the adapter and
 * the empty-view text. It then starts the first load with the current keyword. The follow button
 * toggles isSub through the repository, then posts a SubscriptionItem on the activity-scoped
 * selectedItem, which every observer uses to sync the row with that id. The keyword field feeds
 * refresh, load-more and the empty message.
 */
package com.lantarix.news.search.ui

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.lanjing.R
import com.lantarix.app.news.binding.ItemAllTopicBinding
import com.lantarix.news.callback.ValueCallback2
import com.lantarix.news.model.Subscription
import com.lantarix.news.news.ui.TopicNewsDetailActivity
import com.lantarix.news.search.viewmodel.SubscriptionItem
import com.lantarix.news.search.viewmodel.SubscriptionSearchViewModel
import com.lantarix.news.search.viewmodel.UserSearchViewModel
import com.lantarix.news.util.DensityUtils
import com.lantarix.news.util.DeviceUtils
import com.lantarix.news.view.recyclerview.GridSpacingItemDecoration
import com.lantarix.news.viewmodel.FocusViewModel
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment

class SearchResultTopicFragment : LJTwoWayDataBindingListBaseFragment<SubscriptionSearchViewModel, Subscription>(),
    KeywordListener {
    /**
     * Last non-empty keyword received from the host; empty values never overwrite it.
     */
    private var keyword: String? = ""
    /**
     * Activity-scoped, assigned in onViewModelReady; a click callback touching it before then
     * throws because it is lateinit.
     */
    private lateinit var sharedViewModel: UserSearchViewModel
    override fun onItemClick(item: Subscription, position: Int) {
        onSubscriptionClick(item, position)
    }

    /**
     * Without a view model nothing is loaded or stored here; the host calls updateKeyword first,
     * so the keyword is still kept for the first load.
     */
    override fun refreshWithKeyword(keyword: String?) {
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        if (viewModel != null) {
            viewModel!!.loadSubscriptions(true, keyword)
            this.keyword = keyword
        }
    }

    /**
     * Stores only, with no request; the host follows this with refreshWithKeyword.
     */
    override fun updateKeyword(keyword: String?) {
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        this.keyword = keyword
    }

    override fun getViewModelClass(): Class<SubscriptionSearchViewModel> =
        SubscriptionSearchViewModel::class.java

    override fun onRefresh() {
        viewModel!!.loadSubscriptions(true, keyword)
    }

    /**
     * Paging goes through searchSubscriptions rather than loadSubscriptions, with the same stored
     * keyword.
     */
    override fun onLoadMore() {
        viewModel!!.searchSubscriptions(keyword)
    }

    override fun isViewModelShared(): Boolean {
        return false
    }

    override fun areItemsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
        return isSameItem(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
        return isSameContent(oldItem, newItem)
    }

    /**
     * Both diff checks compare with equals, so whatever Subscription.equals covers decides item
     * identity and content alike.
     */
    protected fun isSameItem(oldItem: Subscription, newItem: Subscription): Boolean {
        return oldItem == newItem
    }

    protected fun isSameContent(oldItem: Subscription, newItem: Subscription): Boolean {
        return oldItem == newItem
    }

    /**
     * Two columns, vertical scrolling, not reversed.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)

    override fun showDivider(): Boolean {
        return false
    }

    override fun onBindItem(
        data: Subscription,
        position: Int,
        viewType: Int,
        holder: ViewDataBinding?
    ) {
        // Base binding runs first; the click listener is then replaced on every bind, so it always
        // closes over the row's current data and binding.
        super.onBindItem(data, position, viewType, holder)
        if (holder is ItemAllTopicBinding) {
            val mBinding = holder
            mBinding.attentionButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    viewModel!!.repository.setAuthorFocus(FocusViewModel.TYPE_FOCUS_ONE, data.id, data.isSub, object : ValueCallback2<Boolean> {
                        override fun callback(result: Boolean?) {
                            // Only a true result toggles the item; false leaves the row as it was.
                            if (!(result as Boolean)) {
                                return
                            }
                            // Flips the flag: a value DeviceUtils.isValueFalse treats as false
                            // becomes 1, anything else becomes 0.
                            data.isSub = if (DeviceUtils.isValueFalse(data.isSub)) 1 else 0
                            mBinding.setSubscription(data)
                            // Posting on the activity-scoped LiveData also reaches this fragment's
                            // own observer, which updates the matching row by id.
                            sharedViewModel.selectedItem.setValue(
                                SubscriptionItem(data.id, data.isSub)
                            )
                        }
                    })
                }
            })
        }
    }

    fun onSubscriptionClick(subscription: Subscription, pos: Int) {
        // Opens the topic detail screen for the subscription's id.
        TopicNewsDetailActivity.start(requireContext(), subscription.id)
    }

    override fun onViewModelReady(viewModel: SubscriptionSearchViewModel) {
        sharedViewModel = ViewModelProvider(requireActivity())[UserSearchViewModel::class.java]
        // Applies follow-state posts from any observer: the first row with the same id takes the
        // new isSub and is redrawn, and a null list is skipped.
        sharedViewModel.selectedItem.observe(this, object : Observer<SubscriptionItem> {
            override fun onChanged(item: SubscriptionItem) {
                if (data != null) {
                    for ((index,item1) in data!!.withIndex()) {
                        if (item1.id == item.id) {
                            item1.isSub = item.isSub
                            notifyItemChanged(index)
                            break
                        }
                    }
                }
            }
        })
        recyclerView.setBackgroundResource(R.color.globalBackgroundSearchBar)
        // Padding is 20dp left and right and 8dp on top, converted to pixels, with none at the
        // bottom.
        recyclerView.setPadding(
            DensityUtils.dip2px(
                context,
                20f
            ), DensityUtils.dip2px(context, 8f), DensityUtils.dip2px(context, 20f), 0
        )
        recyclerView.addItemDecoration(GridSpacingItemDecoration(16, 16, false))

        //取数据
        viewModel.subscriptions.observe(this, object : Observer<List<Subscription>?> {
            override fun onChanged(subscriptions:  List<Subscription>?) {
                // A null or empty list is handed to setData as null.
                val empty = DeviceUtils.isCollectionEmpty(subscriptions)
                setData(if (empty) null else subscriptions)
                var s = keyword
                // Long keywords are cut for the message: a 35-character keyword shows its first 30
                // characters plus three dots. A null keyword is concatenated as the text null.
                if (s != null && s.length > 30) {
                    s = s.substring(0, 30)
                    s+="..."
                }
                val emptyView = emptyView
                if (emptyView != null) {
                    // The view with id text in the empty layout, if present, shows the message
                    // around the keyword.
                    val textView = emptyView.findViewById<TextView>(androidx.media.R.id.text)
                    textView?.text="暂无“"+s+"”相关内容"
                }
            }
        });
        //加载数据
        viewModel.loadSubscriptions(true, keyword)
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.item_all_topic_layout
    }

    /**
     * Returns false to the base list, while onRefresh is still overridden.
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun getDefaultEmptyLayoutRes(): Int {
        // This layout is the one whose text view receives the keyword message in the subscriptions
        // observer.
        return R.layout.empty_view_common
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments; the keyword arrives later through KeywordListener.
         */
        fun create(): SearchResultTopicFragment {
            return SearchResultTopicFragment()
        }
    }
}
