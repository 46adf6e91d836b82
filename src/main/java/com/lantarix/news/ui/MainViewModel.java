/*
 * Backs the app's main screen: it keeps the bottom tab list in a LiveData and loads a popup ad
 * into another. The constructor subscribes to user changes, and each change rebuilds the tab list
 * from fragments that are created on first use and then reused. loadPopAd requests an ad, filters
 * it, and publishes it to popAd only when shouldShowPop allows it. Both LiveData fields are
 * package-private, so screens in this package observe them directly.
 */
package com.lantarix.news.ui;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.Ad;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.ui.PersonCenterFragment;
import com.lantarix.news.news.ui.NewsMainFragment;
import com.lantarix.news.search.ui.FindMainFragment;
import com.lantarix.news.sns.ui.SNSMainFragment;
import com.lantarix.news.subscription.ui.SubscriptionMainFragment;
import com.lantarix.news.util.SharedPrefs;
import com.lantarix.news.viewmodel.UserAwareViewModel;
import com.lantarix.news.workstation.ui.WorkstationMainFragment;
import com.midenia.framework.ui.LJBaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one instance of each main fragment for the life of the view model, so rebuilding the tabs
 * never creates a second copy of a fragment.
 */
public class MainViewModel extends UserAwareViewModel {
    private LJBaseFragment newsFragment;
    private LJBaseFragment snsFragment;
    private LJBaseFragment findFragment;
    private LJBaseFragment workstationFragment;
    private LJBaseFragment personCenterFragment;
    private LJBaseFragment subscriptionFragment;

    /**
     * Six hours in milliseconds: 1000 * 60 * 60 * 6 = 21,600,000, which fits in an int.
     */
    private static final int POP_INTERVAL_MS = 1000 * 60 * 60 * 6;

    /**
     * Blocks a second request while one is in flight; both onSuccess and onFailure reset it, so a
     * new load can start once the callback has run.
     */
    private boolean loadingPop;

    /**
     * Starts as an empty list, so getTabCount returns 0 until buildTabs has run.
     */
    final MutableLiveData<List<TabItem>> tabs = new MutableLiveData<>(new ArrayList<>());
    /**
     * Null means there is no popup to show; loadPopAd clears it before each request.
     */
    final MutableLiveData<Ad> popAd = new MutableLiveData<>(null);

    public MainViewModel(Application application) {
        super(application);

        // Each session change rebuilds the tabs, so the SNS tab appears or disappears as the
        // user's VIP state changes.
        observeUser(this::updateLoginState);
    }

    private void updateLoginState(SessionManager sessionManager) {
        buildTabs();
    }

    /**
     * Tab order here (news, sns for VIP users, subscription, find, person center) is the order
     * getTab(position) indexes. The workstation fragment is not part of this list.
     */
    private void buildTabs() {
        // The same list object is cleared and refilled; setValue below still notifies observers,
        // because LiveData dispatches on every setValue even when the reference is unchanged.
        List<TabItem> items = getListValue(tabs);
        items.clear();

        items.add(new TabItem(R.drawable.icon_home_news_normal, R.drawable.news_animator_list, R.string.main_tab_news, getNewsFragment()));
        // Positions shift with VIP state. A VIP user gets 5 tabs with SNS at index 1; anyone else
        // gets 4 tabs with subscription at index 1.
        if (SessionManager.getInstance().isVipUser()) {
            items.add(new TabItem(R.drawable.icon_home_sns_normal, R.drawable.sns_animator_list, R.string.main_tab_news_sns, getSnsFragment()));
        }
        items.add(new TabItem(R.drawable.icon_home_sub_normal, R.drawable.follow_animator_list, R.string.main_tab_subion, getSubscriptionFragment()));
        items.add(new TabItem(R.drawable.icon_home_search_normal, R.drawable.find_animator_list, R.string.main_tab_search, getFindFragment()));
        items.add(new TabItem(R.drawable.icon_home_my_normal, R.drawable.mine_animator_list, R.string.main_tab_my, getPersonCenterFragment()));

        tabs.setValue(items);
    }

    int getTabCount() {
        return getListValue(tabs).size();
    }

    /**
     * There is no bounds check, so position must be below getTabCount() for the current build.
     */
    TabItem getTab(int position) {
        return getListValue(tabs).get(position);
    }

