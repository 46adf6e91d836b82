/*
 * Shows followed authors and topics as tabs over a ViewPager. mTitles sets the tab count and
 * labels, and the pager adapter creates one MyAttentionListFragment per position with a matching
 * content type. setupWithViewPager then builds the tabs from the adapter's titles. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and the back button
 * finishes the activity.
 */
package com.lantarix.news.my.ui;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.app.news.binding.ActivityMyAttentionBinding;
import com.lantarix.news.my.viewmodel.SubscriptionViewModel;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.DeviceUtils;

import java.lang.ref.WeakReference;

/**
 * 关注
 */
public class MyAttentionActivity
        extends TwoWayDataBindingActivity<SubscriptionViewModel, ActivityMyAttentionBinding> {

    /**
     * Tab labels in page order; the array length is the page count, so each added label adds a
     * page that createPage must also handle.
     */
    private String mTitles[] = {"作者","话题"};

    private AttentionPagerAdapter pagerAdapter;

    public MyAttentionActivity() {
    }

    @Override
    public Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    public void onBindingReady(SubscriptionViewModel viewModel, ActivityMyAttentionBinding viewBinding) {
        setupTabListener(binding.tabsAttentionMain);
        // Only the fragment of the visible page reaches RESUMED; the neighbouring pages kept by
        // the pager stay STARTED.
        pagerAdapter = new AttentionPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.vpListAttention.setAdapter(pagerAdapter);
        binding.vpListAttention.setCurrentItem(0);
        // Called after the adapter is set, so the tabs are built from getPageTitle and stay in
        // step with page swipes.
        binding.tabsAttentionMain.setupWithViewPager(binding.vpListAttention);
        binding.btnDiscussMainBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void setupTabListener(TabLayout tabLayout) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    private class AttentionPagerAdapter extends FragmentPagerAdapter {

        /**
         * Weak references keyed by position, so the adapter records each page it created without
         * keeping it alive after the FragmentManager lets it go.
         */
        SparseArray<WeakReference<MyAttentionListFragment>> fragmentRefs = new SparseArray<>();

        public MyAttentionListFragment createPage(int position) {
            MyAttentionListFragment fragment;
            // The position is checked with DeviceUtils.isValueTrue: a position it accepts gets the
            // TOPIC list and any other the AUTHOR list, while the same position indexes mTitles
            // for the label.
            if (DeviceUtils.isValueTrue(position)) {
                fragment = MyAttentionListFragment.newInstance(MyAttentionListFragment.ContentType.TOPIC);
            } else {
                fragment = MyAttentionListFragment.newInstance(MyAttentionListFragment.ContentType.AUTHOR);
            }
            fragmentRefs.put(position, new WeakReference<>(fragment));
            return fragment;
        }

        AttentionPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for
            // that position yet, so a restored page keeps its fragment and is not recorded in
            // fragmentRefs again.
            return createPage(position);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
