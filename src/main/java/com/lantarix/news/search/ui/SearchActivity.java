/*
 * Runs a search screen that shows either a history fragment or a result fragment in one container.
 * The keyword lives in SearchHomeViewModel2; whenever it becomes non-empty, onKeywordChanged
 * copies it into the search bar and shows results. Submitting input runs the search and logs an
 * action chosen by the launch source, while emptying the input returns to history. Fragments are
 * hidden and shown rather than replaced, so both keep their state, and the keyboard opens with
 * history and closes with results.
 */
package com.lantarix.news.search.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.SearchBinding;
import com.lantarix.news.search.viewmodel.SearchHomeViewModel2;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

/**
 * 搜索页
 */
public class SearchActivity extends TwoWayDataBindingActivity<SearchHomeViewModel2, SearchBinding> {
    public final static String EXTRA_JUMP_VIDEO_PAGE = "jumpVideoPage";
    /**
     * Starts as a plain fragment that is never added, so the first switch has a non-null fragment
     * to hide.
     */
    private Fragment currentFragment = new Fragment();
    private SearchHistoryFragment historyFragment;
    private SearchResultMainFragment resultFragment;

    @Override
    public Class<SearchHomeViewModel2> getViewModelClass() {
        return SearchHomeViewModel2.class;
    }

    private void onCancelClick(View view) {
        finish();
    }

    @Override
    public void onBindingReady(SearchHomeViewModel2 viewModel, SearchBinding binding) {
        this.binding.searchBar.setOnCancelButtonClickListener(this::onCancelClick);
    }

    public static void start(Context context) {
        // Every start method funnels into startWithOptions; an empty key opens on history.
        startWithOptions(context, "", null, false);
    }

    public static void startWithKeyword(Context context, String key,
                                        boolean jumpVideoPage) {
        startWithOptions(context, key, null, jumpVideoPage);
    }

    public static void startFromSource(Context context, String key, String source) {
        startWithOptions(context, key, source, false);
    }

    public static void startWithOptions(Context context, String key, String sourcePage,
                                        boolean jumpVideoPage) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("key", key);
        // May be null, and trackSearch then logs nothing.
        intent.putExtra("sourcePage", sourcePage);
        intent.putExtra(EXTRA_JUMP_VIDEO_PAGE, jumpVideoPage);
        context.startActivity(intent);
    }

    @Override
    protected void setupContent(Intent intent, Bundle lastState) {
        super.setupContent(intent, lastState);
        String keyword = intent.getStringExtra("key");
        historyFragment = SearchHistoryFragment.newInstance();
        resultFragment = SearchResultMainFragment.createInstance(
                intent.getBooleanExtra(EXTRA_JUMP_VIDEO_PAGE, false),
                keyword);
        // The keyword is set before the observer is attached; LiveData delivers the current value
        // once the observer is active, so onKeywordChanged also runs and fills the search bar.
        if (!TextUtils.isEmpty(keyword)) {
            viewModel.keyword.setValue(keyword);
            showFragment(resultFragment, false);
        } else {
            showFragment(historyFragment, true);
        }
        viewModel.keyword.observe(this, this::onKeywordChanged);
        initSearchInput();
    }

    private void onKeywordChanged(String s) {
        if (TextUtils.isEmpty(s)) {
            // An empty keyword is ignored here; the switch back to history comes only from
            // onInputEmptied.
            return;
        }
        binding.searchBar.setText(s);
        showFragment(resultFragment, false);
    }

    void initSearchInput() {
        binding.searchBar.setInputListener(this::onSearchSubmitted);
        binding.searchBar.setOnEditTextEmptyListener(this::onInputEmptied);
    }

    private void onSearchSubmitted(boolean byEnter, String content) {
        showFragment(resultFragment, false);
        // Results are shown first, then the view model runs the search for the submitted text.
        viewModel.searchKeyword(content);
        // Records the submitted text, tagged by the source that opened this page.
        trackSearch(content, getIntent().getStringExtra("sourcePage"));
    }

    private void onInputEmptied() {
        showFragment(historyFragment, true);
    }

    private void showFragment(Fragment fragment, boolean keyboardShown) {
        switchFragment(fragment);
        // Posted to the search bar so the keyboard change runs on a later pass of the main thread,
        // after the current event is handled.
        binding.searchBar.post(() -> updateKeyboardState(keyboardShown));
    }

    private void updateKeyboardState(boolean shown) {
        if (shown) {
            binding.searchBar.showKeyboard();
        } else {
            binding.searchBar.hideKeyboard();
        }
    }

    private void switchFragment(Fragment target) {
        // Showing the fragment already on screen would only build an empty transaction.
        if (currentFragment == target) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(currentFragment);
        currentFragment = target;
        // Each fragment is added on its first show and only shown afterwards, so both stay in the
        // fragment manager.
        if (!target.isAdded()) {
            transaction.add(R.id.fragment, target).show(target).commit();
        } else {
            transaction.show(target).commit();
        }
    }

    private void trackSearch(String keywords, String sourcePage) {
        // Only these two source tags are logged; FindMainFragment's search hint passes the first,
        // giving FIND_SEARCH, and any other source sends nothing.
        if ("发现-搜索".equals(sourcePage)) {
            UserAction.FIND_SEARCH.addProperty("keywords", keywords)
                    .commit();
        } else if ("发现-热搜关键词".equals(sourcePage)) {
            UserAction.FIND_HOT_KEYWORD.addProperty("keywords", keywords)
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }
}
