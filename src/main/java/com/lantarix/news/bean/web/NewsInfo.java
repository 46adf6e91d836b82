/*
 * Carries data about a news item to and from web pages: its id, channel, comment display and
 * favourite state, plus a nested Author for the writer and follow status. Gson maps the JSON keys
 * type, collect_type and collect_status onto fields with other names, and the remaining fields use
 * their own names. Setters on NewsInfo return this for chaining, while Author's setters return
 * nothing. Int fields that act as flags are read through DeviceUtils helpers rather than compared
 * here.
 */
package com.lantarix.news.bean.web;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.User;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.util.DeviceUtils;

/**
 * 新闻信息, web调用时使用
 */
public class NewsInfo {

    private long id; //新闻ID
    /**
     * The field is serialised under the key type, so renaming it does not change the JSON.
     */
    @SerializedName("type")
    private int channelId;  //频道ID

    private int showComment; //是否展示评论
    @SerializedName("collect_type")
    private int collectType; //是否可以收藏
    @SerializedName("collect_status")
    private int collectStatus; //是否已收藏

    public long getId() {
        return id;
    }

    public NewsInfo setId(long id) {
        this.id = id;
        return this;
    }

    public int getChannelId() {
        return channelId;
    }

    public NewsInfo setChannelId(int channelId) {
        this.channelId = channelId;
        return this;
    }

    public int getShowComment() {
        return showComment;
    }

    public NewsInfo setShowComment(int showComment) {
        this.showComment = showComment;
        return this;
    }

    public int getCollectType() {
        return collectType;
    }

    public NewsInfo setCollectType(int collectType) {
        this.collectType = collectType;
        return this;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public NewsInfo setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
        return this;
    }

    public boolean isCollected() {
        // DeviceUtils.isValueTrue decides which int values count as collected.
        return DeviceUtils.isValueTrue(collectStatus);
    }


    public static final class Author {
        public static final int STATUS_UNATTENTION = 0;  //未关注
        public static final int STATUS_ATTENTION = 1;  //已关注
        public static final int STATUS_ATTENTIONING = 2;  //关注中

        /**
         * Ids are kept as strings, and isMe parses authorId as a long when it needs a number.
         */
        private String newsId; //新闻ID
        private String authorId; //作者ID
        private String authorName; //作者名称
        private String authorAvatar; //作者头像
        private int focusStatus; //关注状态  [0:未关注，1：已关注]
        private int ukindCode; //作者钱盒认证code

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getAuthorId() {
            return authorId;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getAuthorAvatar() {
            return authorAvatar;
        }

        public void setAuthorAvatar(String authorAvatar) {
            this.authorAvatar = authorAvatar;
        }

        public int getFocusStatus() {
            return focusStatus;
        }

        public void setFocusStatus(int focusStatus) {
            this.focusStatus = focusStatus;
        }

        public int getUkindCode() {
            return ukindCode;
        }

        public void setUkindCode(int ukindCode) {
            this.ukindCode = ukindCode;
        }

        public boolean isMe() {
            if (!TextUtils.isEmpty(getAuthorId())) {
                // An empty or null authorId returns false before parsing, but a non-numeric one
                // makes Long.parseLong throw NumberFormatException.
                return SessionManager.getInstance().isCurrentUser(Long.parseLong(getAuthorId()));
            }
            return false;

        }

        /**
         * The new author has every field unset, so both isAvailable and isMe return false for it.
         */
        public static Author createEmptyAtuhor() {
            return new Author();
        }

        public boolean isAttention() {
            return DeviceUtils.isValueFalse(getFocusStatus());
        }

        /**
         * 作者是否有效
         */
        public boolean isAvailable() {
            // All four strings must be non-empty; an author with every field but the avatar is
            // still unavailable.
            return !TextUtils.isEmpty(getNewsId()) && !TextUtils.isEmpty(getAuthorId())
                    && !TextUtils.isEmpty(getAuthorName()) && !TextUtils.isEmpty(getAuthorAvatar());
        }
        public boolean isQianHeUser(){
            // The result comes from User.isQianheUser applied to ukindCode.
            return User.isQianheUser(getUkindCode());
        }
        @Override
        public String toString() {
            return "Author{" +
                    "newsId='" + newsId + '\'' +
                    ", authorId='" + authorId + '\'' +
                    ", authorName='" + authorName + '\'' +
                    ", authorAvatar='" + authorAvatar + '\'' +
                    ", foucusStatus=" + focusStatus +
                    '}';
        }
    }

}
