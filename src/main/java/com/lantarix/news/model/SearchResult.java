/*
 * Holds a search response split into five Gson-mapped groups: articles, videos, authors, flash
 * news and topics. The per-group empty checks read through the getters. Four of those getters
 * replace a missing list with a new empty ArrayList and store it, so running a check also fills in
 * that field. isEmpty is true only when every group reports empty, and it stops at the first group
 * with content.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchResult {

    @SerializedName("news")
    private List<News> articles; //资讯

    @SerializedName("videos")
    private List<News> videos; //视频

    @SerializedName("authors")
    private List<User> authors; //作者

    @SerializedName("newsflash")
    private List<News> flashNews; //快讯

    @SerializedName("topics")
    private List<News> topicsNews; //话题

    /**
     * Unlike the other list getters, this returns the field as deserialized, so it is null when
     * the response had no topics key.
     */
    public List<News> getTopicsNews() {
        return topicsNews;
    }

    public void setTopicsNews(List<News> topicsNews) {
        this.topicsNews = topicsNews;
    }

    public List<User> getAuthors() {
        if (this.authors == null)
            this.authors = new ArrayList<>();
        return this.authors;
    }

    public boolean newsIsEmpty() {
        return DeviceUtils.isCollectionEmpty(getArticles());
    }

    public boolean authorsIsEmpty() {
        return DeviceUtils.isCollectionEmpty(getAuthors());
    }

    public boolean videosIsEmpty() {
        return DeviceUtils.isCollectionEmpty(getVideos());
    }

    public boolean flashNewsIsEmpty() {
        return DeviceUtils.isCollectionEmpty(getFlashNews());
    }

    /**
     * Receives the topic list without the empty-list substitution that the other checks get from
     * their getters.
     */
    public boolean topicIsEmpty() {
        return DeviceUtils.isCollectionEmpty(getTopicsNews());
    }

    public List<News> getFlashNews() {
        if (this.flashNews == null)
            this.flashNews = new ArrayList<>();
        return this.flashNews;
    }

    public void setFlashNews(List<News> flashNews) {
        this.flashNews = flashNews;
    }

    public void setAuthors(List<User> authors) {
        this.authors = authors;
    }

    public List<News> getArticles() {
        if (this.articles == null)
            this.articles = new ArrayList<>();
        return this.articles;
    }

    public void setArticles(List<News> articles) {
        this.articles = articles;
    }

    public List<News> getVideos() {
        if (this.videos == null)
            this.videos = new ArrayList<>();
        return this.videos;
    }

    public void setVideos(List<News> videos) {
        this.videos = videos;
    }

    /**
     * The && chain stops at the first group with content, so the later getters are not called and
     * their null fields stay null.
     */
    public boolean isEmpty() {
        return
                newsIsEmpty() &&
                        videosIsEmpty() &&
                        authorsIsEmpty() &&
                        flashNewsIsEmpty() &&
                        topicIsEmpty();
    }

}
