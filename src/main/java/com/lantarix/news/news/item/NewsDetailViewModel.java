/*
 * Loads one news item's detail for a detail screen and publishes the result through LiveData
 * fields that the UI observes. A successful `loadNews` starts the other requests: it calls
 * `loadRelated` and `loadShare`, publishes the item and reports the view. `loadRelated` then calls
 * `loadRecommend` once related items arrive. Every request goes through the inherited `api` with
 * an `HttpCallback`, and its result lands in one of the fields below.
 */
package com.lantarix.news.news.item;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.News;
import com.lantarix.news.model.Share;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.List;

public class NewsDetailViewModel extends UserAwareViewModel {

    /**
     * Plain field rather than LiveData, so nothing is notified when it changes. It stays null
     * until `loadShare` gets a valid, non-null `Share` back.
     */
    public ShareInfo shareInfo;

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<News> newsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<News>> relatedNews = new MutableLiveData<>();
    public final MutableLiveData<News> recommendNews = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showError = new MutableLiveData<>(false);
    /**
     * Starts true, and `showError` starts false, so the screen shows loading until the first
     * `loadNews` callback changes them.
     */
    public final MutableLiveData<Boolean> showLoading = new MutableLiveData<>(true);

    public NewsDetailViewModel(Application application) {
        super(application);
    }

    public void loadNews(String newsId) {
        api.getNewsDetail(newsId, new HttpCallback<News>() {
            @Override
            public void onSuccess(HttpResponse<News> response) {
                // A valid response whose data is null returns below before `showLoading` is set,
                // so loading stays shown in that case.
                if (response.isDataValid()) {
                    News data = response.getData();
                    if(data == null) {
                        return;
                    }
                    // The follow-up requests use the id from the returned item, not the `newsId`
                    // argument. They are started before the item is published.
                    loadRelated(data.getId());
                    loadShare(data.getId());
                    newsLiveData.setValue(data);
                    // The id string must parse as a long, or `Long.parseLong` throws inside this
                    // callback. Type 1 is what this screen reports for a view.
                    reportView(Long.parseLong(data.getId()), 1);
                    showError.setValue(false);
                } else {
                    showError.setValue(true);
                }
                // Reached for both valid and invalid responses, so loading is hidden after either
                // branch.
                showLoading.setValue(false);
            }

            @Override
            public void onFailure(int code, String msg) {
                showError.setValue(true);
                showLoading.setValue(false);
            }
        });
    }

    public void loadRelated(final String id) {
        api.getRelatedNews(id, new HttpCallback<List<News>>() {
            @Override
            public void onSuccess(HttpResponse<List<News>> response) {
                if (response.isDataValid()) {
                    relatedNews.setValue(response.getData());
                    // Recommendations are requested only after related news arrives with a valid
                    // response. A failed related request leaves `recommendNews` unset.
                    loadRecommend();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public void loadRecommend() {
        api.getRecommendNews(new HttpCallback<News>() {
            @Override
            public void onSuccess(HttpResponse<News> response) {
                if (response.isDataValid()) {
                    recommendNews.setValue(response.getData());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public void loadShare(String newsId) {
        api.getVideoShare(newsId, new HttpCallback<Share>() {
            @Override
            public void onSuccess(HttpResponse<Share> response) {
                if (response.isDataValid()) {
                    if (response.getData() != null) {
                        shareInfo = response.getData().createShareInfo();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Results are ignored either way, so a failed report changes no UI state.
     */
    public void reportView(long newsId, int type) {
        api.reportNews(newsId, type, new HttpCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

}
