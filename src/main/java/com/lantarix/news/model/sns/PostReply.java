/*
 * Models one reply or praise notification read from JSON by Gson. It joins four parts: the comment
 * record, the user being replied to, the user who acted, and the post it belongs to. Each getter
 * creates an empty placeholder for a missing part, so callers can chain calls without null checks.
 * The public methods turn the raw comment fields into display values such as a list view type,
 * relative times, thumbnails and the text to show. Equality and hashing combine all four parts.
 */
package com.lantarix.news.model.sns;

import android.text.TextUtils;

import com.app.lanjing.R;
import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.User;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.TimeFormat;

import java.util.Objects;

public class PostReply {
    @SerializedName("comment")
    private Comment comment;
    @SerializedName("reply_user_info")
    private User replyUserInfo;
    /**
     * Gson reads the acting user from "user_info" or, when that key is absent, from
     * "praises_user_info", so reply and praise payloads share this field.
     */
    @SerializedName(value = "user_info", alternate = {"praises_user_info"})
    private User userInfo;
    @SerializedName("tweet")
    private Post post;

    /**
     * 通过{@code post}与是否回复了评论判断如何显示界面
     */
    public int getViewType() {
        // Picks one of four layouts: 0 when the origin content is valid and the comment answers
        // another comment, 2 when it is valid and answers none, 1 and 3 for the same two cases
        // when the origin is invalid. For example, reply_cid 55 with a valid origin gives
        // isNotReply false, so the result is 0.
        int viewType;
        if (!getPost().getOriginContent().isInvalid()) {
            viewType = !getComment().isNotReply() ? 0 : 2;
        } else {
            viewType = !getComment().isNotReply() ? 1 : 3;
        }
        return viewType;
    }

    public long getId() {
        // Reads through getComment, so a reply with no "comment" object returns the default 0
        // instead of throwing.
        return getComment().id;
    }

    public String getContent() {
        return getComment().content;
    }

    public boolean isSelf() {
        // Both sides are compared as decimal strings, because SessionManager.getUid builds its
        // value with String.valueOf of the session user's id.
        return TextUtils.equals(SessionManager.getInstance().getUid(),
                String.valueOf(getUser().getId()));
    }

    public int getStatus() {
        return getComment().status;
    }

    public String getStatusShow() {
        return getComment().statusShow;
    }

    public String getViolationType() {
        return getComment().violationType;
    }

    /**
     * Raw time_create value as delivered; the two format methods below read it in different units.
     */
    public long getTime() {
        return getComment().time;
    }

    public String getFormatTime() {
        return TimeFormat.formatRelativeTime(getTime());
    }

    public String getFormatTime1() {
        // Treats the stored time as seconds and converts it to milliseconds before formatting, so
        // 60 becomes 60000.
        return TimeFormat.formatRelativeTime(getTime() * 1000);
    }

    public boolean isReplyComment() {
        // Stricter than the nested isNotReply, because both ids must be nonzero here. A reply_cid
        // of 5 with reply_uid 0 gives false here, yet getViewType still treats it as a reply.
        return getSrcCommentId() != 0 && getSrcCommentUserId() != 0;
    }

    public User getUser() {
        // Creates the placeholder once and stores it, so later calls return the same instance and
        // setUserInfo can still replace it.
        if (userInfo== null ) {
            userInfo = new User();
        }
        return userInfo;
    }

    public long getUserId() {
        return getUser().getId();
    }

    public String getUserNickname() {
        return getUser().getDisplayName();
    }

    public String getUserAvatar() {
        return getUser().getAvatar();
    }

    public User getReplyUserInfo() {
        if (replyUserInfo == null) {
            replyUserInfo = new User();
        }
        return replyUserInfo;
    }

    public void setReplyUserInfo(User replyUserInfo) {
        this.replyUserInfo = replyUserInfo;
    }

    public long getSrcCommentId() {
        return getComment().srcCommentId;
    }

    public long getShareId() {
        // The share id is the comment's "info_id" value.
        return getComment().postId;
    }

    public String getSrcCommentContent() {
        return getComment().srcCommentContent;
    }

    public boolean isSrcCommentDeleted() {
        // A literal match against the localized deleted-comment text. A null source content gives
        // false, because equals is called on the resource string.
        return ResourceUtil.getString(R.string.text_comment_deleted)
                .equals(getSrcCommentContent());
    }

    public String getSrcCommentUserNickname() {
        return getReplyUserInfo().getDisplayName();
    }

    public long getSrcCommentUserId() {
        return getComment().srcCommentUserId;
    }

