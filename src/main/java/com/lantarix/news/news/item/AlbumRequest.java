package com.lantarix.news.news.item;

import com.lantarix.news.api.ApiService;
import com.lantarix.news.api.NewsApiDelegate;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.RespAlbumData;

/**
 * Requests one page of a video album.
 */
public class AlbumRequest {

    private static final ApiService api = new NewsApiDelegate();

    /**
     * Page 0 refreshes from the start; a later page continues after lastTime, the cursor of the
     * page before.
     */
    public static void fetchAlbum(long albumId, int page, long lastTime, HttpCallback<RespAlbumData> callback) {
        api.getAlbumDetail(albumId, page, lastTime, callback);
    }
}
