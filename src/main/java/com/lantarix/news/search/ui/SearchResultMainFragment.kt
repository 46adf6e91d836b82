/*
 * Hosts the search result tabs in a pager and pushes each non-empty keyword from the view model to
 * every tab. All setup happens in onBindingReady. It builds the adapter from the view model's
 * tabs, links the tab strip to the pager, and applies the optional jump to the video tab from the
 * arguments. It then starts observing the keyword. viewModel2 keeps the view model so
 * selectTabByTitle can use it after binding is ready.
 */
package com.lantarix.news.search.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.lanjing.R
import com.lantarix.app.news.binding.SearchMainBinding
import com.lantarix.news.search.adapter.SearchPagerAdapter
import com.lantarix.news.search.viewmodel.SearchHomeViewModel2
import com.lantarix.news.search.viewmodel.SearchHomeViewModel2.SearchTab
import com.midenia.framework.ui.LJTwoWayDataBindingFragment

class SearchResultMainFragment : LJTwoWayDataBindingFragment<SearchHomeViewModel2, SearchMainBinding>() {
    /**
     * Set in onBindingReady; selectTabByTitle dereferences it with !!, so calling that method
     * earlier throws.
     */
    private var viewModel2: SearchHomeViewModel2? = null

    companion object {
        private const val KEYWORD_KEY = "keyword"
        @JvmStatic
        fun createInstance(jumpVideoPage: Boolean, key: String): SearchResultMainFragment {
            val args = Bundle()
            args.putBoolean("jumpVideoPage", jumpVideoPage)
            args.putString(KEYWORD_KEY, key)
            val fragment = SearchResultMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onBindingReady(searchViewModel: SearchHomeViewModel2, binding: SearchMainBinding) {
        viewModel2 = searchViewModel
        val adapter = SearchPagerAdapter(childFragmentManager, 1, searchViewModel)
        // A limit equal to the tab count keeps every tab page retained instead of recreating pages
        // while swiping.
        binding.viewPager.offscreenPageLimit = searchViewModel.tabs.size
        binding.viewPager.adapter = adapter
        // Tab titles come from the pager adapter, so the adapter must be set before this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val bundle = arguments
        if (bundle != null) {
            val jumpVideoPage = bundle.getBoolean("jumpVideoPage")
            if (jumpVideoPage) {
                // If no tab has this title, selectTabByTitle falls back to the first page.
                selectTabByTitle("视频")
            }
        }
        searchViewModel.keyword.observe(this, object : Observer<String> {
            override fun onChanged(keyword: String) {
                updateKeywordOnTabs(keyword)
            }

            private fun updateKeywordOnTabs(keyword: String?) {
                if (!TextUtils.isEmpty(keyword)) {
                    // Each tab fragment must implement KeywordListener or the cast throws; the
                    // keyword is stored before the reload is requested.
                    for (tab: SearchTab in viewModel.tabs) {
                        (tab.fragment as KeywordListener).updateKeyword(keyword)
                        (tab.fragment as KeywordListener).refreshWithKeyword(keyword)
                    }
                }
            }
        })
    }

    fun selectTabByTitle(title: String) {
        // Index 0 stays when no title matches; with tabs titled A and B, a title C selects the
        // first page.
        var selectedIndex = 0
        val tabs = viewModel2!!.tabs
        for (i in tabs.indices) {
            if (title == tabs[i].title) {
                selectedIndex = i
                break
            }
        }
        // Scrolls to the chosen page with animation.
        binding.viewPager.setCurrentItem(selectedIndex, true)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_search_main
    }

    override fun isViewModelShared(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<SearchHomeViewModel2> =
        SearchHomeViewModel2::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
