/*
 * Loads a column's details and its article feed from the API into LiveData fields the UI observes,
 * and uploads a new column background. Article loads run in two separate channels, refresh and
 * load-more, and each channel has its own cursor, target list, has-more flag and finished flag.
 * The two booleans passed to loadColumnArticles pick the channel and decide whether the result
 * replaces the list or is appended to it. The FocusViewModel is created once in the constructor
 * and handed out through getRepository.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.Column;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespColumnArticleList;
import com.lantarix.news.model.response.RespUploadImage;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.viewmodel.FocusViewModel;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.List;

public class ColumnViewModel extends UserAwareViewModel {

    public final MutableLiveData<Column> column = new MutableLiveData<>();
    public final MutableLiveData<String> articleCount = new MutableLiveData<>();

    public final MutableLiveData<List<News>> newsList = new MutableLiveData<>();
    public final MutableLiveData<List<News>> moreNewsList = new MutableLiveData<>();

    public final MutableLiveData<Boolean> refreshHasMore = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadMoreHasMore = new MutableLiveData<>();

    public final MutableLiveData<Boolean> refreshFinished = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadMoreFinished = new MutableLiveData<>();

    private FocusViewModel repository;
    /**
     * Each channel's cursor comes from its last successful response and is sent back on that
     * channel's next non-initial request. Both start null.
     */
    private String refreshLastId;
    private String loadMoreLastId;

    public ColumnViewModel(Application application) {
        super(application);
        repository = new FocusViewModel(application);
    }

    public FocusViewModel getRepository() {
        return repository;
    }

    /**
     * refresh selects the channel (type 1 or 2). showLoading marks an initial load: it sends order
     * 0, sends no stored cursor, and makes publishNews replace the list instead of appending to
     * it.
     */
    public void loadColumnArticles(long id, final boolean refresh, final boolean showLoading) {
        final int type = refresh ? 1 : 2;
        final int order = showLoading ? 0 : 1;
        final String lastIdIn = refresh ? refreshLastId : loadMoreLastId;
        // Example: refresh=false and showLoading=false send type 2, order 1 and the cursor saved
        // by the previous load-more.
        final String lastId = showLoading ? "" : lastIdIn;

        api.getColumnArticles(id, type, order, lastId, new HttpCallback<RespColumnArticleList>() {
            @Override
            public void onSuccess(HttpResponse<RespColumnArticleList> response) {
                RespColumnArticleList data = response.getData();
                // A response without data goes through onFailure, so the channel's finished flag
                // is still reset.
                if (data == null) {
                    onFailure(response.getCode(), response.getMessage());
                    setContentVisible(showLoading);
                    return;
                }

                if (refresh) {
                    // The new cursor is stored before publishing, so a follow-up call already uses
                    // it.
                    refreshLastId = data.getLastId();

                    if (showLoading) {
                        // The total count is published only on initial loads, so paging never
                        // overwrites it.
                        articleCount.setValue(String.valueOf(data.getCount()));
                    }

                    publishNews(showLoading, newsList, data.getList());
                    setContentVisible(showLoading);

                    boolean hasMore = DeviceUtils.isCollectionEmpty(data.getList());
                    if (hasMore) {
                        refreshHasMore.setValue(hasMore);
                    }
                } else {
                    loadMoreLastId = data.getLastId();
                    publishNews(showLoading, moreNewsList, data.getList());
                    setContentVisible(showLoading);

                    boolean hasMore = DeviceUtils.isCollectionEmpty(data.getList());
                    if (hasMore) {
                        loadMoreHasMore.setValue(hasMore);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                resetLoadingState(refresh);
                setContentVisible(showLoading);
            }
        });
    }

    private void resetLoadingState(boolean refresh) {
        if (refresh) {
            refreshFinished.setValue(false);
        } else {
            loadMoreFinished.setValue(false);
        }
    }

    /**
     * Every item gets tags hidden and view type 2, or view type 1 when its thumbnail is empty. The
     * batch then either replaces the value of the LiveData passed in (showLoading) or is appended
     * to its current list, which is set again so observers fire. The parameter shadows the
     * newsList field, so the target is whichever LiveData the caller passes.
     */
    private void publishNews(boolean showLoading, MutableLiveData<List<News>> newsList, List<News> list) {
        for (News news : list) {
            news.setShowTags(false);
            news.setViewType(2);
            if (TextUtils.isEmpty(news.getThumb())) {
                news.setViewType(1);
            }
        }
        if (showLoading) {
            newsList.setValue(list);
        } else {
            List<News> currentList = getListValue(newsList);
            currentList.addAll(list);
            newsList.setValue(currentList);
        }
    }

    public void loadColumn(long columnId) {
        api.getColumn(columnId, new HttpCallback<Column>() {
            @Override
            public void onSuccess(HttpResponse<Column> response) {
                // On success the fetched column is posted before showContent. On failure
                // showContent is still called, so the page leaves its loading state either way.
                column.setValue(response.getData());
                showContent();
            }

            @Override
            public void onFailure(int code, String msg) {
                showContent();
            }
        });
    }

    /**
     * Uploads the file at the URI's path. On success the cached Column's background is set to that
     * same local path, and the object is set again so observers are notified without a refetch. If
     * no column is loaded yet, only the user action is recorded. The loading indicator is hidden
     * on both outcomes.
     */
    public void uploadBackground(final Uri uri) {
        showLoading();
        api.uploadColumnBackground(uri.getPath(), new HttpCallback<RespUploadImage>() {
            @Override
            public void onSuccess(HttpResponse<RespUploadImage> response) {
                UserAction.QIANHE_COLUMN_BACKGROUND.commit();
                Column column = ColumnViewModel.this.column.getValue();
                if (column != null) {
                    column.setBgImage(uri.getPath());
                    ColumnViewModel.this.column.setValue(column);
                }
                hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
            }
        });
    }

}
