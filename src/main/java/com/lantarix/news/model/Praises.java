/*
 * Models one like record: who liked, the liked post, the record id, and the creation time both as
 * a server-formatted string and as raw seconds. getViewType and getOriginPostOrNewsThumbImage
 * classify the post content through Post.Content checks to choose a layout type and a thumbnail.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.util.TimeFormat;

import java.util.Objects;

public class Praises {

    @SerializedName("action_content")
    private String actionContent;
    @SerializedName("tweet")
    private Post post;
    /**
     * There is no setter for this field in this class, so it is filled from the
     * "praises_user_info" JSON key.
     */
    @SerializedName("praises_user_info")
    private User userInfo;
    @SerializedName("id")
    private String likeId;
    @SerializedName("create_time_show")
    private String createTimeShow;
    @SerializedName("create_time")
    private long createTime;

    /**
     * Returns 1 when the post's origin content is invalid and 0 otherwise. post must be non-null,
     * because it is dereferenced without a check.
     */
    public int getViewType() {
        if (getPost().getOriginContent().isInvalid()) {
            return 1;
        }
        return 0;
    }

    public String getActionContent() {
        return actionContent;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public String getLikeId() {
        return likeId;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }

    public String getCreateTimeShow() {
        return createTimeShow;
    }

    public void setCreateTimeShow(String createTimeShow) {
        this.createTimeShow = createTimeShow;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * createTime is in seconds and is scaled by 1000 before TimeFormat.formatRelativeTime, so 60
     * becomes 60000.
     */
    public String getFormatTime1() {
        return TimeFormat.formatRelativeTime(getCreateTime() * 1000);
    }

    /**
     * Returns "" for invalid content first, then "" for news content, and otherwise the content's
     * thumbnail. content must be non-null.
     */
    public String getOriginPostOrNewsThumbImage(Post.Content content) {
        if (content.isInvalid()) {
            return "";
        }
        if (content.isNews()) {
            return "";
        }
        return content.getThumbImage();
    }

    /**
     * Compares all six fields, including the nested Post and User, so their own equals decides
     * much of the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Praises likes = (Praises) o;
        return getCreateTime() == likes.getCreateTime() && Objects.equals(getActionContent(), likes.getActionContent()) && Objects.equals(getPost(), likes.getPost()) && Objects.equals(getUserInfo(), likes.getUserInfo()) && Objects.equals(getLikeId(), likes.getLikeId()) && Objects.equals(getCreateTimeShow(), likes.getCreateTimeShow());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getActionContent(), getPost(), getUserInfo(), getLikeId(), getCreateTimeShow(), getCreateTime());
    }
}
