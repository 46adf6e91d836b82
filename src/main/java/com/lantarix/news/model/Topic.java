/*
 * Models one topic as parsed by Gson from the topic_id, title, sub_num, is_focus, desc and img_url
 * keys. equals and hashCode both use all six fields, so two topics are equal only when every field
 * matches, including the follow flag. Changing any field of a topic held in a hash-based
 * collection therefore changes its hash.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.DeviceUtils;

import java.util.Objects;

/**
 * @describe: 话题
 */
public class Topic {

    @SerializedName("topic_id")
    private int topicId;
    @SerializedName("title")
    private String title;
    /**
     * Kept as a string, so the count is stored exactly as sent rather than parsed as a number.
     */
    @SerializedName("sub_num")
    private String subNum;
    @SerializedName("is_focus")
    private int isFocus;
    @SerializedName("desc")
    private String desc;
    @SerializedName("img_url")
    private String imageUrl;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubNum() {
        return subNum;
    }

    public void setSubNum(String subNum) {
        this.subNum = subNum;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Passes the is_focus value to DeviceUtils.isValueFalse and returns its answer unchanged.
     */
    public boolean isNotSubscribed() {
        return DeviceUtils.isValueFalse(getIsFocus());
    }

    /**
     * Lists all six fields, the same ones that equals compares.
     */
    @Override
    public String toString() {
        return "Topic{" +
                "topicId=" + topicId +
                ", title='" + title + '\'' +
                ", subNum='" + subNum + '\'' +
                ", isFocus=" + isFocus +
                ", desc='" + desc + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Topic topic = (Topic) o;
        return topicId == topic.topicId
                && isFocus == topic.isFocus
                && Objects.equals(title, topic.title)
                && Objects.equals(subNum, topic.subNum)
                && Objects.equals(desc, topic.desc)
                && Objects.equals(imageUrl, topic.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(topicId, title, subNum, isFocus, desc, imageUrl);
    }
}
