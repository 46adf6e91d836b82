/*
 * Models a news channel read by Gson, where the "cname" key fills name, with optional nested
 * sub-channels. It is Parcelable: the Parcel constructor reads id, name, color and then the sub
 * list, recursively through CREATOR, in the order writeToParcel writes them. isSelect is UI
 * selection state that the Parcel does not carry.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class NewsChannel implements Parcelable {

    /**
     * isWhaleVideo compares this constant with the channel id.
     */
    public static final String videoChannelId = "31"; // 视频频道ID
    public static final String columnChannelId = "20"; // 专栏频道ID

    private String id;
    @SerializedName("cname")
    private String name;
    private String color;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface NewsChannels {

    }

    public NewsChannel() {
    }

    /**
     * The order must match writeToParcel. sub is rebuilt with this class's own CREATOR, so each
     * nested channel goes through this same constructor.
     */
    protected NewsChannel(Parcel in) {
        id = in.readString();
        name = in.readString();
        color = in.readString();
        sub = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<NewsChannel> CREATOR = new Creator<NewsChannel>() {
        @Override
        public NewsChannel createFromParcel(Parcel in) {
            return new NewsChannel(in);
        }

        @Override
        public NewsChannel[] newArray(int size) {
            return new NewsChannel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores "" in place of null, so callers can use the color string without a null check.
     */
    public String getColor() {

        if (color == null) {
            color = "";
        }
        return color;
    }

    public NewsChannel setColor(String color) {
        this.color = color;
        return this;
    }

    private List<NewsChannel> sub;

    /**
     * Creates and keeps an empty list when none was parsed, so callers can add to it directly.
     */
    public List<NewsChannel> getSub() {
        if (sub == null) {
            sub = new ArrayList<>();
        }
        return sub;
    }

    public void setSub(List<NewsChannel> sub) {
        this.sub = sub;
    }

    /**
     * Compares the constant against id, so a null id simply returns false.
     */
    public boolean isWhaleVideo() {
        return videoChannelId.equals(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(color);
        parcel.writeTypedList(sub);
    }
}
