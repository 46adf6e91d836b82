/*
 * Holds three long counters, for friend notifications, friend messages and likes, with plain
 * accessors and a single reset method.
 */
package com.lantarix.news.model;

public class MessageCenter {

    private long friendNotificationsCount;
    private long friendMessagesCount;
    private long likesCount;

    public long getFriendNotificationsCount() {
        return friendNotificationsCount;
    }

    public void setFriendNotificationsCount(long friendNotificationsCount) {
        this.friendNotificationsCount = friendNotificationsCount;
    }

    public long getFriendMessagesCount() {
        return friendMessagesCount;
    }

    public void setFriendMessagesCount(long friendMessagesCount) {
        this.friendMessagesCount = friendMessagesCount;
    }

    public long getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(long likesCount) {
        this.likesCount = likesCount;
    }

    /**
     * Resets all three counts to zero through the setters in one call, leaving the object ready to
     * be filled again.
     */
    public void clear(){
        setFriendNotificationsCount(0);
        setFriendMessagesCount(0);
        setLikesCount(0);
    }

}
