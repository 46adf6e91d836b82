/*
 * Home screen with a bottom TabLayout whose tabs come from MainViewModel's tabs LiveData. Each
 * update rebuilds the tabs. Selecting a tab runs switchToTab, which adds that tab's fragment under
 * a tag equal to its title resource id, hides the other fragments, shows this one, restyles the
 * status bar and tab icons, and logs a UserAction. mainViewModel is assigned only in initView,
 * which must therefore run before onCreate's observer and initData use it. Intent data, whether
 * from creation or onNewIntent, goes to UrlRouter. Each resume reloads the pop-up ad, which showAd
 * presents in an AdDialog.
 */
package com.lantarix.news.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.main.UpdateChecker;
import com.lantarix.news.model.Ad;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.ui.PersonCenterFragment;
import com.lantarix.news.news.ui.NewsMainFragment;
import com.lantarix.news.search.ui.FindMainFragment;
import com.lantarix.news.sns.ui.SNSMainFragment;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.workstation.ui.WorkstationMainFragment;
import com.midenia.framework.util.StatusBarUtils;

import java.util.List;

public class MainActivity extends BaseActivity {

    public static final String EXTRA_DEFAULT_TAB_INDEX = "defaultTabIndex";

    private AdDialog adDialog = null;

    private TabLayout tabLayout;
    private MainViewModel mainViewModel;
    /**
     * Stays true only until updateTabIcons finishes its first loop iteration. It keeps the very
     * first selection from playing the tab animation.
     */
    private boolean isFirstSelection = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // This relies on mainViewModel already being set by initView, because no other line in
        // this class assigns it.
        mainViewModel.popAd.observe(this, this::showAd);

        handleIntent(getIntent());

