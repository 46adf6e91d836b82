/*
 * Models one flash news item read by Gson: red-highlight flags, a comma-separated channel list and
 * a nested share payload that can be written to a Parcel. Channel names and numeric channel IDs
 * are converted both ways through the static constants and the CHANNEL_INFO map, and the names are
 * loaded through ResourceUtil when the class is first initialized. The two transient fields, date
 * and showAll, hold UI state that Gson skips by default. date still takes part in equals and
 * hashCode, while showAll does not. Setters return this so calls can be chained.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.lanjing.R;
import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.DateUtils;
import com.lantarix.news.util.ResourceUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class FlashNews {

    private long id;
    private String title;
    private String introduce;
    /**
     * Held in seconds: both display methods multiply it by 1000 before passing it to DateUtils, so
     * for example 90 becomes 90000 milliseconds.
     */
    @SerializedName("publish_time")
    private long publishTime;
    /**
     * isTitleRed and isIntroduceRed are kept as raw ints from the JSON; this class never
     * interprets their values.
     */
    @SerializedName("is_title_red")
    private int isTitleRed;
    @SerializedName("is_introduce_red")
    private int isIntroduceRed;
    /**
     * Raw comma-separated channel names from the "channel_name" key; getChannelName uses only the
     * first entry.
     */
    @SerializedName("channel_name")
    private String channelNameList;
    private FlashNewsShareInfo share;
    /**
     * Gson skips transient fields by default, so date and showAll are set only through their
     * setters after parsing.
     */
    private transient String date;
    private transient boolean showAll;

    /**
     * Resolved through ResourceUtil during static initialization, so the resource lookup runs the
     * first time the class is touched.
     */
    public static final String CHANNEL_NAME_ALL = ResourceUtil.getString(R.string.flash_news_channel_all);
    public static final String CHANNEL_NAME_FINANCE = ResourceUtil.getString(R.string.flash_news_channel_finance);

    public static final int CHANNEL_ID_ALL = 1;
    public static final int CHANNEL_ID_FINANCE = 2;

    public static final int INTRODUCE_MAX_LINES = 5;

    /**
     * Maps each channel ID to its display name. It is filled in the static block below, which must
     * stay after the name constants because static initializers run in textual order.
     */
    public static final Map<Integer, String> CHANNEL_INFO = new HashMap<>();

    static {
        CHANNEL_INFO.put(CHANNEL_ID_ALL, CHANNEL_NAME_ALL);
        CHANNEL_INFO.put(CHANNEL_ID_FINANCE, CHANNEL_NAME_FINANCE);
    }

    public long getId() {
        return id;
    }

    public FlashNews setId(long id) {
        this.id = id;
        return this;
    }

    /**
     * Derives the ID from the first listed channel name. An unknown or empty name falls back to
     * CHANNEL_ID_ALL, so the result is always 1 or 2.
     */
    public int getChannelId() {
        return getChannelId(getChannelName());
    }

    public String getTitle() {
        return title;
    }

    public FlashNews setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getIntroduce() {
        return introduce;
    }

    public FlashNews setIntroduce(String introduce) {
        this.introduce = introduce;
        return this;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getDisplayPublishTime() {
        return DateUtils.format(publishTime * 1000, "HH:mm");
    }

    public FlashNews setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        return this;
    }

    public int getIsTitleRed() {
        return isTitleRed;
    }

    public FlashNews setIsTitleRed(int isTitleRed) {
        this.isTitleRed = isTitleRed;
        return this;
    }

    public int getIsIntroduceRed() {
        return isIntroduceRed;
    }

    public FlashNews setIsIntroduceRed(int isIntroduceRed) {
        this.isIntroduceRed = isIntroduceRed;
        return this;
    }

    /**
     * Replaces a null list with "" and stores it, so callers and equals never see null here.
     * getChannelName reads the field directly and keeps its own null check.
     */
    public String getChannelNameList() {
        if (channelNameList == null) {
            channelNameList = "";
        }
        return channelNameList;
    }

    public FlashNews setChannelNameList(String channelNameList) {
        this.channelNameList = channelNameList;
        return this;
    }

    /**
     * Returns the text before the first comma, so "A,B" gives "A". An empty list splits into one
     * empty element, so "" comes back through the last line rather than through the length check.
     */
    public String getChannelName() {
        if (channelNameList == null) {
            return "";
        }
        String[] channels = channelNameList.split(",");
        if (channels.length == 0) {
            return "";
        }
        return channels[0];
    }

    /**
     * Unknown IDs give "", unlike getChannelId(String), which falls back to CHANNEL_ID_ALL; for
     * unknown input the two are not inverses.
     */
    public static String getChannelName(int channelId) {
        if (channelId == CHANNEL_ID_ALL) {
            return CHANNEL_NAME_ALL;
        }
        if (channelId == CHANNEL_ID_FINANCE) {
            return CHANNEL_NAME_FINANCE;
        }
        return "";
    }

    /**
     * Matching uses exact, case-sensitive equals. A null name is accepted and gives
     * CHANNEL_ID_ALL.
     */
    public static int getChannelId(String channelName) {
        if (CHANNEL_NAME_ALL.equals(channelName)) {
            return CHANNEL_ID_ALL;
        }
        if (CHANNEL_NAME_FINANCE.equals(channelName)) {
            return CHANNEL_ID_FINANCE;
        }
        return CHANNEL_ID_ALL;
    }

    public String getDate() {
        return date;
    }

    public FlashNews setDate(String date) {
        this.date = date;
        return this;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public FlashNews setShowAll(boolean showAll) {
        this.showAll = showAll;
        return this;
    }

    /**
     * Creates and keeps an empty share object on first access, so callers never receive null.
     * equals and hashCode go through this getter, so they also fill in the empty object.
     */
    public FlashNewsShareInfo getShare() {
        if (share == null) {
            share = new FlashNewsShareInfo();
        }
        return share;
    }

    public FlashNews setShare(FlashNewsShareInfo share) {
        this.share = share;
        return this;
    }

    /**
     * Compares every field except showAll through the getters. As a result a null channel list
     * equals "", and a missing share equals an empty FlashNewsShareInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FlashNews that = (FlashNews) o;
        return getId() == that.getId() && getPublishTime() == that.getPublishTime() && getIsTitleRed() == that.getIsTitleRed() && getIsIntroduceRed() == that.getIsIntroduceRed() && Objects.equals(getTitle(), that.getTitle()) && Objects.equals(getIntroduce(), that.getIntroduce()) && Objects.equals(getChannelNameList(), that.getChannelNameList()) && Objects.equals(getShare(), that.getShare()) && Objects.equals(getDate(), that.getDate());
    }

    /**
     * Uses the same fields and getters as equals, so equal items get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId(), getTitle(), getIntroduce(), getPublishTime(), getIsTitleRed(), getIsIntroduceRed(), getChannelNameList(), getShare(), getDate());
    }

    /**
     * Share payload for one item, parcelable so it can be written into a Parcel. Its own "title"
     * and "publish_time" keys are read separately from the outer item's.
     */
    public static class FlashNewsShareInfo implements Parcelable {
        @SerializedName("title")
        private String flashNewsTitle;
        @SerializedName("share_content")
        private String content;
        @SerializedName("share_img")
        private String image;
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("publish_time")
        private long publishTime;

        public FlashNewsShareInfo() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; reordering one side
         * without the other mixes up the values.
         */
        protected FlashNewsShareInfo(Parcel in) {
            flashNewsTitle = in.readString();
            content = in.readString();
            image = in.readString();
            introduce = in.readString();
            publishTime = in.readLong();
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        /**
         * Builds date, weekday and time from one millisecond value (seconds 90 becomes 90000). It
         * joins "yyyy-MM-dd", the DateUtils weekday and "HH:mm" with single spaces.
         */
        public String getDisplayPublishTime() {
            long time = getPublishTime() * 1000;
            String weekDay = DateUtils.getWeekDay(time);
            return DateUtils.format(time, "yyyy-MM-dd") + " " + weekDay + " " + DateUtils.format(time, "HH:mm");
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Required by the Parcelable contract so instances can be rebuilt from a Parcel through
         * the constructor above.
         */
        public static final Creator<FlashNewsShareInfo> CREATOR = new Creator<FlashNewsShareInfo>() {
            @Override
            public FlashNewsShareInfo createFromParcel(Parcel in) {
                return new FlashNewsShareInfo(in);
            }

            @Override
            public FlashNewsShareInfo[] newArray(int size) {
                return new FlashNewsShareInfo[size];
            }
        };

        public String getFlashNewsTitle() {
            return flashNewsTitle;
        }

        public FlashNewsShareInfo setFlashNewsTitle(String flashNewsTitle) {
            this.flashNewsTitle = flashNewsTitle;
            return this;
        }

        public String getContent() {
            return content;
        }

        public FlashNewsShareInfo setContent(String content) {
            this.content = content;
            return this;
        }

        public String getImage() {
            return image;
        }

        public FlashNewsShareInfo setImage(String image) {
            this.image = image;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(flashNewsTitle);
            dest.writeString(content);
            dest.writeString(image);
            dest.writeString(introduce);
            dest.writeLong(publishTime);
        }

        /**
         * Valid only when both the title and the share content are non-empty; image, introduce and
         * time are not checked.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(flashNewsTitle) && !TextUtils.isEmpty(content);
        }

        /**
         * Compares all five parcelled fields directly rather than through getters.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            FlashNewsShareInfo that = (FlashNewsShareInfo) o;
            return publishTime == that.publishTime && Objects.equals(flashNewsTitle, that.flashNewsTitle) && Objects.equals(content, that.content) && Objects.equals(image, that.image) && Objects.equals(introduce, that.introduce);
        }

        @Override
        public int hashCode() {
            return Objects.hash(flashNewsTitle, content, image, introduce, publishTime);
        }

    }
}
