/*
 * Shows the post list for one user, whose id comes from the launching intent's useruid extra. The
 * title depends on whether that id equals the signed-in user's id. A UserPostListFragment receives
 * the id as an argument, and activity results are forwarded to the activity-scoped
 * PostListViewModel2.
 */
package com.lantarix.news.sns.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.app.lanjing.R;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.sns.viewmodel.PostListViewModel2;
import com.lantarix.news.ui.BaseActivity;

/**
 * 女孩sns个人帖子列表
 */
public class UserPostListActivity extends BaseActivity {

    private PostListViewModel2 pagerViewModel;
    /**
     * Key shared by the intent extra and the fragment argument bundle; UserPostListFragment reads
     * the argument with the same key.
     */
    public static final String userUidKey = "useruid";

    @Override
    public void initData(Intent intent, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Intent intent, @Nullable Bundle savedInstanceState) {
        pagerViewModel = new ViewModelProvider(this).get(PostListViewModel2.class);

        // A missing extra gives 0, which is then compared with the session user id like any other
        // id.
        long uid = intent.getLongExtra(userUidKey, 0L);
        if (uid == SessionManager.getInstance().getUserId()){
            setTitle(R.string.title_my_sns_post_list);
        }else {
            setTitle(R.string.title_girl_sns_post_list);
        }

        Bundle argus = new Bundle();
        argus.putLong(userUidKey, uid);
        UserPostListFragment fragment = new  UserPostListFragment();
        fragment.setArguments(argus);

        // After a recreation the restored fragment is already in the container, so the fragment
        // built above is not added. commitNow adds it synchronously before initView returns.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_my_sns_post_list) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_my_sns_post_list, fragment)
                    .commitNow();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_sns_post_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the view model without filtering; the request and result
        // codes are not checked here.
        pagerViewModel.onActivityResult(requestCode, resultCode, data);
    }
}
