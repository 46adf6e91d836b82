/*
 * Hosts one UserListFragment page, chosen by an int page type taken from the launching intent, and
 * sets up the title bar and search bar for that page. start and startPage pack the page type and
 * an optional keyword into the intent. onBindingReady validates the type, configures the bars
 * through setupBars and then adds the fragment once. Search text typed here is pushed into the
 * UserListViewModel's searchKeyword, which the fragment's search pages observe so they can reload.
 */
package com.lantarix.news.workstation.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.UserListBinding;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.Navigator.NavigationBuilder;
import com.lantarix.news.view.SearchBar;
import com.lantarix.news.workstation.viewmodel.UserListViewModel;
import com.midenia.framework.util.ToastUtil;
import com.midenia.framework.view.TitleBar;

public class UserListActivity extends TwoWayDataBindingActivity<UserListViewModel, UserListBinding> {
    private static final String KEY_PAGE_TYPE = "pageType";
    private static final String KEY_KEYWORD = "keyword";
    private int pageType;

    /**
     * Opens a page with a null keyword.
     */
    public static void start(Context context, int callType) {
        startPage(context, callType, null);
    }

    public static void startPage(Context context, int callType, String keyword) {
        NavigationBuilder.create(context)
                .setTarget(UserListActivity.class)
                .putInt(KEY_PAGE_TYPE, callType)
                .putString(KEY_KEYWORD, keyword)
                .start();
    }

    @Override
    public void onBindingReady(UserListViewModel viewModel, UserListBinding mainBinding) {
        // -1 is the default when the extra is missing; such a launch shows an error toast and
        // closes without adding a fragment.
        pageType = getIntent().getIntExtra(KEY_PAGE_TYPE, -1);
        if (pageType == -1) {
            ToastUtil.show(R.string.error_arg_invalid_argument);
            this.finish();
            return;
        }
        switch (pageType) {
            case UserListFragment.PAGE_CONTACT:
                setupBars(true, true, R.string.title_contact_list);
                break;
            case UserListFragment.PAGE_FRIENDS:
                setupBars(true, true, R.string.title_my_friends);
                UserAction.MY_FRIENDS.commit();
                break;
            case UserListFragment.PAGE_FRIEND_NOTICE:
                setupBars(true, false, R.string.title_friends_notice);
                break;
            case UserListFragment.PAGE_FRIENDS_SEARCH:
                setupBars(false, true, R.string.title_my_friends);
                break;
            case UserListFragment.PAGE_CONTACT_SEARCH:
                setupBars(false, true, R.string.title_contact_list);
                break;
            case UserListFragment.PAGE_AUTHOR_SEARCH:
                setupBars(true, false, R.string.title_related_author);
                break;
            // Any other type keeps the layout's own bar visibility but still gets a fragment
            // below.
            default:
                break;
        }

        showFragment(pageType, getIntent().getStringExtra(KEY_KEYWORD));
    }

    /**
     * The two bars are toggled independently: PAGE_FRIEND_NOTICE shows only the title bar, and
     * PAGE_CONTACT_SEARCH shows only the search bar.
     */
    private void setupBars(boolean showTitleBar, boolean showSearchBar, int titleId) {
        TitleBar titleBar = findViewById(R.id.titlebar);
        if (showTitleBar) {
            this.setTitle(titleId);
            titleBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.GONE);
        }

        SearchBar searchBar = findViewById(R.id.search_bar);
        if (showSearchBar) {
            searchBar.setVisibility(View.VISIBLE);
            // On the two list pages the search bar is only an entry point: its cancel button is
            // removed, and a tap opens a separate search page instead of filtering in place.
            if (pageType == UserListFragment.PAGE_CONTACT || pageType == UserListFragment.PAGE_FRIENDS) {
                searchBar.removeCancelButton();
                searchBar.setOnEditTextClickListener(this::onEditTextClick);
            } else {
                // On search pages, cancel closes this activity and each input change becomes the
                // new keyword.
                searchBar.setOnCancelButtonClickListener(this::onCancelClick);
                searchBar.setInputListener(this::onSearchInput);
                if (pageType == UserListFragment.PAGE_CONTACT_SEARCH || pageType == UserListFragment.PAGE_FRIENDS_SEARCH) {
                    // The keyboard is requested 300 ms later through a Handler on the current
                    // thread's looper rather than at once.
                    new Handler().postDelayed(searchBar::showKeyboard, 300);
                }
            }
        } else {
            searchBar.setVisibility(View.GONE);
        }
    }

    private void onEditTextClick(View view) {
        // Maps each list page to its search page, contacts to contact search and friends to
        // friends search; other types do nothing.
        if (pageType == UserListFragment.PAGE_CONTACT) {
            start(this, UserListFragment.PAGE_CONTACT_SEARCH);
        } else if (pageType == UserListFragment.PAGE_FRIENDS) {
            start(this, UserListFragment.PAGE_FRIENDS_SEARCH);
        }
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onSearchInput(boolean before, String input) {
        viewModel.searchKeyword.setValue(input);
    }

    private void showFragment(int pageType, String keyword) {
        // After recreation the fragment manager restores the fragment into this container, so
        // adding another would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_contact_list) != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_contact_list, UserListFragment.newInstance(pageType, keyword));
        transaction.commit();
    }

    @Override
    public Class<UserListViewModel> getViewModelClass() {
        return UserListViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_list;
    }
}