    public Post getPost() {
        if (post == null) {
            post = new Post();
        }
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public String postContent() {
        // Text of the post itself, as opposed to its origin content.
        return getPost().getContent().getContent();
    }

    public String postOrNewsContent() {
        String content;
        // For the user's own reply this shows the origin post's text, and for anyone else's it
        // shows the news title from the comment.
        if (isSelf()) {
            content = getPost().getOriginContent().getContent();
        } else {
            content = getNewsTitle();
        }
        return content;
    }

    public String forwardContent() {
        // Uses the news title when one is present, and otherwise falls back to the post's own
        // text.
        return TextUtils.isEmpty(getNewsTitle()) ? getPost().getContent().getContent() : getNewsTitle();
    }

    public String getOriginPostOrNewsThumbImage() {
        String thumbImage;
        Post.Content originContent = getPost().getOriginContent();
        // Returns an empty string for invalid or news origin content, so only a regular origin
        // post yields a thumbnail.
        if (originContent.isInvalid()) {
            thumbImage = "";
        } else {
            if (originContent.isNews()) {
                thumbImage = "";
            } else {
                thumbImage = originContent.getThumbImage();
            }
        }
        return thumbImage;
    }

    public String getNotOriginPostImageUrl() {
        String imageUrl;
        Post.Content content = getPost().getContent();
        // Follows the same rule as the origin thumbnail, but applied to the post's own content.
        if (content.isInvalid()) {
            imageUrl = "";
        } else {
            if (content.isNews()) {
                imageUrl = "";
            } else {
                imageUrl = content.getThumbImage();
            }
        }
        return imageUrl;
    }

    /**
     * @return 是否显示原微博视图
     */
    public boolean hasForward() {
        return getPost().isForward();
    }

    public boolean hasOrigin() {
        // The origin tid is a boxed value: null and 0 both mean no origin, and the second
        // comparison unboxes only after the null check passes.
        return getPost().getContent().getOriginTid() != null && getPost().getContent().getOriginTid() != 0;
    }

    private Comment getComment() {
        // Each accessor that reads comment fields goes through here, which keeps those reads free
        // of null checks.
        if (comment == null) {
            comment = new Comment();
        }
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public String getNewsTitle() {
        return getComment().newsTitle;
    }

    public String getNewsImageUrl() {
        return getComment().newsImageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PostReply postReply = (PostReply) o;
        // The getter calls create placeholders for comment, replyUserInfo and post on both
        // objects, while userInfo is compared as the raw field, which may be null.
        return Objects.equals(getComment(), postReply.getComment()) && Objects.equals(getReplyUserInfo(), postReply.getReplyUserInfo()) && Objects.equals(userInfo, postReply.userInfo) && Objects.equals(getPost(), postReply.getPost());

    }

    @Override
    public int hashCode() {
        return Objects.hash(getComment(), getReplyUserInfo(), userInfo, getPost());
    }

    /**
     * Holds the flat comment fields that Gson maps. The outer class exposes them through its own
     * getters rather than exposing this type.
     */
    private static class Comment {
        @SerializedName("info_id")
        private long postId;
        @SerializedName("id")
        private long id;
        @SerializedName("time_create")
        private long time;
        @SerializedName("is_top")
        private int isTop;
        @SerializedName("is_self")
        private int isSelf;
        @SerializedName("reply_cid")
        private long srcCommentId;
        @SerializedName("reply_uid")
        private long srcCommentUserId;
        @SerializedName("reply_content")
        private String srcCommentContent;
        @SerializedName("content")
        private String content;
        /**
         * Has no SerializedName, so Gson maps it from the JSON key "status".
         */
        private int status;
        @SerializedName("status_show")
        private String statusShow;
        @SerializedName("violation_type")
        private String violationType;
        @SerializedName("news_img_url")
        private String newsImageUrl;
        @SerializedName("news_title")
        private String newsTitle;

        boolean isNotReply() {
            // True only when all three reply markers are absent: both ids are zero or negative and
            // the source content is null or empty.
            return srcCommentId <= 0 && srcCommentUserId <= 0 && TextUtils.isEmpty(srcCommentContent);
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public long getPostId() {
            return postId;
        }

        public void setPostId(long postId) {
            this.postId = postId;
        }

        public int getIsSelf() {
            return isSelf;
        }

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusShow() {
            return statusShow;
        }

        public void setStatusShow(String statusShow) {
            this.statusShow = statusShow;
        }

        public String getViolationType() {
            return violationType;
        }

        public void setViolationType(String violationType) {
            this.violationType = violationType;
        }

        public long getSrcCommentId() {
            return srcCommentId;
        }

        public void setSrcCommentId(long srcCommentId) {
            this.srcCommentId = srcCommentId;
        }

        public long getSrcCommentUserId() {
            return srcCommentUserId;
        }

        public void setSrcCommentUserId(long srcCommentUserId) {
            this.srcCommentUserId = srcCommentUserId;
        }

        public String getSrcCommentContent() {
            return srcCommentContent;
        }

        public void setSrcCommentContent(String srcCommentContent) {
            this.srcCommentContent = srcCommentContent;
        }

        public String getNewsImageUrl() {
            return newsImageUrl;
        }

        public void setNewsImageUrl(String newsImageUrl) {
            this.newsImageUrl = newsImageUrl;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            Comment comment = (Comment) o;
            // Compares all fourteen fields, using == for numbers and Objects.equals for strings so
            // that nulls match.
            return getId() == comment.getId() && getTime() == comment.getTime() && getPostId() == comment.getPostId() && getIsSelf() == comment.getIsSelf() && getIsTop() == comment.getIsTop() && getStatus() == comment.getStatus() && getSrcCommentId() == comment.getSrcCommentId() && getSrcCommentUserId() == comment.getSrcCommentUserId() && Objects.equals(getContent(), comment.getContent()) && Objects.equals(getStatusShow(), comment.getStatusShow()) && Objects.equals(getViolationType(), comment.getViolationType()) && Objects.equals(getSrcCommentContent(), comment.getSrcCommentContent()) && Objects.equals(getNewsImageUrl(), comment.getNewsImageUrl()) && Objects.equals(getNewsTitle(), comment.getNewsTitle());
        }

        @Override
        public int hashCode() {
            return Objects.hash(getId(), getContent(), getTime(), getPostId(), getIsSelf(), getIsTop(), getStatus(), getStatusShow(), getViolationType(), getSrcCommentId(), getSrcCommentUserId(), getSrcCommentContent(), getNewsImageUrl(), getNewsTitle());
        }
    }
}
