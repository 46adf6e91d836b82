package com.lantarix.news.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * An industry a user can pick for the profile.
 */
public class UserIndustry implements Parcelable {
    private int id;
    private String name;

    public UserIndustry() {
    }

    protected UserIndustry(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserIndustry that = (UserIndustry) o;
        return id == that.id && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserIndustry> CREATOR = new Creator<UserIndustry>() {
        @Override
        public UserIndustry createFromParcel(Parcel in) {
            return new UserIndustry(in);
        }

        @Override
        public UserIndustry[] newArray(int size) {
            return new UserIndustry[size];
        }
    };
}
