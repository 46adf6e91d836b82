/*
 * Shows the user's received comments in up to two pager tabs, one for news comments and one for
 * social posts, chosen from the server SystemConfig and the session's VIP flag. onBindingReady
 * refreshes the config, and applyConfig handles only the first non-null value, maps it to a
 * DisplayMode and hands it to showTabs, which builds the fragments and the pager. The fragments
 * SparseArray is shared: the pager adapter fills and trims it, and onDataUpdated looks up the
 * fragment at the last selected tab to route each commentLoading value.
 */
package com.lantarix.news.sns.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.app.news.binding.ActivityCommentListBinding;
import com.lantarix.news.main.SystemConfigManager;
import com.lantarix.news.model.SystemConfig;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.sns.viewmodel.CommentListViewModel;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

/**
 * 评论列表页面
 */
public class CommentMainActivity extends TwoWayDataBindingActivity<CommentListViewModel, ActivityCommentListBinding> {
    /**
     * Holds the pager's fragments keyed by tab index, 0 for news and 1 for posts. getCount is the
     * size of this map, so a missing key means one tab fewer.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Read once when the activity object is created, so a VIP change during this screen's lifetime
     * is not picked up.
     */
    private boolean showSnsComments = SessionManager.getInstance().isVipUser();
    /**
     * Index of the last tab chosen through the tab listener. It starts at 0, so before any tab
     * switch onDataUpdated looks at the fragment at index 0.
     */
    private int position = 0;

    @Override
    public Class<CommentListViewModel> getViewModelClass() {
        return CommentListViewModel.class;
    }

    enum DisplayMode {
        /**
         * 显示新闻，隐藏动态tab
         */
        SHOW_NEWS_HIDE_POST,

        /**
         * 新闻为空页，显示动态tab
         */
        EMPTY_NEWS_SHOW_POST,

        /**
         * 显示新闻，动态为空页
         */
        SHOW_NEWS_EMPTY_POST,

        /**
         * 显示新闻和动态tab
         */
        SHOW_NEWS_SHOW_POST,

        /**
         * 隐藏新闻，隐藏动态
         */
        HIDE_NEWS_HIDE_POST
    }
    private void onBackClicked(View view) {
        finish();
    }
    @Override
    public void onBindingReady(CommentListViewModel viewModel, ActivityCommentListBinding commentBinding) {
        commentBinding.imageBack.setOnClickListener(this::onBackClicked);
        //请求获取配置页面展示接口
        SystemConfigManager.getInstance().refreshConfig();
        SystemConfigManager.getInstance().configLiveData.observe(this, this::applyConfig);

    }

    /**
     * 展示数据
     *
     * @param config 系统配置
     */
    private void applyConfig(SystemConfig config) {
        if (config == null) return;
        // Removing the observer after the first non-null config makes the tab setup run only once,
        // so later config emissions cannot add a second tab listener or pager adapter.
        SystemConfigManager.getInstance().configLiveData.removeObservers(this);
        binding.contentLayout.setVisibility(View.VISIBLE);

        boolean showPosts = showSnsComments;
        boolean showNews = config.getNewsCommentShow().isEnable();
        boolean showTweets = config.getTweetCommentShow().isEnable();

        // Exactly one of the four branches below matches, because together they cover every
        // combination of showNews and showTweets. For example, a VIP user with news enabled and
        // tweets disabled gets SHOW_NEWS_EMPTY_POST: a news list on the left and an empty page on
        // the right.
        DisplayMode displayMode = DisplayMode.HIDE_NEWS_HIDE_POST;
        if (showNews && showTweets) {
            displayMode = showPosts ? DisplayMode.SHOW_NEWS_SHOW_POST :
                    DisplayMode.SHOW_NEWS_HIDE_POST;
        }
        if (showNews && !showTweets) {
            displayMode = showPosts ? DisplayMode.SHOW_NEWS_EMPTY_POST :
                    DisplayMode.SHOW_NEWS_HIDE_POST;
        }
        if (!showNews && showTweets) {
            displayMode = showPosts ? DisplayMode.EMPTY_NEWS_SHOW_POST :
                    DisplayMode.HIDE_NEWS_HIDE_POST;
            if (!showPosts) {
                //没有tab时直接触发一次刷新
                viewModel.refreshing.setValue(true);
            }
        }
        if (!showNews && !showTweets) {
            displayMode = DisplayMode.HIDE_NEWS_HIDE_POST;
            //没有tab时直接触发一次刷新
            viewModel.refreshing.setValue(true);
        }

        // For HIDE_NEWS_HIDE_POST, showTabs sets refreshing again and returns without creating a
        // pager or the tab click handlers.
        showTabs(displayMode);
    }


