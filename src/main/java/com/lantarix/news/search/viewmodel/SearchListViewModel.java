/*
 * Searches videos for a keyword and publishes the results in listNews, paging with a
 * lastId/lastTime cursor. searchList starts a fresh search and loadMoreList continues from the
 * cursor; both go through requestList.
 */
package com.lantarix.news.search.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.List;

public class SearchListViewModel extends UserAwareViewModel {
    /**
     * Both are 0 until a page succeeds; requestList refuses load more while lastTime is 0.
     */
    private long lastId = 0;
    private long lastTime = 0;

    public MutableLiveData<List<News>> listNews = new MutableLiveData<>();

    public SearchListViewModel(Application application) {
        super(application);
    }

    /**
     * 发起搜索
     *
     *
     * @param keyword 搜索词
     */
    public void searchList(String keyword) {
        requestList(keyword, true);
    }

    /**
     * 加载更多
     *
     */
    public void loadMoreList(String keyword) {
        requestList(keyword, false);
    }

    /**
     * 搜索一个关键词的数据列表/加载更多
     *
     * @param keyword 搜索词
     * @param refresh true刷新 - false加载更多
     */
    public void requestList(String keyword, boolean refresh) {
        // A refresh resets the cursor and clears listNews to null, so observers drop the old
        // results before the new request.
        if (refresh) {
            lastId = 0;
            lastTime = 0;
            listNews.setValue(null);
        } else if (lastTime == 0) {
            setContentVisible(false);
            return;
        }

        // The first argument is 0 for a fresh search and 1 for load more.
        api.searchVideos(refresh ? 0 : 1, keyword, lastId, lastTime, new HttpCallback<RespDataList<News>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<News>> response) {
                RespDataList<News> data = response.getData();
                if (data == null) {
                    onFailure(response.getCode(), response.getMessage());
                    setContentVisible(refresh);
                    return;
                }
                // The server sends the cursor as strings; they are parsed to long for the next
                // request.
                lastId = Long.parseLong(data.getLastId());
                lastTime = Long.parseLong(data.getLastTime());
                if (refresh) {
                    listNews.setValue(data.getList());
                } else {
                    // Appends in place and sets the same list again to notify observers. If
                    // listNews is null, for example after a refresh whose request failed, the page
                    // is dropped.
                    if (DeviceUtils.isCollectionNotEmpty(data.getList()) && listNews.getValue() != null) {
                        listNews.getValue().addAll(data.getList());
                        listNews.setValue(listNews.getValue());
                    }
                }
                setContentVisible(refresh);
                // True when the page is empty or short, e.g. 7 items gives true and 10 gives
                // false.
                initialFlag.setValue(DeviceUtils.isCollectionEmpty(data.getList()) || data.getList().size() < 10);
            }

            @Override
            public void onFailure(int code, String errMessage) {
                setContentVisible(refresh);
            }
        });
    }
}
