/*
 * Holds per-category push notification switches as nullable Integer values mapped from the
 * server's "_notify" keys. The copy constructor builds a separate PushConfig from another one, and
 * the fluent setters change single switches. Each isEnable method passes its raw value to
 * DeviceUtils.isValueTrue. equals and hashCode cover all six switches, so a copy equals its source
 * until a setter changes it.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.DeviceUtils;

import java.util.Objects;

public class PushConfig {
    /**
     * These fields are boxed Integers, so a key missing from the JSON leaves null here rather than
     * 0. The isEnable methods pass that null on as it is.
     */
    @SerializedName("comment_notify")
    private Integer commentNotify; // 评论通知
    @SerializedName("friend_notify")
    private Integer friendNotify;
    @SerializedName("news_notify")
    private Integer newsNotify; // 新闻通知
    @SerializedName("pmsg_notify")
    private Integer pmsgNotify; // 私信
    @SerializedName("sys_notify")
    private Integer sysNotify; // 系统通知
    @SerializedName("zan_notify")
    private Integer likeNotify; // 点赞

    public PushConfig() {
    }

    /**
     * 复制构造函数
     */
    public PushConfig(PushConfig config) {
        // A null source leaves every field null, the same as the no-argument constructor.
        if (config == null) {
            return;
        }
        // Copying the Integer references is enough because Integer is immutable; later setter
        // calls on either object don't affect the other.
        this.commentNotify = config.commentNotify;
        this.friendNotify = config.friendNotify;
        this.newsNotify = config.newsNotify;
        this.pmsgNotify = config.pmsgNotify;
        this.sysNotify = config.sysNotify;
        this.likeNotify = config.likeNotify;
    }

    public Integer getCommentNotify() {
        return commentNotify;
    }

    public PushConfig setCommentNotify(Integer commentNotify) {
        this.commentNotify = commentNotify;
        return this;
    }

    public Integer getFriendNotify() {
        return friendNotify;
    }

    public PushConfig setFriendNotify(Integer friendNotify) {
        this.friendNotify = friendNotify;
        return this;
    }

    public Integer getNewsNotify() {
        return newsNotify;
    }

    public PushConfig setNewsNotify(Integer newsNotify) {
        this.newsNotify = newsNotify;
        return this;
    }

    public Integer getPmsgNotify() {
        return pmsgNotify;
    }

    public PushConfig setPmsgNotify(Integer pmsgNotify) {
        this.pmsgNotify = pmsgNotify;
        return this;
    }

    public Integer getSysNotify() {
        return sysNotify;
    }

    public PushConfig setSysNotify(Integer sysNotify) {
        this.sysNotify = sysNotify;
        return this;
    }

    public Integer getLikeNotify() {
        return likeNotify;
    }

    public PushConfig setLikeNotify(Integer likeNotify) {
        this.likeNotify = likeNotify;
        return this;
    }

    /**
     * Each isEnable method leaves the decision to DeviceUtils.isValueTrue, including when the
     * field is null.
     */
    public boolean isEnableCommentNotify() {
        return DeviceUtils.isValueTrue(commentNotify);
    }

    public boolean isEnableFriendNotify() {
        return DeviceUtils.isValueTrue(friendNotify);
    }

    public boolean isEnableNewsNotify() {
        return DeviceUtils.isValueTrue(newsNotify);
    }

    public boolean isEnablePmsgNotify() {
        return DeviceUtils.isValueTrue(pmsgNotify);
    }

    public boolean isEnableSysNotify() {
        return DeviceUtils.isValueTrue(sysNotify);
    }

    public boolean isEnableLikeNotify() {
        return DeviceUtils.isValueTrue(likeNotify);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so a subclass instance with the same six values
        // compares equal.
        if (!(o instanceof PushConfig)) return false;
        PushConfig that = (PushConfig) o;
        return Objects.equals(getCommentNotify(), that.getCommentNotify()) && Objects.equals(getFriendNotify(), that.getFriendNotify()) && Objects.equals(getNewsNotify(), that.getNewsNotify()) && Objects.equals(getPmsgNotify(), that.getPmsgNotify()) && Objects.equals(getSysNotify(), that.getSysNotify()) && Objects.equals(getLikeNotify(), that.getLikeNotify());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCommentNotify(), getFriendNotify(), getNewsNotify(), getPmsgNotify(), getSysNotify(), getLikeNotify());
    }
}