    public void showTabs(DisplayMode displayMode) {
        Fragment left = null, right = null;
        switch (displayMode) {
            case SHOW_NEWS_SHOW_POST:
                addTabListener(binding.tabs);
                left = CommentNewsListFragment.createRefreshListener();
                right = CommentSnsListFragment.createRefreshListener();
                break;
            case SHOW_NEWS_HIDE_POST://只有一个tab
                setupNewsTab();
                left = CommentNewsListFragment.createRefreshListener();
                break;
            case SHOW_NEWS_EMPTY_POST:
                addTabListener(binding.tabs);
                left = CommentNewsListFragment.createRefreshListener();
                right = CommentNoDataFragment.newInstance();
                break;
            case EMPTY_NEWS_SHOW_POST:
                addTabListener(binding.tabs);
                left = CommentNoDataFragment.newInstance();
                right = CommentSnsListFragment.createRefreshListener();
                break;
            default:
                //没有tab时直接触发一次刷新
                viewModel.refreshing.setValue(true);
                return;

        }

        // Each non-default case assigns left, so this check passes whenever it is reached.
        // SHOW_NEWS_HIDE_POST supplies only left and yields a one-page pager.
        if (left != null || right != null) {
            binding.tabs.setupWithViewPager(binding.pager);
            // Constructing the adapter writes left and right into the fragments map, which has to
            // happen before setAdapter asks the adapter for getCount.
            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),
                    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, left, right);
            binding.pager.setAdapter(adapter);
        }
        //此处监听事件在显示一个tab的时候也会处理
        binding.tvLeftTab.setOnClickListener(this::onFilterEnabled);
        binding.tvRightTab.setOnClickListener(this::onFilterDisabled);
        binding.btnBack.setOnClickListener(this::onCloseClicked);
    }

    /**
     * The left tab label sends true to setCommentLoading and the right label sends false.
     */
    private void onFilterEnabled(View view) {
        viewModel.setCommentLoading(true);
    }

    private void onFilterDisabled(View view) {
        viewModel.setCommentLoading(false);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    protected void setupContent(Intent arguments, Bundle instanceState) {
        super.setupContent(arguments, instanceState);
        viewModel.commentLoading.observe(this, this::onDataUpdated);
    }

    /**
     * 数据更新
     *
     * @param isRead 选中的筛选状态
     */
    private void onDataUpdated(Boolean isRead) {
        // Dispatches on the type of the fragment at the selected index. The posts list gets
        // setReplyLoading and the news list gets setReplyEmpty; any other fragment, such as the
        // no-data page or an index removed by destroyItem, is ignored.
        Fragment fragment = fragments.get(position);
        if (fragment instanceof CommentSnsListFragment) {
            viewModel.setReplyLoading(isRead);
        } else if (fragment instanceof CommentNewsListFragment) {
            viewModel.setReplyEmpty(isRead);
        }
    }

    private void setupNewsTab() {
        TabLayout.Tab tab = binding.tabs.newTab();
        tab.setText("评论");
        binding.tabs.addTab(tab);
        binding.tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        binding.tabs.setTabTextColors(getResources().getColor(R.color.globalTitle), getResources().getColor(R.color.globalTitle));
    }

    /**
     * 添加tab切换监听
     *
     * @param tabs tab布局
     */
    private void addTabListener(TabLayout tabs) {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CommentMainActivity.this.onPageSelected(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Remembers the tab so that onDataUpdated looks up the right fragment, then sets
     * commentLoading to true, the same as tapping the left filter label.
     */
    private void onPageSelected(int position) {
        this.position=position;
        viewModel.setCommentLoading(true);
    }

    public void back(View view) {
        onBackPressed();
    }

    public void finishPage(View view) {
        finish();
    }

    /**
     * Serves fragments out of the activity's fragments map instead of creating them in getItem.
     * The left and right fragments passed in are stored under TAB_NEWS and TAB_SNS.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        private static final int TAB_NEWS = 0;
        private static final int TAB_SNS = 1;

        TabPagerAdapter(@NonNull FragmentManager fm, int behavior, Fragment left, Fragment right) {
            super(fm, behavior);

            if (left != null) {
                fragments.put(TAB_NEWS, left);
            }

            if (right != null) {
                fragments.put(TAB_SNS, right);
            }

        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            fragments.remove(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? getString(R.string.main_tab_news) : getString(R.string.main_tab_news_sns);
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // 禁用FragmentState
            return null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_list;
    }
}
