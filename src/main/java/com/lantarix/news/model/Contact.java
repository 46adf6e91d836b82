/*
 * Deprecated User subtype that keeps its own serialized user relation.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class Contact extends User {
    @SerializedName("user_relation")
    private UserRelation userRelation;

    @Override
    public UserRelation getUserRelation() {
        // Stores an empty UserRelation on first read, so the getter never returns null.
        return userRelation == null ? userRelation = new UserRelation() : userRelation;
    }

    @Override
    public void setUserRelation(UserRelation userRelation) {
        this.userRelation = userRelation;
    }
}
