/*
 * Holds one column as Gson parses it. After parsing, only the background image and the follow flag
 * can change, through their setters. isMe asks the SessionManager singleton whether id belongs to
 * the signed-in user.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.my.SessionManager;

/**
 * An author's column (专栏). Its id is the author's user id.
 */
public class Column {
    private long id;
    private String name;
    private String avatar;
    @SerializedName("bg_image")
    private String bgImage;
    private String introduction;
    @SerializedName("is_focus")
    private int isFocus;
    @SerializedName("user_type")
    private int userType;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * The signed-in user's own column.
     */
    public boolean isMe() {
        // Evaluated on each call, so the answer follows sign-in and sign-out without rebuilding
        // the object.
        return SessionManager.getInstance().isCurrentUser(id);
    }
}
