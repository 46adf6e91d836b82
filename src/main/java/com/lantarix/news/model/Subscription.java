/*
 * Models one subscription entry, parsed by Gson and passed between Android components as a
 * Parcelable; subType 1 marks a topic, and getUser presents the entry as a User. Name and image
 * each accept either of two JSON keys through the alternate names. equals and hashCode compare the
 * stored fields for list and set lookups. The parcel writer, the Parcel constructor and
 * readFromParcel must all use the same field order, because a Parcel returns values by position,
 * not by name.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.DeviceUtils;

import java.util.Objects;

/**
 * 描述: 订阅
 */
public class Subscription implements Parcelable {
    /**
     * Not annotated, so Gson maps it from the JSON key id by default.
     */
    private long id;
    // 名称
    @SerializedName(value = "name", alternate = "title")
    private String name;
    // 头像
    @SerializedName(value = "image", alternate = "img_url")
    private String imageUrl;
    @SerializedName("sub_type")
    private int subType; //1：话题
    @SerializedName("ukind_code")
    private int ukindCode;
    @SerializedName("ukind_code_show")
    private String ukindCodeShow;
    // 介绍
    @SerializedName("desc")
    private String description;
    // 是否已关注
    @SerializedName("is_focus")
    private int isSub;
    @SerializedName("focus_num")
    private String focusNum;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getSubType() {
        return subType;
    }


    /**
     * Builds a new User on each call from the name (as nickname and real name, since
     * User.getDisplayName shows the real name for BlueWhale roles), the image and ukindCode (used
     * as the role). Changing that User does not write back to this subscription.
     */
    public User getUser() {
        User user = new User();
        user.setNickName(getName());
        user.setRealName(getName());
        user.setAvatar(getImageUrl());
        user.setUserRole(getUkindCode());
        return user;
    }

    /**
     * Passes the is_focus value to DeviceUtils.isValueFalse and returns its answer unchanged.
     */
    public boolean isAttention() {
        return DeviceUtils.isValueFalse(getIsSub());
    }

    public int getIsSub() {
        return isSub;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }

    /**
     * Appends a space and 关注 to the stored count, so "12" becomes "12 关注". A null count gives
     * "null 关注", because string concatenation writes null as text.
     */
    public String getFocusNum() {
        return focusNum + " " + "关注";
    }

    public void setFocusNum(String focusNum) {
        this.focusNum = focusNum;
    }

    /**
     * 是否是话题
     */
    public boolean isTopic() {
        return getSubType() == 1;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getUkindCode() {
        return ukindCode;
    }

    public void setUkindCode(int ukindCode) {
        this.ukindCode = ukindCode;
    }

    public String getUkindCodeShow() {
        return ukindCodeShow;
    }

    public void setUkindCodeShow(String ukindCodeShow) {
        this.ukindCodeShow = ukindCodeShow;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Compares every field except ukindCodeShow, so two entries that differ only in that label are
     * equal. hashCode uses the same eight fields, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Subscription that = (Subscription) o;
        return id == that.id
                && subType == that.subType
                && ukindCode == that.ukindCode
                && isSub == that.isSub
                && Objects.equals(name, that.name)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(description, that.description)
                && Objects.equals(focusNum, that.focusNum);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, imageUrl, subType, ukindCode, description,
                isSub, focusNum);
    }

    /**
     * Leaves out isSub and focusNum, so the follow state and count do not appear in this text.
     */
    @Override
    public String toString() {
        return "Subscription{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", subType=" + subType +
                ", ukindCode=" + ukindCode +
                ", ukindCodeShow='" + ukindCodeShow + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    public Subscription() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine values in a fixed order. A field added here must also be read at the same
     * position in readFromParcel and in the Parcel constructor; otherwise every later value lands
     * in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.subType);
        dest.writeInt(this.ukindCode);
        dest.writeString(this.ukindCodeShow);
        dest.writeString(this.description);
        dest.writeInt(this.isSub);
        dest.writeString(this.focusNum);
    }

    /**
     * Refills an existing object in the same order that writeToParcel wrote, overwriting all nine
     * fields.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.name = source.readString();
        this.imageUrl = source.readString();
        this.subType = source.readInt();
        this.ukindCode = source.readInt();
        this.ukindCodeShow = source.readString();
        this.description = source.readString();
        this.isSub = source.readInt();
        this.focusNum = source.readString();
    }

    protected Subscription(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.imageUrl = in.readString();
        this.subType = in.readInt();
        this.ukindCode = in.readInt();
        this.ukindCodeShow = in.readString();
        this.description = in.readString();
        this.isSub = in.readInt();
        this.focusNum = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances and arrays when a Subscription is read
     * from a Parcel.
     */
    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel source) {
            return new Subscription(source);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };
}
