package com.lantarix.news.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's gold balance and a page of its changes.
 */
public class WealthHistory {
    private long gold;
    private List<WealthHistoryItem> list;

    public long getGold() {
        return gold;
    }

    public List<WealthHistoryItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
