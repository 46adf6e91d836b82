/*
 * Carries the share data from the server, with fixed Chinese fallbacks for title and content, and
 * turns it into a ShareInfo through createShareInfo. Poster settings travel beside the link: a
 * string flag, header images and a nested PosterInfo whose app description is copied across.
 * getPosterInfo creates the nested object on first use, so createShareInfo can read its
 * description without a null check.
 */
package com.lantarix.news.model;

import android.text.TextUtils;

import com.app.lanjing.lib.share.ShareInfo;
import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.DeviceUtils;

public class Share {

    @SerializedName("content")
    private String content;
    @SerializedName("title")
    private String title;
    @SerializedName("share_img")
    private String thumb;
    @SerializedName("share_url")
    private String url;
    @SerializedName("is_share_poster")
    private String posterEnable;
    @SerializedName("top_image_thumb")
    private String posterHeaderImageThumb;
    @SerializedName("top_image")
    private String posterHeaderImage;
    @SerializedName("share_poster")
    private PosterInfo posterInfo;


    /**
     * TextUtils.isEmpty treats both null and an empty string as missing, so either one gives the
     * fixed default text.
     */
    public String getContent() {
        return TextUtils.isEmpty(this.content)
                ? "示例资讯记者信息平台是针对中国大陆财经记者和编辑，行业专家，以及企业和机构新闻发言人开放的交流平台。"
                : this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "示例资讯" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Copies through the getters, so title and content already carry their defaults. Thumb, url
     * and the header image go across unchanged and may be null; posterHeaderImageThumb is not
     * copied.
     */
    public ShareInfo createShareInfo() {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setContent(getContent());
        shareInfo.setThumb(getThumb());
        shareInfo.setTitle(getTitle());
        shareInfo.setUrl(getUrl());
        // The raw string flag becomes a boolean through DeviceUtils.isStringTrue.
        shareInfo.setPosterEnable(DeviceUtils.isStringTrue(this.posterEnable));
        shareInfo.setPosterHeaderImage(getPosterHeaderImage());
        shareInfo.setPosterAppDesc(getPosterInfo().getAppDesc());
        return shareInfo;
    }

    public String getPosterEnable() {
        return posterEnable;
    }

    public Share setPosterEnable(String posterEnable) {
        this.posterEnable = posterEnable;
        return this;
    }

    public String getPosterHeaderImage() {
        return posterHeaderImage;
    }

    public Share setPosterHeaderImage(String posterHeaderImage) {
        this.posterHeaderImage = posterHeaderImage;
        return this;
    }

    public String getPosterHeaderImageThumb() {
        return posterHeaderImageThumb;
    }

    public Share setPosterHeaderImageThumb(String posterHeaderImageThumb) {
        this.posterHeaderImageThumb = posterHeaderImageThumb;
        return this;
    }

    /**
     * Replaces a null with a new PosterInfo and keeps it, so its app description stays null until
     * set.
     */
    public PosterInfo getPosterInfo() {
        if (posterInfo == null) {
            posterInfo = new PosterInfo();
        }
        return posterInfo;
    }

    public Share setPosterInfo(PosterInfo posterInfo) {
        this.posterInfo = posterInfo;
        return this;
    }

    public static class PosterInfo {
        @SerializedName("app_desc")
        private String appDesc;

        public String getAppDesc() {
            return appDesc;
        }

        public PosterInfo setAppDesc(String appDesc) {
            this.appDesc = appDesc;
            return this;
        }
    }
}
