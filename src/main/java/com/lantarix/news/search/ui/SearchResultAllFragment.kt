/*
 * Shows the combined search-results page, where one search result from the shared
 * SearchResultViewModel fills five lists: articles, flash news, videos, authors and topics. The
 * keyword arrives through the KeywordListener methods: refreshWithKeyword searches at once, while
 * updateKeyword only stores the keyword for the search that onBindingReady starts. When the result
 * is empty, a history/recommend child fragment and a "no content" message replace the lists.
 * Follow clicks on author and topic rows call the repository, flip the row's flag on success and
 * publish the change on an activity-scoped UserSearchViewModel, whose observers here redraw the
 * matching rows. The "all" buttons ask the parent fragment to switch to the matching tab.
 */
package com.lantarix.news.search.ui

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.lanjing.R
import com.lantarix.app.news.binding.SearchResultAllBinding
import com.lantarix.app.news.binding.SearchTopicBinding
import com.lantarix.app.news.binding.SearchUserBinding
import com.lantarix.news.adapter.BindingAdapter
import com.lantarix.news.callback.ValueCallback2
import com.lantarix.news.model.News
import com.lantarix.news.model.User
import com.lantarix.news.my.ui.ColumnDetailActivity
import com.lantarix.news.news.ui.TopicNewsDetailActivity
import com.lantarix.news.news.ui.WhaleVideoDetailActivity
import com.lantarix.news.search.adapter.NewsAdapter
import com.lantarix.news.search.adapter.UserAdapter
import com.lantarix.news.search.viewmodel.SearchResultViewModel
import com.lantarix.news.search.viewmodel.SubscriptionItem
import com.lantarix.news.search.viewmodel.UserSearchViewModel
import com.lantarix.news.util.Navigator
import com.lantarix.news.view.recyclerview.GridSpacingItemDecoration
import com.lantarix.news.view.recyclerview.NoScrollLayoutManager
import com.lantarix.news.view.recyclerview.RecyclerDividerDecoration
import com.lantarix.news.viewmodel.FocusViewModel
import com.midenia.framework.ui.LJTwoWayDataBindingFragment
import com.midenia.framework.util.FlagUtils

/**
 * 搜索结果综合页面
 */
class SearchResultAllFragment : LJTwoWayDataBindingFragment<SearchResultViewModel, SearchResultAllBinding>(), KeywordListener {
    
    /**
     * 更新关键词而不请求API
     */
    override fun updateKeyword(keyword: String?) {
        // A null or empty keyword is ignored, so the previously stored keyword stays in place.
        if (TextUtils.isEmpty(keyword)) return
        this.keyword = keyword
    }
    
    /**
     * 使用关键词刷新搜索结果
     */
    override fun refreshWithKeyword(keyword: String?) {
        if (TextUtils.isEmpty(keyword)) return
        // When viewModel is null, no search runs and the keyword is not stored either, so the two
        // always change together.
        viewModel?.let {
            it.search(keyword)
            this.keyword = keyword
        }
    }
    

    /**
     * 搜索历史推荐页面
     */
    private var historyFragment: SearchHistoryRecommendFragment? = null

    // 各个类型的适配器
    private lateinit var articleAdapter: NewsAdapter
    /**
     * All of these are lateinit and are only assigned in setupRecyclerViews, so the observers and
     * clearResults must not run before onBindingReady has called it.
     */
    private lateinit var videoAdapter: NewsAdapter
    private lateinit var authorAdapter: UserAdapter
    private lateinit var topicAdapter: NewsAdapter
    private lateinit var flashAdapter: NewsAdapter

    /**
     * Holds the last keyword accepted by the listener methods; onBindingReady searches with it and
     * the empty-state message shows it.
     */
    private var keyword: String? = ""

    /**
     * 清空搜索结果并隐藏内容与空布局
     */
    private fun clearResults() {
        articleAdapter.setDataList(null)
        flashAdapter.setDataList(null)
        videoAdapter.setDataList(null)
        authorAdapter.setDataList(null)
        binding.contentScrollView.visibility = View.GONE
        binding.emptyLayout.visibility = View.GONE
    }

    /**
     * Assigned only when an activity is attached during onBindingReady; both follow callbacks
     * write to it, so they depend on that assignment.
     */
    private lateinit var vm: UserSearchViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_search_result_all
    
    override fun getViewModelClass(): Class<SearchResultViewModel> = SearchResultViewModel::class.java
    
    /**
     * Tells the base fragment that this view model is shared, so searchResult here follows
     * searches started elsewhere; how it is shared is decided in the base class.
     */
    override fun isViewModelShared(): Boolean = true
    
