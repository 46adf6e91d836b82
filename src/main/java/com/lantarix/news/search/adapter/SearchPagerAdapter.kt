/*
 * Feeds a pager from the view model's tabs list: the page count, each page's fragment and each
 * title are all read from it, so pages follow that list's order and length.
 */
package com.lantarix.news.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lantarix.news.search.viewmodel.SearchHomeViewModel2

class SearchPagerAdapter(
    fm: FragmentManager, behavior: Int, mSearchMainViewModel: SearchHomeViewModel2
) :
    FragmentStatePagerAdapter(fm, behavior) {

    private val viewModel = mSearchMainViewModel

    override fun getItem(position: Int): Fragment {
        return viewModel.tabs[position].fragment
    }

    override fun getCount(): Int {
        return viewModel.tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return viewModel.tabs[position].title
    }
}
