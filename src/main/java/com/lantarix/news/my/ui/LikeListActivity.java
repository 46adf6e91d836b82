package com.lantarix.news.my.ui;

import android.content.Intent;
import android.os.Bundle;

import com.app.lanjing.R;
import com.lantarix.news.ui.BaseActivity;

/**
 * The praises the user received, from the message center's like notices.
 */
public class LikeListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_like_list;
    }

    @Override
    protected void initView(Intent intent, Bundle savedInstanceState) {
        setTitle(R.string.channel_name_like);
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {
        // A restored activity already holds the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_like_list, LikeListFragment.newInstance())
                    .commit();
        }
    }
}
