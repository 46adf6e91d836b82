/*
 * Main news screen: a `ViewPager` of channel lists with a tab strip, a top navigation row that
 * mirrors the tabs, a rotating search entry and a skeleton placeholder. Views are set up in
 * `onViewCreated`. `onActivityCreated` then takes the activity-scoped `ChannelListViewModel` and
 * observes channels, search tags, errors and loading. When the channels change, they are copied
 * into `channels`, pushed to the top navigation and the adapter, and the first tab is selected.
 * App-bar scrolling fades the tab strip in and out, and re-tapping a tab or the icon refreshes the
 * current page.
 */
package com.lantarix.news.news.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.main.SystemConfigManager;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.news.adapter.NewsChannelPagerAdapter;
import com.lantarix.news.news.item.ChannelListViewModel;
import com.lantarix.news.news.view.MyTopNavigationView;
import com.lantarix.news.search.ui.SearchActivity;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.BaseFragment;
import com.lantarix.news.util.GrayscaleUtil;
import com.lantarix.news.view.TextSwitchView;
import com.lantarix.news.view.tablayout.DachshundTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewsMainFragment extends BaseFragment {

    private NewsChannelPagerAdapter pagerAdapter;
    private MyTopNavigationView topNavigation;
    private TextSwitchView searchSwitch;
    private DachshundTabLayout tabLayout;
    private View tabsContainer;

    private ViewPager viewPager;
    private View skeletonView;
    private ChannelListViewModel viewModel;

    /**
     * Refilled in place by `applyChannels`, never replaced. This same list object is handed to the
     * pager adapter and to the menu dialog.
     */
    private final List<NewsChannel> channels = new ArrayList<>();

    public static BaseFragment newInstance() {
        return new NewsMainFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topNavigation = view.findViewById(R.id.scrollView);
        viewPager = view.findViewById(R.id.pager_news_main);
        tabLayout = view.findViewById(R.id.tabs_news_main);
        searchSwitch = view.findViewById(R.id.tv_search_flag);
        if (viewPager != null) {
            // Keeps two pages on each side of the current one alive.
            viewPager.setOffscreenPageLimit(2);
        }
        if (tabLayout != null) {
            addTabListener(tabLayout);
        }
        if (getActivity() != null) {
            pagerAdapter = new NewsChannelPagerAdapter(channels, getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            viewPager.setAdapter(pagerAdapter);
        }
        tabLayout.setupWithViewPager(viewPager);
        searchSwitch.setOnClickListener(this::onSearchClick);

        View iconNewsMain = view.findViewById(R.id.iv_icon_news_main);
        iconNewsMain.setOnClickListener(this::onRefreshClick);

        // The grayscale filter is applied when the config flag is already on at creation, and
        // again by the observer below each time `configChanged` emits TRUE. A FALSE value does not
        // undo it.
        if (SystemConfigManager.isQingmingEnabled()) {
            GrayscaleUtil.applyToView(iconNewsMain);
        }
        SystemConfigManager.getInstance().configChanged.observe(getViewLifecycleOwner(), (b) -> showIfTrue(iconNewsMain, b));

        setupAppBar(view);
        topNavigation.setOnClickCallback((newsChannel, i) -> onNavChannelSelected(newsChannel, i));
        view.findViewById(R.id.iv_nav_more).setOnClickListener(this::onMoreClick);

        skeletonView = view.findViewById(R.id.layout_skeleton_main_news);
        // Stays visible until `loadingLiveData` first emits TRUE (see `onSkeletonDone`).
        skeletonView.setVisibility(View.VISIBLE);
    }

    private void onSearchClick(View view) {
        // Repeated fast taps are dropped, so only one search screen opens.
        if (com.midenia.framework.util.ClickUtils.isFastClick(view)) {
            return;
        }
        SearchActivity.start(getActivity());
    }

    private void onRefreshClick(View view) {
        int currentItem = viewPager.getCurrentItem();
        refreshPage(currentItem);
    }

    private static void showIfTrue(View view, Boolean aBoolean) {
        if (aBoolean == Boolean.TRUE) {
            GrayscaleUtil.applyToView(view);
        }
    }

    private void onNavChannelSelected(NewsChannel newsChannel, int i) {
        selectTab(i);
    }

    private void onMoreClick(View view) {
        // The cast works because `channels` is created as an `ArrayList`. `commitNow` adds the
        // dialog synchronously with the tag "menu".
        getChildFragmentManager().beginTransaction()
                .add(MenuDialogFragment.Companion.newInstance((ArrayList<NewsChannel>) channels), "menu")
                .commitNow();
    }


    /**
     * Does nothing until the adapter exists and the page at `position` has been created. A page
     * that does exist is scrolled to the top, shows its refresh indicator and reloads 500 ms
     * later.
     */
    private void refreshPage(int position) {
        if(pagerAdapter == null) {
            return;
        }
        NewsListFragment page = pagerAdapter.getCachedPage(position);
        if (page == null) {
            return;
        }
        page.scrollToPosition(0);
        page.showRefreshing();
        new Handler().postDelayed(page::onRefresh, 500);
        reportChannel(position);
    }

    @Override
    public void onReady2() {
        super.onReady2();
        if (viewPager != null) {
            refreshPage(viewPager.getCurrentItem());
        }
    }

    /**
     * Selecting a tab moves the top navigation to the same position and logs the channel. Tapping
     * the already selected tab refreshes it instead.
     */
    private void addTabListener(TabLayout tabLayout) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (pagerAdapter == null) {
                    return;
                }
                topNavigation.selectChannel(tab.getPosition());
                reportChannel(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                refreshPage(tab.getPosition());
            }
        });
    }

    View tabLayoutParent;

    /**
     * The offset listener reads `tabsContainer`, so that field is set before the listener is
     * added.
     */
    private void initAppBar(View view) {
        tabsContainer = view.findViewById(R.id.tabs_news_main_vg);
        tabLayoutParent = view.findViewById(R.id.tab_layout_parent);

        ((AppBarLayout) view.findViewById(R.id.appbarlayout)).addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            onOffsetChanged(appBarLayout, i);
        });
    }

    /**
     * `range` is half of the scroll distance that leaves the tabs. With an app bar of 400 px and
     * tabs of 100 px, `range` is 150. At `i` = -75 the offset is 0.5, so the tabs are visible at
     * alpha 0.5. At `i` = -300 the offset is 2, so the top navigation is hidden and removed from
     * its collapsing parent, and is not added back here.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        float range = (appBarLayout.getHeight() - tabsContainer.getHeight()) / 2F;
        if (range == 0) {
            return;
        }
        float offset = Math.abs((float) i) / range;
        // Fully expanded: the tab strip is hidden, since the top navigation shows the channels.
        if (offset == 0) {
            tabsContainer.setVisibility(View.INVISIBLE);
        } else {
            tabsContainer.setVisibility(View.VISIBLE);
            if (offset >= 2) {
                topNavigation.setVisibility(View.GONE);
                if (topNavigation.getParent() instanceof CollapsingToolbarLayout) {
                    ((CollapsingToolbarLayout) topNavigation.getParent()).removeView(topNavigation);
                }
            }
        }
        tabsContainer.setAlpha(Math.min(offset, 1.0F));
    }


    private void setupAppBar(View view) {
        initAppBar(view);
    }

    /**
     * Also used as the `errorLiveData` observer, which then passes it a tab position. Missing tabs
     * are ignored.
     */
    private void selectTab(int position) {
        if(tabLayout == null) {
            return;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tabsContainer.setVisibility(View.VISIBLE);
            tab.select();
        }
    }


    /**
     * The fragment pauses and resumes the current channel page by hand when this fragment is
     * hidden or shown, because a hidden fragment is not paused by the system.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (pagerAdapter == null || viewPager == null) {
            return;
        }
        NewsListFragment cachedPage = pagerAdapter.getCachedPage(viewPager.getCurrentItem());
        if (cachedPage != null) {
            if (hidden) {
                cachedPage.onPause();
            } else {
                cachedPage.onResume();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Scoped to the activity, so other fragments of the same activity get this same ViewModel
        // and channel list.
        viewModel = new ViewModelProvider(activity).get(ChannelListViewModel.class);
        RedDotManager.getInstance().tags.observe(getViewLifecycleOwner(), this::setSearchData);
        // The channels observer is registered before `loadChannels`, so the first result reaches
        // `onChannelsChanged`.
        viewModel.channelsLiveData.observe(getViewLifecycleOwner(), this::onChannelsChanged);
        viewModel.loadChannels();
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), this::selectTab);
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(), this::onSkeletonDone);
    }

    private void setSearchData(List list) {
        searchSwitch.setData(list);
    }

    private void onChannelsChanged(List<NewsChannel> channels) {
        final FragmentActivity activity = getActivity();
        if (activity == null || pagerAdapter == null) {
            return;
        }
        // 新闻频道发生改变，重新刷新
        if (this.channels.size() != channels.size()) {
            applyChannels(channels);
            return;
        } else {
            Gson gson = new Gson();
            String jsonOld = gson.toJson(this.channels);
            String jsonNew = gson.toJson(channels);
            if (!TextUtils.equals(jsonOld, jsonNew)) {
                applyChannels(channels);
                return;
            }
        }
    }

    /**
     * One-shot: on the first TRUE, the skeleton is hidden, detached from the root `FrameLayout`,
     * and the loading observer is removed.
     */
    private void onSkeletonDone(Boolean loading) {
        if (loading == Boolean.TRUE) {
            if (skeletonView != null) {
                skeletonView.setVisibility(View.GONE);
                if (getView() instanceof FrameLayout) {
                    ((FrameLayout) getView()).removeView(skeletonView);
                }
                viewModel.loadingLiveData.removeObservers(getViewLifecycleOwner());
            }
        }
    }

    /**
     * The tab row is hidden while the channels are swapped. `selectFirstTab` shows it again after
     * the post, once the adapter change has been applied.
     */
    private void applyChannels(List<NewsChannel> channels) {
        if (tabLayoutParent != null) {
            tabLayoutParent.setVisibility(View.INVISIBLE);
        }
        this.channels.clear();
        this.channels.addAll(channels);
        topNavigation.setDataList(channels);
        if (pagerAdapter == null) {
            return;
        }

        pagerAdapter.notifyDataSetChanged();

        if (viewPager == null) {
            return;
        }
        viewPager.post(this::selectFirstTab);
    }

    /**
     * Selects tab 0. `onPageScrolled(0, 0, 0)` resets the tab strip's indicator to the first
     * position.
     */
    private void selectFirstTab() {
        if (tabLayout != null) {
            tabLayoutParent.setVisibility(View.VISIBLE);
            Objects.requireNonNull(tabLayout.getTabAt(0)).select();
            tabLayout.onPageScrolled(0, 0, 0);
        }
    }

    /**
     * Reads the channel list from the ViewModel rather than the local copy. Positions outside that
     * list are not logged.
     */
    private void reportChannel(int position) {
        List<NewsChannel> channels = viewModel.getListValue(viewModel.channelsLiveData);
        if (position >= 0 && position < channels.size()) {
            NewsChannel newsChannel = channels.get(position);
            UserAction.NEWS_CHANNEL.setEventLabel("新闻频道-" + newsChannel.getName()).commit();
        }
    }


}
