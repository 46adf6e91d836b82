package com.lantarix.news.model;

/**
 * One change of the gold balance: the amount (negative when spent), what it was for, and when
 * (seconds since the epoch).
 */
public class WealthHistoryItem {
    private long id;
    private int affect;
    private String intro;
    private long time;

    public long getId() {
        return id;
    }

    public int getAffect() {
        return affect;
    }

    public String getIntro() {
        return intro;
    }

    public long getTime() {
        return time;
    }
}
