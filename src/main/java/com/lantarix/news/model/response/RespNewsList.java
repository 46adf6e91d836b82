/*
 * Models the home news feed response: the inherited News list plus a pinned topic item, paging
 * cursors, banners, hot search words, a news-flash block and a global config block. Most getters
 * replace a null field with a default object on first access and keep it, so callers can read
 * nested values without null checks. The banner and sub-channel defaults are immutable empty
 * lists. The keyword and news-flash list defaults are mutable ArrayLists.
 */
package com.lantarix.news.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsBanner;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.util.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述: 首页新闻实体类。
 */
public class RespNewsList extends DataList<News> {

    /**
     * 智能追踪话题新闻
     */
    @SerializedName("topic")
    private News topicTop;

    /**
     * Paging cursors are kept only as strings here, with no long accessors as in RespDataList.
     */
    @SerializedName("last_id")
    private String lastId;

    @SerializedName("last_time")
    private String lastTime;

    @SerializedName("banner_list")
    private List<NewsBanner> bannerList;

    /**
     * 可推荐的子频道
     */
    @Expose(serialize = false,deserialize = false)
    private List<NewsChannel> subChannelList;


    /**
     * 搜索热门关键字
     */
    @SerializedName("search_word_list")
    private List<String> searchHotKeywordList;

    /**
     * 快报
     */
    @SerializedName("newsflash")
    private NewsFlash newsFlash;

    /**
     * 全局配置
     */
    @SerializedName("system_config")
    private GlobalConfig globalConfig;

    public News getTopicTop() {
        return topicTop;
    }

    public void setTopicTop(News topicTop) {
        this.topicTop = topicTop;
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public List<NewsBanner> getBannerList() {
        if (bannerList == null) {
            // Collections.emptyList() is immutable, so adding to the list returned for a missing
            // banner_list throws UnsupportedOperationException.
            bannerList = Collections.emptyList();
        }
        return bannerList;
    }

    public void setBannerList(List<NewsBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public List<NewsChannel> getSubChannelList() {
        if (subChannelList == null) {
            subChannelList = Collections.emptyList();
        }
        return subChannelList;
    }

    public void setSubChannelList(List<NewsChannel> subChannelList) {
        this.subChannelList = subChannelList;
    }

    public List<String> getSearchHotKeywordList() {
        if (searchHotKeywordList == null) {
            searchHotKeywordList = new ArrayList<>();
        }
        return searchHotKeywordList;
    }

    public RespNewsList setSearchHotKeywordList(List<String> searchHotKeywordList) {
        this.searchHotKeywordList = searchHotKeywordList;
        return this;
    }

    public NewsFlash getNewsFlash() {
        if (newsFlash == null) {
            // A missing newsflash block yields a NewsFlash whose enable is 0 and whose list is
            // empty.
            newsFlash=new NewsFlash();
        }
        return newsFlash;
    }

    public RespNewsList setNewsFlash(NewsFlash newsFlash) {
        this.newsFlash = newsFlash;
        return this;
    }

    public GlobalConfig getGlobalConfig() {
        if (globalConfig == null) {
            // A missing system_config yields a GlobalConfig whose qingmingMode is null.
            globalConfig=new GlobalConfig();
        }
        return globalConfig;
    }

    public RespNewsList setGlobalConfig(GlobalConfig globalConfig) {
        this.globalConfig = globalConfig;
        return this;
    }

    /**
     * News-flash block: an is_switch flag stored as an int, plus the flash News items; the setters
     * return this for chaining.
     */
    public static class NewsFlash{
        /**
         * 是否启用
         */
        @SerializedName("is_switch")
        private int enable;
        private List<News> list;

        public boolean isEnable() {
            return DeviceUtils.isValueTrue(enable);
        }

        public int getEnable() {
            return enable;
        }

        public NewsFlash setEnable(int enable) {
            this.enable = enable;
            return this;
        }

        public List<News> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public NewsFlash setList(List<News> list) {
            this.list = list;
            return this;
        }
    }

    /**
     * Global switches from system_config; is_gray is kept as a nullable Integer and turned into a
     * boolean by enableQingmingMode.
     */
    public static class GlobalConfig{

        /**
         * 是否开启清明模式
         */
        @SerializedName("is_gray")
        private Integer qingmingMode;

        public boolean enableQingmingMode(){
            return DeviceUtils.isValueTrue(qingmingMode);
        }

        public Integer getQingmingMode() {
            return qingmingMode;
        }

        public GlobalConfig setQingmingMode(Integer qingmingMode) {
            this.qingmingMode = qingmingMode;
            return this;
        }
    }

}