    override fun onBindingReady(searchMainViewModel: SearchResultViewModel, binding: SearchResultAllBinding) {
        // 使用父Activity的ViewModel
        activity?.let { activity ->
            vm = ViewModelProvider(activity).get(UserSearchViewModel::class.java)
            
            // 监听用户状态变化
            vm.userLiveData.observe(this) { user ->
                // 查找并更新相关用户
                authorAdapter.getUserList()?.forEachIndexed { index, adapterUser ->
                    if (adapterUser.id == user.id) {
                        // Only a changed flag triggers a redraw; when the adapter holds the same
                        // instance the click handler already changed, the flags are equal and
                        // nothing is redrawn here.
                        if (adapterUser.isFocus != user.isFocus) {
                            adapterUser.isFocus = user.isFocus
                            authorAdapter.notifyItemChanged(index)
                        }
                        // Leaves the observer at the first matching id, so at most one row is
                        // updated per change.
                        return@observe
                    }
                }
            }

            // 观察话题关注变化
            vm.selectedItem.observe(this) { item ->
                topicAdapter.getNewsList()?.forEachIndexed { index, news ->
                    if (news.id == item.id.toString()) {
                        // The Long id is compared as text, e.g. item.id 42 matches a News id of
                        // "42" but not "042".
                        news.isFocus = item.isSub
                        topicAdapter.notifyItemChanged(index)
                        return@observe
                    }
                }
            }
        }

        // 设置RecyclerViews
        setupRecyclerViews(binding)

        // A null result clears the lists and hides both the content and the empty layout; a
        // non-null result replaces every list and then chooses between the content and the empty
        // state.
        searchMainViewModel.searchResult.observe(this) { result ->
            if (result == null) {
                // 结果为空时清空所有内容并隐藏空布局
                clearResults()
            } else {
                // 有结果时正常显示
                binding.contentScrollView.scrollTo(0, 0)
                articleAdapter.setDataList(result.articles)
                flashAdapter.setDataList(result.flashNews)
                videoAdapter.setDataList(result.videos)
                authorAdapter.setDataList(result.authors)
                topicAdapter.setDataList(result.topicsNews)
                // Runs after the lists are filled, so the content view is shown or hidden only
                // once its lists hold the new data.
                applyEmptyState(result.isEmpty)
            }
        }

        // 执行搜索
        searchMainViewModel.search(keyword)

        // 设置点击事件
        binding.articleAllButton.setOnClickListener { sendKeywordToParent("文章") }
        binding.videoAllButton.setOnClickListener { sendKeywordToParent("视频") }
        binding.authorAllButton.setOnClickListener { sendKeywordToParent("作者") }
        binding.flashAllButton.setOnClickListener { sendKeywordToParent("快报") }
        binding.topicAllButton.setOnClickListener { sendKeywordToParent("话题") }
    }
    
    /**
     * 设置空状态UI
     * @param empty 是否为空
     */
    private fun applyEmptyState(empty: Boolean) {
        binding.contentScrollView.visibility = if (empty) View.GONE else View.VISIBLE
        // Creates the child fragment once and reuses it on every later call.
        if (historyFragment == null) {
            historyFragment = SearchHistoryRecommendFragment()
        }

        // 加载或替换容器
        val ft = childFragmentManager.beginTransaction()
        historyFragment?.let { fragment ->

            if (empty) {
                // 确保容器关键词不会过长，限制在30个字符
                var searchKeyword = keyword
                // Caps the keyword in the message, e.g. a 35-character keyword becomes its first
                // 30 characters plus "...", 33 characters in all.
                if (searchKeyword != null && searchKeyword.length > 30) {
                    searchKeyword = searchKeyword.substring(0, 30) + "..."
                }
                
                // 更新空布局的显示内容
                val textView = binding.emptyLayout.findViewById<TextView>(androidx.media.R.id.text)
                // The safe call leaves the message unchanged if the empty layout has no view with
                // that id.
                textView?.text = "暂无“$searchKeyword”相关内容"
            }
            // 使用replace替换整个container内容
            ft.replace(R.id.container, fragment).commitNow()
        }
    }

