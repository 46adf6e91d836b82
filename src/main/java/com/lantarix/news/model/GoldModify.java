/*
 * Holds an int affect value and a tips string with plain getters and setters and no other logic.
 */
package com.lantarix.news.model;

public class GoldModify {

    private int affect;
    private String tips;

    public int getAffect() {
        return affect;
    }

    public void setAffect(int affect) {
        this.affect = affect;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