        UserAction.MAIN_CREATED.commit();
    }

    private void showAd(Ad ad) {
        if (ad == null) {
            return;
        }

        // A dialog still on screen is closed before the new one appears, so repeated ad loads do
        // not stack dialogs.
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }

        adDialog = new AdDialog(this);
        adDialog.showAd(ad);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The ad and the update check run on every resume. The red-dot refresh runs only for a
        // logged-in session.
        mainViewModel.loadPopAd();
        if (SessionManager.getInstance().isLoggedIn()) {
            RedDotManager.getInstance().refresh();
        }
        UpdateChecker.getInstance().check(this);
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {

        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        tabLayout = findViewById(R.id.bottombar);
        tabLayout.setTabRippleColor(null);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();
                switchToTab(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab asks its fragment to run onReady2. The bounds check guards
                // against the view-model list and the tab bar being briefly out of step.
                int selectedTabPosition = tabLayout.getSelectedTabPosition();
                List<MainViewModel.TabItem> tabItems = mainViewModel.getListValue(mainViewModel.tabs);
                if (selectedTabPosition >= 0 && selectedTabPosition < tabItems.size()) {
                    tabItems.get(selectedTabPosition).fragment.onReady2();
                }
            }
        });
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {
        mainViewModel.tabs.observe(this, this::updateTabs);
    }

    /**
     * Rebuilds the tab bar and restores the previous selection by title resource id, not by
     * position. Example: with tabs news, sns and mine and sns selected, a new list news, sns, find
     * reselects sns at index 1. If no id matches, index 0 is selected.
     */
    private void updateTabs(List<MainViewModel.TabItem> tabItems) {

        int oldTabId = -1;
        // The id of the selected tab is taken before removeAllTabs clears the selection. When
        // nothing is selected yet, the first item's id is used, so the first tab becomes selected.
        TabLayout.Tab selectedTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (selectedTab == null) {
            oldTabId = tabItems.get(0).titleRes;
        } else {
            Object tabTag = selectedTab.getTag();
            if (tabTag != null) {
                oldTabId = (int) selectedTab.getTag();
            }
        }

        this.tabLayout.removeAllTabs();
        if (tabItems.size() <= 0) {
            return;
        }

        final int count = tabItems.size();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = this.tabLayout.newTab();
            int titleRes = tabItems.get(i).titleRes;
            tab.setTag(titleRes);
            tab.setCustomView(createTabView(this, tabItems.get(i)));
            // Adding a tab with true selects it, which fires onTabSelected and runs switchToTab
            // for the restored tab.
            this.tabLayout.addTab(tab, oldTabId == titleRes);
        }

        if (this.tabLayout.getSelectedTabPosition() == -1) {
            this.tabLayout.selectTab(this.tabLayout.getTabAt(0));
        }

        // Index 0 is excluded because it is already the fallback. Resetting the extra to -1 makes
        // the requested tab apply only once and not on later tab updates.
        final int defaultPosition = getIntent().getIntExtra(EXTRA_DEFAULT_TAB_INDEX, -1);
        if (defaultPosition > 0 && defaultPosition < this.tabLayout.getTabCount()) {
            getIntent().putExtra(EXTRA_DEFAULT_TAB_INDEX, -1);
            this.tabLayout.selectTab(this.tabLayout.getTabAt(defaultPosition));
        }
    }

    private View createTabView(Context context, MainViewModel.TabItem tabItem) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_tab, null);
        ((ImageView) view.findViewById(R.id.iv_bottom_tab)).setImageResource(tabItem.iconRes);
        ((TextView) view.findViewById(R.id.tv_bottom_tab)).setText(tabItem.titleRes);
        return view;
    }

    /**
     * Out-of-range positions are ignored. For example, a position of -1 from a cleared bar changes
     * nothing.
     */
    private void switchToTab(int position) {
        if (position < 0 || position >= mainViewModel.getTabCount()) {
            return;
        }

        MainViewModel.TabItem tab = mainViewModel.getTab(position);
        int titleRes = mainViewModel.getTab(position).titleRes;
        setTitle(getString(titleRes));

        // change status bar

        boolean isPersonniel = tab.fragment instanceof PersonCenterFragment;
        if (isPersonniel) {
            StatusBarUtils.setStatusBarColorWithAlpha(this, getResources().getColor(R.color.per_blue), 0);
        } else {
            StatusBarUtils.setStatusBarColorWithAlpha(this, getResources().getColor(R.color.white), 0);
        }

        // The title resource id doubles as the fragment tag, so every tab has one fragment
        // instance and the tag survives recreation through the FragmentManager.
        String fragmentTag = String.valueOf(titleRes);

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        boolean fragmentExists = fragmentManager.findFragmentByTag(fragmentTag) != null;

        Fragment fragment = tab.fragment;

        // The fragment is added only when it is neither found by tag nor already attached. This
        // avoids adding it twice after restoration or when the view model hands back the same
        // instance.
        if (!fragmentExists && !fragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_workstation, fragment, fragmentTag);
        }

        updateTabIcons(position);

        List<Fragment> fragments = fragmentManager.getFragments();
        // Every fragment that is visible or not hidden is hidden first. The show below then leaves
        // exactly this tab's fragment on screen.
        for (Fragment f : fragments) {
            if (f.isVisible() || !f.isHidden()) {
                fragmentTransaction.hide(f);
            }
        }

        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();


        if (fragment instanceof NewsMainFragment) {
            UserAction.MAIN_BOTTOM_NEWS.commit();
        } else if (fragment instanceof SNSMainFragment) {
            UserAction.MAIN_BOTTOM_SNS.commit();
        } else if (fragment instanceof FindMainFragment) {
            UserAction.MAIN_BOTTOM_FIND.commit();
        } else if (fragment instanceof WorkstationMainFragment) {
            UserAction.MAIN_BOTTOM_WORKSTATION.commit();
        } else if (isPersonniel) {
            UserAction.MAIN_BOTTOM_MINE.commit();
        }
    }

    private void updateTabIcons(int selectedPosition) {
        int tabCount = tabLayout.getTabCount();
        if (selectedPosition < 0 || selectedPosition >= tabCount) {
            return;
        }

        // The selected tab gets the view model's animRes drawable, and the others get their static
        // iconRes with a grey label.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }

            View tabView = tab.getCustomView();
            if (tabView == null) {
                continue;
            }

            ImageView ivBottomTab = tabView.findViewById(R.id.iv_bottom_tab);
            TextView tvBottomTab = tabView.findViewById(R.id.tv_bottom_tab);

            if (i == selectedPosition) {
                ivBottomTab.setImageResource(mainViewModel.getTab(i).animRes);
                Drawable drawable = ivBottomTab.getDrawable();
                // The animation plays only when animRes is an AnimationDrawable and this is not
                // the first selection. Otherwise the fixed news-selected icon replaces it. On the
                // first call, only a selected tab at index 0 still sees isFirstSelection as true.
                if (drawable instanceof AnimationDrawable && !isFirstSelection) {
                    ((AnimationDrawable) drawable).start();
                } else {
                    ivBottomTab.setImageResource(R.drawable.icon_home_news_selected);
                }
                tvBottomTab.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                ivBottomTab.setImageResource(mainViewModel.getTab(i).iconRes);
                tvBottomTab.setTextColor(getResources().getColor(R.color.text_gray_light));
            }

            isFirstSelection = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Activity results are forwarded to the view model, which is where request codes from this
        // screen are handled.
        mainViewModel.onActivityResult(requestCode, resultCode, data);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // The data string is null when the intent carries no data. It goes to the router
        // unchanged.
        String url = intent.getDataString();
        UrlRouter.create(this).setUrl(url).navigate();
    }
}
