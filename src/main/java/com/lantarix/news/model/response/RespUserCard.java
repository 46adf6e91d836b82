/*
 * Bundles a user's info, extended data and follow relation from the user card response. All three
 * getters replace missing parts with fresh default objects. Every getUser call copies the current
 * relation and extend objects into the returned User, so a setUserRelation or setUserExtend made
 * after setUser still shows up there.
 */
package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.User;
import com.lantarix.news.model.UserExtend;
import com.lantarix.news.model.UserRelation;

/**
 * 描述: 用户名片实体类
 */
public class RespUserCard {

    @SerializedName("user_extend")
    private UserExtend userExtend;

    @SerializedName("user_info")
    private User user;

    @SerializedName("user_relation")
    private UserRelation userRelation;

    public UserExtend getUserExtend() {
        if (userExtend == null) {
            userExtend = new UserExtend();
        }
        return userExtend;
    }

    public RespUserCard setUserExtend(UserExtend userExtend) {
        this.userExtend = userExtend;
        return this;
    }

    public User getUser() {
        if (user==null){
            user=new User();
        }
        user.setUserRelation(getUserRelation());
        user.setUserExtend(getUserExtend());
        return user;
    }

    public RespUserCard setUser(User user) {
        this.user = user;
        return this;
    }

    public UserRelation getUserRelation() {
        if (userRelation==null){
            userRelation=new UserRelation();
        }
        return userRelation;
    }

    public RespUserCard setUserRelation(UserRelation userRelation) {
        this.userRelation = userRelation;
        return this;
    }

    public boolean isFriend() {
        // Only status 2 counts as a friend; the -1 default of an absent relation does not.
        return getUserRelation().getFriendStatus() == 2;
    }

}
