/*
 * Loads the search home ("find") page and exposes it as LiveData. The constructor starts the first
 * load. loadFindPage(false) replaces the page data and the section flags, while loadFindPage(true)
 * fetches only the next slice of column news, using the lastId/lastTime cursor saved from the
 * previous response. columnItems holds the column news across pages and is republished through
 * columnNewsList after each successful response.
 */
package com.lantarix.news.search.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.find.ColumnNewsList;
import com.lantarix.news.model.find.FindNews;
import com.lantarix.news.model.find.FindPageData;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.viewmodel.FocusViewModel;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchHomeViewModel extends UserAwareViewModel {

    /**
     * Built from the same Application; this class only exposes it through getRepository.
     */
    private final FocusViewModel repository;

    public MutableLiveData<FindPageData> findPage = new MutableLiveData<>();

    /**
     * These has* flags start false and change only on a full (non-loadMore) load, so paging never
     * toggles section visibility.
     */
    public MutableLiveData<Boolean> hasSearchWords = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> hasFindNews = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> hasWaterNews = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> hasHotMen = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> hasColumnNews = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> hasAlbums = new MutableLiveData<>(false);
    /**
     * Set on every response that carries column news, including load more, so an empty next page
     * marks the end of the column list.
     */
    public MutableLiveData<Boolean> columnEnded = new MutableLiveData<>(false);

    public MutableLiveData<List<ColumnNewsList.Info>> columnNewsList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Column news gathered across pages; lastId and lastTime form the paging cursor, with "" and 0
     * meaning the first page.
     */
    private List<ColumnNewsList.Info> columnItems = new ArrayList<>();
    private String lastId = "";
    private long lastTime = 0;

    public SearchHomeViewModel(Application application) {
        super(application);
        repository = new FocusViewModel(application);
        // Fires immediately so the page is requested as soon as the view model exists; LiveData
        // keeps the latest value for observers attached later.
        loadFindPage(false);
    }

    public FocusViewModel getRepository() {
        return repository;
    }

    /**
     * Blanks the tag ids and tag display text of each item in place, so views bound to these
     * objects see no tags.
     */
    private void clearTags(List<FindNews> find){
        for(int i = 0; i < find.size(); i++){
            find.get(i).setTagIds("");
            find.get(i).setTagShow("");
        }
    }


    public void loadFindPage(final boolean loadMore) {

        // The first page sends ("", 0, 0); load more sends (lastId, 1, lastTime) taken from the
        // last successful response.
        api.fetchFindPage(loadMore ? lastId : "", loadMore ? 1 : 0, loadMore ? lastTime : 0, new HttpCallback<FindPageData>() {
            @Override
            public void onSuccess(HttpResponse<FindPageData> response) {
                FindPageData data = response.getData();
                // A response without data goes through this callback's own onFailure, so both
                // outcomes share one failure path.
                if (data == null) {
                    onFailure(response.getCode(), response.getMessage());
                    return;
                }
                if (loadMore) {
                    hidePlaceholder();
                }
                clearTags(data.getWaterNewsList());
                ColumnNewsList columnNews = data.getColumnNewsList();
                if(columnNews != null){
                    List<ColumnNewsList.Info> infos = columnNews.getList();
                    // Load more appends to the existing list, e.g. 10 items plus a page of 10
                    // gives 20. A refresh adopts the server's list object itself, and later
                    // appends then grow that same list.
                    if(loadMore) {
                        columnItems.addAll(infos);
                    }else{
                        columnItems = infos;
                    }
                    // The cursor advances only when column news is present; otherwise the next
                    // load more resends the old cursor.
                    lastId = columnNews.getLastId();
                    lastTime = columnNews.getLast_time();
                    columnEnded.setValue(DeviceUtils.isCollectionEmpty(infos));
                }
                if (!loadMore) {
                    findPage.setValue(data);
                    hasSearchWords.setValue(DeviceUtils.isCollectionNotEmpty(data.getSearchWordList()));
                    hasFindNews.setValue(DeviceUtils.isCollectionNotEmpty(data.getFindNewsList()));
                    hasWaterNews.setValue(DeviceUtils.isCollectionNotEmpty(data.getWaterNewsList()));
                    hasHotMen.setValue(DeviceUtils.isCollectionNotEmpty(data.getHotMenList()));
                    hasColumnNews.setValue(columnNews != null && DeviceUtils.isCollectionNotEmpty(columnNews.getList()));
                    hasAlbums.setValue(DeviceUtils.isCollectionNotEmpty(data.getAlbumList()));
                }
                // Published even when the response had no column news, which re-emits the current
                // list unchanged.
                columnNewsList.setValue(columnItems);
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the current columnNewsList is handed to the inherited refreshList;
                // the placeholder is hidden only for load more, matching the success path.
                refreshList(columnNewsList);
                if (loadMore) {
                    hidePlaceholder();
                }
            }
        });
    }
}
