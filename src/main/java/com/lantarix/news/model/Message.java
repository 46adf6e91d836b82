/*
 * Holds a conversation's latest message as Gson parses it, together with the sender's User. Time
 * and unread state become display values on demand: createTime in seconds goes to TimeFormat, and
 * unread goes through DeviceUtils.isValueTrue. equals and hashCode use the same five fields and
 * leave user out.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.TimeFormat;

import java.util.Objects;

/**
 * The latest private message of a conversation, from the user shown with it.
 */
public class Message {
    private String id;
    private String content;
    @SerializedName("from_uid")
    private long fromUserId;
    /**
     * Seconds since the epoch.
     */
    @SerializedName("create_time")
    private long createTime;
    private int unread;
    private User user;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public String getFormatTime() {
        return TimeFormat.formatRelativeTimeSeconds(createTime);
    }

    public boolean isMsgUnRead() {
        return DeviceUtils.isValueTrue(unread);
    }

    /**
     * unread is one of the hashed fields, so a Message kept in a hash-based set or map has to be
     * removed before this call and added again after it.
     */
    public void setUnread(int unread) {
        this.unread = unread;
    }

    public User getUser() {
        return user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Message message = (Message) o;
        return fromUserId == message.fromUserId && createTime == message.createTime && unread == message.unread
                && Objects.equals(id, message.id) && Objects.equals(content, message.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, content, fromUserId, createTime, unread);
    }
}
