/*
 * Holds the state of a combined search screen. Searching publishes the trimmed keyword, records
 * the keyword in a most-recent-first history of at most 10 entries saved as JSON under
 * "search_history", and requests the first page from api.searchAll. loadMore continues with the
 * stored keyword using the lastId/lastTime cursor. The isRequesting flag lets only one request run
 * at a time.
 */
package com.lantarix.news.search.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.News;
import com.lantarix.news.model.SearchResult;
import com.lantarix.news.model.find.HotMen;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.SearchColumn;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.SharedPrefs;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Deprecated
public class SearchResultViewModel2 extends UserAwareViewModel {

    public MutableLiveData<SearchResult> searchResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> showHint = new MutableLiveData<>();
    public MutableLiveData<List<String>> historyList = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();

    /**
     * Most recent first and capped at 10 by saveHistory; historyList publishes this same list
     * object.
     */
    private LinkedList<String> searchHistory = new LinkedList<>();

    private List<News> resultNews = new ArrayList<>();
    private List<HotMen> hotMen = new ArrayList<>();
    private long lastId = 0;
    private long lastTime = 0;

    /**
     * Set before each request and cleared in both callbacks and in the no-cursor early return; if
     * any path left it set, every later search would be ignored.
     */
    private boolean isRequesting;

    public SearchResultViewModel2(Application application) {
        super(application);
    }

    /**
     * Like searchKeyword, and also sets showHint to true after the request is started.
     */
    public void submitSearch(String keyword) {
        searchKeyword(keyword);
        showHint.setValue(true);
    }

    public void searchKeyword(String keyword) {
        // The published keyword is trimmed, while saveHistory and the request receive the string
        // as passed.
        this.keyword.setValue(keyword.trim());
        saveHistory(keyword);
        requestSearch(keyword, true);
    }

    /**
     * Requests page one without touching the history or the keyword LiveData.
     */
    public void searchFirstPage(String keyword) {
        requestSearch(keyword, true);
    }

    /**
     * Empties the in-memory history, republishes it, and overwrites the stored value with an empty
     * string.
     */
    public void clearHistory() {
        searchHistory.clear();
        historyList.setValue(searchHistory);
        SharedPrefs.getInstance().putString("search_history", "");
    }

    private void saveHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Drops an earlier copy so the keyword appears only once; e.g. [a, b, c] saving b gives
        // [a, c] and then [b, a, c].
        for (int i = 0; i < searchHistory.size(); i++) {
            if (TextUtils.equals(keyword, searchHistory.get(i))) {
                searchHistory.remove(keyword);
            }
        }
        // At the cap the oldest entry is evicted; a repeated keyword has already shrunk the list
        // to 9, so nothing is evicted.
        if (searchHistory.size() == 10) {
            searchHistory.removeLast();
        }
        searchHistory.addFirst(keyword);
        // The whole list is written to SharedPrefs as a JSON array on each save.
        SharedPrefs.getInstance().putString("search_history", new Gson().toJson(searchHistory));
    }

    public void publishHistory() {
        historyList.setValue(searchHistory);
    }

    /**
     * Continues with the keyword as published, i.e. the trimmed form.
     */
    public void loadMore() {
        requestSearch(keyword.getValue(), false);
    }

    private void requestSearch(final String keyword, final boolean refresh) {
        // A call made while a request is in flight is ignored, whether it is a refresh or a load
        // more.
        if (isRequesting) {
            return;
        }

        isRequesting = true;

        if (refresh) {
            lastId = 0;
            lastTime = 0;
        } else if (lastId == 0 || lastTime == 0) {
            isRequesting = false;
            setContentVisible(false);
            return;
        }

        api.searchAll(refresh ? 0 : 1, keyword, lastId, lastTime, new HttpCallback<SearchResult>() {
            @Override
            public void onSuccess(HttpResponse<SearchResult> response) {
                isRequesting = false;
                SearchResult data = response.getData();
                if (data == null) {
                    onFailure(response.getCode(), response.getMessage());
                    setContentVisible(refresh);
                    return;
                }
                SearchColumn columnName = new SearchColumn();

                lastId = columnName.getLastId();
                lastTime = columnName.getLastTime();

                // hasMore has three states: a refresh sets initialFlag to false, a load more with
                // no items sets it to true, and a non-empty load more leaves it unchanged (null).
                Boolean hasMore = null;
                if (refresh) {
                    resultNews = columnName.getList();
                    hasMore = false;
                } else {
                    if (DeviceUtils.isCollectionNotEmpty(columnName.getList())) {
                        resultNews.addAll(columnName.getList());
                    } else {
                        hasMore = true;
                    }
                    columnName.setList(resultNews);
                }

                // Publishes the response object together with the visibility and flag updates.
                searchResult.setValue(data);
                setContentVisible(refresh);
                if (hasMore != null) {
                    initialFlag.setValue(hasMore);
                }
            }

            @Override
            public void onFailure(int code, String errMessage) {
                isRequesting = false;
                setContentVisible(refresh);
            }
        });
    }
}
