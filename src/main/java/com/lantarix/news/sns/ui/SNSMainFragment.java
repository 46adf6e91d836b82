/*
 * Hosts the social tab: a two-page pager of post lists (recommended and friends) under a
 * TabLayout, plus a publish button. Tab callbacks recolour each tab's custom label, record a user
 * action and scroll the chosen page to the top before refreshing it. The adapter fills
 * postFragments with weak references as pages are created and removes them as they are destroyed,
 * and onPageSelected reads that map to find the live page. Activity results come from the
 * activity-scoped MainViewModel and go through onActivityResult, where a successful publish
 * selects the friends tab.
 */
package com.lantarix.news.sns.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.constant.SNSConstants;
import com.lantarix.news.model.ActivityResult;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.BaseFragment;
import com.lantarix.news.ui.MainViewModel;

import java.lang.ref.WeakReference;

/**
 * sns主界面
 */
public class SNSMainFragment extends BaseFragment {

    public static BaseFragment newInstance(){
        return new SNSMainFragment();
    }

    private TabLayout tabLayout;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Keyed by pager position (0 or 1). Weak references let a destroyed page be collected even if
     * destroyItem never ran; a null entry or cleared reference just means there is no page to
     * refresh.
     */
    private final SparseArray<WeakReference<PostListFragment>> postFragments = new SparseArray<>();
    private MainViewModel viewModel;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sns_main, container, false);
        // Scoped to the host activity, so this fragment receives the activity results the activity
        // posts to activityResult.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        ImageView mPubBtn = v.findViewById(R.id.btn_sns_main_publish);
        mPubBtn.setOnClickListener(this::onPublishClick);
        ViewPager pager = v.findViewById(R.id.pager_sns_main);
        tabLayout = v.findViewById(R.id.tabs_sns_main);

        // The tabs are linked to the pager before it has an adapter; they are filled with titles
        // from getPageTitle once setAdapter runs.
        tabLayout.setupWithViewPager(pager);
        setupTabListener(tabLayout);
        if (getActivity() != null) {
            // With no activity attached, no adapter is made and pagerAdapter stays null.
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed
            // state.
            pagerAdapter = new SNSMainPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            pager.setAdapter(pagerAdapter);
        }


        // Observed with the view lifecycle owner, so results are delivered only while this view
        // exists and the observer ends with it.
        viewModel.activityResult.observe(getViewLifecycleOwner(), this::dispatchActivityResult);
        return v;
    }

    private void onPublishClick(View v){
        // Request code 1003 is the value onActivityResult checks before switching to the friends
        // tab.
        PublishSNSActivity.startPublish(requireActivity(), 1003);
    }

    private void dispatchActivityResult(ActivityResult activityResult) {
        onActivityResult(activityResult.requestCode, activityResult.resultCode, activityResult.data);
    }

    @Deprecated
    private void setFriendsRedDotVisible(TabLayout tabLayout, boolean visible){
        // Only the last tab is checked, and only when its text equals text_friends and it has a
        // custom view with the dot view.
        TabLayout.Tab friendsTab = tabLayout.getTabAt(tabLayout.getTabCount() - 1);
        if(friendsTab != null && TextUtils.equals(getString(R.string.text_friends), friendsTab.getText())){
            View customView = friendsTab.getCustomView();
            if(customView != null){

                View dotView = customView.findViewById(R.id.tv_point_show);
                dotView.setVisibility(visible? View.VISIBLE : View.GONE);

            }
        }
    }

    private void setupTabListener(@NonNull TabLayout layout){
        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    // If a custom view lacks the label, the method returns here and onPageSelected
                    // is not reached for that selection.
                    TextView icon = customView.findViewById(R.id.iv_bottom_tab);
                    if (icon == null) {
                        return;
                    }
                    icon.setTextColor(getResources().getColor(R.color.blue));
                }

                // Runs even for tabs with no custom view, so the action is recorded and the page
                // refreshed.
                onPageSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView icon = customView.findViewById(R.id.iv_bottom_tab);
                    if (icon == null) {
                        return;
                    }
                    icon.setTextColor(getResources().getColor(R.color.globalTextSmall));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again also scrolls it to the top and refreshes it.
                onPageSelected(tab.getPosition());
            }
        });
    }

    private void onPageSelected(int position){
        // The event is chosen by comparing the adapter title with string resources, so the titles
        // in getPageTitle must keep using these two strings.
        CharSequence sequence = pagerAdapter.getPageTitle(position);

        String title = sequence == null ? "" : String.valueOf(sequence);
        if(TextUtils.equals(title, getString(R.string.tab_sns_main_recommended))){
            UserAction.SNS_TYPE_RECOMMEND.commit();
        } else if (TextUtils.equals(title, getString(R.string.tab_sns_main_friends))){
            UserAction.SNS_TYPE_FRIENDS.commit();
        }


        // Nothing happens when the page at this position has not been created yet or has been
        // destroyed.
        WeakReference<PostListFragment> reference = postFragments.get(position);
        if(reference != null){
            PostListFragment fragment = reference.get();
            if(fragment != null){
                fragment.scrollToPosition(0);
                fragment.showRefreshing();
                // The refresh indicator shows at once, and onRefresh runs 500 ms later through a
                // Handler on the calling thread's looper, which is the main thread for tab
                // callbacks.
                new Handler().postDelayed(fragment::onRefresh, 500L);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // after publishing a post, switch to the friends tab
        if(requestCode == 1003 && resultCode == Activity.RESULT_OK){
            int count = tabLayout.getTabCount();
            // Tabs take their text from getPageTitle, so with two tabs the loop matches position
            // 1. Selecting it fires onTabSelected, which also refreshes that page.
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if(tab != null){
                    CharSequence text = tab.getText();
                    if(TextUtils.equals(text, getString(R.string.tab_sns_main_friends))){
                        tab.select();
                        break;
                    }

                }
            }
        }
    }

    /**
     * Inner class so it can write postFragments and reach tabLayout and getString on the enclosing
     * fragment.
     */
    private class SNSMainPagerAdapter extends FragmentStatePagerAdapter{

        SNSMainPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            // Fixed to two pages. Position 0 is the recommended list and position 1 the friends
            // list, matching getPageTitle and createPage.
            return 2;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return createPage(position);
        }

        /**
         * Called for each page the pager instantiates. Besides building the fragment, it records
         * the page in postFragments and gives the tab at the same position a fresh custom view, so
         * tab labels are rebuilt whenever a page is recreated.
         */
        public PostListFragment createPage(int position) {
            PostListFragment fragment = PostListFragment.newInstance(position == 0 ? SNSConstants.PostType.RECOMMEND
                    : SNSConstants.PostType.FRIEND);

            postFragments.put(position, new WeakReference<>(fragment));
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if(tab != null){
                tab.setCustomView(createTabView(position));
            }
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            // Drops the entry, so onPageSelected will not touch a page that has been torn down.
            postFragments.remove(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 maps to the friends title, e.g. 1 returns
            // tab_sns_main_friends.
            return position == 0? getString(R.string.tab_sns_main_recommended) : getString(R.string.tab_sns_main_friends);
        }

        private View createTabView(int position){
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Inflated with a null parent, so the layout's own root params are not applied and
            // wrap-content params are set below.
            View view = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_layout_tab, null);
            TextView textView = view.findViewById(R.id.iv_bottom_tab);
            textView.setText(getPageTitle(position));
            // Position 0 starts blue because the first page is the one selected when the pager
            // opens; later colour changes come from the tab listener.
            if(position == 0){
                textView.setTextColor(getResources().getColor(R.color.blue));
            }else{
                textView.setTextColor(getResources().getColor(R.color.globalTextSmall));
            }

            view.setLayoutParams(layoutParams);

            return view;
        }

        @Override
        public Parcelable saveState() {
            // Returning null means no page state is saved for the pager. On restore there is
            // nothing to reinstate, so pages are built again through getItem and createPage.
            return null;
        }
    }
}
