/*
 * Pages flash news for one channel into the list state inherited from ListViewModel. loadNews uses
 * lastTime as its only cursor. Each returned item gets view type 13 and a visible flash line, a
 * display date and a check against the five-line description limit, and then setItems receives the
 * page. setChannelId returns this so it can be chained before the first load; the channel defaults
 * to 1.
 */
package com.lantarix.news.news.item;

import android.app.Application;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.util.AppInfo;
import com.lantarix.news.util.DateUtils;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.ViewUtils;
import com.lantarix.news.viewmodel.ListViewModel;

import java.util.List;

public class NewsListViewModel extends ListViewModel<News> {
    public final MutableLiveData<RespDataList<News>> newsLiveData = new MutableLiveData<>();
    private int channelId = 1;
    /**
     * Cursor from the last successful page; when it is empty a load-more sends nothing.
     */
    private String lastTime;

    public NewsListViewModel(Application application) {
        super(application);
    }

    public NewsListViewModel setChannelId(int channelId) {
        this.channelId = channelId;
        return this;
    }


    public void loadNews(boolean refresh) {
        if (!refresh && TextUtils.isEmpty(lastTime)) {
            setContentVisible(false);
            return;
        }
        String lastTime = refresh ? null : this.lastTime;
        // 0：刷新，1：加载更多
        int pageType = refresh ? 0 : 1;
        api.getFlashNewsList(pageType, channelId, lastTime, new HttpCallback<RespDataList<News>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<News>> response) {
                setContentVisible(refresh);
                RespDataList<News> data = response.getData();
                if (data == null) {
                    onFailure(response.getCode(), response.getMessage());
                    return;
                }
                // The cursor advances before the items are processed, and only on success.
                NewsListViewModel.this.lastTime = data.getLastTime();
                List<News> list = data.getList();
                //赋值类型
                for (News news : list) {
                    news.setViewType(13);
                    news.setFlashLineShow(true);
                }
                formatDates(list);
                markDescribeOverflow(list);

                setItems(refresh, list);
            }

            @Override
            public void onFailure(int code, String message) {
                // Setting the same value again notifies observers once more without new data.
                newsLiveData.setValue(newsLiveData.getValue());
                setContentVisible(refresh);
            }
        });
    }

    private void markDescribeOverflow(List<News> list) {
        for (News news : list) {
            int lineCount = ViewUtils.measureLineCount(this.measureView, this.textWidth, news.getDescribe());
            news.setShowAll(lineCount <= 5);
        }
    }

    /**
     * Field initializers run after the superclass constructor, so getApplication() is ready here
     * even though these fields sit below the methods. The width is the screen minus 63dp, and one
     * TextView is reused for every measurement.
     */
    private final int textWidth = AppInfo.getScreenWidth() - DensityUtils.dip2px(getApplication(), 63.0F);
    private final TextView measureView = new TextView(getApplication());

    private void formatDates(List<News> list) {
        if (DeviceUtils.isCollectionEmpty(list)) {
            return;
        }
        // Publish times arrive in seconds and are compared in milliseconds against three day
        // boundaries. Example: with today starting at T, an item at T minus 3 hours takes the
        // yesterday branch, one at T plus 1 hour takes the today branch, and anything before the
        // start of the year takes the last branch.
        final long TIME_24H = 24 * 60 * 60 * 1000L;
        long todayStart = DateUtils.getStartOfToday().getTime();
        long yesterdayStart = todayStart - TIME_24H;
        long yearStart = DateUtils.getStartOfYear().getTime();
        for (News news : list) {
            long publishTime = news.getPublishTime() * 1000L;
            if (publishTime >= todayStart) {
                news.setDate("" + DateUtils.format(publishTime, ""));
            } else if (publishTime >= yesterdayStart) {
                news.setDate("" + DateUtils.format(publishTime, ""));
            } else if (publishTime >= yearStart) {
                news.setDate(DateUtils.format(publishTime, ""));
            } else {
                news.setDate(DateUtils.format(publishTime, ""));
            }
        }
    }
}
