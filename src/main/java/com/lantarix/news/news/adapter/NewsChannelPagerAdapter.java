/*
 * Supplies one NewsListFragment page per news channel to a ViewPager and remembers each created
 * page by position so callers can reach it later. getItem delegates to createPage, which records a
 * weak reference; getCachedPage returns that page while the fragment is still reachable. saveState
 * returns null, so the adapter hands no saved page state back to the framework.
 */
package com.lantarix.news.news.adapter;

import android.os.Parcelable;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.news.ui.NewsListFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class NewsChannelPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference; getCount and getPageTitle read it directly, so it must not shrink while
     * the pager uses it.
     */
    private final List<NewsChannel> channels;

    @Override
    public Fragment getItem(int position) {
        return createPage(position);
    }

    public NewsChannelPagerAdapter(List<NewsChannel> channels, FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.channels = channels;
    }

    /**
     * 缓存的Fragment
     */
    SparseArray<WeakReference<NewsListFragment>> fragments = new SparseArray<>();

    public NewsListFragment createPage(int position) {
        NewsListFragment newsListFragment = NewsListFragment.newInstance(channels.get(position));

        // Replaces any earlier entry for this position, and the weak reference does not keep a
        // destroyed fragment alive.
        fragments.put(position, new WeakReference<NewsListFragment>(newsListFragment));

        return newsListFragment;
    }

    public NewsListFragment getCachedPage(int position) {
        WeakReference<NewsListFragment> weakReference = fragments.get(position);
        // Null when no page was ever created for this position; the get below returns null once
        // the fragment has been garbage collected.
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
