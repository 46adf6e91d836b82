/*
 * Shows the news list for one channel, opened with that channel and an optional parent channel as
 * parcelable extras. `initData` reads both extras, sets the title, puts a `NewsListFragment` into
 * the container and logs a channel-view event labelled with the channel names.
 */
package com.lantarix.news.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.BaseActivity;
import com.lantarix.news.util.Navigator;

public class NewsListActivity extends BaseActivity {

    public static void start(Context context, NewsChannel parentChannel, NewsChannel newsChannel) {
        Navigator.NavigationBuilder.create(context)
                .setTarget(NewsListActivity.class)
                .putParcelable("parentChannel", parentChannel)
                .putParcelable("newsChannel", newsChannel)
                .start();
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {
        NewsChannel newsChannel = getIntent().getParcelableExtra("newsChannel");
        NewsChannel parentChannel = getIntent().getParcelableExtra("parentChannel");
        // Without a channel there is nothing to show, so the activity closes. The parent channel
        // may be null.
        if (newsChannel == null) {
            finish();
            return;
        }
        setTitle(newsChannel.getName());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // `replace` rather than `add`, so running this again does not stack a second list in the
        // container.
        transaction.replace(R.id.fragment_news_list, NewsListFragment.newInstanceWithParent(newsChannel, parentChannel));
        transaction.commit();

        // For example, parent "Finance" and channel "Stocks" give "新闻频道-Finance-Stocks". With no
        // parent, the label is "新闻频道-Stocks".
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("新闻频道");
        if (parentChannel != null) {
            stringBuilder.append("-");
            stringBuilder.append(parentChannel.getName());
        }
        stringBuilder.append("-").append(newsChannel.getName());
        UserAction.NEWS_CHANNEL.setEventLabel(stringBuilder.toString()).commit();
    }
}
