/*
 * Holds a user's four numeric counters: friends, gold, posts and columns. Gson fills them from
 * JSON, and Android passes them inside a User's parcel. Every counter is a long that defaults to 0
 * when its key is absent. Setters return this for chaining. Equality and hashing cover all four
 * values.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserExtend implements Parcelable {
    @SerializedName("friends_num")
    private long friendNum;
    /**
     * It has no annotation, so Gson maps it from a JSON key named exactly "gold".
     */
    private long gold;
    @SerializedName("tweet_num")
    private long postNum;
    @SerializedName("column_num")
    private long columnNum;

    public UserExtend(){

    }

    /**
     * Reads the longs in the same order as writeToParcel: friends, gold, posts, columns. Changing
     * one side without the other swaps counter values.
     */
    protected UserExtend(Parcel in) {
        friendNum = in.readLong();
        gold = in.readLong();
        postNum = in.readLong();
        columnNum = in.readLong();
    }

    public static final Creator<UserExtend> CREATOR = new Creator<UserExtend>() {
        @Override
        public UserExtend createFromParcel(Parcel in) {
            return new UserExtend(in);
        }

        @Override
        public UserExtend[] newArray(int size) {
            return new UserExtend[size];
        }
    };

    public long getFriendNum() {
        return friendNum;
    }

    /**
     * Returns this so that the counters can be set in one chained expression.
     */
    public UserExtend setFriendNum(long friendNum) {
        this.friendNum = friendNum;
        return this;
    }

    public long getGold() {
        return gold;
    }

    public UserExtend setGold(long gold) {
        this.gold = gold;
        return this;
    }

    public long getPostNum() {
        return postNum;
    }

    public UserExtend setPostNum(long postNum) {
        this.postNum = postNum;
        return this;
    }

    public long getColumnNum() {
        return columnNum;
    }

    public UserExtend setColumnNum(long columnNum) {
        this.columnNum = columnNum;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(friendNum);
        dest.writeLong(gold);
        dest.writeLong(postNum);
        dest.writeLong(columnNum);
    }

    /**
     * Two instances are equal only when all four counters match. Because User.equals compares
     * these objects, any counter change also makes the owning User unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserExtend that = (UserExtend) o;
        return getFriendNum() == that.getFriendNum() &&
                getGold() == that.getGold() &&
                getPostNum() == that.getPostNum() &&
                getColumnNum() == that.getColumnNum();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getFriendNum(), getGold(), getPostNum(), getColumnNum());
    }
}
