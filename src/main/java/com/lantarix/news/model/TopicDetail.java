/*
 * Wraps a topic's detail page as a News item that also carries three lists (videos, articles and
 * news flashes) and a share object, all read from JSON by Gson. Each list getter creates an empty
 * RespNewsList on first access, so callers never get null. Each list setter stores the given list
 * and then puts this topic at position 0 of it. getDataList maps a tab index to one of the three
 * lists.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.response.RespNewsList;

import java.util.Objects;

public class TopicDetail extends News {
    @SerializedName("video")
    RespNewsList videos;
    @SerializedName("news")
    RespNewsList news;
    @SerializedName("newsflash")
    RespNewsList newsFlash;
    @SerializedName("news_share")
    Share newsShare;

    public Share getNewsShare() {
        return newsShare;
    }

    public RespNewsList getVideos() {
        if (videos == null) {
            videos = new RespNewsList();
        }
        return videos;
    }

    /**
     * After the assignment, index 0 holds this topic and the server items move down by one. Call
     * it once per list, since a second call adds the topic again. A null argument is replaced by a
     * fresh empty list through getVideos before the insert.
     */
    public void setVideos(RespNewsList vList) {
        videos = vList;
        getVideos().getList().add(0, this);
    }

    public RespNewsList getNews() {
        if (news == null) {
            news = new RespNewsList();
        }
        return news;
    }

    public void setNews(RespNewsList nList) {
        news = nList;
        getNews().getList().add(0, this);
    }

    public RespNewsList getNewsFlash() {
        if (newsFlash == null) {
            newsFlash = new RespNewsList();
        }
        return newsFlash;
    }

    public void setNewsFlash(RespNewsList nList) {
        newsFlash = nList;
        getNewsFlash().getList().add(0, this);
    }

    /**
     * Tab 1 gives the articles and tab 2 the news flashes. Any other value, including 0, negative
     * numbers or 3, falls through to the videos.
     */
    public RespNewsList getDataList(int tabPosition) {
        switch (tabPosition) {
            case 1:
                return getNews();
            case 2:
                return getNewsFlash();
        }
        return getVideos();
    }

    /**
     * Compares the raw fields, not the getters, so a list that is still null is not equal to one a
     * getter has already created. newsShare takes no part in equality or hashing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        TopicDetail that = (TopicDetail) o;
        return Objects.equals(videos, that.videos) &&
                Objects.equals(news, that.news) &&
                Objects.equals(newsFlash, that.newsFlash);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), videos, news, newsFlash);
    }

}
