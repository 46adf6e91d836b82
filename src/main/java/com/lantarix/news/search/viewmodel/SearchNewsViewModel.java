/*
 * Searches news for a keyword and publishes the results in newsList, paging with a lastId/lastTime
 * cursor. requestNews calls api.searchNews. requestNewsWithViewType calls api.searchNewsFlashes,
 * sets each item's view type to 13, and first works out whether each description fits in five
 * lines. Both methods share the cursor and the list, so a load more continues from whichever
 * request last succeeded.
 */
package com.lantarix.news.search.viewmodel;

import android.app.Application;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.util.AppInfo;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.ViewUtils;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.List;

public class SearchNewsViewModel extends UserAwareViewModel {
    /**
     * Zero means no page has been fetched; load more is refused while lastTime is 0.
     */
    private long lastId = 0;
    private long lastTime = 0;

    public MutableLiveData<List<News>> newsList = new MutableLiveData<>();

    public SearchNewsViewModel(Application application) {
        super(application);
    }

    /**
     * 发起搜索
     *
     *
     * @param keyword 搜索词
     */
    public void searchNews(String keyword) {
        requestNews(keyword, true);
    }

    /**
     * 加载更多
     *
     */
    public void loadMoreNews(String keyword) {
        requestNews(keyword, false);
    }

    /**
     * 搜索一个关键词/加载更多
     *
     * @param keyword 搜索词
     * @param refresh true刷新 - false加载更多
     */
    public void requestNews(String keyword, boolean refresh) {
        // A refresh resets the cursor and clears the list to null before requesting; load more
        // without a cursor calls setContentVisible(false) and stops.
        if (refresh) {
            lastId = 0;
            lastTime = 0;
            newsList.setValue(null);
        } else if (lastTime == 0) {
            setContentVisible(false);
            return;
        }

        // The first argument is 0 for a fresh search and 1 for continuing from the cursor.
        api.searchNews(refresh ? 0 : 1, keyword, lastId, lastTime, new HttpCallback<RespDataList<News>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<News>> response) {
                RespDataList<News> data = response.getData();
                if (data == null) {
                    onFailure(response.getCode(), response.getMessage());
                    setContentVisible(refresh);
                    return;
                }
                // Only a response passing isDataValid advances the cursor and changes the list;
                // any other response takes the failure path.
                if (response.isDataValid()) {
                    lastId = Long.parseLong(data.getLastId());
                    lastTime = Long.parseLong(data.getLastTime());
                    if (refresh) {
                        newsList.setValue(data.getList());
                    } else {
                        // Appends in place and sets the same list again so observers fire; new
                        // items are dropped when the list is null.
                        if (DeviceUtils.isCollectionNotEmpty(data.getList()) && newsList.getValue() != null) {
                            newsList.getValue().addAll(data.getList());
                            newsList.setValue(newsList.getValue());
                        }
                    }
                    setContentVisible(refresh);
                    // True for an empty page or one with fewer than 10 items, e.g. 4 items gives
                    // true.
                    initialFlag.setValue(DeviceUtils.isCollectionEmpty(data.getList()) || data.getList().size() < 10);
                } else {
                    onFailure(response.getCode(), response.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String errMessage) {
                setContentVisible(refresh);
            }
        });
    }

    /**
     * 搜索一个关键词/加载更多，条目的 viewType 设为 13
     *
     * @param keyword 搜索词
     * @param refresh true刷新 - false加载更多
     */
    public void requestNewsWithViewType(String keyword, boolean refresh) {
        if (refresh) {
            lastId = 0;
            lastTime = 0;
            newsList.setValue(null);
        } else if (lastTime == 0) {
            setContentVisible(false);
            return;
        }

        api.searchNewsFlashes(refresh ? 0 : 1, keyword, lastId, lastTime, new HttpCallback<RespDataList<News>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<News>> response) {
                // Here content visibility is updated before the response is checked, so it changes
                // even for an invalid response.
                setContentVisible(refresh);

                if (response.isDataValid()) {
                    RespDataList<News> data = response.getData();
                    if (data == null) {
                        onFailure(response.getCode(), response.getMessage());
                        setContentVisible(refresh);
                        return;
                    }
                    lastId = Long.parseLong(data.getLastId());
                    lastTime = Long.parseLong(data.getLastTime());
                    // Every item is marked with view type 13 before publishing, so the list shows
                    // them in that layout.
                    for(News n: data.getList()){
                        n.setViewType(13);
                    }
                    // Runs before the list is published, so each item already carries its showAll
                    // flag when observers bind it.
                    computeShowAll(data.getList());
                    if (refresh) {
                        newsList.setValue(data.getList());
                    } else {
                        // Same in-place append as requestNews: nothing is added when the page is
                        // empty or newsList is null.
                        if (DeviceUtils.isCollectionNotEmpty(data.getList()) && newsList.getValue() != null) {
                            newsList.getValue().addAll(data.getList());
                            newsList.setValue(newsList.getValue());
                        }
                    }
                    initialFlag.setValue(DeviceUtils.isCollectionEmpty(data.getList()) || data.getList().size() < 10);

                } else {
                    onFailure(response.getCode(), response.getMessage());
                    setContentVisible(refresh);
                }
            }

            @Override
            public void onFailure(int code, String errMessage) {
                setContentVisible(refresh);
            }
        });
    }

    /**
     * Text width is the screen width minus 41dp in pixels; e.g. a 1080px screen where dip2px gives
     * 123px for 41dp leaves 957px.
     */
    private void computeShowAll(List<News> list){
        int screenW = AppInfo.getScreenWidth() - DensityUtils.dip2px(getApplication(), 41.0F);
        for(News v: list){
            // A fresh TextView measures each description at that width; showAll is true at 5 lines
            // or fewer, e.g. 5 gives true and 6 gives false.
            v.setShowAll(ViewUtils.measureLineCount(new TextView(getApplication()),screenW,v.getDescribe()) <= 5);
        }
    }
}
