/*
 * Holds one list item as Gson parses it from the server's JSON and carries it between screens as a
 * Parcelable. Server fields are read through getters, several of them turned into display text on
 * demand: times through TimeFormat and DateUtils, counts through TimeFormat.formatLargeNumber, and
 * int flags through DeviceUtils.isValueTrue. The list getters create and store an empty list on
 * first call instead of returning null. The Parcel constructor and writeToParcel must keep the
 * same field order, and equals and hashCode cover the same thirteen server fields.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.constant.FlagType;
import com.lantarix.news.util.DateUtils;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.TimeFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One item of the news lists: articles, videos, topics, flash news and feed ads. view_type picks
 * the layout (news/layout/LayoutResolver); fields marked transient are display state that the
 * lists set on the item and that is never sent.
 */
public class News implements Parcelable {

    /**
     * timeDisplayType 1 shows today's time, this year's date or the full date; any other value
     * shows the time relative to now.
     */
    public static final int TIME_DISPLAY_DATE_TIME = 1;

    private String id;
    private String title;
    /**
     * Gson fills describe from either the describe or the introduce key; if a JSON object has
     * both, the one that comes last is kept.
     */
    @SerializedName(value = "describe", alternate = "introduce")
    private String describe;
    @SerializedName("view_type")
    private int viewType;
    /**
     * Seconds since the epoch.
     */
    @SerializedName("publish_time")
    private long publishTime;
    @SerializedName("go_url")
    private String goUrl;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("img_urls")
    private List<String> imgUrls;
    /**
     * Last fallback of getSingleImageUrl, after img_urls and img_url.
     */
    private String thumb;
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("video_url")
    private String videoUrl;
    private String duration;
    private long width;
    private long height;
    private String author;
    @SerializedName("author_avatar")
    private String authorAvatar;
    @SerializedName("author_id")
    private long authorId;
    @SerializedName("channel_id")
    private int channelId;
    @SerializedName("channel_name")
    private String channelName;
    private long pageviews;
    @SerializedName("focus_num")
    private long focusNum;
    @SerializedName("is_focus")
    private int isFocus;
    @SerializedName("is_top")
    private int isTop;
    @SerializedName("is_recommend")
    private int isRecommend;
    @SerializedName("is_host")
    private int isHost;
    @SerializedName("is_title_red")
    private int isTitleRed;
    @SerializedName("is_introduce_red")
    private int isIntroduceRed;
    @SerializedName("ad_type")
    private int adFlagType;
    @SerializedName("ad_type_color")
    private String adFlagTypeColor;
    @SerializedName("ad_type_show")
    private String adFlagTypeShow;
    @SerializedName("tag_ids")
    private String tagIds;
    @SerializedName("tag_show")
    private String tagShow;
    private List<String> tags;
    @SerializedName("plat_show")
    private String platShow;
    @SerializedName("rel_type")
    private int relType;
    /**
     * Items of a topic block are themselves News and are parcelled with this class's CREATOR.
     */
    @SerializedName("topic_list")
    private List<News> topicList;
    @SerializedName("video_album_list")
    private List<Album> videoAlbumList;
    /**
     * A separate server field from the album list; it is not derived from the list's size.
     */
    @SerializedName("video_album_count")
    private int videoAlbumCount;
    private FlashNews.FlashNewsShareInfo share;

    /**
     * Left at 0 unless a list sets it, so getDisplayTime shows a relative time by default.
     */
    private transient int timeDisplayType;
    private transient String displayTime;
    private transient String date;
    private transient boolean showAll;
    private transient boolean showTags = true;
    private transient boolean flashLineShow;
    private transient boolean hasHandleViewType;
    /**
     * List videos start muted, as the feed's ad videos do.
     */
    private transient boolean whaleVideoNoVolume = true;