    /**
     * Each getter below creates its fragment on the first call and returns that same instance on
     * every later call.
     */
    public LJBaseFragment getNewsFragment() {
        if (newsFragment == null) {
            newsFragment = NewsMainFragment.newInstance();
        }
        return newsFragment;
    }

    public LJBaseFragment getSnsFragment() {
        if (snsFragment == null) {
            snsFragment = SNSMainFragment.newInstance();
        }
        return snsFragment;
    }

    public LJBaseFragment getFindFragment() {
        if (findFragment == null) {
            findFragment = FindMainFragment.createRefreshListener();
        }
        return findFragment;
    }

    public LJBaseFragment getWorkstationFragment() {
        if (workstationFragment == null) {
            workstationFragment = WorkstationMainFragment.newInstance();
        }
        return workstationFragment;
    }

    public LJBaseFragment getPersonCenterFragment() {
        if (personCenterFragment == null) {
            personCenterFragment = PersonCenterFragment.newInstance();
        }
        return personCenterFragment;
    }

    public LJBaseFragment getSubscriptionFragment() {
        if (subscriptionFragment == null) {
            subscriptionFragment = SubscriptionMainFragment.newInstance();
        }
        return subscriptionFragment;
    }


    /**
     * Clears any previous ad, then fires one request; popAd is set only on a successful response
     * that carries an ad of type 0 which shouldShowPop accepts.
     */
    public void loadPopAd() {
        if (loadingPop) {
            return;
        }
        loadingPop = true;

        // Null is set only when a value is present, so observers get no extra null update when
        // nothing was showing.
        if (popAd.getValue() != null) {
            popAd.setValue(null);
        }

        api.getPopupAd(new HttpCallback<Ad>() {
            @Override
            public void onSuccess(HttpResponse<Ad> response) {
                loadingPop = false;

                // Each early return below leaves popAd null, because it was cleared before the
                // request.
                if (!response.isSuccess()) {
                    return;
                }

                Ad ad = response.getData();
                if (ad == null) {
                    return;
                }
                if (ad.getType() != 0) {
                    return;
                }

                if (shouldShowPop(ad.getImageUrl())) {
                    popAd.setValue(ad);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                loadingPop = false;
            }
        });
    }

    /**
     * Returns true when no URL is stored, when the stored URL differs from this one, or when more
     * than six hours have passed since the stored time. With the same URL, a gap of 7 hours
     * (25,200,000 ms) returns true and a gap of 2 hours returns false. A missing time defaults to
     * 0, so the gap equals the current epoch time and the result is true.
     */
    private boolean shouldShowPop(String popUrl) {
        SharedPrefs sp = SharedPrefs.getInstance();
        String shownUrl = sp.getString("adHomePopUrl", "");
        if (TextUtils.isEmpty(shownUrl)) {
            return true;
        }

        if (!popUrl.equals(shownUrl)) {
            return true;
        }

        long lastShowTime = sp.getLong("adHomePopLastTime", 0);
        return System.currentTimeMillis() - lastShowTime > POP_INTERVAL_MS;
    }

    private boolean isPopShown(String popUrl) {
        String shownUrl = SharedPrefs.getInstance().getString("adHomePopUrl", "");
        return !TextUtils.isEmpty(popUrl) && TextUtils.equals(shownUrl, popUrl);
    }

    private void cachePopImage(String popUrl) {
        RequestBuilder<File> builder = Glide.with(getApplication().getApplicationContext())
                .asFile()
                .load(popUrl);

        builder.listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                return true;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                SharedPrefs sp = SharedPrefs.getInstance();
                sp.putString("adHomePopUrl", popUrl);
                return true;
            }
        }).submit();
    }

    /**
     * Describes one bottom tab: its idle icon, its animation drawable, its title string and the
     * fragment it shows.
     */
    public static class TabItem {

        @DrawableRes
        public final int iconRes;

        @DrawableRes
        public final int animRes;

        @StringRes
        public final int titleRes;

        public final LJBaseFragment fragment;

        public TabItem(@DrawableRes int iconRes, @DrawableRes int animRes, int titleRes, LJBaseFragment fragment) {
            this.iconRes = iconRes;
            this.animRes = animRes;
            this.titleRes = titleRes;
            this.fragment = fragment;
        }
    }
}