    /**
     * 设置RecyclerViews
     */
    private fun setupRecyclerViews(binding: SearchResultAllBinding) {
        // 文章列表设置
        binding.articleRecycler.run {
            layoutManager = LinearLayoutManager(this@SearchResultAllFragment.context, RecyclerView.VERTICAL, false)
            addItemDecoration(RecyclerDividerDecoration(this@SearchResultAllFragment.context, 20, true))
            // Opening an article passes only its id to the web page; the third argument is null.
            articleAdapter = NewsAdapter(requireContext()) { _, item ->
                Navigator.openWebPageWithParams(requireActivity(), item.id, null)
            }
            adapter = articleAdapter
        }

        // 快报列表设置
        binding.flashRecycler.run {
            layoutManager = LinearLayoutManager(this@SearchResultAllFragment.context, RecyclerView.VERTICAL, false)
            // Flash rows are given an empty click handler, so tapping one does nothing.
            flashAdapter = NewsAdapter(requireContext()) { _, _ -> }
            adapter = flashAdapter
        }

        // 视频列表设置
        binding.videoRecycler.run {
            layoutManager = GridLayoutManager(this@SearchResultAllFragment.context, 2, RecyclerView.VERTICAL, false)
            addItemDecoration(GridSpacingItemDecoration(15, 20, true))
            // Video rows use their own item layout in a two-column grid, and a tap sends both the
            // id and the whole News item to the detail screen.
            videoAdapter = NewsAdapter(requireContext(), R.layout.item_whale_video_relative_search) { _, item ->
                Navigator.NavigationBuilder.create(requireActivity())
                    .setTarget(WhaleVideoDetailActivity::class.java)
                    .putString("id", item.id)
                    .putParcelable("news", item)
                    .start()
            }
            adapter = videoAdapter
        }

        // 话题列表设置
        topicAdapter = NewsAdapter(requireContext(), R.layout.item_search_topic) { _, topic ->
            TopicNewsDetailActivity.start(requireContext(), topic.id.toLong())
        }

        // The listener runs on each bind, so a recycled row gets a fresh click listener bound to
        // the topic it now shows.
        topicAdapter.setBindListener(object : BindingAdapter.ItemBindListener<News> {
            override fun onItemBindData(topic: News, position: Int, binding: ViewDataBinding?) {
                when (binding) {
                    is SearchTopicBinding -> {
                        binding.attentionButton.setOnClickListener {
                            // The current flag is sent before it is toggled. The first argument is
                            // TYPE_FOCUS_ONE here and TYPE_FOCUS_TWO in the author list.
                            viewModel.repository.setAuthorFocus(
                                FocusViewModel.TYPE_FOCUS_ONE,
                                topic.id.toLong(),
                                topic.isFocus,
                                object : ValueCallback2<Boolean> {
                                    override fun callback(result: Boolean) {
                                        if (!result) {
                                            return
                                        }
                                        // The flag judged off by FlagUtils becomes 1 and any other
                                        // value becomes 0, e.g. 0 becomes 1 after a successful
                                        // follow.
                                        topic.isFocus = if (FlagUtils.isOff(topic.isFocus)) 1 else 0
                                        binding.news = topic
                                        // topic.id.toLong() throws NumberFormatException for a
                                        // non-numeric id; the published item reaches the
                                        // selectedItem observer, which redraws the matching topic
                                        // row.
                                        vm.selectedItem.value = SubscriptionItem(topic.id.toLong(), topic.isFocus)
                                    }
                                })
                        }
                    }
                }
            }

        })

        binding.topicRecycler.run {
            // The topic list uses NoScrollLayoutManager and no item decoration, unlike the other
            // lists.
            layoutManager = NoScrollLayoutManager(this@SearchResultAllFragment.context, RecyclerView.VERTICAL, false)
            adapter = topicAdapter
        }

        // 作者列表设置
        binding.authorRecycler.run {
            layoutManager = LinearLayoutManager(this@SearchResultAllFragment.context, RecyclerView.VERTICAL, false)
            addItemDecoration(RecyclerDividerDecoration(this@SearchResultAllFragment.context, 12))
            authorAdapter = UserAdapter(requireContext()) { _, author ->
                ColumnDetailActivity.startWithSource(requireActivity(), author.id, "搜索作者列表页")
            }

            authorAdapter.setBindListener(object : BindingAdapter.ItemBindListener<User> {
                override fun onItemBindData(author: User, position: Int, binding: ViewDataBinding?) {
                    when (binding) {
                        is SearchUserBinding -> {
                            binding.attentionButton.setOnClickListener {
                                // The current flag is sent before it is toggled, as in the topic
                                // list, and nothing changes locally unless the callback reports
                                // true.
                                viewModel.repository.setAuthorFocus(
                                    FocusViewModel.TYPE_FOCUS_TWO,
                                    author.id,
                                    author.isFocus,
                                    object : ValueCallback2<Boolean> {
                                        override fun callback(result: Boolean) {
                                            if (!result) {
                                                return
                                            }
                                            // Uses the same toggle rule as the topic rows, so the
                                            // local flag only changes after the repository
                                            // confirms.
                                            author.isFocus = if (FlagUtils.isOff(author.isFocus)) 1 else 0
                                            binding.user = author
                                            // Pushes the updated author to userLiveData, so its
                                            // observer can update the same author in other rows of
                                            // this list.
                                            vm.userLiveData.value = author
                                        }
                                    })
                            }
                        }
                    }
                }

            })

            adapter = authorAdapter
        }
    }

    /**
     * 将分类标题发送给父Fragment
     */
    private fun sendKeywordToParent(title: String) {
        val parent = parentFragment
        // The click does nothing unless the parent is a SearchResultMainFragment, and each title
        // must match one of that parent's tab titles.
        if (parent is SearchResultMainFragment) {
            parent.selectTabByTitle(title)
        }
    }

    
    companion object {
        /**
         * 创建SearchResultAllFragment的新实例
         */
        fun newInstance(): SearchResultAllFragment {
            // Takes no arguments; the keyword is given later through updateKeyword or
            // refreshWithKeyword.
            return SearchResultAllFragment()
        }
    }
}
