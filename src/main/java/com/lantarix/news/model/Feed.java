/*
 * Feed item model parsed from JSON, whose content_type selects one of several payloads: news,
 * video, news flash, recommended topics or subscription info. The three News getters never return
 * null: they lazily create and store an empty News and set its time display type to 1 on every
 * call. getViewType maps the content type, and for other items the news model's own view type, to
 * a list view type.
 */
package com.lantarix.news.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Feed {
    @SerializedName("content_type")
    private int subType;
    @SerializedName("news_data")
    private News newsModel;
    @SerializedName("video_data")
    private News videoModel;
    @SerializedName("news_flash_data")
    private News newsFlashModel;
    @SerializedName("recommend_topics")
    private List<Topic> topics;
    @SerializedName("info")
    private Subscription subscription;

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public News getNewsModel() {
        if (newsModel == null) {
            newsModel = new News();
        }
        // Because the created News is stored, a getter call can turn a null field non-null, which
        // changes what equals and hashCode see afterwards.
        newsModel.setTimeDisplayType(1);
        return newsModel;
    }

    public boolean isNewsAvailable() {
        // True only when the news model has a non-empty id; a missing model is first replaced by a
        // new News.
        return !TextUtils.isEmpty(getNewsModel().getId());
    }

    public boolean isFlashAvailable() {
        return !TextUtils.isEmpty(getNewsFlashModel().getId());
    }

    public boolean isVideoAvailable() {
        return !TextUtils.isEmpty(getVideoModel().getId());
    }

    public void setNewsModel(News newsModel) {
        this.newsModel = newsModel;
    }

    public News getVideoModel() {
        if (videoModel == null) {
            videoModel = new News();
        }
        videoModel.setTimeDisplayType(1);
        return videoModel;
    }

    public void setVideoModel(News videoModel) {
        this.videoModel = videoModel;
    }

    public News getNewsFlashModel() {
        if (newsFlashModel == null) {
            newsFlashModel = new News();
        }
        newsFlashModel.setTimeDisplayType(1);
        return newsFlashModel;
    }

    public List<Topic> getTopics() {
        // A null list yields a new empty list that is not stored, so adding to it leaves the feed
        // unchanged.
        return topics == null ? new ArrayList<>() : topics;
    }

    public void setTopics(List<Topic> topics) {
        this.topics = topics;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public void setNewsFlashModel(News newsFlashModel) {
        this.newsFlashModel = newsFlashModel;
    }

    public static class FeedConstants {
        static final int DATA_TYPE_NEWS = 1;
        static final int DATA_TYPE_FLASH = 2;
        static final int DATA_TYPE_VIDEO = 3;
        static final int DATA_TYPE_TOPICS = 4;
    }

    public int getViewType() {
        int viewType;
        // Example: content_type 3 gives 10; content_type 1 with a news view type of 3 gives 3, and
        // with 7 gives 1. The default branch calls getNewsModel, so it creates a news model when
        // none was parsed.
        switch (getSubType()) {
            case 2:
                viewType = 5;
                break;
            case 3:
                viewType = 10;
                break;
            case 4:
                viewType = 6;
                break;
            default:
                // News items map their own view type 2 and 3 through; everything else is 1
                switch (getNewsModel().getViewType()) {
                    case 2:
                        viewType = 2;
                        break;
                    case 3:
                        viewType = 3;
                        break;
                    default:
                        viewType = 1;
                        break;
                }
                break;
        }
        return viewType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Feed m = (Feed) o;
        // Compares the fields directly rather than through the lazy getters, so a null model and a
        // created empty one count as unequal.
        return subType == m.subType && Objects.equals(newsModel, m.newsModel) && Objects.equals(videoModel,
                m.videoModel) && Objects.equals(newsFlashModel, m.newsFlashModel) && Objects.equals(topics,
                m.topics) && Objects.equals(subscription, m.subscription);
    }

    @Override
    public int hashCode() {
        return Objects.hash(subType, newsModel, videoModel, newsFlashModel, topics, subscription);
    }
}
