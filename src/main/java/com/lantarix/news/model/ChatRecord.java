/*
 * Chat message model that Gson fills from JSON through the serialized names, with chained setters.
 * getViewType places a message on the right or the left by comparing the attached user's id with
 * the signed-in user from SessionManager. equals and hashCode both use all seven fields.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.constant.ChatConstants;
import com.lantarix.news.my.SessionManager;

import java.util.Objects;

public class ChatRecord {
    @SerializedName("mid")
    private long id;
    @SerializedName("from_uid")
    private long fromUserId;
    @SerializedName("to_uid")
    private long toUserId;
    private String content;
    @SerializedName("create_time")
    private long time;
    /**
     * Display string from create_time_show, returned unchanged by both getDisplayTime and
     * getFormatTime.
     */
    @SerializedName("create_time_show")
    private String formatTime;
    @SerializedName("user_info")
    private User user;

    /**
     * Requires user to be set; the sender id in fromUserId plays no part in this choice.
     */
    public int getViewType() {
        // Right: message sent by the current user, left: message from the other side
        return user.getId() == SessionManager.getInstance().getUserId() ? ChatConstants.RIGHT_TEXT_TYPE : ChatConstants.LEFT_TEXT_TYPE;
    }

    public long getId() {
        return id;
    }

    public ChatRecord setId(long id) {
        this.id = id;
        return this;
    }

    public String getContent() {
        return content;
    }

    public ChatRecord setContent(String content) {
        this.content = content;
        return this;
    }

    public long getTime() {
        return time;
    }

    public ChatRecord setTime(long time) {
        this.time = time;
        return this;
    }

    public String getDisplayTime() {
        return formatTime;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public ChatRecord setFormatTime(String formatTime) {
        this.formatTime = formatTime;
        return this;
    }

    public User getUser() {
        return user;
    }

    public ChatRecord setUser(User user) {
        this.user = user;
        return this;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public ChatRecord setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
        return this;
    }

    public long getToUserId() {
        return toUserId;
    }

    public ChatRecord setToUserId(long toUserId) {
        this.toUserId = toUserId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatRecord chatRecord = (ChatRecord) o;
        // Records are equal only when all seven fields match, user included through User.equals,
        // so the same message id with different display text is unequal.
        return getId() == chatRecord.getId() && getTime() == chatRecord.getTime() &&
                getFromUserId() == chatRecord.getFromUserId()
                && getToUserId() == chatRecord.getToUserId() && Objects.equals(getContent(), chatRecord.getContent()) &&
                Objects.equals(getFormatTime(), chatRecord.getFormatTime()) &&
                Objects.equals(getUser(), chatRecord.getUser());
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, which keeps the two consistent.
        return Objects.hash(getId(), getContent(), getTime(), getFormatTime(), getUser(), getFromUserId(),
                getToUserId());
    }
}
