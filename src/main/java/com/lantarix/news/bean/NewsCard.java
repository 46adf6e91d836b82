/*
 * Holds the fields for a news share card of one of two kinds, normal or flash news, and passes
 * them between components as a Parcelable. Each share-info constructor fills a different set of
 * fields. The ShareInfo one sets the header image and QR content, while the flash one sets the
 * publish time and leaves those two null. The Parcel constructor reads fields in the order
 * writeToParcel writes them, so the two must change together. Setters return this so calls can be
 * chained.
 */
package com.lantarix.news.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.model.FlashNews;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 新闻分享分享卡片信息
 */
public class NewsCard implements Parcelable {
    /**
     * This source-only annotation lets lint check that type values are TYPE_NORMAL or TYPE_FLASH;
     * nothing is checked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_NORMAL, TYPE_FLASH})
    @interface NewsCardType {
    }

    public static final String DEFAULT_HEADER_IMAGE = "https://static.newsapp.example/statics/img/share/poster-header.png";
    public static final int TYPE_NORMAL = 0; //正常新闻
    public static final int TYPE_FLASH = 1; //电报

    private @NewsCardType
    int type; //创建的类型
    private String title; //标题
    private String content; //内容
    private String appDesc; //描述
    private String headerImageUrl;  //头图
    private String qrcodeContent; //二维码地址
    private String publishTime; //电报的创建时间

    /**
     * Leaves every string null and type at 0, which equals TYPE_NORMAL.
     */
    public NewsCard() {
    }

    public NewsCard(ShareInfo shareInfo) {
        this.type = TYPE_NORMAL;
        this.headerImageUrl = shareInfo.getPosterHeaderImage();
        this.title = shareInfo.getTitle();
        this.content = shareInfo.getContent();
        this.qrcodeContent = shareInfo.getUrl();
        this.appDesc = shareInfo.getPosterAppDesc();
    }

    public NewsCard(FlashNews.FlashNewsShareInfo shareInfo) {
        this.type = TYPE_FLASH;
        this.title = shareInfo.getFlashNewsTitle();
        this.content = shareInfo.getIntroduce();
        // The flash info's content becomes appDesc here, while its introduce text becomes content.
        this.appDesc = shareInfo.getContent();
        this.publishTime = shareInfo.getDisplayPublishTime();
    }


    protected NewsCard(Parcel in) {
        // The read order must match writeToParcel exactly: type, title, content, appDesc,
        // headerImageUrl, qrcodeContent, publishTime.
        this.type = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.appDesc = in.readString();
        this.headerImageUrl = in.readString();
        this.qrcodeContent = in.readString();
        this.publishTime = in.readString();
    }

    @Override
    public int describeContents() {
        // The card holds no file descriptors, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.appDesc);
        dest.writeString(this.headerImageUrl);
        dest.writeString(this.qrcodeContent);
        dest.writeString(this.publishTime);
    }

    /**
     * Android uses this creator to rebuild NewsCard objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<NewsCard> CREATOR = new Parcelable.Creator<NewsCard>() {
        @Override
        public NewsCard createFromParcel(Parcel source) {
            return new NewsCard(source);
        }

        @Override
        public NewsCard[] newArray(int size) {
            return new NewsCard[size];
        }
    };

    public int getType() {
        return type;
    }

    /**
     * The annotation limits callers to the two type constants only at lint time; any int is
     * stored.
     */
    public NewsCard setType(@NewsCardType int type) {
        this.type = type;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NewsCard setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public NewsCard setContent(String content) {
        this.content = content;
        return this;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public NewsCard setAppDesc(String appDesc) {
        this.appDesc = appDesc;
        return this;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public NewsCard setHeaderImageUrl(String headerImageUrl) {
        this.headerImageUrl = headerImageUrl;
        return this;
    }

    public String getQrcodeContent() {
        return qrcodeContent;
    }

    public NewsCard setQrcodeContent(String qrcodeContent) {
        this.qrcodeContent = qrcodeContent;
        return this;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public NewsCard setPublishTime(String publishTime) {
        this.publishTime = publishTime;
        return this;
    }

    /**
     * A type that is neither constant, for example one set through setType or read from a parcel,
     * makes both this and isNormalNews return false.
     */
    public boolean isFlashNews() {
        return this.type == TYPE_FLASH;
    }

    public boolean isNormalNews() {
        return this.type == TYPE_NORMAL;
    }
}
