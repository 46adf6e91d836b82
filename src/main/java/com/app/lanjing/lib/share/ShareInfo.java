package com.app.lanjing.lib.share;

import android.graphics.Bitmap;

/**
 * What is shared and where to: a web link (title, content, url, thumb), an image (bitmap), the
 * poster options, and the platform by its value (see {@link SharePlatform#getValue()}). The web
 * pages send the same fields as JSON.
 */
public class ShareInfo {

    private String title;
    private String content;
    private String url;
    private String thumb;
    private String platform;
    private String newId;
    private boolean posterEnable;
    private String posterHeaderImage;
    private String posterAppDesc;
    private transient Bitmap bitmap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getNewId() {
        return newId;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public boolean isPosterEnable() {
        return posterEnable;
    }

    public void setPosterEnable(boolean posterEnable) {
        this.posterEnable = posterEnable;
    }

    public String getPosterHeaderImage() {
        return posterHeaderImage;
    }

    public void setPosterHeaderImage(String posterHeaderImage) {
        this.posterHeaderImage = posterHeaderImage;
    }

    public String getPosterAppDesc() {
        return posterAppDesc;
    }

    public void setPosterAppDesc(String posterAppDesc) {
        this.posterAppDesc = posterAppDesc;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The share targets; the value is the platform name the web pages use.
     */
    public enum SharePlatform {
        SAVE_PIC("savePic"),
        SHARE_POSTER("sharePoster"),
        BLUE_WHALE("lantarixSNS"),
        WECHAT("wechat"),
        WECHAT_MOMENT("wechatMoment"),
        WEIBO("weibo"),
        QQ("qq");

        private final String value;

        SharePlatform(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
