/*
 * Feeds a pager from a fixed array of flash news list fragments: the page count is the array size,
 * and each position returns the fragment stored at that index.
 */
package com.lantarix.news.news.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.lanjing.R
import com.lantarix.news.App
import com.lantarix.news.news.ui.FlashNewsListFragment

class FlashNewsPagerAdapter(fm: FragmentManager, behavior: Int, private var fragments: Array<FlashNewsListFragment>) :
    FragmentStatePagerAdapter(fm, behavior) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Only position 0 gets the all-channel title, and every other position, such as 1 or 2,
        // gets the finance title.
        return if (position == 0) App.getContext().getString(R.string.flash_news_channel_all) else App.getContext().getString(R.string.flash_news_channel_finance)
    }
}
