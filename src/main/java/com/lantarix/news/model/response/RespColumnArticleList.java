package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.News;

/**
 * A page of a column's articles, with the column's article count.
 */
public class RespColumnArticleList extends DataList<News> {
    private int count;
    @SerializedName("last_id")
    private String lastId;

    public int getCount() {
        return count;
    }

    public String getLastId() {
        return lastId;
    }
}
