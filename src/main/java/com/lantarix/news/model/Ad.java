/*
 * Holds one ad as Gson parses it from JSON, plus the local path of its downloaded file, and passes
 * both between components as a Parcelable. The transient modifier only keeps filePath out of Gson;
 * the Parcel methods still carry it, so a downloaded ad keeps its path when handed to another
 * screen. The type helpers test type against the two constants, and isAdFlagShow tests ad_type
 * against FlagType.AD.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.constant.FlagType;

/**
 * A splash or pop-up ad. type 0 is an image ad and 1 a video ad; ad_url is the file that is
 * downloaded and shown, img_url the picture (the cover of a video ad).
 */
public class Ad implements Parcelable {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;

    private String id;
    private int type;
    @SerializedName("img_url")
    private String imageUrl;
    @SerializedName("ad_url")
    private String adUrl;
    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("ad_type")
    private int adType;
    @SerializedName("ad_type_color")
    private String adTypeColor;
    @SerializedName("ad_type_show")
    private String adTypeShow;
    /**
     * Where the downloaded file lies on the device; set by the app, not sent.
     */
    private transient String filePath;

    public Ad() {
    }

    /**
     * Must read in the order writeToParcel writes: id, type, the three URLs, adType, colour, label
     * text, then filePath.
     */
    protected Ad(Parcel in) {
        id = in.readString();
        type = in.readInt();
        imageUrl = in.readString();
        adUrl = in.readString();
        jumpUrl = in.readString();
        adType = in.readInt();
        adTypeColor = in.readString();
        adTypeShow = in.readString();
        filePath = in.readString();
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /**
     * Changes what isImage and isVideo report; the server's value is overwritten in this object
     * only.
     */
    public void setType(int type) {
        this.type = type;
    }

    public boolean isImage() {
        return type == TYPE_IMAGE;
    }

    /**
     * A type other than 0 or 1, such as 2, makes both isImage and isVideo false.
     */
    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdTypeColor() {
        return adTypeColor;
    }

    public String getAdTypeShow() {
        return adTypeShow;
    }

    /**
     * True only when ad_type equals FlagType.AD's value, so an ad whose JSON has no ad_type is
     * flagged only if that value is 0.
     */
    public boolean isAdFlagShow() {
        return getAdType() == FlagType.AD.getValue();
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(imageUrl);
        dest.writeString(adUrl);
        dest.writeString(jumpUrl);
        dest.writeInt(adType);
        dest.writeString(adTypeColor);
        dest.writeString(adTypeShow);
        dest.writeString(filePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Ad> CREATOR = new Creator<Ad>() {
        @Override
        public Ad createFromParcel(Parcel in) {
            return new Ad(in);
        }

        @Override
        public Ad[] newArray(int size) {
            return new Ad[size];
        }
    };
}
