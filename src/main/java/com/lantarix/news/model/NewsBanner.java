/*
 * Models one banner entry parsed by Gson and exposes it to the banner view through BannerItem,
 * where getImage and getText map to the image URL and the title. Most fields are stored as
 * received. The only logic classifies the entry from newsOrAd and adType: isAd checks newsOrAd
 * against 2 directly, and isNews hands newsOrAd to DeviceUtils.isValueTrue. isAdFlagShow combines
 * isAd with a comparison of adType to FlagType.AD.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.constant.FlagType;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.view.banner.BannerItem;

public class NewsBanner implements BannerItem {

    @SerializedName("channel")
    private int channel;
    @SerializedName("go_url")
    private String goUrl;
    @SerializedName("id")
    private int id;
    @SerializedName("img_info")
    private String imgInfo;
    /**
     * Gson fills this field from either "img_url" or "img", so both payload shapes populate the
     * same image.
     */
    @SerializedName(value = "img_url", alternate = {"img"})
    private String imgUrl;
    /**
     * Stored as received. isAd, isNews and isAdFlagShow all read it, and they test it in different
     * ways.
     */
    @SerializedName("news_or_ad")
    private int newsOrAd;
    @SerializedName("position")
    private int position;
    @SerializedName("rel_type")
    private int relType;
    @SerializedName("relid")
    private int relid;
    @SerializedName("show_pos")
    private int showPos;
    @SerializedName("show_type")
    private int showType;
    @SerializedName("status")
    private int status;
    @SerializedName("template_type")
    private int templateType;
    @SerializedName("title")
    private String title;
    @SerializedName("video_url")
    private String videoUrl;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgInfo() {
        return imgInfo;
    }

    public void setImgInfo(String imgInfo) {
        this.imgInfo = imgInfo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getNewsOrAd() {
        return newsOrAd;
    }

    public void setNewsOrAd(int newsOrAd) {
        this.newsOrAd = newsOrAd;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getRelType() {
        return relType;
    }

    public void setRelType(int relType) {
        this.relType = relType;
    }

    public int getRelid() {
        return relid;
    }

    public void setRelid(int relid) {
        this.relid = relid;
    }

    public int getShowPos() {
        return showPos;
    }

    public void setShowPos(int showPos) {
        this.showPos = showPos;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String getImage() {
        return getImgUrl();
    }

    @Override
    public String getText() {
        return getTitle();
    }

    /**
     * The ad fields are declared after the BannerItem methods but are parsed like the others,
     * because Gson does not depend on declaration order.
     */
    @SerializedName("ad_type")
    private int adType;
    @SerializedName("ad_type_color")
    private String adTypeColor;
    @SerializedName("ad_type_show")
    private String adTypeShow;

    /**
     * An entry is an ad only when newsOrAd is exactly 2; any other value, including 0, returns
     * false.
     */
    public boolean isAd() {
        return newsOrAd == 2;
    }

    public String getAdTypeColor() {
        return adTypeColor;
    }

    public void setAdTypeColor(String adTypeColor) {
        this.adTypeColor = adTypeColor;
    }

    public String getAdTypeShow() {
        return adTypeShow;
    }

    public void setAdTypeShow(String adTypeShow) {
        this.adTypeShow = adTypeShow;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * True only for an ad whose adType equals FlagType.AD's value, so a non-ad entry never shows
     * the flag, whatever adType holds.
     */
    public boolean isAdFlagShow() {
        return isAd() && getAdType() == FlagType.AD.getValue();
    }

    /**
     * Delegates to DeviceUtils.isValueTrue instead of comparing to a fixed number, so it is not
     * defined as the opposite of isAd.
     */
    public boolean isNews() {
        return DeviceUtils.isValueTrue(newsOrAd);
    }

    /**
     * Int codes for adType. Only NOFLAG is public; the rest are visible only within this package.
     */
    public static final class AdType {
        public static final int NOFLAG = 0;
        static final int AD = 1;
        static final int ACTIVE = 2;
        static final int RECOMMED = 3;
        static final int TOPIC = 4;
    }

}
