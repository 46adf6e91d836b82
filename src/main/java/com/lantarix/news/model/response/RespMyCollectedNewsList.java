package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.News;

/**
 * A page of the user's collected news. last_time is the cursor of the next page and flag is
 * passed back with it.
 */
public class RespMyCollectedNewsList extends DataList<News> {
    @SerializedName("last_time")
    private long lastTime;
    private int flag;

    public long getLastTime() {
        return lastTime;
    }

    public int getFlag() {
        return flag;
    }
}
