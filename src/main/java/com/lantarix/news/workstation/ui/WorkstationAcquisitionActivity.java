/*
 * Hosts the interview person lists in a ViewPager tied to a TabLayout, with one
 * InterviewPersonListFragment per type, plus a search bar. The activity-scoped
 * InterviewPersonListViewModel receives each search together with the type of the tab on screen.
 * Page changes log tab statistics.
 */
package com.lantarix.news.workstation.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.BaseActivity;
import com.lantarix.news.view.SearchBar;
import com.lantarix.news.workstation.ui.InterviewPersonListFragment.TYPE;
import com.lantarix.news.workstation.viewmodel.InterviewPersonListViewModel;

/**
 * The interview database of the workstation: hot, all and own persons in tabs, searched by
 * keyword. The tabs share this activity's InterviewPersonListViewModel.
 */
public class WorkstationAcquisitionActivity extends BaseActivity {

    /**
     * TABS and TAB_TITLES are matched by index and must stay the same length, because the page
     * count comes from TABS alone and each title is read at the same position.
     */
    private static final TYPE[] TABS = {TYPE.HOT, TYPE.ALL, TYPE.MY};
    private static final String[] TAB_TITLES = {"热门数据", "全部数据", "我的数据"};

    private InterviewPersonListViewModel viewModel;
    private ViewPager pager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_workstation_acquisition;
    }

    @Override
    protected void initView(Intent intent, Bundle savedInstanceState) {
        setTitle("采访数据库");
        viewModel = getViewModel(InterviewPersonListViewModel.class);
        pager = findViewById(R.id.pager_acquisition);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the
        // other pages stay started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Called only when the pager has no fragment for that position yet, so each tab
                // type gets its own fragment instance.
                return InterviewPersonListFragment.newInstance(TABS[position]);
            }

            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_TITLES[position];
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onTabSelected(TABS[position]);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tab_acquisition);
        // setupWithViewPager builds the tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(pager);
        SearchBar searchBar = findViewById(R.id.search_bar);
        searchBar.removeCancelButton();
        searchBar.setInputListener(this::onSearchInput);
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {
    }

    private static void onTabSelected(TYPE type) {
        // Only the hot and all tabs are logged; selecting the my tab records nothing.
        if (type == TYPE.HOT) {
            UserAction.ACQUISITION_TAB_HOT.commit();
        } else if (type == TYPE.ALL) {
            UserAction.ACQUISITION_TAB_ALL.commit();
        }
    }

    /**
     * A search runs on the shown tab; the other tabs use the keyword on their next load. An empty
     * keyword lists everyone again.
     */
    private void onSearchInput(boolean success, String input) {
        String keyword = input.trim();
        // Blank input such as "  " trims to "" and is not logged, but the search below still runs
        // with it.
        if (!TextUtils.isEmpty(keyword)) {
            UserAction.ACQUISITION_SEARCH.addProperty(UserAction.PropertyKey.KEYWORDS, keyword).commit();
        }
        viewModel.searchWithType(keyword, TABS[pager.getCurrentItem()]);
    }
}
