/*
 * Holds the follow state between two users, read from the follow_type JSON field. It is passed
 * between Android components as a Parcelable carrying one int, and equality and hashing depend
 * only on that value.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 描述: 用户关系类
 */
public class UserRelation implements Parcelable {

	/**
	 * 关系 0不相互关注 1关注 2已关注
	 */
	@SerializedName("follow_type")
	private int friendStatus = -1;

	/**
	 * Gson can build objects through this no-arg constructor, so the -1 initializer stays when
	 * follow_type is absent. That leaves a value outside the documented 0, 1 and 2.
	 */
	public UserRelation() {
	}

	protected UserRelation(Parcel in) {
		// Reads the single int that writeToParcel writes; both methods must keep the same order if
		// fields are added.
		friendStatus = in.readInt();
	}

	public static final Creator<UserRelation> CREATOR = new Creator<UserRelation>() {
		@Override
		public UserRelation createFromParcel(Parcel in) {
			return new UserRelation(in);
		}

		@Override
		public UserRelation[] newArray(int size) {
			return new UserRelation[size];
		}
	};

	public int getFriendStatus() {
		return friendStatus;
	}

	public void setFriendStatus(int friendStatus) {
		this.friendStatus = friendStatus;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(friendStatus);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		UserRelation that = (UserRelation) o;
		return this.getFriendStatus() == that.getFriendStatus();
	}

	@Override
	public int hashCode() {
		return Objects.hash(getFriendStatus());
	}

}
