/*
 * Holds int counters for comments, friend notices, likes ("praises" in the JSON), tweets and the
 * recommendation page. A nested ChatRedDot carries a list of sender uids. Setters return this for
 * chaining, and getMessage creates an empty ChatRedDot on demand.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedDot {

    private int comment; // 评论
    @SerializedName("friend_notice")
    private int friendNotice;
    @SerializedName("praises")
    private int like; // 点赞
    private int tweet;
    @SerializedName("rec_page")
    private int recPage;
    private ChatRedDot message;

    /**
     * 发送消息的用户uid列表
     */
    public static class ChatRedDot{
        @SerializedName("from_uid_list")
        private List<Long> fromUidList;

        public List<Long> getFromUidList() {
            return fromUidList;
        }

        public ChatRedDot setFromUidList(List<Long> fromUidList) {
            this.fromUidList = fromUidList;
            return this;
        }

        /**
         * True only when the uid list is non-null and has at least one entry, so an empty list
         * counts the same as none.
         */
        public boolean isAvailable() {
            return getFromUidList() != null && getFromUidList().size() > 0;
        }
    }

    public RedDot setRecPage(int recPage) {
        this.recPage = recPage;
        return this;
    }


    public int getComment() {
        return comment;
    }

    public RedDot setComment(int comment) {
        this.comment = comment;
        return this;
    }

    public int getFriendNotice() {
        return friendNotice;
    }

    public RedDot setFriendNotice(int friendNotice) {
        this.friendNotice = friendNotice;
        return this;
    }

    public int getLike() {
        return like;
    }

    public RedDot setLike(int like) {
        this.like = like;
        return this;
    }


    public int getRecPage() {
        return recPage;
    }

    public int getTweet() {
        return tweet;
    }

    public RedDot setTweet(int tweet) {
        this.tweet = tweet;
        return this;
    }

    /**
     * Lazily creates and keeps an empty ChatRedDot. getMessage().isAvailable() can therefore be
     * called without a null check when "message" was absent, and it then returns false.
     */
    public ChatRedDot getMessage() {
        if (message == null) {
            message = new ChatRedDot();
        }
        return message;
    }

    public RedDot setMessage(ChatRedDot message) {
        this.message = message;
        return this;
    }
}
