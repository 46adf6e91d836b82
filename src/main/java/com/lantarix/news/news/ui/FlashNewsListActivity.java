/*
 * Hosts two flash-news lists in a `ViewPager` with tabs and a back button. The target channel is
 * carried as an int intent extra. `initView` finds the views first, and `initData` then attaches
 * the adapter and picks the starting tab from that extra. The starting tab depends on the order of
 * the fragments in the array.
 */
package com.lantarix.news.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.model.FlashNews;
import com.lantarix.news.news.adapter.FlashNewsPagerAdapter;
import com.lantarix.news.ui.BaseActivity;
import com.lantarix.news.util.Navigator;

public class FlashNewsListActivity extends BaseActivity {

    private static final String CHANNEL_ID_KEY = "channelId";

    /**
     * Built once per activity instance: index 0 lists channel 1 and index 1 lists channel 3.
     * `initData` relies on this order when it chooses the starting tab.
     */
    private final FlashNewsListFragment[] fragments = new FlashNewsListFragment[]{FlashNewsListFragment.newInstance(1), FlashNewsListFragment.newInstance(3)};

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Delegates to the three-argument form with `pid` 0. Only `channelId` goes into the intent.
     */
    public static void start(Context context, int channelId) {
        start(context, channelId, 0);
    }

    public static void start(Context context, int channelId, long pid) {
        Navigator.NavigationBuilder
                .create(context)
                .setTarget(FlashNewsListActivity.class)
                .putInt(CHANNEL_ID_KEY, channelId)
                .start();
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        findViewById(R.id.go_back).setOnClickListener(this::onBackClicked);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp_fragment_content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flash_news_list;
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {
        // With `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT`, only the visible page is moved to the
        // resumed state. The neighbouring page stays started.
        FlashNewsPagerAdapter pagerAdapter = new FlashNewsPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewPager.setAdapter(pagerAdapter);
        // Must run after `setAdapter`, because `setupWithViewPager` builds its tabs from the
        // adapter attached at that moment.
        tabLayout.setupWithViewPager(viewPager);
        // Open on the tab for the requested channel: callers pass FlashNews ids, and index 1 is the finance tab.
        viewPager.setCurrentItem(intent.getIntExtra(CHANNEL_ID_KEY, FlashNews.CHANNEL_ID_ALL) == FlashNews.CHANNEL_ID_FINANCE ? 1 : 0);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
