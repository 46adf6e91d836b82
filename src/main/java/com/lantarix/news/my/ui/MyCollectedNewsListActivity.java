/*
 * Shows the collected-news screen from its layout, sets its title and asks for a
 * CollectedNewsViewModel in initView; initData does nothing.
 */
package com.lantarix.news.my.ui;

import android.content.Intent;
import android.os.Bundle;

import com.app.lanjing.R;
import com.lantarix.news.my.viewmodel.CollectedNewsViewModel;
import com.lantarix.news.ui.BaseActivity;

public class MyCollectedNewsListActivity extends BaseActivity {
    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        getViewModel(CollectedNewsViewModel.class);
        setTitle(R.string.title_my_collected_news_list);
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_colllected_news_list;
    }
}
