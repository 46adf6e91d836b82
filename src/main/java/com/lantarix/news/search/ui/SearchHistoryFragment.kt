/*
 * Shows two keyword lists on the search home screen: the user's keywords in a flow layout and
 * recommended keywords in a two-column grid. Both lists are filled from LiveData on a
 * SearchHomeViewModel2. onBindingReady registers the observers, builds both recycler views and
 * adapters, then asks the view model to load both lists. Both lists reload each time the fragment
 * is shown again, and the keyword list also reloads on every resume. Tapping a keyword whose
 * isShow flag is set saves it to SearchHistory and opens the topic detail screen by its objectId;
 * any other keyword goes to the view model's searchKeyword.
 */
package com.lantarix.news.search.ui

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.lanjing.R
import com.lantarix.app.news.binding.FragmentSearchHistoryBinding
import com.lantarix.app.news.binding.SearchKeyItemBinding as ItemHotSearchKeyBinding
import com.lantarix.news.news.ui.TopicNewsDetailActivity
import com.lantarix.news.search.adapter.HotKeyAdapter
import com.lantarix.news.search.adapter.SearchKeyAdapter
import com.lantarix.news.search.constants.SearchHistory
import com.lantarix.news.search.viewmodel.SearchHomeViewModel2
import com.lantarix.news.util.DensityUtils
import com.lantarix.news.util.DialogBuilder
import com.lantarix.news.view.recyclerview.FlowLayoutManager
import com.lantarix.news.view.recyclerview.GridSpacingDecoration
import com.midenia.framework.ui.LJTwoWayDataBindingFragment

class SearchHistoryFragment : LJTwoWayDataBindingFragment<SearchHomeViewModel2, FragmentSearchHistoryBinding>() {
    /**
     * Created in setupRecyclerViews; the observer on searchKeywords writes to it, so nothing may
     * reach it before that method runs.
     */
    private lateinit var mAdapter: HotKeyAdapter
    /**
     * Also created in setupRecyclerViews and fed by the recommendKeywords observer.
     */
    private lateinit var searchKeyAdapter: SearchKeyAdapter

    override fun getViewModelClass(): Class<SearchHomeViewModel2> {
        return SearchHomeViewModel2::class.java
    }

    override fun onBindingReady(searchMainViewModel: SearchHomeViewModel2, fragmentSearchHistoryBinding: FragmentSearchHistoryBinding) {
        searchMainViewModel.searchKeywords.observe(this, Observer { searchKeys -> mAdapter.setDataList(searchKeys) })
        searchMainViewModel.recommendKeywords.observe(this, Observer { searchKeys -> searchKeyAdapter.setDataList(searchKeys) })
        setupRecyclerViews(fragmentSearchHistoryBinding)
        // The loads start only after setupRecyclerViews has assigned both lateinit adapters that
        // the observers above write to.
        viewModel.loadSearchKeywords()
        viewModel.loadRecommendKeywords()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again reloads both lists. Nothing happens while the fragment is hidden
        // or when no view model is present.
        if (!hidden && viewModel != null) {
            viewModel.loadSearchKeywords()
            viewModel.loadRecommendKeywords()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the keyword list refreshes on resume; recommended keywords reload on first binding
        // and when the fragment is shown again.
        viewModel.loadSearchKeywords()
    }

    private fun setupRecyclerViews(binding: FragmentSearchHistoryBinding) {
        binding.recyclerHistory.layoutManager = FlowLayoutManager(context)
        binding.recyclerHistory.addItemDecoration(GridSpacingDecoration(10))
        // The click lambda gets the tapped key and branches like the recommended list below. Here
        // the key is saved to history before the detail screen opens.
        mAdapter = HotKeyAdapter(requireContext(), ArrayList()) { searchKey ->
            if (searchKey.isShow) {
                SearchHistory.addToHistory(searchKey)
                TopicNewsDetailActivity.start(context, searchKey.objectId)
            } else {
                viewModel.searchKeyword(searchKey.word)
            }
        }
        binding.recyclerHistory.adapter = mAdapter

        searchKeyAdapter = SearchKeyAdapter(requireContext(), 1)
        // The bind listener puts the click handler on each bound row's wordView, casting the row
        // binding to the hot-key item binding.
        searchKeyAdapter.setBindListener { data, _, itemBinding ->
            (itemBinding as ItemHotSearchKeyBinding).wordView.setOnClickListener(View.OnClickListener {
                if (data.isShow) {
                    TopicNewsDetailActivity.start(requireContext(), data.objectId)
                    SearchHistory.addToHistory(data)
                } else {
                    viewModel.searchKeyword(data.word)
                }
            })
        }
        binding.recyclerHot.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerHot.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // position % spanCount picks the column. Column 0 gets no left gap, column 1 gets
                // no right gap, and no row gets a vertical gap. With span 2, position 3 is column
                // 1, so left = gap and right = 0; position 4 is column 0, so left = 0 and right =
                // gap.
                val position = parent.getChildAdapterPosition(view)
                val mng = parent.layoutManager
                if (mng is GridLayoutManager) {
                    val columnCount = mng.spanCount
                    // A span count of zero would make the modulo below divide by zero.
                    if (columnCount == 0) return
                    // 10dp is converted to pixels on every call.
                    val gap = DensityUtils.dip2px(requireContext(), 10f)
                    val hideColumn = position % columnCount
                    outRect.left = if (hideColumn == 0) 0 else gap
                    outRect.right = if (hideColumn == 1) 0 else gap
                    outRect.bottom = 0
                    outRect.top = outRect.bottom
                }
            }
        })
        binding.recyclerHot.adapter = searchKeyAdapter
        // Clearing needs confirmation: only the positive button calls clearSearchHistory, and the
        // clicked view is unused.
        binding.imageClear.setOnClickListener { v ->
            DialogBuilder.create(requireActivity())
                    .setMessage("是否清除搜索历史？")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setPositiveListener { dialog, which -> viewModel.clearSearchHistory() }
                    .show()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_search_history
    }

    override fun isViewModelShared(): Boolean {
        return true
    }

    companion object {
        /**
         * JvmStatic lets Java callers write SearchHistoryFragment.newInstance() without the
         * Companion qualifier.
         */
        @JvmStatic
        fun newInstance(): SearchHistoryFragment {
            return SearchHistoryFragment()
        }
    }
}
