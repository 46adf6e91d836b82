/*
 * Models a social-feed post as Gson fills it, with nested types for the body (Content), the share,
 * comment and like counters, images, forward-chain segments and a news extension parsed from a
 * JSON string. Post's getters lazily replace missing sub-objects with empty defaults, so callers,
 * equals and hashCode never meet a null part, and a missing part equals an empty one. Derived
 * values such as layout type, share data and rendered text come from Content, or from
 * originContent when the post is a forward. showPostContent adds text pieces and settings to a
 * RichTextBuilder and calls build after all of them.
 */
package com.lantarix.news.model.sns;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lantarix.news.constant.ApiUrls;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.User;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.sns.ui.SNSDetailsActivity;
import com.lantarix.news.sns.ui.UserPostListActivity;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.RichTextBuilder;
import com.lantarix.news.util.TimeFormat;
import com.lantarix.news.util.ValueUtils;
import com.lantarix.news.util.ViewUtils;
import com.lantarix.news.util.json.GsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Post {

    /**
     * Cached layout type, where -1 means not yet computed. Being transient, Gson neither reads nor
     * writes it. A value forced through setViewType is returned unchanged by getViewType.
     */
    private transient int viewType = -1;
    private Content content;
    @SerializedName("origin_content")
    private Content originContent;
    private Forward forward;
    private Praise praises;
    private Comments comments;
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_status_show")
    private String auditStatusText;
    @SerializedName("config_value")
    private int configValue;
    /**
     * day and month are plain holders set from outside. They take part in equals and hashCode but
     * are not derived from the create time, unlike getPublishDay and getPublishMonth.
     */
    public String day;

    public String month;

    /**
     * createTime is in seconds, so it is multiplied by 1000 for Calendar. Calendar.MONTH is
     * zero-based, hence the +1: a January time gives 0 and yields "1月".
     */
    public String getPublishMonth() {
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(getTime() * 1000);
        return String.valueOf(cal.get(Calendar.MONTH) + 1) + "月";
    }

    /**
     * Zero-pads single-digit days: the 5th yields "05", the 12th yields "12". The day follows the
     * default time zone used by Calendar.getInstance.
     */
    public String getPublishDay() {
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(getTime() * 1000);
        int d = cal.get(Calendar.DAY_OF_MONTH);
        return String.valueOf(d < 10 ? ("0" + d) : d);
    }

    /**
     * Only the exact value 1 counts as set; 0, 2 or any other integer reads as false.
     */
    public boolean isConfigValue() {
        return getConfigValue() == 1;
    }

    public int getConfigValue() {
        return configValue;
    }

    public void setConfigValue(int configValue) {
        this.configValue = configValue;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * @return 是否是一条有效的动态数据
     */
    public boolean isAvailable() {
        // A post counts as available only when its content tid is positive; an empty default
        // Content has tid 0 and fails.
        return getId() > 0;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusText() {
        return auditStatusText;
    }

    public String getAuditStatusTextNoContainsPass() {
        // When the audit text equals the literal 已通过, an empty string is returned; otherwise the
        // server text is passed on unchanged, possibly null.
        return TextUtils.equals(getAuditStatusText(), "已通过") ? "" : getAuditStatusText();
    }

    public void setAuditStatusText(String auditStatusText) {
        this.auditStatusText = auditStatusText;
    }

    public boolean isForward() {
        // A post is a forward when its content carries a non-null, nonzero originTid; null and 0
        // both mean an original post.
        return getContent().getOriginTid() != null && getContent().getOriginTid() != 0;
    }

    public boolean isNewForward() {
        // A new-style forward also has the is_new_forward flag set; showPostContent then parses
        // the content text as a JSON list of ForwardContent segments instead of showing it as
        // text.
        return isForward() && ValueUtils.isValueTrue(getContent().getIsNewForward());
    }

    public Content getContent() {
        // Creates an empty Content on first access and keeps it, so chains like
        // getContent().getUser() never throw and later calls return the same instance. The other
        // sub-object getters follow the same rule.
        if (content == null) {
            content = new Content();
        }
        return content;
    }

    public Post setContent(Content content) {
        // Setters return this for chaining. Passing null is allowed; the matching getter then
        // creates a fresh empty object on the next call.
        this.content = content;
        return this;
    }

    public Content getOriginContent() {
        if (originContent == null) {
            originContent = new Content();
        }
        return originContent;
    }

    public Post setOriginContent(Content originContent) {
        this.originContent = originContent;
        return this;
    }

    public Forward getForward() {
        if (forward == null) {
            forward = new Forward();
        }
        return forward;
    }

    public Post setForward(Forward forward) {
        this.forward = forward;
        return this;
    }

    public Comments getComments() {
        if (comments == null) {
            comments = new Comments();
        }
        return comments;
    }

    public Post setComments(Comments comments) {
        this.comments = comments;
        return this;
    }

    public Praise getPraises() {
        if (praises == null) {
            praises = new Praise();
        }
        return praises;
    }

    public Post setPraises(Praise praises) {
        this.praises = praises;
        return this;
    }

    public long getId() {
        // Reads the tid straight from Content, so a post without content has id 0.
        return getContent().tid;
    }

    public Long getTime() {
        // createTime is a primitive long, so the result is a boxed value and never null.
        return getContent().createTime;
    }

    /**
     * @return 格式化后的发布时间
     */
    public String getFormatTime() {
        Long time = getTime();
        if (time == null) {
            return "";
        }
        // The stored seconds are turned into milliseconds before relative formatting.
        return TimeFormat.formatRelativeTime(time * 1000);
    }

    public User getUser() {
        return getContent().user;
    }

    public String getTitle() {
        return getContent().title;
    }

    public long getShareAmount() {
        // The share count is the Forward counter; getNum clamps negative stored values to 0, so
        // after setShareAmount(-3) this returns 0.
        return getForward().getNum();
    }

    public void setShareAmount(long amount) {
        getForward().setNum(amount);
    }

    public String getFormatShareAmount() {
        return TimeFormat.formatLargeNumber(getShareAmount());
    }

    /**
     * @return 是否被评论
     */
    public boolean hasComment() {
        // Uses the clamped count, so a negative total reads as no comments.
        return getComments().getNum() > 0;
    }

    public long getReplyAmount() {
        return getComments().getNum();
    }

    public String getFormatReplyAmount() {
        return TimeFormat.formatLargeNumber(getReplyAmount());
    }

    public long getLikeAmount() {
        return getPraises().getNum();
    }

    public String getFormatLikeAmount() {
        return TimeFormat.formatLargeNumber(getLikeAmount());
    }

    public boolean isLiked() {
        // Liked state comes from the current user's flag, while hasBeenLiked only checks whether
        // anyone liked the post.
        return ValueUtils.isValueTrue(getPraises().getIsPraisesed());
    }

    public boolean hasBeenLiked() {
        return getPraises().getNum() > 0;
    }

    public List<String> getLikeUserNameList() {
        // Names follow the order of the praise user list; with no list the result is empty and
        // getLikeUserNameString returns an empty string.
        List<String> list = new ArrayList<>();
        for (User user : getPraises().getUserList()) {
            list.add(user.getDisplayName());
        }
        return list;
    }

    public String getLikeUserNameString() {
        // Names are joined with a full-width comma.
        return TextUtils.join("，", getLikeUserNameList());
    }

    public List<PostReply> getReplyList() {
        // Returns the stored list itself, so changes made through it change the post's comments.
        return getComments().getList();
    }

    public int getViewType() {
        // A previously cached or forced type wins over recomputation.
        if (viewType != -1) {
            return viewType;
        }

        // Originals map zero, one or several images to 0, 1 or 4; forwards map the origin
        // content's image count to 5, 6 or 9. Example: a forward whose origin has 3 images caches
        // 9.
        if (!isForward()) {
            if (getContent().isNews()) {
                // A news original returns 0 without storing it, so every later call evaluates it
                // again.
                return 0; // 快讯动态，不缓存
            } else {
                int thumb = getContent().getImageListNew().size();
                switch (thumb) {
                    case 0:
                        viewType = 0;
                        break;
                    case 1:
                        viewType = 1;
                        break;
                    default:
                        viewType = 4;
                        break;
                }
            }
        } else {
            // getImageListNew is empty for news content, so a forwarded news item always lands on
            // 5.
            int thumb = getOriginContent().getImageListNew().size();
            switch (thumb) {
                case 0:
                    viewType = 5;
                    break;
                case 1:
                    viewType = 6;
                    break;
                default:
                    viewType = 9;
                    break;
            }
        }
        return viewType;
    }

    public ShareInfo createShareInfo() {
        ShareInfo shareInfo = new ShareInfo();
        final String titleFormat = ResourceUtil.getString(R.string.share_title_user_name);
        // The title is the share-title resource formatted under Locale.US with the author's
        // nickname; the URL is built from the tid.
        shareInfo.setTitle(
                String.format(Locale.US, titleFormat, getContent().getUser().getNickName())
        );
        shareInfo.setUrl(ApiUrls.buildTweetShareUrl(getContent().getTid()));
        // set share thumb
        if (isForward()) {
            // only show source thumb
            shareInfo.setThumb(getOriginContent().getThumbImage());
        } else if (!getContent().isNews()) {
            // Reached only for originals that are not news, so news originals get no thumb, while
            // forwards use the origin's first thumb.
            shareInfo.setThumb(getContent().getThumbImage());
        }
        // set share content
        if (isForward()) {
            shareInfo.setContent(ResourceUtil.getString(R.string.share_content_default));
        } else if (!TextUtils.isEmpty(getContent().getTitle())) {
            // For originals the first non-empty of title and body text is shared, falling back to
            // the default share text; forwards always share the default text.
            shareInfo.setContent(getContent().getTitle());
        } else if (!TextUtils.isEmpty(getContent().getContent())) {
            shareInfo.setContent(getContent().getContent());
        } else {
            shareInfo.setContent(ResourceUtil.getString(R.string.share_content_default));
        }
        return shareInfo;
    }

    public boolean isMine() {
        // Compared as strings because the session uid is a String. A post without a user resolves
        // to User.EMPTY, whose id is compared the same way.
        return TextUtils.equals(String.valueOf(getContent().getUser().getId()), SessionManager.getInstance().getUid());
    }

    public String getPublishYear() {
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(getTime() * 1000);
        // Same seconds-to-milliseconds conversion as getPublishMonth; yields the year followed by
        // 年.
        return String.valueOf(cal.get(Calendar.YEAR)) + "年";
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void showPostContent(TextView txvPostContent, int maxLine, int newsMaxLine, int requestCode) {
        // Renders the body into the given TextView. The label passed to user cards depends on the
        // hosting activity: one fixed label for list screens, another for the detail screen, null
        // elsewhere. New-style forwards render as a chain of segments, other posts as text with
        // links turned into tappable labels. News posts get a trailing read-more link, and when a
        // line limit applies the text becomes expandable.
        final Activity activity = ViewUtils.getViewActivity(txvPostContent);
        String source = null;
        if (activity instanceof UserPostListActivity || activity instanceof MainActivity) {
            source = "圈子列表页";
        } else if (activity instanceof SNSDetailsActivity) {
            source = "圈子详情页";
        }
        RichTextBuilder builder = RichTextBuilder.create(txvPostContent);
        if (isNewForward()) {
            // The list is parsed from the content text on every call. When parsing yields nothing,
            // the list is empty and no body text is added at all.
            final List<ForwardContent> list = getContent().getForwardContentList();
            int start = 0;
            if (!list.isEmpty()) {
                // When the first segment's nickname equals the author's display name, it is the
                // author's own comment and appears as plain text without a "//@" prefix; start
                // becomes 1 to skip it below. Example: segments [author, A, B] render the author
                // text, then "//@A：" with A's text, then "//@B：" with B's text.
                if (TextUtils.equals(list.get(0).getUserNickname(), getContent().getUser().getDisplayName())) {
                    // first user element equals post user,so show only content.
                    // 第一个是发布该条动态用户的发送内容，单独显示处理
                    builder.addText(new RichText(list.get(0).getContent()));
                    start = 1;
                }
                if (list.size() > start) {
                    for (ForwardContent postContent : list.subList(start, list.size())) {
                        // source is assigned more than once, so the lambda cannot capture it;
                        // finalSource is an effectively final copy.
                        String finalSource = source;
                        // Each prefix is blue and opens that segment user's card, passing the user
                        // id and the source label.
                        builder.addText(new RichText("//@" + postContent.getUserNickname() + "：",
                                R.color.blue, view -> {
                            UserCardActivity.startWithSource(ActivityUtils.getActivity(txvPostContent.getContext()),
                                    postContent.getUserId(), finalSource);
                        }));
                        builder.addText(new RichText(postContent.getContent()));
                    }
                }
            }

        } else {
            // A null body becomes an empty string so the substring calls below stay valid.
            String displayText = Objects.toString(getContent().getContent(), "");
            // Matches http or https URLs without regard to case. The last character class excludes
            // marks such as . , ; : ! ? so a trailing punctuation mark stays outside the link.
            Pattern pattern = Pattern.compile("(https?):\\/\\/[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
            Matcher matcher = pattern.matcher(displayText);
            int start = -1;
            while (matcher.find()) {
                int linkStart = matcher.start();
                int linkEnd = matcher.end();
                // Text between two links is always added, even when empty; text before the first
                // link only when it is non-empty.
                if (start != -1) {
                    builder.addText(new RichText(displayText.substring(start, linkStart)));
                } else {
                    if (linkStart > 0) {
                        builder.addText(new RichText(displayText.substring(0, linkStart)));
                    }
                }
                // The URL itself is never shown: it is replaced by an icon and a generic blue
                // label, and captured for the click handler.
                builder.addText(new RichText(R.drawable.url));
                final String url = matcher.group();
                builder.addText(new RichText(ResourceUtil.getString(R.string.text_link), R.color.blue, view -> {
                    // The activity is looked up again at click time, and nothing happens if the
                    // view is no longer attached to one.
                    Activity activity1 = ViewUtils.getViewActivity(txvPostContent);
                    if (activity1 == null) {
                        return;
                    }
                    WebShellActivity.launchWithExtras(activity1, url, null);
                }));
                start = linkEnd;
            }
            // With no links start stays -1; resetting it to 0 makes the final piece cover the
            // whole text.
            if (start == -1) {
                start = 0;
            }
            builder.addText(new RichText(displayText.substring(start)));
        }

        // News posts end with "... " and a blue read-more link that opens the news page by its
        // news id.
        if (getContent().isNews()) {
            // append more text
            builder.addText(new RichText("... "));
            RichText more = new RichText(
                    ResourceUtil.getString(R.string.read_more_more_news_detail),
                    R.color.blue);
            more.setOnClickListener(view -> {
                final Activity current = ViewUtils.getViewActivity(txvPostContent);
                if (current == null) {
                    return;
                }
                Navigator.openWebPage(current, String.valueOf(getContent().getNewsId()));
            });
            builder.addText(more);

        }

        // Expansion is on when maxLine is positive, or for news when newsMaxLine is positive. News
        // uses newsMaxLine when it is positive, otherwise maxLine. Example: maxLine 3 and
        // newsMaxLine 0 on a news post give a limit of 3 with the news label.
        if (maxLine > 0 || (newsMaxLine > 0 && getContent().isNews())) {
            builder.setExpandable(true);
            if (newsMaxLine > 0 && getContent().isNews()) {
                // 快讯使用单独的行数限制
                builder.setMaxLines(newsMaxLine);
            } else {
                builder.setMaxLines(maxLine);
            }
            // Ordinary posts and news use different expand-label resources.
            int labelResId = !getContent().isNews() ? R.string.read_more_more_post_list : R.string.read_more_more_news_detail;
            builder.setExpandLabel(ResourceUtil.getString(labelResId))
                    // 点击正文，进入圈子详情页
                    .setTextClickListener(view -> {
                        // Tapping the body opens SNSDetailsActivity with the post id under snsId
                        // and the caller's request code.
                        final Activity current = ViewUtils.getViewActivity(txvPostContent);
                        if (current == null) {
                            return;
                        }
                        Navigator.NavigationBuilder
                                .create(current)
                                .setTarget(SNSDetailsActivity.class)
                                .putLong("snsId", getId())
                                .setRequestCode(requestCode)
                                .start();
                    })
                    // 快讯直接进入h5快讯详情页面，其余进入圈子详情页
                    .setExternalClickListener(view -> {
                        // The expand label opens the web news page for news and the same detail
                        // screen as a body tap otherwise.
                        final Activity current = ViewUtils.getViewActivity(txvPostContent);
                        if (current == null) {
                            return;
                        }
                        if (getContent().isNews()) {
                            Navigator.openWebPage(current, String.valueOf(getContent().getNewsId()));
                        } else {
                            Navigator.NavigationBuilder
                                    .create(current)
                                    .setTarget(SNSDetailsActivity.class)
                                    .putLong("snsId", getId())
                                    .setRequestCode(requestCode)
                                    .start();
                        }
                    });
        }

        builder.build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares values through the getters, so missing parts equal empty defaults. The
        // getViewType call may compute and cache the type on both posts.
        if (o == null || getClass() != o.getClass()) return false;
        Post post = (Post) o;
        return getAuditStatus() == post.getAuditStatus() &&
                isConfigValue() == post.isConfigValue() &&
                getViewType() == post.getViewType() &&
                Objects.equals(getAuditStatusText(), post.getAuditStatusText()) &&
                Objects.equals(getContent(), post.getContent()) &&
                Objects.equals(getOriginContent(), post.getOriginContent()) &&
                Objects.equals(isForward(), post.isForward()) &&
                Objects.equals(getComments(), post.getComments()) &&
                Objects.equals(getPraises(), post.getPraises()) &&
                Objects.equals(getMonth(), post.getMonth()) &&
                Objects.equals(getDay(), post.getDay());
    }

    @Override
    public int hashCode() {
        // Hashes the same values equals compares, keeping equal posts at equal hash codes.
        return Objects.hash(getAuditStatus(), getAuditStatusText(), isConfigValue(), getContent(), getOriginContent(), isForward(), getComments(), getPraises(), getViewType(), getMonth(), getDay());
    }

    /**
     * Post body as delivered by the server; it implements Parcelable so it can be written to and
     * read from a Parcel.
     */
    public static class Content implements Parcelable {
        /**
         * tid identifies the post; createTime holds seconds, as the millisecond conversions in
         * Post show.
         */
        private long tid;
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("create_time_show")
        private String createTimeString;
        @SerializedName("user_info")
        private User user;
        private String title;
        private String content;
        @SerializedName("image_list")
        private List<Image> imageListNew;
        private Forward forward;
        @SerializedName("origin_tid")
        private Long originTid;
        @SerializedName("is_del")
        private int deleteStatus;
        /**
         * Holds a JSON string. getNewsExtend parses it anew each time isNews or getNewsId is
         * called.
         */
        @SerializedName("extends")
        private String newsExtends;

        @SerializedName("is_new_forward")
        private int isNewForward;

        public String getNewsExtends() {
            return newsExtends;
        }

        public void setNewsExtends(String newsExtends) {
            this.newsExtends = newsExtends;
        }


        private PostNewsExtend getNewsExtend() {
            PostNewsExtend extend = new GsonParser().fromJson(getNewsExtends(), PostNewsExtend.class);
            // A null parse result becomes an empty PostNewsExtend, whose id 0 makes isAvailable
            // false.
            return extend == null ? new PostNewsExtend() : extend;
        }

        public Content() {
        }

        public long getTid() {
            return tid;
        }

        public Content setTid(long tid) {
            this.tid = tid;
            return this;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Content setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public String getCreateTimeString() {
            return createTimeString;
        }

        public Content setCreateTimeString(String createTimeString) {
            this.createTimeString = createTimeString;
            return this;
        }

        public User getUser() {
            // A missing user is replaced by the shared User.EMPTY instance and stored;
            // isUserInvalid treats that instance as invalid.
            if (user == null) {
                user = User.EMPTY;
            }
            return user;
        }

        public Content setUser(User user) {
            this.user = user;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public Content setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getContent() {
            return content;
        }

        public Content setContent(String content) {
            this.content = content;
            return this;
        }

        public List<ForwardContent> getForwardContentList() {
            // For new-style forwards the content field holds a JSON array of ForwardContent rather
            // than display text. A null parse yields an empty list, and each call builds a new
            // list.
            List<ForwardContent> list = new GsonParser().fromJson(getContent(), new TypeToken<List<ForwardContent>>() {
            }.getType());
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String getThumbImage() {
            // Returns the first image's thumb, or "" when there are no images or the first entry
            // is null.
            final List<Image> imageList = getImageListNew();
            if (imageList.isEmpty()) {
                return "";
            }
            final Image image = imageList.get(0);
            return image != null ? image.thumb : "";
        }

        public List<Image> getImageListNew() {
            // A missing list becomes an empty stored list.
            if (imageListNew == null) {
                imageListNew = new ArrayList<>();
            }
            // News content always yields an empty list: stored images are cleared in place, so the
            // field itself loses them.
            if (isNews() && !imageListNew.isEmpty()) {
                imageListNew.clear();
            }
            return imageListNew;
        }

        public void setImageListNew(List<Image> imageListNew) {
            this.imageListNew = imageListNew;
        }

        public List<String> getThumbImageList() {
            // Null entries are skipped, so positions here can differ from the raw list when it
            // holds nulls; getOriginImageList skips them the same way.
            List<String> thumbImageList = new ArrayList<>();
            for (Image image : getImageListNew()) {
                if (image != null) {
                    thumbImageList.add(image.thumb);
                }
            }
            return thumbImageList;
        }

        public List<String> getOriginImageList() {
            List<String> originImageList = new ArrayList<>();
            for (Image image : getImageListNew()) {
                if (image != null) {
                    originImageList.add(image.origin);
                }
            }
            return originImageList;
        }

        public Long getOriginTid() {
            return originTid;
        }

        public Content setOriginTid(Long originTid) {
            this.originTid = originTid;
            return this;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        /**
         * @return 是否已被删除
         */
        public boolean isDeleted() {
            // Deleted means the status is not false per ValueUtils.isValueFalse, which
            // isNotDeleted tests directly.
            return !isNotDeleted();
        }

        public boolean isNotDeleted() {
            return ValueUtils.isValueFalse(getDeleteStatus());
        }

        public Content setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
            return this;
        }

        public boolean isNews() {
            // News requires the parsed extension to have a positive id and a non-empty jump value.
            return getNewsExtend().isAvailable();
        }

        public long getNewsId() {
            return getNewsExtend().getId();
        }

        public Forward getForward() {
            if (forward == null) {
                forward = new Forward();
            }
            return forward;
        }

        public Content setForward(Forward forward) {
            this.forward = forward;
            return this;
        }

        /**
         * @return 数据是否有效，已删除的动态视为有效，否则要求用户有效
         */
        public boolean isValid() {
            // Deleted posts pass regardless of their user. Otherwise the user must be set, must
            // not be the EMPTY placeholder and must have a nonzero id.
            return isDeleted() || !isUserInvalid();
        }

        public boolean isInvalid() {
            return !isValid();
        }

        private boolean isUserInvalid() {
            // Checks the raw field first, because getUser would turn null into User.EMPTY; both
            // cases count as invalid.
            return user == null
                    || user == User.EMPTY
                    || getUser().getId() == 0;
        }

        public boolean isForwardLink() {
            return ValueUtils.isValueTrue(getIsNewForward());
        }

        public int getIsNewForward() {
            return isNewForward;
        }

        public Content setIsNewForward(int isNewForward) {
            this.isNewForward = isNewForward;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Content(Parcel) constructor field by field. The
            // forward field is not written, so a Content read back gets a fresh empty Forward from
            // getForward.
            dest.writeLong(tid);
            dest.writeLong(createTime);
            dest.writeString(createTimeString);
            dest.writeParcelable(user, flags);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeTypedList(imageListNew);
            // originTid is written as a presence byte, 0 for null or 1 followed by the value, so
            // null survives the round trip.
            if (originTid == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(originTid);
            }
            dest.writeInt(deleteStatus);
            dest.writeString(newsExtends);
            dest.writeInt(isNewForward);
        }

        protected Content(Parcel in) {
            // Reads fields in exactly the order writeToParcel writes them.
            tid = in.readLong();
            createTime = in.readLong();
            createTimeString = in.readString();
            user = in.readParcelable(User.class.getClassLoader());
            title = in.readString();
            content = in.readString();
            imageListNew = in.createTypedArrayList(Image.CREATOR);
            if (in.readByte() == 0) {
                originTid = null;
            } else {
                originTid = in.readLong();
            }
            deleteStatus = in.readInt();
            newsExtends = in.readString();
            isNewForward = in.readInt();
        }

        public static final Creator<Content> CREATOR = new Creator<Content>() {
            @Override
            public Content createFromParcel(Parcel in) {
                return new Content(in);
            }

            @Override
            public Content[] newArray(int size) {
                return new Content[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content content1 = (Content) o;
            // Compares through the getters, so a null user equals User.EMPTY and a null image list
            // equals an empty one; for news content both image lists read as empty.
            return getTid() == content1.getTid() &&
                    getCreateTime() == content1.getCreateTime() &&
                    getDeleteStatus() == content1.getDeleteStatus() &&
                    getIsNewForward() == content1.getIsNewForward() &&
                    Objects.equals(getCreateTimeString(), content1.getCreateTimeString()) &&
                    Objects.equals(getUser(), content1.getUser()) &&
                    Objects.equals(getTitle(), content1.getTitle()) &&
                    Objects.equals(getContent(), content1.getContent()) &&
                    Objects.equals(getImageListNew(), content1.getImageListNew()) &&
                    Objects.equals(getNewsExtends(), content1.getNewsExtends()) &&
                    Objects.equals(getForward(), content1.getForward()) &&
                    Objects.equals(getOriginTid(), content1.getOriginTid());
        }

        @Override
        public int hashCode() {
            // Hashes the same fields equals compares.
            return Objects.hash(getTid(), getCreateTime(), getCreateTimeString(), getUser(), getTitle(), getContent(), getImageListNew(), getDeleteStatus(), getNewsExtends(), getForward(), getOriginTid(), getIsNewForward());
        }
    }

    /**
     * Share counter and URL.
     */
    public static class Forward {
        private long num;
        private String url;

        public long getNum() {
            // Negative counts are clamped to 0 and stored back, so a server value of -1 reads as 0
            // from then on; Comments and Praise do the same.
            if (num < 0) {
                num = 0;
            }
            return num;
        }

        public Forward setNum(long num) {
            this.num = num;
            return this;
        }

        public String getUrl() {
            return url;
        }

        public Forward setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Forward forward = (Forward) o;
            return getNum() == forward.getNum() &&
                    Objects.equals(getUrl(), forward.getUrl());
        }

        @Override
        public int hashCode() {
            return Objects.hash(getNum(), getUrl());
        }
    }

    /**
     * Comment total, whether the current user has commented, and a list of replies.
     */
    public static class Comments {
        @SerializedName("total")
        private long num;

        @SerializedName("has_self_comment")
        private int isCommented;
        private List<PostReply> list;

        public long getNum() {
            if (num < 0) {
                num = 0;
            }
            return num;
        }

        public Comments setNum(long num) {
            this.num = num;
            return this;
        }

        public boolean hasCommented() {
            // The flag is read with ValueUtils.isValueTrue on the raw int.
            return ValueUtils.isValueTrue(isCommented);
        }

        public int getIsCommented() {
            return isCommented;
        }

        public Comments setIsCommented(int isCommented) {
            this.isCommented = isCommented;
            return this;
        }

        public List<PostReply> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public Comments setList(List<PostReply> list) {
            this.list = list;
            return this;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Comments comments = (Comments) o;
            return getNum() == comments.getNum() &&
                    getIsCommented() == comments.getIsCommented() &&
                    Objects.equals(getList(), comments.getList());
        }

        @Override
        public int hashCode() {
            return Objects.hash(getNum(), getIsCommented(), getList());
        }
    }

    /**
     * Like count, the current user's like flag and the list of liking users.
     */
    public static class Praise {
        private long num;
        @SerializedName("is_praises")
        private int isPraisesed;
        @SerializedName("users_info")
        private List<User> userList;

        public long getNum() {
            if (num < 0) {
                num = 0;
            }
            return num;
        }

        public Praise setNum(long num) {
            this.num = num;
            return this;
        }

        public int getIsPraisesed() {
            return isPraisesed;
        }

        public Praise setIsPraisesed(int isPraisesed) {
            this.isPraisesed = isPraisesed;
            return this;
        }

        public List<User> getUserList() {
            if (userList == null) {
                userList = new ArrayList<>();
            }
            return userList;
        }

        public Praise setUserList(List<User> userList) {
            this.userList = userList;
            return this;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Praise praise = (Praise) o;
            return getNum() == praise.getNum() &&
                    getIsPraisesed() == praise.getIsPraisesed() &&
                    Objects.equals(getUserList(), praise.getUserList());
        }

        @Override
        public int hashCode() {
            return Objects.hash(getNum(), getIsPraisesed(), getUserList());
        }
    }


    /**
     * Pair of origin and thumb image URLs; it is written to a Parcel as origin then thumb, the
     * order the Parcel constructor reads.
     */
    public static class Image implements Parcelable {
        private String origin;
        private String thumb;

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Image image = (Image) o;
            return Objects.equals(getOrigin(), image.getOrigin()) &&
                    Objects.equals(getThumb(), image.getThumb());
        }

        @Override
        public int hashCode() {
            return Objects.hash(getOrigin(), getThumb());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.origin);
            dest.writeString(this.thumb);
        }

        protected Image(Parcel in) {
            this.origin = in.readString();
            this.thumb = in.readString();
        }

        public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
            @Override
            public Image createFromParcel(Parcel source) {
                return new Image(source);
            }

            @Override
            public Image[] newArray(int size) {
                return new Image[size];
            }
        };
    }

    /**
     * One segment of a new-style forward chain: the writer's id, avatar, nickname and text. It is
     * written to a Parcel as userId, avatar, nickname, content, the order the Parcel constructor
     * reads.
     */
    public static class ForwardContent implements Parcelable {

        @SerializedName("user_id")
        private long userId;
        @SerializedName("user_avatar")
        private String userAvatar;
        @SerializedName("user_nickname")
        private String userNickname;
        private String content;

        public ForwardContent() {
        }

        public long getUserId() {
            return userId;
        }

        public ForwardContent setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public ForwardContent setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
            return this;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public ForwardContent setUserNickname(String userNickname) {
            this.userNickname = userNickname;
            return this;
        }

        public String getContent() {
            return content;
        }

        public ForwardContent setContent(String content) {
            this.content = content;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.userId);
            dest.writeString(this.userAvatar);
            dest.writeString(this.userNickname);
            dest.writeString(this.content);
        }

        protected ForwardContent(Parcel in) {
            this.userId = in.readLong();
            this.userAvatar = in.readString();
            this.userNickname = in.readString();
            this.content = in.readString();
        }

        public static final Creator<ForwardContent> CREATOR = new Creator<ForwardContent>() {
            @Override
            public ForwardContent createFromParcel(Parcel source) {
                return new ForwardContent(source);
            }

            @Override
            public ForwardContent[] newArray(int size) {
                return new ForwardContent[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ForwardContent that = (ForwardContent) o;
            return getUserId() == that.getUserId() &&
                    Objects.equals(getUserAvatar(), that.getUserAvatar()) &&
                    Objects.equals(getUserNickname(), that.getUserNickname()) &&
                    Objects.equals(getContent(), that.getContent());
        }

        @Override
        public int hashCode() {
            return Objects.hash(getUserId(), getUserAvatar(), getUserNickname(), getContent());
        }
    }

    /**
     * News extension parsed from Content.newsExtends; isAvailable needs a positive id and a
     * non-empty jump value.
     */
    public static class PostNewsExtend {
        private long id;
        private String jump;

        public boolean isAvailable() {
            return getId() > 0 && !TextUtils.isEmpty(getJump());
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PostNewsExtend that = (PostNewsExtend) o;
            return getId() == that.getId() &&
                    Objects.equals(getJump(), that.getJump());
        }

        @Override
        public int hashCode() {
            return Objects.hash(getId(), getJump());
        }
    }
}
