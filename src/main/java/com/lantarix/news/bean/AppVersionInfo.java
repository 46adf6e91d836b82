/*
 * Carries the server's newest-version offer. Gson fills the fields from JSON by their own names or
 * by the update_type key, and the Parcelable methods copy the offer into and out of a Parcel so it
 * can travel in an Intent or Bundle. The values are only read after parsing, and there are no
 * setters.
 */
package com.lantarix.news.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The newest app version the server offers. update_type 2 is a forced update.
 */
public class AppVersionInfo implements Parcelable {
    private String version;
    private String title;
    private String describe;
    @SerializedName("update_type")
    private int updateType;

    public AppVersionInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; moving one line on either side shifts every
     * later value.
     */
    protected AppVersionInfo(Parcel in) {
        version = in.readString();
        title = in.readString();
        describe = in.readString();
        updateType = in.readInt();
    }

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public int getUpdateType() {
        return updateType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(title);
        dest.writeString(describe);
        dest.writeInt(updateType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppVersionInfo> CREATOR = new Creator<AppVersionInfo>() {
        @Override
        public AppVersionInfo createFromParcel(Parcel in) {
            return new AppVersionInfo(in);
        }

        @Override
        public AppVersionInfo[] newArray(int size) {
            return new AppVersionInfo[size];
        }
    };
}