    /**
     * Gson creates parsed items through this constructor and skips transient fields, so showTags
     * and whaleVideoNoVolume start true and the other display fields start false, 0 or null.
     */
    public News() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * The types LayoutResolver has a layout for; items of other types are dropped from the lists.
     */
    public boolean isValidNewsViewType() {
        // An item with no view_type in its JSON parses as 0 and is rejected here; the negative
        // types -2, -7 and -12 count as valid.
        switch (viewType) {
            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10:
            case 11: case 12: case 13: case 14: case -2: case -7: case -12:
            case 1001: case 1002: case 1100:
                return true;
            default:
                return false;
        }
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public int getTimeDisplayType() {
        return timeDisplayType;
    }

    public void setTimeDisplayType(int timeDisplayType) {
        this.timeDisplayType = timeDisplayType;
    }

    /**
     * The text a binder stored with setDisplayTime, else one formatted from publish_time (none
     * without a publish time).
     */
    public String getDisplayTime() {
        // A stored text wins even when publishTime later changes; setDisplayTime(null) goes back
        // to formatting.
        if (displayTime != null) {
            return displayTime;
        }
        // A publishTime of 0, the value when the JSON has none, or a negative one gives an empty
        // text.
        if (publishTime <= 0) {
            return "";
        }
        // formatDateTime takes milliseconds while formatRelativeTimeSeconds takes seconds, so only
        // this branch multiplies; 90 seconds becomes 90000.
        if (timeDisplayType == TIME_DISPLAY_DATE_TIME) {
            return TimeFormat.formatDateTime(publishTime * 1000);
        }
        return TimeFormat.formatRelativeTimeSeconds(publishTime);
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    /**
     * Flash news show the hour and minute of publish_time, as FlashNews does.
     */
    public String getFlashDisplayTime() {
        // publishTime is in seconds and format takes milliseconds, so it is scaled by 1000 before
        // being formatted as hours and minutes.
        return DateUtils.format(publishTime * 1000, "HH:mm");
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<String> getImgUrls() {
        // The new list is stored in the field, so later calls return the same object and a
        // caller's changes to it stay in the item; getTags, getTopicList and getVideoAlbumList
        // work the same way.
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        return imgUrls;
    }

    /**
     * The first of img_urls, else img_url, else the thumbnail.
     */
    public String getSingleImageUrl() {
        // Only the first element of img_urls is checked: for ["", "b"] the method skips the list
        // and returns img_url, or thumb if img_url is empty too.
        if (imgUrls != null && !imgUrls.isEmpty() && !TextUtils.isEmpty(imgUrls.get(0))) {
            return imgUrls.get(0);
        }
        return TextUtils.isEmpty(imgUrl) ? thumb : imgUrl;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDuration() {
        return duration;
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public long getAuthorId() {
        return authorId;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * The flash channel of the first name in channel_name, as FlashNews maps it.
     */
    public int getFlashChannelId() {
        // split keeps the text before the first comma, so "A,B" gives "A" and a name without
        // commas is used whole; a null channel_name is passed on as an empty string.
        String first = channelName == null ? "" : channelName.split(",")[0];
        return FlashNews.getChannelId(first);
    }

    public long getPageviews() {
        return pageviews;
    }

    public String getReadNumShow() {
        return TimeFormat.formatLargeNumber(pageviews);
    }

    public long getFocusNum() {
        return focusNum;
    }

    /** The count alone: the topic bindings append " 关注" themselves. */
    public String getFocusNumShow() {
        return TimeFormat.formatLargeNumber(focusNum);
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    /**
     * True once followed: the topic page's navigation bar binds it as its subscribed state.
     */
    public boolean isAttention() {
        // Like isTop, isRecommend and isHost, the int flag goes through DeviceUtils.isValueTrue.
        return DeviceUtils.isValueTrue(isFocus);
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public boolean isTop() {
        return DeviceUtils.isValueTrue(isTop);
    }

    public boolean isRecommend() {
        return DeviceUtils.isValueTrue(isRecommend);
    }

    public boolean isHost() {
        return DeviceUtils.isValueTrue(isHost);
    }

    public int getIsTitleRed() {
        return isTitleRed;
    }

    public int getIsIntroduceRed() {
        return isIntroduceRed;
    }

    /**
     * The flash body is shown when there is one.
     */
    public boolean flashNewsContentIsShow() {
        // describe holds the flash body, and it may have arrived under the introduce key.
        return !TextUtils.isEmpty(describe);
    }

    /**
     * The ad layouts: 4 image, 6 video, 8 scrolling image.
     */
    public boolean isAd() {
        // All three are types that isValidNewsViewType accepts; the ad-flag check below requires
        // one of them.
        return viewType == 4 || viewType == 6 || viewType == 8;
    }

    public int getAdFlagType() {
        return adFlagType;
    }

    public String getAdFlagTypeColor() {
        return adFlagTypeColor;
    }

    public String getAdFlagTypeShow() {
        return adFlagTypeShow;
    }

    public boolean isAdFlagShow() {
        // Both parts must hold: an item whose ad_type equals FlagType.AD's value but which has a
        // non-ad layout gets no flag.
        return isAd() && getAdFlagType() == FlagType.AD.getValue();
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getTagShow() {
        return tagShow;
    }

    public void setTagShow(String tagShow) {
        this.tagShow = tagShow;
    }

    public List<String> getTags() {
        if (tags == null) {
            tags = new ArrayList<>();
        }
        return tags;
    }

    public String getPlatShow() {
        return platShow;
    }

    public void setRelType(int relType) {
        this.relType = relType;
    }

    public List<News> getTopicList() {
        if (topicList == null) {
            topicList = new ArrayList<>();
        }
        return topicList;
    }

    public List<Album> getVideoAlbumList() {
        if (videoAlbumList == null) {
            videoAlbumList = new ArrayList<>();
        }
        return videoAlbumList;
    }

    public int getVideoAlbumCount() {
        return videoAlbumCount;
    }

    /**
     * Never null: an item without a share block gets an empty one, which is not valid.
     */
    public FlashNews.FlashNewsShareInfo getShare() {
        if (share == null) {
            // The created instance is stored, so later calls return that same object until
            // setShare replaces it.
            share = new FlashNews.FlashNewsShareInfo();
        }
        return share;
    }

    public void setShare(FlashNews.FlashNewsShareInfo share) {
        this.share = share;
    }

    /**
     * Whale videos are view type 10.
     */
    public boolean isWhaleVideo() {
        return viewType == 10;
    }

    /**
     * Collections tell videos (2) from articles (1).
     */
    public int getTypeForCollection() {
        // For example, view type 10, 12 or -12 gives 2, while 1 or any other value, ad layouts
        // included, gives 1.
        return isWhaleVideo() || viewType == 12 || viewType == -12 ? 2 : 1;
    }

    public boolean isShowAll() {
        return showAll;
    }

    /**
     * Reads the same field as isShowAll.
     */
    public boolean getShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public boolean isShowTags() {
        return showTags;
    }

    public void setShowTags(boolean showTags) {
        this.showTags = showTags;
    }

    public boolean isFlashLineShow() {
        return flashLineShow;
    }

    public void setFlashLineShow(boolean flashLineShow) {
        this.flashLineShow = flashLineShow;
    }

    public boolean isHasHandleViewType() {
        return hasHandleViewType;
    }

    public void setHasHandleViewType(boolean hasHandleViewType) {
        this.hasHandleViewType = hasHandleViewType;
    }

    public boolean isWhaleVideoNoVolume() {
        return whaleVideoNoVolume;
    }

    public void setWhaleVideoNoVolume(boolean whaleVideoNoVolume) {
        this.whaleVideoNoVolume = whaleVideoNoVolume;
    }

    /**
     * Compares the fields sent by the server; display state is left out.
     */
    @Override
    public boolean equals(Object o) {
        // hashCode uses these same thirteen fields, so equal items hash alike. Changing id, title,
        // describe, view type, publish time, isFocus, isTop or tagShow through a setter changes
        // both results, which matters for items kept in hash-based collections.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        News news = (News) o;
        return viewType == news.viewType && publishTime == news.publishTime && pageviews == news.pageviews
                && focusNum == news.focusNum && isFocus == news.isFocus && isTop == news.isTop
                && Objects.equals(id, news.id) && Objects.equals(title, news.title)
                && Objects.equals(describe, news.describe) && Objects.equals(imgUrl, news.imgUrl)
                && Objects.equals(imgUrls, news.imgUrls) && Objects.equals(videoUrl, news.videoUrl)
                && Objects.equals(tagShow, news.tagShow);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, describe, viewType, publishTime, imgUrl, imgUrls, videoUrl, pageviews,
                focusNum, isFocus, isTop, tagShow);
    }

    /**
     * Reads in exactly the order writeToParcel writes. writeStringList and writeTypedList record a
     * null list, so createStringArrayList and createTypedArrayList give null back rather than an
     * empty list.
     */
    protected News(Parcel in) {
        id = in.readString();
        title = in.readString();
        describe = in.readString();
        viewType = in.readInt();
        publishTime = in.readLong();
        goUrl = in.readString();
        imgUrl = in.readString();
        imgUrls = in.createStringArrayList();
        thumb = in.readString();
        coverUrl = in.readString();
        videoUrl = in.readString();
        duration = in.readString();
        width = in.readLong();
        height = in.readLong();
        author = in.readString();
        authorAvatar = in.readString();
        authorId = in.readLong();
        channelId = in.readInt();
        channelName = in.readString();
        pageviews = in.readLong();
        focusNum = in.readLong();
        isFocus = in.readInt();
        isTop = in.readInt();
        isRecommend = in.readInt();
        isHost = in.readInt();
        isTitleRed = in.readInt();
        isIntroduceRed = in.readInt();
        adFlagType = in.readInt();
        adFlagTypeColor = in.readString();
        adFlagTypeShow = in.readString();
        tagIds = in.readString();
        tagShow = in.readString();
        tags = in.createStringArrayList();
        platShow = in.readString();
        relType = in.readInt();
        // Nested items are rebuilt through CREATOR, that is by this constructor, one level per
        // nesting.
        topicList = in.createTypedArrayList(CREATOR);
        // The album count survives parcelling while the album list does not, so after a round trip
        // getVideoAlbumCount can be above 0 while getVideoAlbumList is empty.
        videoAlbumCount = in.readInt();
        // The class loader of FlashNewsShareInfo lets the Parcel find that class's CREATOR. A
        // share written as null is read back as null, and getShare then replaces it with an empty
        // one.
        share = in.readParcelable(FlashNews.FlashNewsShareInfo.class.getClassLoader());
        timeDisplayType = in.readInt();
        // readBooleanArray throws when the array's length differs from the written one, so adding
        // a display flag means changing this 5 and the array at the end of writeToParcel together.
        boolean[] flags = new boolean[5];
        in.readBooleanArray(flags);
        showAll = flags[0];
        showTags = flags[1];
        flashLineShow = flags[2];
        hasHandleViewType = flags[3];
        whaleVideoNoVolume = flags[4];
    }

    /**
     * Albums are not Parcelable and are not carried; a parcelled item reads them as empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(describe);
        dest.writeInt(viewType);
        dest.writeLong(publishTime);
        dest.writeString(goUrl);
        dest.writeString(imgUrl);
        // imgUrls is written as it stands, so a list created empty by getImgUrls arrives empty
        // rather than null.
        dest.writeStringList(imgUrls);
        dest.writeString(thumb);
        dest.writeString(coverUrl);
        dest.writeString(videoUrl);
        dest.writeString(duration);
        dest.writeLong(width);
        dest.writeLong(height);
        dest.writeString(author);
        dest.writeString(authorAvatar);
        dest.writeLong(authorId);
        dest.writeInt(channelId);
        dest.writeString(channelName);
        dest.writeLong(pageviews);
        dest.writeLong(focusNum);
        dest.writeInt(isFocus);
        dest.writeInt(isTop);
        dest.writeInt(isRecommend);
        dest.writeInt(isHost);
        dest.writeInt(isTitleRed);
        dest.writeInt(isIntroduceRed);
        dest.writeInt(adFlagType);
        dest.writeString(adFlagTypeColor);
        dest.writeString(adFlagTypeShow);
        dest.writeString(tagIds);
        dest.writeString(tagShow);
        dest.writeStringList(tags);
        dest.writeString(platShow);
        dest.writeInt(relType);
        // Each topic item is written by its own writeToParcel, so the nested list follows the same
        // layout.
        dest.writeTypedList(topicList);
        dest.writeInt(videoAlbumCount);
        dest.writeParcelable(share, flags);
        dest.writeInt(timeDisplayType);
        // The order here, showAll through whaleVideoNoVolume, must match the flags[0] through
        // flags[4] reads in the Parcel constructor.
        dest.writeBooleanArray(new boolean[]{showAll, showTags, flashLineShow, hasHandleViewType, whaleVideoNoVolume});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses it to rebuild items, and the Parcel constructor uses it for topic_list.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };
}
